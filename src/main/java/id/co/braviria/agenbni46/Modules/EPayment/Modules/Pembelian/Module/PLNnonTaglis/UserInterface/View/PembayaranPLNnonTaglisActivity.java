/*
 * Hosts the PLN non-taglis payment flow: a header with icon and title, the next, back and close
 * buttons, and a container whose fragment is swapped step by step. showFragment is the single
 * place where steps change. showInputFragment, showStepOne and showSuccessFragment call it with a
 * step type and the flow values, then adjust the shared buttons. Fragments reach this activity by
 * casting, and each installs its own handler on the next button. Back and up both end in finish,
 * so they close the whole flow rather than returning to the previous fragment.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.UserInterface.View;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;

public class PembayaranPLNnonTaglisActivity extends AppCompatActivity {
    /**
     * Name of the current step, "one" to "four", set together with the fragment and used only to
     * pick the slide animation; it is null until the first step is shown.
     */
    String fragmentTag = null;
    FragmentEpaymentActionBinding binding;


    /**
     * Type 1 is the input screen, 2 and 3 the step-one and step-two fragments, and 4 the receipt.
     * Any other type builds nothing and the current screen stays.
     */
    private void showFragment(int type, String systemId, String channelId, String feeId, String ket, String amount, String registrationNum, String areaCode, String transactionCode, String bankAdmin, String languageCode, String transactionName, String registrationDate, String expiryDate, String customerNumber, String customerName, String PLNreffNum, String switcherReffNum, String serviceUnitAddress, String servicePhone, String transactionAmountMinor, String transactionAmount, String billMinorUnit, String billValue, String adminChargeMinor, String adminCharge, String mutationNum, String segmentation, String usedCategory, String switcherCode, String receiptNote1, String receiptNote2, String receiptNote3, String fee, String respon, String clientId) {
        Fragment fragmentTransaction = null;

        switch (type) {
            case 1:
                fragmentTransaction = new PLNnonTaglisInputFragment();
                this.fragmentTag = "one";
                break;
            case 2:
                fragmentTransaction = new PembayaranPLNnonTaglisStepOneFragment();
                // Step one receives every value, each stored under its parameter name.
                Bundle arg = new Bundle();
                arg.putString("systemId", systemId);
                arg.putString("channelId", channelId);
                arg.putString("feeId", feeId);
                arg.putString("ket", ket);
                arg.putString("amount", amount);
                arg.putString("registrationNum", registrationNum);
                arg.putString("areaCode", areaCode);
                arg.putString("transactionCode", transactionCode);
                arg.putString("bankAdmin", bankAdmin);
                arg.putString("languageCode", languageCode);
                arg.putString("transactionName", transactionName);
                arg.putString("registrationDate", registrationDate);
                arg.putString("expiryDate", expiryDate);
                arg.putString("customerNumber", customerNumber);
                arg.putString("customerName", customerName);
                arg.putString("PLNreffNum", PLNreffNum);
                arg.putString("switcherReffNum", switcherReffNum);
                arg.putString("serviceUnitAddress", serviceUnitAddress);
                arg.putString("servicePhone", servicePhone);
                arg.putString("transactionAmountMinor", transactionAmountMinor);
                arg.putString("transactionAmount", transactionAmount);
                arg.putString("billMinorUnit", billMinorUnit);
                arg.putString("billValue", billValue);
                arg.putString("adminChargeMinor", adminChargeMinor);
                arg.putString("adminCharge", adminCharge);
                arg.putString("mutationNum", mutationNum);
                arg.putString("segmentation", segmentation);
                arg.putString("usedCategory", usedCategory);
                arg.putString("switcherCode", switcherCode);
                arg.putString("receiptNote1", receiptNote1);
                arg.putString("receiptNote2", receiptNote2);
                arg.putString("receiptNote3", receiptNote3);
                arg.putString("fee", fee);
                arg.putString("respon", respon);
                arg.putString("clientId", clientId);
                fragmentTransaction.setArguments(arg);
                this.fragmentTag = "two";
                break;
            case 3:
                fragmentTransaction = new PembayaranPLNnonTaglisStepTwoFragment();
                // Same keys as the step-one bundle, so both steps see identical arguments.
                Bundle arg0 = new Bundle();
                arg0.putString("systemId", systemId);
                arg0.putString("channelId", channelId);
                arg0.putString("feeId", feeId);
                arg0.putString("ket", ket);
                arg0.putString("amount", amount);
                arg0.putString("registrationNum", registrationNum);
                arg0.putString("areaCode", areaCode);
                arg0.putString("transactionCode", transactionCode);
                arg0.putString("bankAdmin", bankAdmin);
                arg0.putString("languageCode", languageCode);
                arg0.putString("transactionName", transactionName);
                arg0.putString("registrationDate", registrationDate);
                arg0.putString("expiryDate", expiryDate);
                arg0.putString("customerNumber", customerNumber);
                arg0.putString("customerName", customerName);
                arg0.putString("PLNreffNum", PLNreffNum);
                arg0.putString("switcherReffNum", switcherReffNum);
                arg0.putString("serviceUnitAddress", serviceUnitAddress);
                arg0.putString("servicePhone", servicePhone);
                arg0.putString("transactionAmountMinor", transactionAmountMinor);
                arg0.putString("transactionAmount", transactionAmount);
                arg0.putString("billMinorUnit", billMinorUnit);
                arg0.putString("billValue", billValue);
                arg0.putString("adminChargeMinor", adminChargeMinor);
                arg0.putString("adminCharge", adminCharge);
                arg0.putString("mutationNum", mutationNum);
                arg0.putString("segmentation", segmentation);
                arg0.putString("usedCategory", usedCategory);
                arg0.putString("switcherCode", switcherCode);
                arg0.putString("receiptNote1", receiptNote1);
                arg0.putString("receiptNote2", receiptNote2);
                arg0.putString("receiptNote3", receiptNote3);
                arg0.putString("fee", fee);
                arg0.putString("respon", respon);
                arg0.putString("clientId", clientId);
                fragmentTransaction.setArguments(arg0);
                this.fragmentTag = "three";
                break;
            case 4:
                // The receipt screen takes the first nine values in its own order.
                fragmentTransaction = new PLNnonTaglisSuccessFragment();
                Bundle arg2 = new Bundle();
                arg2.putString("time", systemId);
                arg2.putString("transactionName", channelId);
                arg2.putString("registrationNum", feeId);
                arg2.putString("tgl_reg", ket);
                arg2.putString("customerName", amount);
                arg2.putString("idpel", registrationNum);
                arg2.putString("amount", areaCode);
                arg2.putString("switcherReffNum", transactionCode);
                arg2.putString("fee", bankAdmin);
                fragmentTransaction.setArguments(arg2);
                this.fragmentTag = "four";
                break;
        }
        if (fragmentTransaction != null) {
            FragmentTransaction fT = getSupportFragmentManager().beginTransaction();
            // Only the later steps slide in from the right; the input screen appears without
            // animation.
            if (this.fragmentTag.equalsIgnoreCase("two") || this.fragmentTag.equalsIgnoreCase("three") || this.fragmentTag.equalsIgnoreCase("four")) {
                fT.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            // Each step replaces the previous one in the container and is recorded on the back
            // stack. The back key does not pop it, because onBackPressed finishes the activity.
            fT.replace(R.id.container, fragmentTransaction);
            fT.addToBackStack(null);
            fT.commit();
        }
    }

    public void showInputFragment() {
        // All values are null for the input screen, which reads no arguments.
        showFragment(1, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null);
        // The back button is hidden here and in the other two show methods.
        this.binding.btnBack.setVisibility(View.GONE);
    }

    public void showSuccessFragment(String time, String transactionName, String registrationNum, String tglReg, String customerName, String idpel, String amount, String switcherReffNum, String fee) {
        // The nine receipt values fill the first nine slots, which case 4 maps to the receipt's
        // keys; the rest are null.
        showFragment(4, time, transactionName, registrationNum, tglReg, customerName, idpel, amount, switcherReffNum, fee,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null);
        // The receipt leaves only the next button, relabelled OKE, which the receipt fragment sets
        // to close the activity.
        this.binding.btnBack.setVisibility(View.GONE);
        this.binding.btnClose.setVisibility(View.GONE);
        this.binding.btnNext.setText("OKE");
    }

    public void showStepOne(String systemId, String channelId, String feeId, String ket, String amount, String registrationNum, String areaCode, String transactionCode, String bankAdmin, String languageCode, String transactionName, String registrationDate, String expiryDate, String customerNumber, String customerName, String PLNreffNum, String switcherReffNum, String serviceUnitAddress, String servicePhone, String transactionAmountMinor, String transactionAmount, String billMinorUnit, String billValue, String adminChargeMinor, String adminCharge, String mutationNum, String segmentation, String usedCategory, String switcherCode, String receiptNote1, String receiptNote2, String receiptNote3, String fee, String respon, String clientId) {
        // Receives the inquiry values from the input fragment's fillDetails, in the same order.
        showFragment(2, systemId, channelId, feeId, ket, amount, registrationNum, areaCode, transactionCode, bankAdmin, languageCode, transactionName, registrationDate, expiryDate, customerNumber, customerName, PLNreffNum, switcherReffNum, serviceUnitAddress, servicePhone, transactionAmountMinor, transactionAmount, billMinorUnit, billValue, adminChargeMinor, adminCharge, mutationNum, segmentation, usedCategory, switcherCode, receiptNote1, receiptNote2, receiptNote3, fee, respon, clientId);
        this.binding.btnBack.setVisibility(View.GONE);
    }

    /**
     * Shared by all steps; each fragment sets its own click listener on it, replacing the previous
     * one.
     */
    public Button getSubmitButton() {
        return this.binding.btnNext;
    }

    /**
     * Returns btnBack, not btnClose.
     */
    public ImageButton getBackButton() {
        return this.binding.btnBack;
    }

    /**
     * The close button leaves the flow; setResetClickListener instead makes it start over.
     */
    public void setBackClickListener() {
        this.binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PembayaranPLNnonTaglisActivity.this.onBackPressed();
            }
        });
    }

    public void setResetClickListener() {
        this.binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pushes a fresh input step on top of the current one instead of leaving the
                // activity.
                PembayaranPLNnonTaglisActivity.this.showInputFragment();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Used by back, up, the close button set by setBackClickListener and the receipt's OKE
        // button.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);
        // Skipped on recreation because the fragment manager restores the existing step; adding
        // the input step again would stack a second input fragment.
        if (savedInstanceState == null) {
            showInputFragment();
        }
        // The header icon and title are fixed for this flow.
        this.binding.imageIconPembayaran.setImageResource(R.drawable.pln_icon);
        this.binding.textJenisPembayaran.setText("PEMBAYARAN PLN NON TAGLIS");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves exactly like back and finishes the activity.
        onBackPressed();
        return true;
    }
}
