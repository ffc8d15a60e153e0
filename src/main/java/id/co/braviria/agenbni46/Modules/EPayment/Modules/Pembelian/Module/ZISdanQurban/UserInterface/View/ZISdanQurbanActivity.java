/*
 * Runs the two-step ZIS & Qurban flow in one container: step one is the input form, and step two
 * receives the entered and looked-up values as fragment arguments. Fragments are swapped with
 * replace and recorded on the back stack. The close button, the system back key and up navigation
 * all call onBackPressed, which finishes the activity. The back button is visible only while step
 * two is shown, and onCreate restores that state after recreation.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban.UserInterface.View;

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

public class ZISdanQurbanActivity extends AppCompatActivity {

    /**
     * Set in onCreate, so every method that touches a view must run after it.
     */
    FragmentEpaymentActionBinding binding;
    /**
     * Records the step last chosen in showFragment and is read there only to pick the animation.
     */
    String currentTag = null;

    public void showInputForm() {
        binding.btnBack.setVisibility(View.GONE);
        // Step one ignores every other argument, so all of them are null.
        showFragment(1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Step 1 builds the form, step 2 copies every argument into a Bundle, and any other step
     * number does nothing. Null arguments are stored as null.
     */
    public void showFragment(int step, String providerID, String amount,
                            String service, String badan_amil, String ket, String reffNum, String noHP,
                            String regionCode, String customerName, String cardHolderName, String reffNumber,
                            String textInfo, String lengthData, String valueData, String biaya_adm,
                            String total_Amount) {
        Fragment selected = null;
        switch (step) {

            case 1:
                selected = new ZisQurbanStepOneFragment();
                currentTag = "one";
                break;

            case 2:
                selected = new ZisQurbanStepTwoFragment();
                Bundle bundle = new Bundle();

                // These keys, such as "tipe_layanan" for service and "total_amount" for
                // total_Amount, are the names the step-two fragment must look up.
                bundle.putString("providerID", providerID);
                bundle.putString("amount", amount);
                bundle.putString("tipe_layanan", service);
                bundle.putString("badan_amil", badan_amil);
                bundle.putString("ket", ket);
                bundle.putString("reffNum", reffNum);
                bundle.putString("noHP", noHP);
                bundle.putString("regionCode", regionCode);
                bundle.putString("customerName", customerName);
                bundle.putString("cardHolderName", cardHolderName);
                bundle.putString("reffNumber", reffNumber);
                bundle.putString("textInfo", textInfo);
                bundle.putString("lengthData", lengthData);
                bundle.putString("valueData", valueData);
                bundle.putString("biaya_adm", biaya_adm);
                bundle.putString("total_amount", total_Amount);

                selected.setArguments(bundle);
                currentTag = "two";
                break;

            default:
                break;
        }
        if (selected != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Step one appears without a custom animation; step two slides in from the right.
            if (currentTag.equalsIgnoreCase("two") || currentTag.equalsIgnoreCase("three")
                    || currentTag.equalsIgnoreCase("four")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            transaction.replace(R.id.container, selected);
            // Every step is put on the back stack, but because onBackPressed finishes the
            // activity, the back key does not pop it.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public void showResultFragment(String providerID, String amount, String service, String badan_amil,
                                   String ket, String reffNum, String noHP, String regionCode, String customerName,
                                   String cardHolderName, String reffNumber, String textInfo, String lengthData,
                                   String valueData, String biaya_adm, String total_Amount) {
        // Showing the back button here and hiding it in showInputForm keeps it visible only on
        // step two.
        binding.btnBack.setVisibility(View.VISIBLE);
        showFragment(2, providerID, amount, service, badan_amil, ket, reffNum, noHP, regionCode, customerName,
                cardHolderName, reffNumber, textInfo, lengthData, valueData, biaya_adm, total_Amount);
    }


    public Button getSubmitButton() {
        return binding.btnNext;
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    public void setupBackButton() {
        // This sets the same listener that onCreate already installs, so calling it again only
        // replaces it.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Ends the whole flow from any step, instead of going back one fragment.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle("ZIS & Qurban");
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // After recreation the fragment manager restores the last fragment on its own; calling
        // showInputForm again would replace it with a new form.
        if (savedInstanceState == null) {
            showInputForm();
        } else {
            // The back button's visibility is not saved, so it is recomputed from the restored
            // fragment's type.
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container)
                    instanceof ZisQurbanStepTwoFragment ? View.VISIBLE : View.GONE);
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        
        binding.imageIconPembayaran.setImageResource(R.drawable.zis_dan_qurban_icon);
        binding.textJenisPembayaran.setText("ZIS & Qurban");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation also finishes the activity, and returning true marks the event as handled.
        onBackPressed();
        return true;
    }
}
