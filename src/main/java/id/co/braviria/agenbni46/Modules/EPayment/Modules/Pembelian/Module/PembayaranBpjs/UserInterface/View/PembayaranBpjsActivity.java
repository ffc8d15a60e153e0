/*
 * Hosts a three-step BPJS payment flow inside one container of a shared layout. showStep swaps the
 * fragment: step 1 is the entry form, step 2 receives the inquiry results as arguments, and step 3
 * also receives a narrative description. Each swap goes on the back stack, but onBackPressed
 * finishes the activity, so pressing back closes the flow instead of returning a step. The
 * layout's next, back and close buttons are exposed so that fragments can attach their own
 * listeners.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;

public class PembayaranBpjsActivity extends AppCompatActivity {
    FragmentEpaymentActionBinding binding;
    /**
     * Holds "one", "two" or "three" for the last shown step; it is used only to choose the
     * transition animation.
     */
    String currentStep = null;

    /**
     * Shows the empty first step and hides the back button; all the data arguments are null.
     */
    public void resetForm() {
        //first step
        showStep(1,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
        
        binding.btnBack.setVisibility(View.GONE);
    }

    /**
     * A step outside 1 to 3 creates no fragment, so nothing changes and currentStep keeps its
     * previous value.
     */
    public void showStep(int step, 
                         String inquiryId, String paymentType, String channel, String mcpId, String h_billingId, 
                         String h_numberOfMonthsOfBills, String h_customerName, String h_branchCode, String h_branchName,
                         String h_currency, String h_totalBills, String c_fee, String h_memberNumber, String h_totalMember,
                         String h_detailBillingId, String h_detailPremi, String h_detailName, String h_inquiryTransId, String input_narasi_deskripsi,
                         String h_transactionId, String biaya_loket) {

        Fragment currentFragment = null;

        switch (step) {
            case 1:
                currentFragment = new PembayaranBpjsFragment();
                currentStep = "one";
                break;
            case 2:
                currentFragment = new PembayaranBpjsStepOneFragment();
                Bundle arg = new Bundle();
                // The inquiryId argument is stored under the key "pin_transaksi".
                arg.putString("pin_transaksi",inquiryId);
                arg.putString("PAYMENT_TYPE",paymentType);
                arg.putString("CHANNEL",channel);
                arg.putString("MCP_ID",mcpId);
                arg.putString("h_billingId",h_billingId);
                arg.putString("h_numberOfMonthsOfBills",h_numberOfMonthsOfBills);
                arg.putString("h_customerName",h_customerName);
                arg.putString("h_branchCode",h_branchCode);
                arg.putString("h_branchName",h_branchName);
                arg.putString("h_currency",h_currency);
                arg.putString("h_totalBills",h_totalBills);
                arg.putString("c_fee",c_fee);
                arg.putString("h_memberNumber",h_memberNumber);
                arg.putString("h_totalMember",h_totalMember);
                arg.putString("h_detailBillingId",h_detailBillingId);
                arg.putString("h_detailPremi",h_detailPremi);
                arg.putString("h_detailName",h_detailName);
                arg.putString("h_inquiryTransId",h_inquiryTransId);
                arg.putString("h_transactionId",h_transactionId);
                arg.putString("biaya_loket",biaya_loket);
                currentFragment.setArguments(arg);
                currentStep = "two";
                break;
            // Step 3 carries no "pin_transaksi" entry but adds "input_narasi_deskripsi"; the other
            // keys match step 2.
            case 3:
                currentFragment = new PembayaranBpjsStepTwoFragment();
                Bundle arg1 = new Bundle();
                arg1.putString("PAYMENT_TYPE",paymentType);
                arg1.putString("CHANNEL",channel);
                arg1.putString("MCP_ID",mcpId);
                arg1.putString("h_billingId",h_billingId);
                arg1.putString("h_numberOfMonthsOfBills",h_numberOfMonthsOfBills);
                arg1.putString("h_customerName",h_customerName);
                arg1.putString("h_branchCode",h_branchCode);
                arg1.putString("h_branchName",h_branchName);
                arg1.putString("h_currency",h_currency);
                arg1.putString("h_totalBills",h_totalBills);
                arg1.putString("c_fee",c_fee);
                arg1.putString("h_memberNumber",h_memberNumber);
                arg1.putString("h_totalMember",h_totalMember);
                arg1.putString("h_detailBillingId",h_detailBillingId);
                arg1.putString("h_detailPremi",h_detailPremi);
                arg1.putString("h_detailName",h_detailName);
                arg1.putString("h_inquiryTransId",h_inquiryTransId);
                arg1.putString("input_narasi_deskripsi",input_narasi_deskripsi);
                arg1.putString("h_transactionId",h_transactionId);
                arg1.putString("biaya_loket",biaya_loket);
                currentFragment.setArguments(arg1);
                currentStep = "three";
                break;
        }

        if (currentFragment != null) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            // Only steps 2 and 3 slide in; step 1 appears without a custom animation.
            if (currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three")) {
                trx.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            trx.replace(R.id.container, currentFragment);
            // Each step is pushed onto the back stack, but the overridden onBackPressed finishes
            // the activity and never pops it.
            trx.addToBackStack(null);
            trx.commit();
        }

    }


    /**
     * Moves to step 2 with the inquiry results, passing null for the narrative description, and
     * shows the back button.
     */
    public void showPaymentForm(String inquiryId, String paymentType, String channel, String mcpId, String h_billingId,
                                String h_numberOfMonthsOfBills, String h_customerName, String h_branchCode, String h_branchName,
                                String h_currency, String h_totalBills, String c_fee, String h_memberNumber, String h_totalMember,
                                String h_detailBillingId, String h_detailPremi, String h_detailName, String h_inquiryTransId, String h_transactionId, String biaya_loket) {

        showStep(2,inquiryId,paymentType,channel,mcpId,h_billingId,h_numberOfMonthsOfBills,h_customerName,h_branchCode,h_branchName,h_currency,h_totalBills,
                                    c_fee,h_memberNumber,h_totalMember,h_detailBillingId,h_detailPremi,h_detailName,h_inquiryTransId,null,h_transactionId,biaya_loket);
        binding.btnBack.setVisibility(View.VISIBLE);
    }


    /**
     * Fragments attach their own click handlers to this shared next button, so the latest fragment
     * to set one decides what it does.
     */
    public Button getSubmitButton() {
        return binding.btnNext;
    }

    public ImageButton getBackButton(){
        return binding.btnBack;
    }

    /**
     * Makes the close button finish the activity through onBackPressed.
     */
    public void bindBackButton(){
        binding.btnClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }
        );
    }

    @Override
    public void onBackPressed() {
        // Closes the whole flow, whatever step is showing.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);
        // On first creation the flow starts at step 1. After recreation the fragment manager
        // restores the fragment, so only the back button's visibility is recomputed: hidden on the
        // first step and visible otherwise.
        if (savedInstanceState == null) {
            resetForm();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof PembayaranBpjsFragment ? View.GONE : View.VISIBLE);
        }

        binding.imageIconPembayaran.setImageResource(R.drawable.bpjs_icon);
        binding.textJenisPembayaran.setText("PEMBAYARAN BPJS KS");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow also closes the flow.
        onBackPressed();
        return true;
    }
}
