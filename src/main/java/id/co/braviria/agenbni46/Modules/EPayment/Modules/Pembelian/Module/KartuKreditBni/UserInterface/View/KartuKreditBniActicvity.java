/*
 * Hosts a BNI credit card payment flow as a series of fragments swapped into one container, under
 * a shared header with back, next and close buttons. showStep builds the fragment for a step
 * number, copies the inquiry results into its arguments and pushes it onto the back stack.
 * showFirstStep and showStepTwo wrap showStep and set the back button's visibility first. The
 * fragments fetch the next and back buttons through the getters and attach their own listeners, so
 * the buttons act for whichever fragment attached last. Back, up and close all finish the
 * activity.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditBni.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;

public class KartuKreditBniActicvity extends AppCompatActivity {

    FragmentEpaymentActionBinding binding;
    /**
     * Holds the step last chosen in showStep ("one", "two" or "three"); an unknown step number
     * leaves it unchanged.
     */
    String selectedStep = null;

    public void showFirstStep(){
        binding.btnBack.setVisibility(View.GONE);
        showStep(1, null, null, null, null, null, null, null, null);
    }

    /**
     * Only steps 1 to 3 produce a fragment; any other number does nothing. Steps 2 and 3 get the
     * same eight values under fixed keys that the fragments read back, so a key renamed here must
     * be renamed there too. Step 1 ignores all the strings.
     */
    public void showStep(int step, String cardNumber, String cardHolder, String init_billamount, String ket, String min, String statement, String due_date, String biaya_loket){

        Fragment fragment = null;

        switch (step){
            case 1:
                fragment = new KartuKreditBniStepOneFragment();
                selectedStep = "one";
                break;
            case 2:
                fragment = new KartuKreditBniStepTwoFragment();
                Bundle bundle = new Bundle();
                bundle.putString("cardNum", cardNumber);
                bundle.putString("cardHolder", cardHolder);
                bundle.putString("lastBillAmount", init_billamount);
                bundle.putString("ket", ket);
                bundle.putString("minPayment", min);
                bundle.putString("statementDate", statement);
                bundle.putString("dueDate", due_date);
                bundle.putString("biaya_loket", biaya_loket);
                fragment.setArguments(bundle);
                selectedStep = "two";
                break;
            case 3:
                fragment = new KartuKreditBniPinFragment();
                Bundle bundlee = new Bundle();
                bundlee.putString("cardNum", cardNumber);
                bundlee.putString("cardHolder", cardHolder);
                bundlee.putString("lastBillAmount", init_billamount);
                bundlee.putString("ket", ket);
                bundlee.putString("minPayment", min);
                bundlee.putString("statementDate", statement);
                bundlee.putString("dueDate", due_date);
                bundlee.putString("biaya_loket", biaya_loket);
                fragment.setArguments(bundlee);
                selectedStep = "three";
                break;
        }


        // selectedStep is always set when fragment is non-null, so the check below never meets a
        // null.
        if(fragment != null){
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            // Later steps slide in from the right
            if (selectedStep.equalsIgnoreCase("two") || selectedStep.equalsIgnoreCase("three")) {
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            ft.replace(R.id.container,fragment);
            // Each step is pushed onto the back stack, but onBackPressed finishes the activity, so
            // the system back key closes the flow instead of popping a step.
            ft.addToBackStack(null);
            ft.commit();
        }

    }

    public void showStepTwo(String cardNumber, String cardHolder, String init_billamount, String ket, String min, String statement, String due_date, String biaya_loket){
        binding.btnBack.setVisibility(View.VISIBLE);
        showStep(2, cardNumber, cardHolder, init_billamount, ket, min, statement, due_date, biaya_loket);
    }

    /**
     * Fragments call these getters to bind their own click listeners, and each new listener
     * replaces the one set before it.
     */
    public Button getNextButton(){
        return binding.btnNext;
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    @Override
    public void onBackPressed() {
        // Closes the whole payment flow; the fragments use btnBack to move to an earlier step.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);
        // Must come after setContentView because showFirstStep touches binding. Runs only on a
        // fresh creation; a recreated activity keeps the step the fragment manager restored.
        if (savedInstanceState == null) {
            showFirstStep();
        } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof KartuKreditBniStepOneFragment) {
            binding.btnBack.setVisibility(View.GONE);
        }

        // The header icon and title are set on every creation, whether restored or not.
        binding.imageIconPembayaran.setImageResource(R.drawable.bnicc_icon);
        binding.textJenisPembayaran.setText("PEMBAYARAN KARTU KREDIT BNI");

        binding.btnClose.setOnClickListener((v) -> onBackPressed());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true reports the up navigation as handled.
        onBackPressed();
        return true;
    }
}
