/*
 * Hosts the two-step personal loan flow in R.id.container, with shared Next, Back and Close
 * buttons whose listeners the current step fragment sets. showStep swaps in a new step fragment;
 * step two receives the bank code, card number and amount as arguments under the keys
 * PersonalLoanDetailsFragment reads. The Back button shows only on step two. A back press or Close
 * finishes the whole activity instead of returning to an earlier step.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PersonalLoan.UserInterface.View;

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

public class PersonalLoanActivity extends AppCompatActivity {
    FragmentEpaymentActionBinding binding;
    /**
     * Holds "one" or "two" after a step is shown and decides whether the slide animation is used;
     * it stays null until showStep runs.
     */
    String step = null;

    public void showStepOne() {
        binding.btnBack.setVisibility(View.GONE);
        showStep(1, null, null, null);
    }

    /**
     * A step number other than 1 or 2 leaves the fragment null, so nothing changes on screen.
     */
    public void showStep(int step, String bankCode, String loanNumber, String nominal) {
        Fragment fragment = null;
        FragmentTransaction transaction;

        switch (step) {
            case 1:
                fragment = new BankSelectorFragment();
                this.step = "one";
                break;
            case 2:
                fragment = new PersonalLoanDetailsFragment();
                Bundle args = new Bundle();
                // These keys must match the getString keys in
                // PersonalLoanDetailsFragment.bindDetails.
                args.putString("bankCode", bankCode);
                args.putString("cardNum", loanNumber);
                args.putString("amount", nominal);
                fragment.setArguments(args);
                this.step = "two";
                break;
        }

        if (fragment != null) {
            transaction = getSupportFragmentManager().beginTransaction();

            // Slide animation for every step after the first
            if (this.step.equalsIgnoreCase("two") || this.step.equalsIgnoreCase("three") || this.step.equalsIgnoreCase("four")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            // Replacing the container keeps only one step fragment on screen at a time.
            transaction.replace(R.id.container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public void showStepTwo(String bankCode, String loanNumber, String nominal) {
        binding.btnBack.setVisibility(View.VISIBLE);
        showStep(2, bankCode, loanNumber, nominal);
    }

    public Button getNextButton() {
        return binding.btnNext;
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    /**
     * Points Close at onBackPressed; step fragments call this after the activity is created.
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
     * Leaves the flow from any step, without popping the fragment back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Pinjaman/Personal Loan");

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);
        // On a fresh start, step one is added. After recreation the fragment manager restores the
        // current fragment, so only the Back button's visibility is worked out again from its
        // type.
        if (savedInstanceState == null) {
            showStepOne();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof BankSelectorFragment ? View.GONE : View.VISIBLE);
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.imageIconPembayaran.setImageResource(R.drawable.banking_hsbc);
        binding.textJenisPembayaran.setText("PINJAMAN/PERSONAL LOAN");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
