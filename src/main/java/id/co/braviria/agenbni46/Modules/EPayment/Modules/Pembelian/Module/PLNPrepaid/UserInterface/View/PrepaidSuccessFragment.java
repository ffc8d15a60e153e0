/*
 * Shows the receipt for a completed prepaid purchase from the values the activity put in its
 * arguments, and turns the shared next button into a way to leave the flow. bindReceipt runs while
 * the view is created, so the arguments must be present and the token price and admin fee must be
 * whole numbers.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.UserInterface.View;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.PlnPrepaidSuccessBinding;

public class PrepaidSuccessFragment extends Fragment {
    PlnPrepaidSuccessBinding binding;

    String journalNumber;
    String meterNumber;
    String customerName;
    String tariffClass;
    String power;
    String tokenAmount;
    String adminFee;

    /**
     * Reads the seven receipt values under the keys showFragment uses for step 4. The total is
     * computed as integers: "20000" and "2500" give 22500, shown as "Rp.22500"; a missing or
     * non-numeric amount throws NumberFormatException and the view is not created.
     */
    public void bindReceipt() {
        journalNumber = getArguments().getString("financialJournal");
        meterNumber = getArguments().getString("meterNumber");
        customerName = getArguments().getString("custName");
        tariffClass = getArguments().getString("golongan");
        power = getArguments().getString("daya");
        tokenAmount = getArguments().getString("jmhtoken");
        adminFee = getArguments().getString("adminBank");
        String totalPayment = String.valueOf(Integer.parseInt(tokenAmount)+Integer.parseInt(adminFee));

        binding.meterNumber.setText(meterNumber);
        binding.customerName.setText(customerName);
        // Class and power are joined with no separator between them.
        binding.tariffPower.setText(tariffClass + power);
        binding.tokenPrice.setText("Rp." + tokenAmount);
        binding.adminBank.setText("Rp." + adminFee);
        binding.totalPayment.setText("Rp." + totalPayment);
        binding.journalNumber.setText(journalNumber);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The next button, labelled "OKE" by showSuccess, finishes the activity through
        // onBackPressed.
        super.onActivityCreated(savedInstanceState);
        ((PembayaranPLNPrepaidActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PembayaranPLNPrepaidActivity) getActivity()).onBackPressed();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                android.databinding.DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_pln_prepaid_berhasil, container, false);
        View view = binding.getRoot();
        bindReceipt();
        return view;
    }
}
