/*
 * Runs a two-step flight-agent top-up in one layout, placing step fragments in the container and
 * owning the shared Next, Back and close buttons. Step one calls showStepTwo with the inquiry
 * result, which is packed into a Bundle for step two. Step two's Back button calls showFirstStep.
 * The fragments reach Next and Back through getters and set their own listeners, so the fragment
 * that ran onActivityCreated last handles Next. Back and close both finish the activity.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpAgenPenerbangan.UserInterface.View;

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

public class TopUpAgenPenerbanganActivity extends AppCompatActivity {
    FragmentEpaymentActionBinding binding;
    /**
     * Holds the name of the last step shown ("one" or "two"); it is only read to choose the slide
     * animation.
     */
    String step = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Tiket Penerbangan");

        binding =  DataBindingUtil.setContentView(TopUpAgenPenerbanganActivity.this, R.layout.fragment_epayment_action);

        // On first creation step one is shown. After recreation the fragment manager restores the
        // fragments, so only the Back button's visibility is set from the fragment now in the
        // container.
        if (savedInstanceState == null) {
            showFirstStep();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof TopUpAgenStepOneFragment ? View.GONE : View.VISIBLE);
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.imageIconPembayaran.setImageResource(R.drawable.citilink_icon);
        binding.textJenisPembayaran.setText("TOP UP AGEN PENERBANGAN");
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void showFirstStep() {
        binding.btnBack.setVisibility(View.GONE);
        showStep(1, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public void showStepTwo(String agentName, String providerId, String agentCode, String minAmount, String amount, String mlpoRef, String fee) {
        binding.btnBack.setVisibility(View.VISIBLE);
        // Arguments are placed by position in showStep: bank, branch, loket and billing number go
        // in as null, and providerId onward fill the later slots.
        showStep(2, null, null, null, null, providerId, agentCode, agentName, minAmount, amount, mlpoRef, fee, null, null);
    }

    public void showStep(int step, String bankCode, String kodeCabang, String kodeLoket, String billingNumber, String providerId, String agentCode, String agentName, String minAmount, String amount, String mlpoRef, String fee, String total_amount, String pin) {
        Fragment fragment = null;

        switch (step) {
            case 1:
                this.step = "one";

                fragment = new TopUpAgenStepOneFragment();
                break;
            case 2:
                this.step = "two";

                fragment = new TopUpAgenStepTwoFragment();
                Bundle bundle = new Bundle();
                // When reached from showStepTwo, kodeMitra, kodeCabang, kodeLoket and reffNum are
                // stored as null.
                bundle.putString("kodeMitra", bankCode);
                bundle.putString("kodeCabang", kodeCabang);
                bundle.putString("kodeLoket", kodeLoket);
                bundle.putString("minAmount", minAmount);
                bundle.putString("mlpoRef", mlpoRef);
                bundle.putString("providerId", providerId);
                bundle.putString("agentCode", agentCode);
                bundle.putString("agentName", agentName);
                bundle.putString("amount", amount);
                bundle.putString("reffNum", billingNumber);
                bundle.putString("fee", fee);
                fragment.setArguments(bundle);
                break;
        }

        if(fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();

            // Later steps slide in from the right; step one appears without animation.
            if (this.step.equalsIgnoreCase("two") || this.step.equalsIgnoreCase("three")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            // add, not replace, keeps the earlier fragment under the new one, and each call pushes
            // a back-stack entry. Going back from step two to step one therefore stacks a new
            // step-one fragment.
            transaction.add(R.id.container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public Button getActionButton() {
        return binding.btnNext;
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    /**
     * Sets the close button to the same back action as in onCreate.
     */
    public void bindBackButton() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back finishes the whole activity and does not pop the fragment back stack.
        finish();
    }

}
