/*
 * Runs a two-step prepaid mobile top-up flow in one container, swapping a selection fragment (step
 * one) for a confirmation fragment (step two). Fragments move the flow along by calling
 * showStepOne and showStepTwo, and step two gets its data through fragment arguments. The activity
 * owns the shared next, back and close buttons and exposes them through getters, so each fragment
 * sets the next button's listener when it attaches. currentStep is saved in the instance state, so
 * after recreation the back button's visibility matches the fragment that the fragment manager
 * restores.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TelponSelulerPrabayar.UserInterface.View;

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

public class TelponSelulerPrabayarActivity extends AppCompatActivity {

    /**
     * Binding for the shared layout; its buttons are handed to the fragments through getNextButton
     * and getBackButton.
     */
    FragmentEpaymentActionBinding binding;
    /**
     * Holds "one" or "two" after the first showFragment call, and null before it; it is written to
     * the saved state and read back in onCreate.
     */
    String currentStep = null;

    /**
     * Step one has no earlier step, so the back button is hidden; this is called on first creation
     * and by step two's back button.
     */
    public void showStepOne() {
        binding.btnBack.setVisibility(View.GONE);
        showFragment(1, null, null, null, null, null, null, null);
    }

    /**
     * Receives step one's inquiry result and passes it on positionally, so the argument order must
     * match showFragment's parameters.
     */
    public void showStepTwo(String ket, String reffNum, String msisdn, String providerId, String nominal, String productCode, String totalAmount) {
        binding.btnBack.setVisibility(View.VISIBLE);
        showFragment(2, ket, reffNum, msisdn, providerId, nominal, productCode, totalAmount);
    }

    // 1 = provider/nominal selection, 2 = confirmation with PIN
    public void showFragment(int index, String ket, String reffNum, String msisdn, String providerId, String nominal, String productCode, String totalAmount) {
        // An index other than 1 or 2 leaves fragment null, so no transaction runs and currentStep
        // keeps its old value.
        Fragment fragment = null;
        switch (index) {
            case 1:
                fragment = new TelponSelulerPrabayarStepOneFragment();
                currentStep = "one";
                break;
            case 2:
                fragment = new TelponSelulerPrabayarStepTwoFragment();
                // These keys must match the ones step two reads in bindOrderDetails; step one
                // passes all nulls because its fragment gets no arguments.
                Bundle bundle = new Bundle();
                bundle.putString("ket", ket);
                bundle.putString("reffNum", reffNum);
                bundle.putString("msisdn", msisdn);
                bundle.putString("providerId", providerId);
                bundle.putString("nominal", nominal);
                bundle.putString("productCode", productCode);
                bundle.putString("totalAmount", totalAmount);
                fragment.setArguments(bundle);
                currentStep = "two";
                break;
        }

        if (fragment != null) {
            // Each step replaces whatever is in R.id.container and is added to the back stack
            // without a name.
            FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
            fragmentManager.replace(R.id.container, fragment);
            fragmentManager.addToBackStack(null);
            fragmentManager.commit();
        }
    }

    public Button getNextButton() {
        return binding.btnNext;
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    /**
     * Wires the close button to onBackPressed, as onCreate already does; step one calls this when
     * it attaches.
     */
    public void setupBackButton() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back finishes the whole activity rather than popping a fragment, so pressing back at
        // either step leaves the flow.
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("Telpon Seluler Prabayar");

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // On first creation step one is shown. On recreation the fragment manager restores the
        // fragment itself, so only the back button state is rebuilt from currentStep; "two" shows
        // it, while "one" or null hides it.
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

        binding.imageIconPembayaran.setImageResource(R.drawable.telpon_icon);
        binding.textJenisPembayaran.setText("PEMBELIAN TELPON SELULER PRABAYAR");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the else branch in onCreate can restore the back button's visibility.
        outState.putString("currentStep", currentStep);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
