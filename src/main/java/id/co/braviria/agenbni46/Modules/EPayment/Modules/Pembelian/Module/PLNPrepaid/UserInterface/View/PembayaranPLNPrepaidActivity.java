/*
 * Hosts the prepaid electricity purchase flow as up to four fragments shown in one container: an
 * input screen, two intermediate steps and a success receipt. Fragments drive the flow by calling
 * the public methods here, which all route through showFragment with a step number and a long
 * positional argument list. The activity owns the shared header buttons of the data-bound layout;
 * fragments fetch the next button and rebind it, and choose whether the close button resets the
 * flow or leaves. Pressing back finishes the whole activity rather than stepping to the previous
 * fragment.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.UserInterface.View;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;

import java.util.ArrayList;

public class PembayaranPLNPrepaidActivity extends AppCompatActivity {
    FragmentEpaymentActionBinding binding;
    /**
     * Name of the step last shown, "one" to "four"; null until the first fragment is shown, and
     * used only to pick the slide animation.
     */
    String currentStep=null;

    /**
     * Builds the fragment for the given step, fills its arguments and swaps it into the container.
     * Steps 2 and 3 pass the same inquiry fields under their own names; step 3 adds jumlahtoken
     * but not dropdownValue. Step 4 reuses the first seven slots for receipt values, so there
     * systemId carries the journal number, channelId the meter number, and so on in the order
     * showSuccess passes them.
     */
    private void showFragment(int step,
                              String systemId, String channelId, String feeId, String clientId, String serviceId,
                              String daya, String servicePhone, String custName, String maxKwh, String adminBank,
                              String customerId, String meterNumber, String respon, String idBillingPln, String golongan,
                              String identifierBy, String nopelanggan, ArrayList<String> dropdown, ArrayList<Integer> dropdownValue,
                              String jumlahtoken) {
        Fragment fragment = null;
        // Any other step leaves fragment null, so nothing is shown and currentStep keeps its old
        // value.
        switch (step) {
            case 1:
                fragment = new PrepaidInputFragment();
                currentStep="one";
                break;
            case 2:
                fragment = new PrepaidStepOneFragment();
                Bundle bundle = new Bundle();
                bundle.putString("systemId",systemId);
                bundle.putString("channelId",channelId);
                bundle.putString("feeId",feeId);
                bundle.putString("clientId",clientId);
                bundle.putString("serviceId",serviceId);
                bundle.putString("daya",daya);
                bundle.putString("servicePhone",servicePhone);
                bundle.putString("custName",custName);
                bundle.putString("maxKwh",maxKwh);
                bundle.putString("adminBank",adminBank);
                bundle.putString("customerId",customerId);
                bundle.putString("meterNumber",meterNumber);
                bundle.putString("respon",respon);
                bundle.putString("idBillingPln",idBillingPln);
                bundle.putString("golongan",golongan);
                bundle.putString("identifierBy",identifierBy);
                bundle.putString("nopelanggan",nopelanggan);
                bundle.putStringArrayList("dropdown",dropdown);
                bundle.putIntegerArrayList("dropdownValue",dropdownValue);
                fragment.setArguments(bundle);
                currentStep="two";
                break;
            case 3:
                fragment = new PrepaidStepTwoFragment();
                bundle = new Bundle();
                bundle.putString("systemId",systemId);
                bundle.putString("channelId",channelId);
                bundle.putString("feeId",feeId);
                bundle.putString("clientId",clientId);
                bundle.putString("serviceId",serviceId);
                bundle.putString("daya",daya);
                bundle.putString("servicePhone",servicePhone);
                bundle.putString("custName",custName);
                bundle.putString("maxKwh",maxKwh);
                bundle.putString("adminBank",adminBank);
                bundle.putString("customerId",customerId);
                bundle.putString("meterNumber",meterNumber);
                bundle.putString("respon",respon);
                bundle.putString("idBillingPln",idBillingPln);
                bundle.putString("golongan",golongan);
                bundle.putString("identifierBy",identifierBy);
                bundle.putString("nopelanggan",nopelanggan);
                bundle.putStringArrayList("dropdown",dropdown);
                bundle.putString("jumlahtoken",jumlahtoken);
                fragment.setArguments(bundle);
                currentStep="three";
                break;
            case 4:
                fragment = new PrepaidSuccessFragment();
                bundle = new Bundle();
                bundle.putString("financialJournal", systemId);
                bundle.putString("meterNumber", channelId);
                bundle.putString("custName", feeId);
                bundle.putString("golongan", clientId);
                bundle.putString("daya", serviceId);
                bundle.putString("jmhtoken", daya);
                bundle.putString("adminBank", servicePhone);
                fragment.setArguments(bundle);
                currentStep="four";
                break;
        }

        if (fragment != null) {
            FragmentTransaction transaction =
                    getSupportFragmentManager().beginTransaction();
            // Only steps after the first slide in from the right; the first screen appears without
            // a custom animation.
            if(currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three") || currentStep.equalsIgnoreCase("four"))
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            transaction.replace(R.id.container, fragment);
            // Each step is added to the back stack, but onBackPressed below finishes the activity,
            // so the back key does not pop this stack.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Returns to the empty input step and hides the back button; runs on first launch and from the
     * close button after bindResetButton.
     */
    public void resetView() {
        showFragment(1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        binding.btnBack.setVisibility(View.GONE);
    }

    /**
     * Shows the receipt step with no back or close button, and relabels the next button "OKE".
     */
    public void showSuccess(String financialJournal, String meterNumber, String custName, String golongan, String daya, String jmhtoken, String adminBank) {
        showFragment(4, financialJournal, meterNumber, custName, golongan, daya, jmhtoken, adminBank, null, null, null, null, null, null, null, null, null, null, null, null, null);
        binding.btnBack.setVisibility(View.GONE);
        binding.btnClose.setVisibility(View.GONE);
        binding.btnNext.setText("OKE");
    }

    /**
     * Called by the input screen after a successful inquiry to move to step 2; jumlahtoken is not
     * known yet and is passed as null.
     */
    public void showInputForm(String systemId, String channelId, String feeId, String clientId, String serviceId,
                              String daya, String servicePhone, String custName, String maxKwh, String adminBank,
                              String customerId, String meterNumber, String respon, String idBillingPln, String golongan,
                              String identifierBy, String nopelanggan, ArrayList<String> dropdown, ArrayList<Integer> dropdownValue) {
        showFragment(2, systemId, channelId, feeId, clientId, serviceId,
                daya, servicePhone, custName, maxKwh, adminBank,
                customerId, meterNumber, respon, idBillingPln, golongan, identifierBy,
                nopelanggan, dropdown, dropdownValue, null);
        binding.btnBack.setVisibility(View.GONE);
    }

    /**
     * The input and success fragments each set their own click listener on this shared button, so
     * the listener set last is the one that runs.
     */
    public Button getSubmitButton() {
        return binding.btnNext;
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    /**
     * Both this and bindResetButton set the listener on the close button; whichever is called last
     * decides whether close finishes the activity or resets the flow.
     */
    public void bindBackButton() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void bindResetButton() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetView();
            }
        });
    }

    /**
     * Finishes the activity on every back press, whatever step is showing, discarding the flow.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);
        // On a fresh start the input step is shown; after recreation the fragment manager restores
        // the current fragment itself, so only the back button is hidden again.
        if (savedInstanceState == null) {
            resetView();
        } else {
            binding.btnBack.setVisibility(View.GONE);
        }
        binding.textJenisPembayaran.setText("PEMBELIAN PLN PREPAID");
        binding.imageIconPembayaran.setImageResource(R.drawable.pln_icon);
    }

    /**
     * The toolbar's up arrow behaves like back and closes the activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
