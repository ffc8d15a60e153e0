/*
 * Hosts the multi-step payment flow in a single container and swaps fragments through showStep.
 * Step 1 picks a provider and customer id, step 2 shows the bill and takes a PIN, and step 3 is a
 * separate PIN screen. The Next, back and close buttons belong to the activity, and fragments set
 * their own listeners on them when attached. Data moves from ProviderFragment through
 * showBillDetail into a Bundle that BillFragment reads back by the same keys.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.UserInterface.View;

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

public class PdamActivity extends AppCompatActivity {

    FragmentEpaymentActionBinding binding;
    /**
     * Name of the step last shown, "one" to "three"; it is null until the first showStep.
     */
    String currentStep = null;

    /**
     * Goes back to step 1 and hides back, since there is no earlier step. It commits a new
     * transaction rather than popping the back stack.
     */
    public void showProviderStep() {
        this.showStep(1, null, null, null, null, null, null, null, null,null, null, null,null, null, null);
        binding.btnBack.setVisibility(View.GONE);
    }

    /**
     * Builds the fragment for step 1, 2 or 3 and replaces the container content; any other number
     * leaves fragment null and changes nothing. Only step 2 uses the string parameters, packing
     * them under the keys BillFragment reads; for example, response goes under "respons".
     */
    public void showStep(int step, String providerId, String billingId, String customerName, String response,
            String bl_th, String penalti, String kubikasi, String amount, String adminFee,
            String nominalTagihan, String totalTagihan,
            String providerName, String billerCode, String pdamType) {
        Fragment fragment = null;
        switch (step) {
            case 1:
                fragment = new ProviderFragment();
                this.currentStep = "one";
                break;
            case 2:
                fragment = new BillFragment();
                Bundle b = new Bundle();
                b.putString("providerId", providerId);
                b.putString("billingId", billingId);
                b.putString("customerName", customerName);
                b.putString("respons", response);
                b.putString("bl_th", bl_th);
                b.putString("penalti", penalti);
                b.putString("kubikasi", kubikasi);
                b.putString("amount", amount);
                b.putString("adminFee", adminFee);
                b.putString("nominalTagihan", nominalTagihan);
                b.putString("totalTagihan", totalTagihan);
                b.putString("providerName", providerName);
                b.putString("billerCode", billerCode);
                b.putString("pdamType", pdamType);
                fragment.setArguments(b);
                this.currentStep = "two";
                break;
            case 3:
                fragment = new PinFragment();
                this.currentStep = "three";
                break;
        }
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Animate to next step
            if (this.currentStep.equalsIgnoreCase("two") || this.currentStep.equalsIgnoreCase("three")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            transaction.replace(R.id.container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Called by ProviderFragment after a successful inquiry. It shows step 2 and makes back
     * visible.
     */
    public void showBillDetail(String providerId, String billingId, String customerName, String response,
            String bl_th, String penalti, String kubikasi, String amount, String adminFee,
            String nominalTagihan, String totalTagihan,
            String providerName, String billerCode, String pdamType) {
        this.showStep(2, providerId, billingId, customerName, response, bl_th, penalti, kubikasi, amount, adminFee, nominalTagihan, totalTagihan, providerName, billerCode, pdamType);
        binding.btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * Exposes the shared Next button so each step can attach its own click listener.
     */
    public Button getNextButton() {
        return binding.btnNext;
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    /**
     * Makes the close button behave like system back, which ends the whole flow.
     */
    public void setupBackButton() {
        this.binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Finishes the activity outright on whatever step is showing, instead of popping the fragment
     * back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("PDAM");
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);
        // A fresh start shows step 1. After recreation, the fragment manager restores the last
        // fragment itself, so only back-button visibility is rebuilt: hidden when the restored
        // fragment is a ProviderFragment.
        if (savedInstanceState == null) {
            showProviderStep();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProviderFragment ? View.GONE : View.VISIBLE);
        }
        binding.imageIconPembayaran.setImageResource(R.drawable.pdam_icon);
        binding.textJenisPembayaran.setText("PEMBAYARAN PDAM & IPL");
    }

    /**
     * The toolbar up arrow acts like back and so also finishes the activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
