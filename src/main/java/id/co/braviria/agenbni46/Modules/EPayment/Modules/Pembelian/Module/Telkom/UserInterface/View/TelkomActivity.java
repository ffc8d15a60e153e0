/*
 * Hosts the Telkom payment steps in one activity. The shared layout supplies the header, the close
 * button and btnNext, and each step is a fragment swapped into R.id.container. showInputForm shows
 * the entry form. showDetails shows the inquiry result, with every bill value handed over as
 * Bundle arguments. Fragments get the shared pay button through getPayButton and attach their own
 * click handling. Back, close and up navigation all finish the activity instead of stepping back
 * through the fragments.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;

public class TelkomActivity extends AppCompatActivity {

    /**
     * Records the last step shown as "one", "two" or "three". The int parameter of showFragment
     * shadows it, so the field is always reached through this.
     */
    String fragmentKey = null;
    FragmentEpaymentActionBinding binding;

    /**
     * Maps a step number to a fragment. Steps 2 and 3 receive the values as String arguments under
     * keys equal to the parameter names; step 1 ignores every value.
     */
    private void showFragment(int fragmentKey, String ket, String reffNum, String NPWP, String amount
            ,String customername ,String nomortelpon ,String codearea ,String divreCode ,String paymentFlag
                            ,String amountBill ,String datelCode ,String billAmount1 ,String billRef1 ,String billAmount2
            ,String billRef2 ,String billAmount3 ,String billRef3 ,String biayaAdmin){

        // Stays null for any key other than 1 to 3, in which case no transaction is started and
        // fragmentKey is left unchanged.
        Fragment fragment = null;

        switch (fragmentKey){
            case 1 :
                fragment = new TelkomFragment();
                this.fragmentKey = "one";
                break;
            case 2 :
                fragment = new TelkomInquiryFragment();
                Bundle bundleinquiry = new Bundle();
                bundleinquiry.putString("ket", ket);
                bundleinquiry.putString("reffNum", reffNum);
                bundleinquiry.putString("NPWP", NPWP);
                bundleinquiry.putString("amount", amount);
                bundleinquiry.putString("customername", customername);
                bundleinquiry.putString("nomortelpon", nomortelpon);
                bundleinquiry.putString("codearea", codearea);
                bundleinquiry.putString("divreCode", divreCode);
                bundleinquiry.putString("paymentFlag", paymentFlag);
                bundleinquiry.putString("amountBill", amountBill);
                bundleinquiry.putString("datelCode", datelCode);
                bundleinquiry.putString("billAmount1", billAmount1);
                bundleinquiry.putString("billRef1", billRef1);
                bundleinquiry.putString("billAmount2", billAmount2);
                bundleinquiry.putString("billRef2", billRef2);
                bundleinquiry.putString("billAmount3", billAmount3);
                bundleinquiry.putString("billRef3", billRef3);
                bundleinquiry.putString("biayaAdmin", biayaAdmin);
                fragment.setArguments(bundleinquiry);
                this.fragmentKey = "two";
                break;
            case 3 :
                fragment = new TelkomPaymentFragment();
                // Carries the same keys as the inquiry bundle except biayaAdmin, which is not put
                // here.
                Bundle bundlepayment = new Bundle();
                bundlepayment.putString("ket", ket);
                bundlepayment.putString("reffNum", reffNum);
                bundlepayment.putString("NPWP", NPWP);
                bundlepayment.putString("amount", amount);
                bundlepayment.putString("customername", customername);
                bundlepayment.putString("nomortelpon", nomortelpon);
                bundlepayment.putString("codearea", codearea);
                bundlepayment.putString("divreCode", divreCode);
                bundlepayment.putString("paymentFlag", paymentFlag);
                bundlepayment.putString("amountBill", amountBill);
                bundlepayment.putString("datelCode", datelCode);
                bundlepayment.putString("billAmount1", billAmount1);
                bundlepayment.putString("billRef1", billRef1);
                bundlepayment.putString("billAmount2", billAmount2);
                bundlepayment.putString("billRef2", billRef2);
                bundlepayment.putString("billAmount3", billAmount3);
                bundlepayment.putString("billRef3", billRef3);
                fragment.setArguments(bundlepayment);
                this.fragmentKey = "three";
                break;



        }

        if(fragment != null){

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            // Only steps two and three slide in from the right; the first form appears without an
            // animation.
            if(this.fragmentKey.equalsIgnoreCase("two") || this.fragmentKey.equalsIgnoreCase("three"))
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,R.anim.slide_out_left);

            // replace removes the fragment currently in the container. The back stack entry is
            // never popped by the back key, because onBackPressed finishes the activity.
            fragmentTransaction.replace(R.id.container,fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

        }
    }

    public void showInputForm() {
        // Step 1 reads no bill values, so every argument is null.
        showFragment(1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public void showDetails(String ket, String reffNum, String NPWP, String amount
            ,String customername ,String nomortelpon ,String codearea ,String divreCode ,String paymentFlag
            ,String amountBill ,String datelCode ,String billAmount1 ,String billRef1 ,String billAmount2
            ,String billRef2 ,String billAmount3 ,String billRef3 ,String biayaAdmin) {
        showFragment(2, ket, reffNum, NPWP, amount, customername, nomortelpon, codearea, divreCode, paymentFlag, amountBill,
                datelCode, billAmount1, billRef1, billAmount2, billRef2, billAmount3, billRef3, biayaAdmin);
    }

    /**
     * The pay button lives in the activity layout, not in the fragments, so each fragment that
     * sets a click listener replaces the one set before it.
     */
    public Button getPayButton(){
        return binding.btnNext;
    }


    @Override
    public void onBackPressed() {
        // Finishes the whole activity from any step instead of returning to the previous fragment.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.fragment_epayment_action);
        // Adds the form only on a fresh start. After recreation the fragment manager restores the
        // fragment that was showing, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            showInputForm();
        }

        binding.imageIconPembayaran.setImageResource(R.drawable.telkom);
        binding.textJenisPembayaran.setText("Telkom Pay");
        // The close button follows the same path as the back key.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks up navigation as handled once the activity is finishing.
        onBackPressed();
        return true;
    }


}
