/*
 * Hosts the GrabPay top up steps in one container and owns the Next, Back and Close buttons that
 * every step's fragment wires to itself. showStep picks a fragment by step number, passes the
 * inquiry values as arguments for the confirmation step, slides in every step after the first, and
 * replaces the container's content. The Back button is hidden on the amount step and shown on the
 * confirmation step. Pressing back, Close or Up ends the activity instead of stepping back.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGrabPay.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;

public class TopUpGrabPayActivity extends AppCompatActivity {

    FragmentEpaymentActionBinding binding;
    /**
     * Records the last shown step as "one", "two" or "three"; it is only read to choose the
     * animation.
     */
    String currentStep=null;

    public void showAmountStep(){
        // There is no earlier step to return to, so Back is hidden.
        binding.btnBack.setVisibility(View.GONE);
        showStep(1,null,null,null,null,null,null,null,null,null,null);
    }

    public void showConfirmationStep(String ket,String companyCode,String customerNumber,String requestID,String inquiryStatus,String inquiryReason,String customerName,String fee,String loketFee,String nominal){
        binding.btnBack.setVisibility(View.VISIBLE);
        showStep(2,ket, companyCode, customerNumber, requestID, inquiryStatus, inquiryReason, customerName, fee, loketFee, nominal);
    }

    /**
     * A step other than 1, 2 or 3 leaves fragment null, so nothing happens and currentStep keeps
     * its old value.
     */
    public void showStep(int step,String ket,String companyCode,String customerNumber,String requestID,String inquiryStatus,String inquiryReason,String customerName,String fee,String loketFee,String nominal ) {
        Fragment fragment = null;

        switch (step) {
            case 1:
                fragment = new AmountFragment();
                currentStep = "one";
                break;

            case 2:
                fragment = new ConfirmationFragment();
                // These keys must match the ones read by ConfirmationFragment and PinFragment.
                Bundle b = new Bundle();
                b.putString("ket", ket);
                b.putString("h_companyCode", companyCode);
                b.putString("h_customerNumber", customerNumber);
                b.putString("h_requestID", requestID);
                b.putString("h_inquiryStatus", inquiryStatus);
                b.putString("h_inquiryReason", inquiryReason);
                b.putString("h_customerName", customerName);
                b.putString("c_fee", fee);
                b.putString("biaya_loket", loketFee);
                b.putString("nominal", nominal);
                fragment.setArguments(b);
                currentStep = "two";
                break;

            // No arguments are set for this step.
            case 3:
                fragment = new PinFragment();
                currentStep = "three";
                break;
        }

        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // Only steps after the first one slide in
            if (currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three") || currentStep.equalsIgnoreCase("four")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            // Replacing removes the old fragment; its listeners on the shared buttons stay until
            // the new fragment's onActivityCreated replaces them.
            transaction.replace(R.id.container, fragment);
            // The transaction is recorded on the back stack, but onBackPressed below finishes the
            // activity rather than popping it.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public Button getSubmitButton() { return binding.btnNext; }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    /**
     * Wires the Close button, not Back, to the same finish path that onCreate also sets.
     */
    public void setupBackButton(){
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
       // finish() without calling super, so back always leaves the whole flow.
       finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setTitle("Top Up GrabPay");

        binding = DataBindingUtil.setContentView(this,R.layout.fragment_epayment_action);

        // On first creation the flow starts at the amount step; on re-creation the fragment
        // manager restores the container, so only Back's visibility is worked out again.
        if (savedInstanceState == null) {
            showAmountStep();
        } else {
            // instanceof is false for an empty container, so in that case Back is shown.
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof AmountFragment ? View.GONE : View.VISIBLE);
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.imageIconPembayaran.setImageResource(R.drawable.grab_icon);
        binding.textJenisPembayaran.setText("Top Up GrabPay");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
