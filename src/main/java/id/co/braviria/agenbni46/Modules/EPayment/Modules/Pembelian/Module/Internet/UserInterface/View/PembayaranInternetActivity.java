/*
 * Hosts the two-step internet bill payment flow in one container, swapping a step-one fragment for
 * the inquiry and a step-two fragment for the payment. The fragments call back into it: step one
 * calls showPaymentStep with the inquiry results, and step two calls resetToFirstStep. Both take
 * the shared primary and back buttons through the getters to attach their own handlers. Every
 * fragment change is a replace added to the back stack, but the back key, the close button and the
 * up arrow all finish the activity instead of popping that stack.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Internet.UserInterface.View;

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

public class PembayaranInternetActivity extends AppCompatActivity {

    FragmentEpaymentActionBinding binding;
    /**
     * Records which step was last shown; showStep sets only "one" or "two".
     */
    String currentStep = null;


    /**
     * Hides the back button and pushes a new step-one fragment rather than popping the step-two
     * one.
     */
    public void resetToFirstStep() {
        binding.btnBack.setVisibility(View.GONE);
        showStep(1, null, null, null, null,null, null, null, null, null, null, null,null, null, null, null, null, null, null);
    }

    /**
     * Builds the fragment for the requested step. Step 2 gets all values in an arguments Bundle,
     * under the keys PembayaranInternetStepTwoFragment reads back. Any step other than 1 or 2
     * leaves fragment null and changes nothing.
     */
    public void showStep(int step, String providerId, String ket, String amount, String billNo, String divreCode, String npwp, String customerName, String paymentFlag, String datelCode, String amountBill, String billAmount1, String billAmount2, String billAmount3, String billRef1, String billRef2, String billRef3, String biaya_adm, String total_amount) {
        Fragment fragment = null;
        switch(step) {
            case 1:
                fragment = new PembayaranInternetStepOneFragment();
                currentStep = "one";
                break;
            case 2:
                fragment = new PembayaranInternetStepTwoFragment();
                Bundle b = new Bundle();
                b.putString("providerId", providerId);
                b.putString("ket", ket);
                b.putString("amount", amount);
                b.putString("billNo", billNo);
                b.putString("divreCode", divreCode);
                b.putString("npwp", npwp);
                b.putString("customerName", customerName);
                b.putString("paymentFlag", paymentFlag);
                b.putString("datelCode", datelCode);
                b.putString("amountBill", amountBill);
                b.putString("billAmount1", billAmount1);
                b.putString("billAmount2", billAmount2);
                b.putString("billAmount3", billAmount3);
                b.putString("billRef1", billRef1);
                b.putString("billRef2", billRef2);
                b.putString("billRef3", billRef3);
                b.putString("biaya_adm", biaya_adm);
                b.putString("total_amount", total_amount);
                fragment.setArguments(b);
                currentStep = "two";
                break;
        }

        if(fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // currentStep is never null here, because fragment is non-null only when a case has
            // set it. In practice only step two gets the slide animation, since this class never
            // sets "three" or "four".
            if(currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three") || currentStep.equalsIgnoreCase("four")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            transaction.replace(R.id.container, fragment);
            // Each step is pushed onto the back stack. onBackPressed below finishes the activity,
            // so the back key does not pop this stack.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Called by step one after a successful inquiry; it reveals the back button before showing
     * step two.
     */
    public void showPaymentStep(String providerId, String ket, String amount, String billNo, String divreCode, String npwp, String customerName, String paymentFlag, String datelCode, String amountBill, String billAmount1, String billAmount2, String billAmount3, String billRef1, String billRef2, String billRef3, String biaya_adm, String total_amount) {
        binding.btnBack.setVisibility(View.VISIBLE);
        showStep(2, providerId, ket, amount, billNo, divreCode, npwp, customerName, paymentFlag, datelCode, amountBill, billAmount1, billAmount2, billAmount3, billRef1, billRef2, billRef3, biaya_adm, total_amount);
    }

    public Button getPrimaryButton() {
        return binding.btnNext;
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    /**
     * Lets a fragment re-attach the close handler; it does the same as the handler set in
     * onCreate.
     */
    public void setupBackListener() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Ends the whole flow at once, whichever step is showing.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("Pembayaran Internet");

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);
        // On a fresh start, step one is shown. On recreation the fragment manager restores the
        // current fragment, so only the back button's visibility is recomputed from it.
        if (savedInstanceState == null) {
            resetToFirstStep();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof PembayaranInternetStepOneFragment ? View.GONE : View.VISIBLE);
        }
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.imageIconPembayaran.setImageResource(R.drawable.telkom);
        binding.textJenisPembayaran.setText("Internet");

    }

    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }
}
