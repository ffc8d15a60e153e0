/*
 * Hosts the BNI Life payment flow as a sequence of fragments swapped into R.id.container, under a
 * header with Next, Back and Close buttons. Fragments drive navigation by calling
 * showSelectionStep and showPaymentStep. These go through showFragment, which builds the next
 * fragment, passes up to seventeen payment values in a Bundle and records the step name in
 * currentStep. The buttons belong to the activity, but each fragment installs its own listeners on
 * them when attached, so the most recently attached fragment decides what Next, Back and Close do.
 * The system back key and the up action both finish the activity.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.UserInterface.View;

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

public class BNILifeActivity extends AppCompatActivity {

/**
 * Bound to fragment_epayment_action in onCreate; the step methods use it, so they must not run
 * before that.
 */
FragmentEpaymentActionBinding binding;
    /**
     * Name of the last step built by showFragment: "one", "two" or "three"; null until the first
     * fragment is shown.
     */
    String currentStep = null;

    /**
     * Maps step numbers to fragments: 1 is the selection screen with no arguments, and 2 and 3 are
     * the two payment screens. Each payment screen gets the same seventeen values under the keys
     * its loadArguments reads back, so renaming a key here means renaming it there too. Any other
     * number leaves fragment null, so nothing is shown and currentStep keeps its old value.
     */
    private void showFragment(int fragmentStep, String bPaymentType, String bPaymentAmount, String bReferenceNumber, String bAmount, String bSpajNumber, String bCustomerName, String bTelkomFlag, String billStatCode, String bProductIndicator, String bProduct1, String bPremiAmount1, String bProduct2, String bPremiAmount2, String bProduct3, String bPremiAmount3, String bInstallment, String dueDate) {
        Fragment fragment = null;
        switch (fragmentStep) {
            case 1:
                fragment = new BNILifeSelectionFragment();
                this.currentStep = "one";
                break;
            case 2:
                fragment = new BNILifeStepOneFragment();
                Bundle paymentBundle = new Bundle();
                paymentBundle.putString("jenisbayar", bPaymentType);
                paymentBundle.putString("jmlhbayar", bPaymentAmount);
                paymentBundle.putString("reffNum", bReferenceNumber);
                paymentBundle.putString("amount", bAmount);
                paymentBundle.putString("spajNumber", bSpajNumber);
                paymentBundle.putString("name", bCustomerName);
                paymentBundle.putString("telkomFlag", bTelkomFlag);
                paymentBundle.putString("billStatCode", billStatCode);
                paymentBundle.putString("productIndicator", bProductIndicator);
                paymentBundle.putString("product1", bProduct1);
                paymentBundle.putString("premiAmount1", bPremiAmount1);
                paymentBundle.putString("product2", bProduct2);
                paymentBundle.putString("premiAmount2", bPremiAmount2);
                paymentBundle.putString("product3", bProduct3);
                paymentBundle.putString("premiAmount3", bPremiAmount3);
                paymentBundle.putString("installment", bInstallment);
                paymentBundle.putString("dueDate", dueDate);
                fragment.setArguments(paymentBundle);
                this.currentStep = "two";
                break;
            case 3:
                fragment = new BNILifeStepTwoFragment();
                Bundle paymentBundleB = new Bundle();
                paymentBundleB.putString("jenisbayar", bPaymentType);
                paymentBundleB.putString("jmlhbayar", bPaymentAmount);
                paymentBundleB.putString("reffNum", bReferenceNumber);
                paymentBundleB.putString("amount", bAmount);
                paymentBundleB.putString("spajNumber", bSpajNumber);
                paymentBundleB.putString("name", bCustomerName);
                paymentBundleB.putString("telkomFlag", bTelkomFlag);
                paymentBundleB.putString("billStatCode", billStatCode);
                paymentBundleB.putString("productIndicator", bProductIndicator);
                paymentBundleB.putString("product1", bProduct1);
                paymentBundleB.putString("premiAmount1", bPremiAmount1);
                paymentBundleB.putString("product2", bProduct2);
                paymentBundleB.putString("premiAmount2", bPremiAmount2);
                paymentBundleB.putString("product3", bProduct3);
                paymentBundleB.putString("premiAmount3", bPremiAmount3);
                paymentBundleB.putString("installment", bInstallment);
                paymentBundleB.putString("dueDate", dueDate);
                fragment.setArguments(paymentBundleB);
                this.currentStep = "three";
                break;
        }

        if (fragment != null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            // The slide animation is used only when moving to a payment step; the selection screen
            // appears without it.
            if(this.currentStep.equalsIgnoreCase("two") || this.currentStep.equalsIgnoreCase("three")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            transaction.replace(R.id.container, fragment);
            // Each step is pushed on the back stack, but onBackPressed finishes the activity
            // instead of popping it, so going back means showing an earlier step anew.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public void showSelectionStep() {
        // All payment values are null for the selection step, which reads no arguments; Back is
        // hidden because there is no earlier step.
        showFragment(1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        binding.btnBack.setVisibility(View.GONE);
    }

    /**
     * Opens the confirmation step with the inquiry values and makes Back visible.
     */
    public void showPaymentStep(String paymentType, String paymentAmount, String referenceNumber, String amount, String spajNumber, String customerName, String telkomFlag, String billStatCode, String productIndicator, String product1, String premiAmount1, String product2, String premiAmount2, String product3, String premiAmount3, String installment, String dueDate) {
        showFragment(2, paymentType, paymentAmount, referenceNumber, amount, spajNumber, customerName, telkomFlag, billStatCode, productIndicator, product1, premiAmount1, product2, premiAmount2, product3, premiAmount3, installment, dueDate);
        binding.btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * Exposes the Next button so the current fragment can attach its own submit handler, replacing
     * the previous fragment's handler.
     */
    public Button getNextButton() {
        return binding.btnNext;
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    /**
     * Close finishes the activity through onBackPressed; setResetListener replaces this handler on
     * the same button.
     */
    public void setBackListener() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Close returns to a fresh selection step instead of leaving the activity.
     */
    public void setResetListener() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectionStep();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Because this finishes rather than calling super, the back key never pops the fragment
        // back stack.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // A fresh start shows the selection step. After recreation the fragment manager has
        // already restored the last fragment, so only Back's visibility is recomputed from its
        // type.
        if (savedInstanceState == null) {
            showSelectionStep();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof BNILifeSelectionFragment ? View.GONE : View.VISIBLE);
        }

        // The header image and title are set on every creation, restored or not.
        binding.imageIconPembayaran.setImageResource(R.drawable.bnilife);
        binding.textJenisPembayaran.setText("PEMBAYARAN BNI LIFE");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returns true to mark the up action handled after finishing.
        return true;
    }
}
