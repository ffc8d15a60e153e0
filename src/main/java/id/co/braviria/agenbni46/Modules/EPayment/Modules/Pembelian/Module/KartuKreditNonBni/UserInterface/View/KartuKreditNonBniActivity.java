/*
 * Hosts the three-step non-BNI card payment in R.id.container and owns the shared Next, Back and
 * Close buttons that each step fragment rebinds. showStep swaps in the fragment for a step, passes
 * step two its arguments and records the step name, which survives recreation through
 * onSaveInstanceState. Back, Close and up navigation all finish the activity rather than walking
 * the fragment back stack.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.UserInterface.View;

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

public class KartuKreditNonBniActivity extends AppCompatActivity {
    FragmentEpaymentActionBinding binding;
    /**
     * Holds "one", "two" or "three" once a step has been shown; it chooses the animation and the
     * Back button's visibility after recreation.
     */
    String currentStep = null;

    public void showStepOne() {
        showStep(1, null, null, null);
        binding.btnBack.setVisibility(View.GONE);
    }

    public void showStep(int stepNumber, String bank, String noKartuKredit, String nominal) {
        Fragment fragment = null;

        // Any number other than 1 to 3 leaves fragment null, so nothing is shown and currentStep
        // keeps its old value.
        switch (stepNumber) {
            case 1:
                fragment = new CreditCardNonBniStepOneFragment();
                currentStep = "one";
                break;
            case 2:
                fragment = new CreditCardNonBniStepTwoFragment();

                // These keys are read back by CreditCardNonBniStepTwoFragment.populateFields; the
                // bank parameter is stored under "bank_kode".
                Bundle bundle = new Bundle();
                bundle.putString("bank_kode", bank);
                bundle.putString("cardNum", noKartuKredit);
                bundle.putString("nominal", nominal);
                fragment.setArguments(bundle);

                currentStep = "two";
                break;
            case 3:
                fragment = new CreditCardNonBniStepThreeFragment();
                currentStep = "three";
                break;
        }

        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // currentStep was just set in the switch, so it is non-null here. Steps two and three
            // slide in from the right, while step one switches without a custom animation.
            if (currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three")) {
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            ft.replace(R.id.container, fragment);
            // Each step is added to the back stack, but onBackPressed below finishes the activity
            // without popping it.
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    public void showStepTwo(String bank, String noKartuKredit, String nominal) {
        showStep(2, bank, noKartuKredit, nominal);
        binding.btnBack.setVisibility(View.VISIBLE);
    }

    public Button getNextButton() {
        return binding.btnNext;
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Kartu Kredit Non BNI");
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);
        // On recreation the fragment manager brings back the shown fragment, so only currentStep
        // and the Back button's visibility are restored; for a saved "two", Back becomes visible.
        if (savedInstanceState == null) {
            showStepOne();
        } else {
            currentStep = savedInstanceState.getString("currentStep");
            binding.btnBack.setVisibility("one".equals(currentStep) ? View.GONE : View.VISIBLE);
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.imageIconPembayaran.setImageResource(R.drawable.citibank_icon);
        binding.textJenisPembayaran.setText("PEMBAYARAN KARTU KREDIT NON BNI");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentStep", currentStep);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
