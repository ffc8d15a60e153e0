/*
 * Runs a Railink payment flow as a series of step fragments in one container, all sharing the
 * activity's next, back and close buttons. Step one asks for a customer number, step two shows the
 * inquiry result and takes a PIN, and step three is a PIN-only screen that receives the same
 * thirteen values. Each step fragment calls back into showInitialStep or showDetailStep and
 * rebinds the shared buttons to its own handlers, so the last fragment to attach owns them.
 * showInitialStep hides the back button and showDetailStep shows it.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink.UserInterface.View;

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

public class RailinkActivity extends AppCompatActivity {

    /**
     * Set in onCreate, and every other method reads the shared buttons through it, so none of them
     * may run before onCreate.
     */
    FragmentEpaymentActionBinding binding;

    /**
     * Holds the name of the step showStep last built ("one", "two" or "three"), and is used only
     * to decide whether the slide animation is applied.
     */
    String currentStep = null;

    /**
     * Step one reads no arguments, so the thirteen nulls are ignored.
     */
    public void showInitialStep() {
        binding.btnBack.setVisibility(View.GONE);
        showStep(1, null, null, null ,null,null,null,null,null,null,null,null, null, null);
    }

    /**
     * Only steps 1, 2 and 3 build a fragment; any other value leaves the screen as it is. Steps 2
     * and 3 receive the thirteen values as arguments. Their keys must match the getString calls in
     * the step fragments exactly, so a renamed key has to change in both places.
     */
    public void showStep(int step, String desc, String amount, String billingId, String regionCode, String customerName,String ticketType,String billAmount,String fee,String totalAmount,String routeTerminalCode,String quota,String lengthData, String data) {
        Fragment fragment = null;

        // For example, showStep(3, ...) builds a RailinkPinFragment with the arguments and sets
        // currentStep to "three".
        switch (step) {
            case 1:
                fragment = new RailinkStepOneFragment();
                currentStep = "one";
                break;

            case 2:
            case 3:
                fragment = step == 2 ? new RailinkStepTwoFragment() : new RailinkPinFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("ket", desc);
                bundle2.putString("amount", amount);
                bundle2.putString("billingId", billingId);
                bundle2.putString("regionCode", regionCode);
                bundle2.putString("customerName", customerName);
                bundle2.putString("ticketType", ticketType);
                bundle2.putString("billAmount", billAmount);
                bundle2.putString("fee", fee);
                bundle2.putString("totalAmount", totalAmount);
                bundle2.putString("routeTerminalCode", routeTerminalCode);
                bundle2.putString("quota", quota);
                bundle2.putString("lengthData", lengthData);
                bundle2.putString("data", data);
                fragment.setArguments(bundle2);
                currentStep = step == 2 ? "two" : "three";
                break;
        }

        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();

            // Every step after the first slides in from the right
            if (currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three") || currentStep.equalsIgnoreCase("four")) {
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            // replace swaps the fragment in the container, and each step is added to the back
            // stack, but onBackPressed below finishes the activity instead of popping it.
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Step one uses this to move forward, and the PIN screen's back button uses it to return; it
     * shows the back button first so that step two can go back to step one.
     */
    public void showDetailStep(String description, String amount, String billingId, String regionCode, String customerName, String ticketType, String billAmount,String fee,String totalAmount,String routeTerminalCode,String quota,String lengthData, String data) {
        binding.btnBack.setVisibility(View.VISIBLE);
        showStep(2, description, amount, billingId, regionCode, customerName, ticketType, billAmount, fee, totalAmount, routeTerminalCode, quota, lengthData, data);
    }

    public Button getNextButton() {
        return binding.btnNext;
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    /**
     * Step fragments call this after they attach, and it has the same effect as the close listener
     * set in onCreate: the activity finishes.
     */
    public void bindBackListener() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * The system back key ends the whole flow and does not return to the previous step; moving
     * between steps goes through the back button listeners that the fragments set.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("PEMBAYARAN RAILINK");
        binding = DataBindingUtil.setContentView(RailinkActivity.this, R.layout.fragment_epayment_action);

        // A fresh start builds step one here. After recreation the fragment manager restores the
        // fragment in the container itself, so only the back button's visibility is rebuilt: GONE
        // if RailinkStepOneFragment is restored, VISIBLE for either later step.
        if (savedInstanceState == null) {
            showInitialStep();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof RailinkStepOneFragment ? View.GONE : View.VISIBLE);
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.imageIconPembayaran.setImageResource(R.drawable.railink_icon);
        binding.textJenisPembayaran.setText("PEMBAYARAN RAILINK");
    }

    /**
     * Up navigation takes the same path as back and finishes the activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
