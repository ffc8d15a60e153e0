/*
 * Hosts the GO-PAY top-up flow as a sequence of fragments swapped into one container. The activity
 * owns the shared header, back, close and action buttons, and the fragments rewire them. Step one
 * collects the input, step two carries the inquiry results in its arguments, and step three shows
 * the PIN screen. The back button is hidden only on step one. The back key, the close button and
 * up navigation all finish the activity instead of stepping back.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay.UserInterface.View;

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

public class TopUpGoPayActivity extends AppCompatActivity {
    FragmentEpaymentActionBinding binding;
    /**
     * Holds the name of the step last chosen by showStep; it decides whether a slide animation is
     * applied.
     */
    String currentStep = null;


    public void showFirstStep() {
        binding.btnBack.setVisibility(View.GONE);
        showStep(1, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null);
    }

    public void showStep(int step, String payment_type, String channel,
                         String mcp_id, String customerName, String currency,
                         String totalAmount, String fee, String companyCode,
                         String customerNumber, String requestId,
                         String inquiryStatus, String inquiryReason,
                         String reference, String biaya_loket
    ) {
        Fragment fragment = null;
        // Steps 1 and 3 get no arguments; only step 2 receives the inquiry values. Any other step
        // number leaves fragment null, so nothing changes on screen and currentStep keeps its
        // previous value.
        switch (step) {
            case 1:
                fragment = new TopUpGoPayStepOneFragment();
                currentStep = "one";
                break;
            case 2:
                fragment = new TopUpGoPayFragment();
                // The keys written here are the ones TopUpGoPayPinFragment reads in onCreateView.
                // That fragment's back button calls showConfirmation with those values to rebuild
                // this step.
                Bundle bundle = new Bundle();
                bundle.putString("payment_type", payment_type);
                bundle.putString("channel", channel);
                bundle.putString("mcp_id", mcp_id);
                bundle.putString("h_customerName", customerName);
                bundle.putString("h_currency", currency);
                bundle.putString("h_totalAmount", totalAmount);
                bundle.putString("c_fee", fee);
                bundle.putString("h_companyCode", companyCode);
                bundle.putString("h_customerNumber", customerNumber);
                bundle.putString("h_requestID", requestId);
                bundle.putString("h_inquiryStatus", inquiryStatus);
                bundle.putString("h_inquiryReason", inquiryReason);
                bundle.putString("h_reference", reference);
                bundle.putString("biaya_loket",biaya_loket);

                fragment.setArguments(bundle);
                currentStep = "two";
                break;
            case 3:
                fragment = new TopUpGoPayPinFragment();
                currentStep = "three";
                break;
            default:
                break;
        }

        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();
            // Steps after the first slide in from the right; step one replaces the container with
            // the default transition.
            if (currentStep.equalsIgnoreCase("two")
                    || currentStep.equalsIgnoreCase("three")
                    || currentStep.equalsIgnoreCase("four")) {
                transaction.setCustomAnimations(R.anim.slide_in_right,
                        R.anim.slide_out_left);
            }
            transaction.replace(R.id.container, fragment);
            // Each step is added to the back stack, but onBackPressed below finishes the activity,
            // so the back key never pops these entries.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
    public void showConfirmation(String payment_type, String channel, String mcp_id, String customerName, String currency, String totalAmount, String fee, String companyCode, String customerNumber, String requestId,
                             String inquiryStatus, String inquiryReason, String reference, String biaya_loket) {
        binding.btnBack.setVisibility(View.VISIBLE);
        showStep(2, payment_type, channel, mcp_id, customerName, currency, totalAmount, fee, companyCode, customerNumber, requestId,
                inquiryStatus, inquiryReason, reference,biaya_loket);
    }

    /**
     * Fragments take this shared button and set their own click listener on it, so it acts for
     * whichever fragment set a listener last.
     */
    public Button getActionButton() {
        return binding.btnNext;
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    /**
     * Wires the close button, not btnBack, to onBackPressed, which onCreate also does.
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

        setTitle("Top Up GO-PAY");
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);
        // On a fresh start, step one is shown. After recreation, the fragment manager restores the
        // last fragment itself, so only the back button's visibility is reset, based on which
        // fragment is in the container.
        if (savedInstanceState == null) {
            showFirstStep();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof TopUpGoPayStepOneFragment ? View.GONE : View.VISIBLE);
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        binding.imageIconPembayaran.setImageResource(R.drawable.gopay_icon);
        binding.textJenisPembayaran.setText("Top Up GO-PAY");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
