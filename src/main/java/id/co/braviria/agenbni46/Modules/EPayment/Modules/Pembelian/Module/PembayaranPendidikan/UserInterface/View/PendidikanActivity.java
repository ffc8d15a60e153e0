/*
 * Runs the two-step education fee payment. It inflates a shared layout with back, next and close
 * buttons and swaps step fragments into its container. Step one calls showStepTwo with the inquiry
 * reply, and that reply is copied key by key into step two's arguments. When each fragment's
 * activity is created, the fragment rebinds the shared next button to its own action and calls
 * setupCloseButton. The back button is hidden on step one and shown on step two. System back, the
 * close button and up navigation all finish the activity.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class PendidikanActivity extends AppCompatActivity {

    // general
    FragmentEpaymentActionBinding binding;

    /**
     * Holds "one" or "two" for the step last shown and stays null until the first successful
     * showStep. It only decides whether the slide animation is applied.
     */
    String currentStep = null;

    /**
     * Used at startup and by step two's back button. It hides the back button and shows a fresh
     * step one fragment with no data.
     */
    public void showStepOne() {
        binding.btnBack.setVisibility(View.GONE);
        showStep(1, null);
    }

    /**
     * Builds the fragment for index 1 or 2 and replaces the container with it inside a back-stack
     * transaction. Only index 2 reads data. Any other index leaves selectedFragment null, so
     * nothing changes.
     */
    public void showStep(int index, JSONObject data) {
        Fragment selectedFragment = null;
        switch (index) {
            case 1:
                selectedFragment = new PendidikanStepOneFragment();
                currentStep = "one";
                break;

            case 2:
                selectedFragment = new PendidikanStepTwoFragment();
                // Each field is copied as a string under the key step two reads. getString throws
                // JSONException for a missing key, which jumps to the catch below.
                Bundle args = new Bundle();
                try {
                    args.putString("ket", data.getString("ket"));
                    args.putString("univName", data.getString("univName"));
                    args.putString("billingNumber", data.getString("billingNumber"));
                    args.putString("studentName", data.getString("studentName"));
                    args.putString("major", data.getString("major"));
                    args.putString("faculty", data.getString("faculty"));
                    args.putString("period", data.getString("period"));
                    args.putString("fee", data.getString("fee"));
                    args.putString("biaya_loket", data.getString("biaya_loket"));
                    args.putString("loket_totalAmount", data.getString("loket_totalAmount"));
                    args.putString("numberOfBills", data.getString("numberOfBills"));
                    // Bills are numbered from 1. For example, "2" copies billInfo1, billAmount1,
                    // billCode1, billInfo2, billAmount2 and billCode2.
                    int numberOfBills = Integer.parseInt(data.getString("numberOfBills"));
                    for (int i = 1; i <= numberOfBills; i++) {
                        args.putString("billInfo" + i, data.getString("billInfo" + i));
                        args.putString("billAmount" + i, data.getString("billAmount" + i));
                        args.putString("billCode" + i, data.getString("billCode" + i));
                    }
                    args.putString("reffNum", data.getString("reffNum"));
                    args.putString("univCode", data.getString("univCode"));
                    args.putString("isRegistration", data.getString("isRegistration"));
                    args.putString("studentId", data.getString("studentId"));
                    args.putString("department", data.getString("department"));
                    args.putString("transactionId", data.getString("transactionId"));
                    args.putString("paymentStatus", data.getString("paymentStatus"));
                    args.putString("loket_totalAmount", data.getString("loket_totalAmount"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    new FailureDialog(this).showMessage("Transaksi tidak dapat dilakukan.");
                    return;
                }
                selectedFragment.setArguments(args);
                currentStep = "two";
                break;
        }
        // show the selected step
        if (selectedFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Only the move to step two slides in from the right.
            if (currentStep.equalsIgnoreCase("two")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            transaction.replace(R.id.container, selectedFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }

    }

    public void showStepTwo(JSONObject data) {
        showStep(2, data);
        binding.btnBack.setVisibility(View.VISIBLE);
    }

    public Button getNextButton() {
        return binding.btnNext;
    }

    /**
     * Each step fragment calls this. It sets the same onBackPressed listener that onCreate already
     * sets.
     */
    public void setupCloseButton() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }


    /**
     * Finishes the activity instead of popping step fragments, so close and up navigation, which
     * route here, leave the whole flow.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("Biaya Pendidikan");

        binding =
                DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // Only a fresh start shows step one. After recreation the fragment manager restores the
        // step that was on screen, and the back button is hidden only if that step is step one.
        if (savedInstanceState == null) {
            showStepOne();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof PendidikanStepOneFragment ? View.GONE : View.VISIBLE);
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        binding.imageIconPembayaran.setImageResource(R.drawable.spc_icon);
        binding.textJenisPembayaran.setText("Biaya Pendidikan");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
