/*
 * Hosts the two UTBK LTMPT payment steps in one container and owns the buttons both fragments use.
 * showStep builds the fragment for a step, packs the step-two fields into its arguments, and swaps
 * it in, with a slide animation when moving to step two. currentStep records which step is on
 * screen and is saved across recreation so the back arrow's visibility can be restored; the
 * fragment manager restores the fragment itself. Back, close and up all finish the activity
 * instead of returning to an earlier step.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.SBMPTN.UserInterface.View;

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

public class sbmptnActivity extends AppCompatActivity {
    FragmentEpaymentActionBinding binding;
    /**
     * Holds "one" or "two" once a step is shown, and null before that.
     */
    String currentStep = null;

    /**
     * Hides the back arrow and shows a new step one; only step 2 reads the field arguments, so
     * nulls are passed.
     */
    public void showStepOne() {
        binding.btnBack.setVisibility(View.GONE);
        showStep(1, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null);
    }

    public void showStepTwo(String billerCode, String univCode, String billingNumber, String flexiField,
                            String univName, String isRegistration, String studentId, String studentName,
                            String period, String numberOfBills, String billInfo, String billAmount,
                            String billCode, String totalAmount, String transactionId, String paymentStatus,
                            String fee, String department) {
        // The back arrow is visible only on step two, where its listener returns to step one.
        binding.btnBack.setVisibility(View.VISIBLE);
        showStep(2, billerCode, univCode, billingNumber, flexiField,
                univName, isRegistration, studentId, studentName, period,
                numberOfBills, billInfo, billAmount, billCode, totalAmount,
                transactionId, paymentStatus, fee, department);
    }

    public void showStep(int step, String billerCode, String univCode, String billingNumber, String flexiField,
                         String univName, String isRegistration, String studentId, String studentName,
                         String period, String numberOfBills, String billInfo, String billAmount,
                         String billCode, String totalAmount, String transactionId, String paymentStatus,
                         String fee, String department) {
        Fragment fragmentStep = null;
        // Any step other than 1 or 2 leaves fragmentStep null and changes nothing.
        switch (step) {
            case 1:
                fragmentStep = new SbmptnStepOneFragment();
                currentStep = "one";
                break;
            case 2:
                fragmentStep = new SbmptnStepTwoFragment();
                // These keys must match the ones read in SbmptnStepTwoFragment.loadArguments.
                Bundle argument = new Bundle();
                argument.putString("billerCode", billerCode);
                argument.putString("univCode", univCode);
                argument.putString("billingNumber", billingNumber);
                argument.putString("flexiField", flexiField);
                argument.putString("univName", univName);
                argument.putString("isRegistration", isRegistration);
                argument.putString("studentId", studentId);
                argument.putString("studentName", studentName);
                argument.putString("period", period);
                argument.putString("numberOfBills", numberOfBills);
                argument.putString("billInfo", billInfo);
                argument.putString("billAmount", billAmount);
                argument.putString("billCode", billCode);
                argument.putString("totalAmount", totalAmount);
                argument.putString("transactionId", transactionId);
                argument.putString("paymentStatus", paymentStatus);
                argument.putString("fee", fee);
                argument.putString("department", department);
                fragmentStep.setArguments(argument);
                currentStep = "two";
                break;
        }

        if(fragmentStep != null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // currentStep is already updated here, so moving to step two slides in from the right,
            // while returning to step one has no animation.
            if(currentStep.equalsIgnoreCase("two") ||
                    currentStep.equalsIgnoreCase("three") ||
                    currentStep.equalsIgnoreCase("four")){
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            transaction.replace(R.id.container, fragmentStep);
            // Each step is added to the back stack, but onBackPressed finishes the activity, so
            // the back key does not pop the stack.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public Button getPayButton() {
        return binding.btnNext;
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    /**
     * Each step calls this when created; it sets the same close behaviour that onCreate already
     * sets.
     */
    public void setBackListener() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Not calling super skips the fragment back stack and closes the whole flow.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("UTBK LTMPT");
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);
        // A fresh start shows step one. After recreation, only currentStep and the back arrow are
        // restored here, because the fragment manager restores the visible fragment.
        if (savedInstanceState == null) {
            showStepOne();
        } else {
            currentStep = savedInstanceState.getString("currentStep");
            binding.btnBack.setVisibility("two".equals(currentStep) ? View.VISIBLE : View.GONE);
        }
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.imageIconPembayaran.setImageResource(R.drawable.sbmptn);
        binding.textJenisPembayaran.setText("UTBK LTMPT");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate can set the back arrow's visibility after recreation.
        outState.putString("currentStep", currentStep);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
