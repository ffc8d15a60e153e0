/*
 * Hosts the flight ticket payment flow as numbered steps shown one at a time in a single
 * container, with shared back, next and close buttons that each step fragment wires to its own
 * handlers. showStep turns a step number and fourteen booking values into a fragment that carries
 * those values as string arguments. showStepOne and showStepTwo wrap it and set whether the back
 * button is visible. Moving between steps goes through these calls from the fragments, because the
 * back key and the close button finish the whole activity instead of popping a fragment.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan.UserInterface.View;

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

public class TiketPenerbanganActivity extends AppCompatActivity {

    FragmentEpaymentActionBinding binding;

    /**
     * Name of the step last put into the container: one, two or three; null until the first
     * showStep call with a known number.
     */
    String currentStep = null;

    /**
     * Step one takes no booking data, so every value is null; the back button is hidden because
     * there is no earlier step.
     */
    public void showStepOne()
    {
        showStep(1, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null);

        binding.btnBack.setVisibility(View.GONE);
    }

    /**
     * Passes the booking data on to the step two fragment and shows the back button, whose handler
     * that fragment sets.
     */
    public void showStepTwo(String maskapai, String billingId, String pnrCode, String passangerName,
                                String telkomFlag, String flightAmount, String billerCode,
                                String flightInfo1, String flightInfoExtended1, String flightInfo2,
                                    String flightInfoExtended2, String flightInfo3, String flightInfoExtended3, String amount)
    {
        showStep(2, maskapai, billingId, pnrCode, passangerName, telkomFlag,
                flightAmount, billerCode, flightInfo1, flightInfoExtended1, flightInfo2,
                flightInfoExtended2, flightInfo3, flightInfoExtended3, amount);

        binding.btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the fragment for stepNumber and, for steps two and three, a bundle under fixed keys
     * that the fragments' readArguments read back by the same names; every key is written even
     * when its value is null. Any other number, for example 4, leaves fragment null and nothing
     * changes.
     */
    public void showStep(int stepNumber, String maskapai, String billingId, String pnrCode, String passangerName,
                             String telkomFlag, String flightAmount, String billerCode,
                             String flightInfo1, String flightInfoExtended1, String flightInfo2,
                             String flightInfoExtended2, String flightInfo3, String flightInfoExtended3, String amount)
    {
        Bundle bundle;
        Fragment fragment = null;

        switch (stepNumber)
        {
            case 1:
                fragment = new TiketPenerbanganStepOneFragment();

                currentStep = "one";

                break;

            case 2:
                fragment = new TiketPenerbanganStepTwoFragment();
                bundle = new Bundle();

                bundle.putString("maskapai", maskapai);
                bundle.putString("billingId", billingId);
                bundle.putString("pnrCode", pnrCode);
                bundle.putString("passangerName", passangerName);
                bundle.putString("telkomFlag", telkomFlag);
                bundle.putString("flightAmount", flightAmount);
                bundle.putString("billerCode", billerCode);
                bundle.putString("flightInfo1", flightInfo1);
                bundle.putString("flightInfoExtended1", flightInfoExtended1);
                bundle.putString("flightInfo2", flightInfo2);
                bundle.putString("flightInfoExtended2", flightInfoExtended2);
                bundle.putString("flightInfo3", flightInfo3);
                bundle.putString("flightInfoExtended3", flightInfoExtended3);
                bundle.putString("amount", amount);

                fragment.setArguments(bundle);

                currentStep = "two";

                break;

            case 3:
                fragment = new PinFragment();
                bundle = new Bundle();

                bundle.putString("maskapai", maskapai);
                bundle.putString("billingId", billingId);
                bundle.putString("pnrCode", pnrCode);
                bundle.putString("passangerName", passangerName);
                bundle.putString("telkomFlag", telkomFlag);
                bundle.putString("flightAmount", flightAmount);
                bundle.putString("billerCode", billerCode);
                bundle.putString("flightInfo1", flightInfo1);
                bundle.putString("flightInfoExtended1", flightInfoExtended1);
                bundle.putString("flightInfo2", flightInfo2);
                bundle.putString("flightInfoExtended2", flightInfoExtended2);
                bundle.putString("flightInfo3", flightInfo3);
                bundle.putString("flightInfoExtended3", flightInfoExtended3);
                bundle.putString("amount", amount);

                fragment.setArguments(bundle);

                currentStep = "three";

                break;
        }

        if(fragment != null) {
            FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();

            // currentStep was set in the same switch branch that made fragment non-null, so it is
            // not null here; step one appears without animation, while steps two and three slide
            // in from the right.
            if(currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three")) {
                fragmentManager.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            // put the step's fragment into the container
            fragmentManager.replace(R.id.container, fragment);
            // Each step is pushed onto the back stack, but onBackPressed below finishes the
            // activity, so the back key does not pop these entries.
            fragmentManager.addToBackStack(null);
            // apply the transaction
            fragmentManager.commit();
        }
    }

    /**
     * Fragments use this button to attach their own next action; a new listener replaces the one
     * the previous step set.
     */
    public Button getNextButton()
    {
        return binding.btnNext;
    }

    /**
     * Step fragments attach their back action to this button; showStepOne hides it and showStepTwo
     * shows it.
     */
    public ImageButton getBackButton()
    {
        return binding.btnBack;
    }

    /**
     * Called by each step when it attaches; the close button then behaves like the back key and
     * finishes the activity.
     */
    public void setupCloseButton()
    {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

    }

    /**
     * Finishes the activity instead of using the default handling, so neither the back key, the
     * close button nor the up arrow returns to an earlier step.
     */
    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Tiket Penerbangan");
        // The binding must exist before showStepOne or the restore branch, since both touch
        // btnBack.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);
        // Runs only on a fresh start; after recreation the fragment manager restores the step.
        if (savedInstanceState == null) {
            showStepOne();
        } else {
            // After recreation the restored fragment in the container decides the back button:
            // hidden for step one, shown for any other fragment.
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof TiketPenerbanganStepOneFragment ? View.GONE : View.VISIBLE);
        }

        // The header icon and title are set on every creation, whether fresh or restored.
        binding.imageIconPembayaran.setImageResource(R.drawable.citilink);
        binding.textJenisPembayaran.setText("PEMBAYARAN TIKET PESAWAT");
    }

    /**
     * Up navigation takes the same path as back and returns true to mark it handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
