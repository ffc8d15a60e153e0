/*
 * Hosts a three-step flow in one container view. Step one is a form fragment with a card-scan
 * button. Step two is a fragment built from the fields the form's presenter returns. Step three
 * shows the form again, carrying only the digits of an NFC card's detail code. The NFC SDK is
 * created in onCreate; its reader mode follows onStart/onStop and its foreground dispatch follows
 * onResume/onPause. On SDK success the activity checks a PIN and reads the card, and a read result
 * with a detail file moves the flow to step three. Back and up both finish the activity instead of
 * popping fragments.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2.UserInterface.View;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.fensaro.kartin1sdk.Kartin1SDK;
import com.fensaro.kartin1sdk.CardResult;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;

public class BillingMPNG2Activity extends AppCompatActivity{

    private Kartin1SDK nfcSdk;
    FragmentEpaymentActionBinding binding;

    /**
     * Records the last step shown; showStep reads it only to pick the slide animation for step
     * two.
     */
    String currentStep = null;

    /**
     * Shows at most one dialog. An unsupported device gets a dialog that only closes. A device
     * with NFC switched off gets a dialog whose OK opens the system NFC settings with request code
     * 1, and onActivityResult runs this check again when that screen returns.
     */
    private void checkNfc() {
        Log.d("nfcCheck", "nfcCheck: Checking NFC Capabilities");
        if (!nfcSdk.isNfcSupported()){
            new AlertDialog.Builder(this)
                    .setTitle(R.string.fatal_alert_title)
                    .setMessage(R.string.nfc_not_supported)
                    .setIconAttribute(android.R.attr.alertDialogIcon)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else if (!nfcSdk.isNfcEnabled()){
            new AlertDialog.Builder(this)
                    .setTitle(R.string.warning_alert_title)
                    .setMessage(R.string.nfc_not_enabled)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            startActivityForResult(new Intent(Settings.ACTION_NFC_SETTINGS), 1);
                        }
                    })
                    .show();
        }
    }

    /**
     * Every field is null because step one starts with an empty form; the back button is hidden at
     * this step.
     */
    public void showStepOne(){
        binding.btnBack.setVisibility(View.GONE);
        showStep(1, null, null, null, null, null, null, null,
                null, null, null, null, null);
    }

    public void showStepTwo(String ket, String reffNum, String npwpDepositNum, String npwpNum, String mapCode, String depositType, String trxAmount, String taxPeriod, String taxYear,
                            String wpName, String wpAddress, String mapDepositName){
        // The back button becomes visible only after the step-two transaction has been committed.
        showStep(2, ket, reffNum, npwpDepositNum, npwpNum, mapCode, depositType, trxAmount, taxPeriod, taxYear,
                wpName, wpAddress, mapDepositName);
        binding.btnBack.setVisibility(View.VISIBLE);
    }
    /**
     * npwp travels in the npwpNum slot of showStep, which step three uses as the prefill.
     */
    public void showStepThree(String npwp){
        binding.btnBack.setVisibility(View.GONE);
        showStep(3, null, null, null, npwp, null, null, null, null, null, null, null, null);
    }

    /**
     * Replaces the container's fragment and adds each change to the back stack. A stepNum outside
     * 1 to 3 leaves fragment null and changes nothing. Only step two reads the field arguments;
     * step three uses npwpNum alone and step one uses none.
     */
    public void showStep(int stepNum, String ket, String reffNum, String npwpDepositNum, String npwpNum, String mapCode, String depositType, String trxAmount, String taxPeriod, String taxYear,
                         String wpName, String wpAddress, String mapDepositName){
        Fragment fragment = null;
        switch(stepNum){
            case 1:
                fragment = new BillingStepFragment("",View.VISIBLE);
                currentStep ="one";
                break;
            case 2:
                fragment = new BillingStepTwoFragment();
                // The values travel as fragment arguments. trxAmount is stored under the key
                // "trxAmt", while the other keys repeat the parameter names.
                Bundle bundle = new Bundle();
                bundle.putString("ket",ket);
                bundle.putString("reffNum",reffNum);
                bundle.putString("npwpDepositNum",npwpDepositNum);
                bundle.putString("npwpNum", npwpNum);
                bundle.putString("mapCode", mapCode);
                bundle.putString("depositType",depositType);
                bundle.putString("trxAmt",trxAmount);
                bundle.putString("taxPeriod",taxPeriod);
                bundle.putString("taxYear",taxYear);
                bundle.putString("wpName",wpName);
                bundle.putString("wpAddress",wpAddress);
                bundle.putString("mapDepositName",mapDepositName);
                fragment.setArguments(bundle);
                currentStep ="two";
                break;
            case 3:
                // Step three reuses the step-one fragment with the card number prefilled and the
                // scan button hidden.
                fragment = new BillingStepFragment(npwpNum,View.GONE);
                currentStep ="tree";
                break;
        }

        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Each case that creates a fragment also sets currentStep, so it is non-null here;
            // only step two slides in from the right.
            if(currentStep.equalsIgnoreCase("two")){
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            transaction.replace(R.id.container, fragment);
            // Steps are pushed on the back stack even though onBackPressed finishes the activity
            // instead of popping them.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * The Next and Close buttons belong to the activity layout; fragments fetch them to attach
     * their own listeners.
     */
    public Button getSubmitButton(){
        return binding.btnNext;
    }
    /**
     * Sets the same listener as onCreate does on btnClose, so calling it from each fragment
     * replaces rather than stacks listeners.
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
     * Returns btnBack, the button shown only at step two, despite the method name.
     */
    public ImageButton getCloseButton(){
        return binding.btnBack;
    }

    @Override
    protected void onActivityResult(int code, int result, Intent data) {
        super.onActivityResult(code, result, data);
        // Request code 1 is the NFC settings screen started from checkNfc; repeating the check
        // prompts again if NFC is still off.
        if (code == 1){
            checkNfc();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing instead of calling super skips the fragment back stack, so back leaves the
        // whole flow from any step.
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Pembuatan Kode Billing MPN");
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // The first step is committed before the SDK exists; checkNfc runs after the SDK and its
        // listener are in place.
        showStepOne();

        nfcSdk = new Kartin1SDK(this);
        nfcSdk.setListener(new Kartin1SDK.Callback() {
            @Override
            public void onSuccess() {
                // The work runs through runOnUiThread, which allows the toasts and fragment
                // changes made inside.
                BillingMPNG2Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A true checkPin starts readCard and returns. A false result falls
                            // through to the invalid-PIN toast, and an exception shows its own
                            // message instead.
                            if (nfcSdk.checkPin("123456")) {
                                nfcSdk.readCard();
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(BillingMPNG2Activity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        Toast.makeText(BillingMPNG2Activity.this, "PIN tidak valid", Toast.LENGTH_LONG).show();
                    }

                });
            }

            @Override
            public void onError(int code, String message) {
                // SDK errors are only logged; the user sees no dialog or toast.
                Log.d("eRR", "onKartin1ResultFailed: ["+code+"] " + message);
            }

            @Override
            public void onCardRead(final CardResult cardResult) {
                BillingMPNG2Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A result without a detail file is ignored, leaving the current step in
                        // place.
                        if(cardResult.getDetailFile() != null) {
                            String npwpStr = cardResult.getDetailFile().getCode().replaceAll("([^0-9])","");

                            showStepThree(npwpStr);
                            Log.d("onKartin1ResultSuccess", "run: " + cardResult.getDetailFile().getCode());
                        }
                    }

                });
            }
        });

        // The same close behaviour that setupBackListener installs again when a fragment attaches.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //show Nfc AlertDialog
        checkNfc();

        binding.imageIconPembayaran.setImageResource(R.drawable.mpnnew_icon);
        binding.textJenisPembayaran.setText("Pembuatan Kode Billing MPN");
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Dispatch stops in onPause and restarts in onResume, so the activity handles NFC intents
        // only while it is in the foreground.
        nfcSdk.stopForegroundDispatch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        nfcSdk.startForegroundDispatch();
    }

    @Override
    protected void onStart() {
        super.onStart();
        nfcSdk.startReaderMode();
    }

    @Override
    protected void onStop() {
        super.onStop();

        nfcSdk.stopReaderMode();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like back and finishes the activity.
        onBackPressed();
        return true;
    }
}
