/*
 * Hosts the postpaid electricity payment pages in one container and moves between them. Page 1 is
 * the input, page 2 confirmation, page 3 the PIN step and page 4 the receipt. Each page calls back
 * into showPaymentForm, showStepOne or showSuccess. Those call showFragment, which packs values
 * into a Bundle under the keys each page reads and replaces the container. Pages take the shared
 * submit button through getSubmitButton and set the close button through setupBackListener or
 * setupResetListener, so the listener set by the newest page is the one in effect. Back and up
 * both end the activity.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.UserInterface.View;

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

public class PembayaranPLNPascaBayarActivity extends AppCompatActivity {

    FragmentEpaymentActionBinding binding;

    /**
     * Records which page was shown last; showFragment reads it to choose the transition animation.
     */
    String currentTag = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // On a fresh start, the input form is shown. After recreation, the fragment manager
        // restores the pages, so only the back button is hidden.
        if (savedInstanceState == null) {
            showPaymentForm();
        } else {
            binding.btnBack.setVisibility(View.GONE);
        }

        binding.imageIconPembayaran.setImageResource(R.drawable.pln_icon);
        binding.textJenisPembayaran.setText("PEMBAYARAN PLN PASCABAYAR");

    }

    /**
     * Up navigation uses the same path as back and finishes the activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }




    // Page 4 reuses the first ten values as time, customerId, customerName, daya, bl_th,
    // stand_meter, amount, switcherRefNum, adminFeeParam and accountNum.
    private void showFragment(int page, String systemId, String channelId, String feeId, String clientId,
                              String amount, String adminFeeParam, String responseData, String customerId,
                              String customerName, String customGroup2, String categoryUsed, String slaLwbp1,
                              String sahLwbp1, String billPeriode1, String billStatus){

        Fragment fragment = null;

        // Only pages 1 to 4 make a fragment; any other number leaves fragment null, and the
        // container is left as it was.
        switch (page){

            case 1:
                fragment = new PaymentInputFragment();
                currentTag = "one";
                break;


            case 2:
                fragment = new PaymentStepOneFragment();
                Bundle args1 = new Bundle();
                args1.putString("systemId", systemId);
                args1.putString("channelId", channelId);
                args1.putString("feeId", feeId);
                args1.putString("cliendId", clientId);
                args1.putString("amount", amount);
                args1.putString("adminfreeparam", adminFeeParam);
                args1.putString("responedata", responseData);
                args1.putString("customerId", customerId);
                args1.putString("customerName", customerName);
                args1.putString("customGroup2", customGroup2);
                args1.putString("categoryUsed", categoryUsed);
                args1.putString("slalwbp1", slaLwbp1);
                args1.putString("sahlwbp1", sahLwbp1);
                args1.putString("billPeriode1", billPeriode1);
                args1.putString("billStatus", billStatus);
                fragment.setArguments(args1);
                currentTag = "two";
                break;


            case 3:
                fragment = new PaymentStepTwoFragment();
                Bundle args2 = new Bundle();
                args2.putString("systemId", systemId);
                args2.putString("channelId", channelId);
                args2.putString("feeId", feeId);
                args2.putString("cliendId", clientId);
                args2.putString("amount", amount);
                args2.putString("adminfreeparam", adminFeeParam);
                args2.putString("responedata", responseData);
                args2.putString("customerId", customerId);
                args2.putString("customerName", customerName);
                args2.putString("customGroup2", customGroup2);
                args2.putString("categoryUsed", categoryUsed);
                args2.putString("slalwbp1", slaLwbp1);
                args2.putString("sahlwbp1", sahLwbp1);
                args2.putString("billPeriode1", billPeriode1);
                args2.putString("billStatus", billStatus);
                fragment.setArguments(args2);
                currentTag = "three";
                break;


            // The argument names here follow the page-4 order given in the comment above
            // showFragment.
            case 4:
                fragment = new PaymentSuccessFragment();
                Bundle args3 = new Bundle();
                args3.putString("time", systemId);
                args3.putString("customerId", channelId);
                args3.putString("customerName", feeId);
                args3.putString("daya", clientId);
                args3.putString("bl_th", amount);
                args3.putString("stand_meter", adminFeeParam);
                args3.putString("amount", responseData);
                args3.putString("switcherRefNum", customerId);
                args3.putString("adminFeeParam", customerName);
                args3.putString("accountNum", customGroup2);
                fragment.setArguments(args3);
                currentTag = "four";
                break;

        }

        if(fragment != null){
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            // Pages 2 to 4 slide in from the right, while page 1 uses the default transition.
            if(currentTag.equalsIgnoreCase("two") || currentTag.equalsIgnoreCase("three") || currentTag.equalsIgnoreCase("four"))
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);

            fragmentTransaction.replace(R.id.container, fragment);
            // Every page is put on the back stack. Because onBackPressed calls finish, the back
            // key closes the activity and does not step through that stack.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Passes null for every value because page 1 reads no arguments. The back button is hidden on
     * the input form.
     */
    public void showPaymentForm(){
        showFragment(1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        binding.btnBack.setVisibility(View.GONE);
    }

    /**
     * Ten values fill the first ten positions of showFragment, and the last five are null. The
     * back and close buttons are hidden, and the submit button becomes "OKE", which the success
     * page uses to leave.
     */
    public void showSuccess(String time, String customerId, String customerName, String power, String blTh, String standMeter, String amount, String switcherRefNum, String adminFeeParam, String accountNum){
        showFragment(4, time, customerId, customerName, power, blTh, standMeter, amount, switcherRefNum, adminFeeParam, accountNum,
                null, null, null, null, null);
        binding.btnBack.setVisibility(View.GONE);
        binding.btnClose.setVisibility(View.GONE);

        binding.btnNext.setText("OKE");
    }
    /**
     * Used by the input page after an inquiry and by page 3's back button; both pass the same
     * fifteen values in the same order.
     */
    public void showStepOne(String systemId, String channelId, String feeId, String clientId, String amount, String adminFeeParam, String responseData, String customerId,
                            String customerName, String customGroup2, String categoryUsed, String slaLwbp1, String sahLwbp1, String billPeriode1, String billStatus){
        showFragment(2, systemId, channelId, feeId, clientId, amount, adminFeeParam, responseData, customerId, customerName, customGroup2, categoryUsed, slaLwbp1,
                sahLwbp1, billPeriode1, billStatus);
        binding.btnBack.setVisibility(View.GONE);
    }
    /**
     * The pages attach their own click listeners here, each replacing the previous one.
     */
    public Button getSubmitButton(){
        return binding.btnNext;
    }

    public ImageButton getBackButton(){
     return binding.btnBack;
    }


    /**
     * Makes the close button leave the activity; the input page uses this.
     */
    public void setupBackListener(){
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Makes the close button return to a new input form; the confirmation and PIN pages use this.
     */
    public void setupResetListener(){
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPaymentForm();
            }
        });
    }



    /**
     * Skips the default back handling and ends the activity, whichever page is showing.
     */
    @Override
    public void onBackPressed() {

        finish();
    }

}
