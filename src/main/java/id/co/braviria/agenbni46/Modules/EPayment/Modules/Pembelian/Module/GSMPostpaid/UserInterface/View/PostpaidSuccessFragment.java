/*
 * Shows a payment receipt from the five values PostpaidActivity puts in the step 4 Bundle, and
 * makes the shared Next button close the whole activity.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.PostpaidSuccessBinding;

public class PostpaidSuccessFragment extends Fragment {
    
    /**
     * Inflated in onCreateView before showReceipt writes into it.
     */
    PostpaidSuccessBinding binding;

    /**
     * Its keys match those written for step 4 in PostpaidActivity.showStep. A missing key reaches
     * the view as null, or as "Rp.null" for the total.
     */
    public void showReceipt() {
        String financialJournal = getArguments().getString("financialJournal");
        String journal = getArguments().getString("journal");
        String customerName = getArguments().getString("customerName");
        String no_tel = getArguments().getString("no_tel");
        String nominal = getArguments().getString("nominal");

        binding.phoneNumber.setText(no_tel);
        // Unlike the other steps, the total is not passed through formatRupiah; the prefix is
        // simply joined to the raw text.
        binding.totalPayment.setText("Rp." + nominal);
        binding.customerName.setText(customerName);
        binding.journal.setText(journal);
        binding.reference.setText(financialJournal);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // After the activity exists, Next is switched to onBackPressed, which finishes the
        // activity.
        super.onActivityCreated(savedInstanceState);
        ((PostpaidActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                ((PostpaidActivity)getActivity()).onBackPressed();
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_postpaid_berhasil, container, false);
        View view = binding.getRoot();
        // The receipt is filled only after the binding has been inflated.
        showReceipt();

        return view;
    }
}
