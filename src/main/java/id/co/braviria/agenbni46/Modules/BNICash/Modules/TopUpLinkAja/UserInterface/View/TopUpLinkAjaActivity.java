/*
 * Runs a LinkAja top-up as a series of steps inside one container, swapping in an amount fragment,
 * a confirmation fragment or a PIN fragment. The fragments call back into this activity. They take
 * over its shared next, back and close buttons by attaching their own listeners, and they ask it
 * to move to another step. Inquiry values reach the confirmation step through showStep's
 * parameters, which are copied into that fragment's argument Bundle.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.TopUpLinkAja.UserInterface.View;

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

public class TopUpLinkAjaActivity extends AppCompatActivity {

    // "one" : amount, "two" : confirmation, "three" : PIN
    String currentStep = null;
    FragmentEpaymentActionBinding binding;

    public void showAmountStep() {
        binding.btnBack.setVisibility(View.GONE);

        showStep(1, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Builds the fragment for step 1, 2 or 3 and swaps it into R.id.container. Any other number
     * leaves fragment null, and nothing happens. Only step 2 uses the passed values, storing them
     * under the keys the confirmation fragment reads back.
     */
    public void showStep(int step, String ket, String paymentType, String reffNum, String customerName, String msisdn, String amount, String fee, String cashInLimit, String merchantTrxId, String sessionId, String biayaLoket, String totalAmount) {
        Fragment fragment = null;

        switch (step) {
            case 1:
                fragment = new TopUpLinkAjaAmountFragment();
                currentStep = "one";
                break;
            case 2:
                fragment = new TopUpLinkAjaConfirmFragment();
                Bundle args2 = new Bundle();
                args2.putString("ket", ket);
                args2.putString("payment_type", paymentType);
                args2.putString("reffNum", reffNum);
                args2.putString("h_customerName", customerName);
                args2.putString("h_msisdn", msisdn);
                args2.putString("h_amount", amount);
                args2.putString("c_fee", fee);
                args2.putString("h_cashInLimit", cashInLimit);
                args2.putString("h_merchantTrxID", merchantTrxId);
                args2.putString("h_sessionID", sessionId);
                args2.putString("biaya_loket", biayaLoket);
                args2.putString("total_amount", totalAmount);
                fragment.setArguments(args2);
                currentStep = "two";
                break;
            case 3:
                fragment = new TopUpLinkAjaPinFragment();
                currentStep = "three";
                break;
        }

        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            // Later steps slide in from the right and step one gets no custom animation. For
            // example, showStep(2, ...) sets "two" and slides.
            if (currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three") || currentStep.equalsIgnoreCase("four")) {
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            ft.replace(R.id.container, fragment);
            // Each step is pushed on the back stack, but onBackPressed finishes the activity
            // instead of popping it. Going backwards is done by the fragments' back-button
            // handlers instead.
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    public void showConfirmStep(String ket, String paymentType, String reffNum, String customerName, String msisdn, String amount, String fee, String cashInLimit, String merchantTrxId, String sessionId, String biayaLoket, String totalAmount) {
        binding.btnBack.setVisibility(View.VISIBLE);
        showStep(2, ket, paymentType, reffNum, customerName, msisdn, amount, fee, cashInLimit, merchantTrxId, sessionId, biayaLoket, totalAmount);
    }

    public Button getNextButton() {
        return binding.btnNext;
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    /**
     * Wires the close button to onBackPressed, so tapping it ends the whole activity. onCreate
     * sets an equivalent listener, so calling this again changes nothing.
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Top Up LinkAja");
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        binding.textTitle.setText("Layanan Keuangan Digital");
        binding.textTitle.setAllCaps(false);

        // On a fresh start the amount step is shown. After recreation the fragment manager has
        // already restored the container's fragment, so only the back button's visibility is
        // rebuilt from the step on screen.
        if (savedInstanceState == null) {
            showAmountStep();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof TopUpLinkAjaAmountFragment ? View.GONE : View.VISIBLE);
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.imageIconPembayaran.setImageResource(R.drawable.linkaja_icon);
        binding.textJenisPembayaran.setText("Top Up LinkAja");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like close: the activity finishes and the event is reported as
        // handled.
        onBackPressed();
        return true;
    }

}
