/*
 * Final receipt screen. It reads billing id, journal number, amount and payment type from its
 * arguments, shows them, and rebinds the shared next button to act as back.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.PrudentialMain.PrudentialActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.PrudentialPertamaBerhasilBinding;

public class PrudentialSuccessFragment extends Fragment {

    PrudentialPertamaBerhasilBinding binding;

    public void showReceipt() {
        String billingId = getArguments().getString("billingId");
        String financialJournal = getArguments().getString("financialJournal");
        String nominal = getArguments().getString("nominal");
        String paymentType = getArguments().getString("tipepembayaran");

        binding.billingIdText.setText(billingId);
        binding.financialJournalText.setText(financialJournal);
        // Adds only the "Rp." prefix, with no formatting: a nominal of "150000" shows as
        // "Rp.150000".
        binding.totalBayarText.setText("Rp." + nominal);
        binding.tipeBayarText.setText(paymentType);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((PrudentialActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PrudentialActivity)getActivity()).onBackPressed();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_prudential_pertama_berhasil, container, false);
        View v = binding.getRoot();

        // Runs after the binding is inflated, because showReceipt writes straight into its text
        // views.
        showReceipt();

        return v;
    }
}
