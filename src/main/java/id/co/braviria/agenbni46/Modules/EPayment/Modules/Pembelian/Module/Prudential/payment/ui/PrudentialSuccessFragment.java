/*
 * Shows the completed payment's customer, billing ID, amount, journal and reference numbers, and
 * payment type, all taken from its arguments. The next button closes the flow through the
 * activity's back handling rather than moving forward.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.PrudentialMain.PrudentialActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.PrudentialOtherBerhasilBinding;

public class PrudentialSuccessFragment extends Fragment {

    PrudentialOtherBerhasilBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_prudential_other_berhasil, container, false);
        View rootView = binding.getRoot();

        loadArguments();
        return rootView;
    }

    /**
     * Values go straight from the arguments into views; the binding must already exist, which is
     * why this runs in onCreateView after inflation.
     */
    public void loadArguments(){
        String jumlahBayar = getArguments().getString("jumlahbayar");
        String journal = getArguments().getString("journal");
        String financialJournal = getArguments().getString("financialJournal");
        String billingId = getArguments().getString("billingId");
        String customerName = getArguments().getString("customName");
        getArguments().getString("nominal");
        String tipePembayaran = getArguments().getString("tipepembayaran");

        binding.namaCustomerText.setText(customerName);
        binding.billingIdText.setText(billingId);
        // The amount is the "jumlahbayar" argument prefixed as it is, with no formatRupiah call;
        // for example, "150000" shows as "Rp.150000".
        binding.amountText.setText("Rp."+jumlahBayar);
        binding.jurnalText.setText(journal);
        // The financial journal number fills the reference field, while the plain journal goes to
        // the journal field.
        binding.referensiText.setText(financialJournal);
        binding.tipePembayaranText.setText(tipePembayaran);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((PrudentialActivity) getActivity()).getNextButton().setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PrudentialActivity) getActivity()).onBackPressed();
            }
        });
    }
}
