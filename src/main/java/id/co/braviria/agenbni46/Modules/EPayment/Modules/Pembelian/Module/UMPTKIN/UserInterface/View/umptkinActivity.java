/*
 * Hosts the two-step payment flow, swapping step fragments inside R.id.container under a shared
 * header of Next, back and close buttons. showStep builds the fragment for a step number and puts
 * step two's values into its argument bundle. It then commits a replace transaction whose
 * back-stack handling depends on the step. The fragments reach the shared buttons through
 * getSubmitButton, getCancelButton and bindBackButton, and each attaches its own listeners. The
 * back arrow's visibility tracks the back stack: showFirstStep hides it, showStepTwo shows it, and
 * a listener hides it whenever the stack empties.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.UMPTKIN.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;

public class umptkinActivity extends AppCompatActivity {
    FragmentEpaymentActionBinding binding;

    /**
     * currentStep is set inside each switch case that creates a fragment, so it is never null when
     * the transaction code reads it.
     */
    String currentStep = null;

    public void showFirstStep() {
        binding.btnBack.setVisibility(View.GONE);
        // Step one takes no arguments, so every data parameter is null.
        showStep(1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Step 1 creates a fragment with no arguments, and step 2 copies all nineteen values into a
     * Bundle under their own names. Any other number leaves the fragment null, so nothing changes.
     */
    public void showStep(int step, final String billerCode, final String univCode, final String billingNumber, final String flexiField, final String univName, final String isRegistration, final String studentId, final String studentName, final String phoneNumber, final String numberOfBills, final String billInfo, final String billAmount, final String billCode, final String totalAmount, final String narration, final String transactionId, final String paymentStatus, final String hostTransactionId, final String fee) {
        Fragment fragment = null;

        switch (step) {
            case 1:
                fragment = new UmptkinStepOneFragment();
                currentStep = "one";
                break;
            case 2:
                fragment = new UmptkinStepTwoFragment();

                Bundle bundle = new Bundle();
                bundle.putString("billerCode", billerCode);
                bundle.putString("univCode", univCode);
                bundle.putString("billingNumber", billingNumber);
                bundle.putString("flexiField", flexiField);
                bundle.putString("univName", univName);
                bundle.putString("isRegistration", isRegistration);
                bundle.putString("studentId", studentId);
                bundle.putString("studentName", studentName);
                bundle.putString("phoneNumber", phoneNumber);
                bundle.putString("numberOfBills", numberOfBills);
                bundle.putString("billInfo", billInfo);
                bundle.putString("billAmount", billAmount);
                bundle.putString("billCode", billCode);
                bundle.putString("totalAmount", totalAmount);
                bundle.putString("narration", narration);
                bundle.putString("transactionId", transactionId);
                bundle.putString("paymentStatus", paymentStatus);
                bundle.putString("hostTransactionId", hostTransactionId);
                bundle.putString("fee", fee);
                fragment.setArguments(bundle);

                currentStep = "two";

                break;
            default :
                break;
        }

        if (fragment != null) {
            FragmentTransaction transaksi = getSupportFragmentManager().beginTransaction();

            // Only steps after the first slide in from the right. Going back to step one replaces
            // the view with no custom animation.
            if (currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three") || currentStep.equalsIgnoreCase("four")) {
                transaksi.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            transaksi.replace(R.id.container, fragment);
            // Steps after the first go on the back stack, so a back press pops the most recently shown
            // step. Step one clears the stack, so a back press on it closes the activity.
            if (currentStep.equalsIgnoreCase("one")) {
                // popBackStackImmediate runs synchronously, so the stack is already empty when the
                // replace below is committed.
                getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                transaksi.addToBackStack(null);
            }
            transaksi.commit();
        }
    }

    public void showStepTwo(final String billerCode, final String univCode, final String billingNumber, final String flexiField, final String univName, final String isRegistration, final String studentId, final String studentName, final String phoneNumber, final String numberOfBills, final String billInfo, final String billAmount, final String billCode, final String totalAmount, final String narration, final String transactionId, final String paymentStatus, final String hostTransactionId, final String fee) {
        // The back arrow is shown before the switch, because step two always goes on the back
        // stack.
        binding.btnBack.setVisibility(View.VISIBLE);
        showStep(2, billerCode, univCode, billingNumber, flexiField, univName, isRegistration, studentId, studentName, phoneNumber, numberOfBills, billInfo, billAmount, billCode, totalAmount, narration, transactionId, paymentStatus, hostTransactionId, fee);
    }

    /**
     * Both step fragments set their own click listener on this button. Whichever was attached last
     * decides what Next does.
     */
    public Button getSubmitButton() {
        return binding.btnNext;
    }

    public ImageButton getCancelButton() {
        return binding.btnBack;
    }

    public void bindBackButton() {
        // onCreate already sets an equivalent listener on btnClose, so calling this again only
        // replaces it with one that does the same thing.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("UMPTKIN");

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // When a back press pops step two, the count drops to 0 and the arrow hides to match step
        // one.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    binding.btnBack.setVisibility(View.GONE);
                }
            }
        });

        // On a fresh start step one is shown. After recreation the fragment manager restores the
        // fragments itself, so only the arrow's visibility is rebuilt from the back stack count
        // for the newly inflated layout.
        if (savedInstanceState == null) {
            showFirstStep();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().getBackStackEntryCount() > 0 ? View.VISIBLE : View.GONE);
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // These set the header icon and label for this payment type.
        binding.imageIconPembayaran.setImageResource(R.drawable.umptkin);
        binding.textJenisPembayaran.setText("UMPTKIN");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like a back press, and returning true marks it as handled.
        onBackPressed();
        return true;
    }
}
