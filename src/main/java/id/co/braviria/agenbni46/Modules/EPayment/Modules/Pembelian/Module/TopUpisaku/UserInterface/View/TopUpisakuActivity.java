/*
 * Runs the i.saku top-up as a series of fragments in R.id.container: step 1 is input, step 2 is
 * confirmation and step 3 is the PIN. The input step calls showConfirmation with the inquiry
 * values, which are packed into a Bundle for step 2. The back-arrow button is hidden only on step
 * 1. Each step replaces the container and is pushed on the back stack. Because onBackPressed
 * finishes the activity, system back, the close button and the up arrow all leave the whole flow.
 * The fragments rebind the shared action and header buttons to their own handlers.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpisaku.UserInterface.View;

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

public class TopUpisakuActivity extends AppCompatActivity {

    FragmentEpaymentActionBinding binding;
    /**
     * Tag of the step most recently built by showStep. It is set before the transaction and read
     * only to choose the slide animation.
     */
    String stepTag = null;
    public TopUpisakuActivity(){}


    public void showStepOne() {
        binding.btnBack.setVisibility(View.GONE);
        // Step one uses none of the data arguments, so all of them are null.
        showStep(1, null, null,null,null,null,null,null,null, null, null, null, null, null, null);
    }
    /**
     * A step other than 1, 2 or 3 leaves fragment null and does nothing. The data arguments are
     * put in a Bundle only for step 2.
     */
    public void showStep(int step, String ket, String h_VANumber, String h_BillAmount, String h_BillName, String reffNum, String biaya_loket, String biaya_adm, String h_Info1, String h_Info2, String h_Info3, String h_Info4, String h_Info5, String h_totalAmount, String loket_totalAmount) {
        Fragment fragment = null;
        switch (step) {
            case 1:
                fragment = new TopUpisakuInputFragment();
                stepTag ="one";
                break;
            case 2:
                fragment = new TopUpisakuStepTwoFragment();
                Bundle stepTwoData = new Bundle();
                stepTwoData.putString("ket", ket);
                stepTwoData.putString("h_VANumber", h_VANumber);
                stepTwoData.putString("h_BillAmount", h_BillAmount);
                stepTwoData.putString("h_BillName", h_BillName);
                stepTwoData.putString("reffNum", reffNum);
                stepTwoData.putString("biaya_loket", biaya_loket);
                stepTwoData.putString("biaya_adm", biaya_adm);
                stepTwoData.putString("h_Info1", h_Info1);
                stepTwoData.putString("h_Info2", h_Info2);
                stepTwoData.putString("h_Info3", h_Info3);
                stepTwoData.putString("h_Info4", h_Info4);
                stepTwoData.putString("h_Info5", h_Info5);
                stepTwoData.putString("h_totalAmount", h_totalAmount);
                stepTwoData.putString("loket_totalAmount", loket_totalAmount);

                fragment.setArguments(stepTwoData);
                stepTag = "two";
                break;
            case 3:
                fragment = new TopUpisakuPinFragment();
                stepTag = "three";
                break;
        }

        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Only the tags "two" and "three" are ever set and match here, so step one appears
            // without the slide animation.
            if(stepTag.equalsIgnoreCase("two") || stepTag.equalsIgnoreCase("three") || stepTag.equalsIgnoreCase("four")) fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            fragmentTransaction.replace(R.id.container, fragment);
            // Each step is pushed on the back stack, yet onBackPressed below finishes the activity
            // instead of popping it.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();


        }
    }


    /**
     * Shows the back button and opens step 2. The PIN step's header button also calls this with
     * its stored values, which pushes a new confirmation fragment rather than popping back to the
     * old one.
     */
    public void showConfirmation(String ket, String h_VANumber, String h_BillAmount, String h_BillName, String reffNum, String biaya_loket, String biaya_adm, String h_Info1, String h_Info2, String h_Info3, String h_Info4, String h_Info5, String h_totalAmount, String loket_totalAmount){
        binding.btnBack.setVisibility(View.VISIBLE);
        showStep(2, ket, h_VANumber, h_BillAmount, h_BillName, reffNum, biaya_loket, biaya_adm, h_Info1, h_Info2, h_Info3, h_Info4, h_Info5, h_totalAmount, loket_totalAmount);
    }

    /**
     * The activity owns this button. Each fragment sets its own click listener on it in
     * onActivityCreated, so the latest fragment's handler replaces the previous one.
     */
    public Button getActionButton(){
        return binding.btnNext;
    }

    public ImageButton getHeaderButton(){
        return binding.btnBack;
    }


    /**
     * Sets the same close handler that onCreate sets, so calling it again has no added effect.
     */
    public void bindBackButton(){
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        setTitle("Top Up i.saku");
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // On a fresh start step one is shown. After recreation the fragment manager restores the
        // container, so only the back button's visibility is recomputed from the restored
        // fragment.
        if (savedInstanceState == null) {
            showStepOne();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof TopUpisakuInputFragment ? View.GONE : View.VISIBLE);
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.imageIconPembayaran.setImageResource(R.drawable.isaku_icon);
        binding.textJenisPembayaran.setText("Top Up i.saku");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    }
