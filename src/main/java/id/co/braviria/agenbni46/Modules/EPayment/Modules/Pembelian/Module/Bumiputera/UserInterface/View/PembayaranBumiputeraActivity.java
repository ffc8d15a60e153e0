/*
 * Hosts the Bumiputera payment flow in one container, switching between step fragments. It owns
 * the shared back, next and close buttons, which the fragments wire up. showInitialStep puts
 * BumiputeraStepOneFragment in place. Once an inquiry succeeds, showPaymentForm packs the results
 * into a Bundle and swaps in BumiputeraPaymentFragment. Back, close and up navigation all end in
 * finish, so leaving any step closes the whole flow.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Bumiputera.UserInterface.View;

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

public class PembayaranBumiputeraActivity extends AppCompatActivity{
    FragmentEpaymentActionBinding binding;
    /**
     * Holds "one" or "two" once showStep picks a fragment. After a restore it stays null until
     * showStep runs again.
     */
    String currentStep = null;

    public void showInitialStep(){
        binding.btnBack.setVisibility(View.GONE);
        // Step one needs no inquiry data, so every value is null.
        showStep(1,null, null, null, null, null, null, null, null, null, null, null, null,null, null, null, null, null, null,null);
    }

    public void showStep(int number,
                         String paymentType,
                         String amount,
                         String billingId,
                         String currCode,
                         String frequency,
                         String customerName,
                         String billInfo,
                         String prodCode,
                         String dueDateMonth,
                         String billAmount,
                         String billPremi,
                         String billPremiPolis,
                         String dueDateYear,
                         String minValue,
                         String polisStatus,
                         String payProof,
                         String errorNum,
                         String fee,
                         String total_amount){
        Fragment fragment = null;
        // Any number other than 1 or 2 leaves fragment null, so nothing is shown and currentStep
        // keeps its value.
        switch (number){
            case 1:
                fragment = new BumiputeraStepOneFragment();
                currentStep = "one";
                break;
            case 2:

                fragment = new BumiputeraPaymentFragment();
                Bundle bundle = new Bundle();
                // The payment fragment receives the inquiry values only through these keys. The
                // type is stored under "payment_type".
                bundle.putString("payment_type", paymentType);
                bundle.putString("amount", amount);
                bundle.putString("billingId", billingId);
                bundle.putString("currCode", currCode);
                bundle.putString("frequency", frequency);
                bundle.putString("customerName", customerName);
                bundle.putString("billInfo", billInfo);
                bundle.putString("prodCode", prodCode);
                bundle.putString("dueDateMonth", dueDateMonth);
                bundle.putString("billAmount", billAmount);
                bundle.putString("billPremi", billPremi);
                bundle.putString("billPremiPolis", billPremiPolis);
                bundle.putString("dueDateYear", dueDateYear);
                bundle.putString("minValue", minValue);
                bundle.putString("polisStatus", polisStatus);
                bundle.putString("payProof", payProof);
                bundle.putString("errorNum", errorNum);
                bundle.putString("fee", fee);
                bundle.putString("total_amount", total_amount);
                fragment.setArguments(bundle);
                currentStep = "two";
                break;
        }
        if (fragment != null){
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Step one appears without animation; step two slides in from the right.
            if(currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three") || currentStep.equalsIgnoreCase("four") ){
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            fragmentTransaction.replace(R.id.container, fragment);
            // Entries are added to the back stack, but onBackPressed finishes the activity instead
            // of popping them.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    public void showPaymentForm(String paymentType, String amount, String billingId, String currCode, String frequency, String customerName, String billInfo, String prodCode, String dueDateMonth, String billAmount, String billPremi, String billPremiPolis, String dueDateYear, String minValue, String polisStatus, String payProof, String errorNum, String fee , String total){
        // The back button is shown from step two onward and hidden again by showInitialStep.
        binding.btnBack.setVisibility(View.VISIBLE);
        showStep(2, paymentType, amount, billingId, currCode, frequency, customerName, billInfo, prodCode, dueDateMonth, billAmount, billPremi, billPremiPolis, dueDateYear, minValue, polisStatus, payProof, errorNum, fee, total);
    }

    public Button getSubmitButton(){
        return binding.btnNext;
    }

    public ImageButton getBackButton(){
        return binding.btnBack;
    }

    public void setBackListener(){
        binding.btnClose.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                PembayaranBumiputeraActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed(){
            // Back ends the whole flow at any step rather than returning to the previous fragment.
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setTitle("ASURANSI BUMIPUTERA");

        binding =  DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);
        // On a fresh start, step one is added. After recreation the fragment manager restores the
        // last fragment itself, so only the back button's visibility is rebuilt from that
        // fragment's type.
        if (savedInstanceState == null) {
            showInitialStep();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof BumiputeraStepOneFragment ? View.GONE : View.VISIBLE);
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                PembayaranBumiputeraActivity.this.onBackPressed();
            }
        });

        binding.imageIconPembayaran.setImageResource(R.drawable.bumiputera);
        binding.textJenisPembayaran.setText("ASURANSI BUMIPUTERA");
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Up navigation reuses onBackPressed, so it also finishes; returning true marks it as
        // handled.
        onBackPressed();
        return true;
    }
}
