/*
 * Runs a postpaid phone bill payment as a series of fragments swapped into one container of the
 * layout. The fragments drive the flow by calling showInputStep and showStepOne. These funnel into
 * showStep, which builds the next fragment, packs the bill details into its argument Bundle and
 * replaces the container. The data binding is state shared with every step, because each fragment
 * re-registers the click listeners of the layout's Next and Close buttons when it attaches. The
 * back key and up navigation both finish the whole activity rather than stepping back a screen.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;

public class PostpaidActivity extends AppCompatActivity {

    /**
     * Set in onCreate before any step is shown. setOnClickListener keeps one listener per button,
     * so btnNext and btnClose act for whichever fragment last re-registered them.
     */
    FragmentEpaymentActionBinding binding;

    /**
     * Holds "one" to "four" for the last step built, and is null until the first showStep. It is
     * only read to decide whether the step gets a slide animation.
     */
    String currentStep = null;

    /**
     * Steps 1 to 4 each build a fragment; any other number leaves frag null and changes nothing on
     * screen. The parameters are purely positional: steps 2 and 3 store all twenty-one under their
     * own names, step 1 ignores them, and step 4 reads only the first five under different keys.
     */
    private void showStep(int step, String kode_pulsapospaid, String ket, String clientId, String reffNum, String amount, String phoneNum, String customerNum, String npwp, String customerName, String flag, String billStatCode, String kandatelNum, String biaya_adm, String loket_totalAmount, String billingReff3, String billingAmount3, String billingReff2, String billingAmount2, String billingReff1, String billingAmount1, String kode_pulsapospaid1) {
        Fragment frag = null;
        switch(step) {
            case 1:
                frag = new PostpaidInputFragment();
                currentStep = "one";
                break;

            case 2:
                frag = new PostpaidStepOneFragment();
                // These keys must match the getString keys in
                // PostpaidStepOneFragment.populateFromArguments; a misspelt key silently arrives
                // there as null.
                Bundle bundle = new Bundle();
                bundle.putString("kode_pulsapospaid", kode_pulsapospaid);
                bundle.putString("ket", ket);
                bundle.putString("clientId", clientId);
                bundle.putString("reffNum", reffNum);
                bundle.putString("amount", amount);
                bundle.putString("phoneNum", phoneNum);
                bundle.putString("customerNum", customerNum);
                bundle.putString("npwp", npwp);
                bundle.putString("customerName", customerName);
                bundle.putString("flag", flag);
                bundle.putString("billStatCode", billStatCode);
                bundle.putString("kandatelNum", kandatelNum);
                bundle.putString("biaya_adm", biaya_adm);
                bundle.putString("loket_totalAmount", loket_totalAmount);
                bundle.putString("billingReff3", billingReff3);
                bundle.putString("billingAmount3", billingAmount3);
                bundle.putString("billingReff2", billingReff2);
                bundle.putString("billingAmount2", billingAmount2);
                bundle.putString("billingReff1", billingReff1);
                bundle.putString("billingAmount1", billingAmount1);
                bundle.putString("kode_pulsapospaid1", kode_pulsapospaid1);

                frag.setArguments(bundle);
                currentStep = "two";
                break;

            case 3:
                frag = new PostpaidStepTwoFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("kode_pulsapospaid", kode_pulsapospaid);
                bundle1.putString("ket", ket);
                bundle1.putString("clientId", clientId);
                bundle1.putString("reffNum", reffNum);
                bundle1.putString("amount", amount);
                bundle1.putString("phoneNum", phoneNum);
                bundle1.putString("customerNum", customerNum);
                bundle1.putString("npwp", npwp);
                bundle1.putString("customerName", customerName);
                bundle1.putString("flag", flag);
                bundle1.putString("billStatCode", billStatCode);
                bundle1.putString("kandatelNum", kandatelNum);
                bundle1.putString("biaya_adm", biaya_adm);
                bundle1.putString("loket_totalAmount", loket_totalAmount);
                bundle1.putString("billingReff3", billingReff3);
                bundle1.putString("billingAmount3", billingAmount3);
                bundle1.putString("billingReff2", billingReff2);
                bundle1.putString("billingAmount2", billingAmount2);
                bundle1.putString("billingReff1", billingReff1);
                bundle1.putString("billingAmount1", billingAmount1);
                bundle1.putString("kode_pulsapospaid1", kode_pulsapospaid1);
                frag.setArguments(bundle1);
                currentStep = "three";
                break;

            case 4:
                frag = new PostpaidSuccessFragment();
                Bundle bundle2 = new Bundle();
                // Step 4 reuses the first five slots. For example, the value passed as
                // kode_pulsapospaid is stored as financialJournal, ket as journal, clientId as
                // customerName, reffNum as no_tel and amount as nominal.
                bundle2.putString("financialJournal", kode_pulsapospaid);
                bundle2.putString("journal", ket);
                bundle2.putString("customerName", clientId);
                bundle2.putString("no_tel", reffNum);
                bundle2.putString("nominal", amount);
                frag.setArguments(bundle2);
                currentStep = "four";
                break;
        }

        // frag is still null only for a step number outside 1 to 4.
        if (frag != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Only steps two to four slide in from the right. The input step appears without
            // animation, including when the retry button brings it back.
            if (currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three") || currentStep.equalsIgnoreCase("four")) {
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            // replace removes whatever fragment is in the container, so only one step is attached
            // at a time.
            ft.replace(R.id.container, frag);
            // Each step goes on the back stack, but onBackPressed below finishes the activity
            // instead of popping it.
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * The input step needs no bill details, so every detail slot is null.
     */
    public void showInputStep() {
        this.showStep(1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);

        binding.btnBack.setVisibility(View.GONE);
    }

    /**
     * Called by PostpaidInputFragment once an inquiry returns; the arguments go straight through
     * to showStep in the same order.
     */
    public void showStepOne(String kode_pulsapospaid, String ket, String clientId, String reffNum, String amount, String phoneNum, String customerNum, String npwp, String customerName,String flag, String billStatCode, String kandatelNum, String biaya_adm, String loket_totalAmount, String billingReff3, String billingAmount3, String billingReff2, String billingAmount2, String billingReff1, String billingAmount1, String kode_pulsapospaid1) {
        this.showStep(2, kode_pulsapospaid, ket, clientId, reffNum, amount, phoneNum, customerNum,npwp, customerName, flag, billStatCode, kandatelNum, biaya_adm, loket_totalAmount, billingReff3, billingAmount3, billingReff2, billingAmount2, billingReff1, billingAmount1, kode_pulsapospaid1);

        binding.btnBack.setVisibility(View.GONE);
    }

    /**
     * A fragment's setOnClickListener on this button replaces the previous step's listener rather
     * than adding to it.
     */
    public Button getNextButton() {
        return binding.btnNext;
    }

    /**
     * The input step uses this, so Close leaves the flow through onBackPressed.
     */
    public void setBackClickListener() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The confirmation step uses this: Close starts over with a new input fragment pushed on the
     * back stack instead of closing the screen.
     */
    public void setRetryClickListener() {
         binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputStep();
            }
        });
    }


    /**
     * Finishes at once from any step, so the fragments on the back stack are never popped by the
     * back key.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // On a fresh start the input step is shown. After recreation the fragment manager restores
        // the fragments, and adding the input step again would place a second fragment on top of
        // the restored one.
        if (savedInstanceState == null) {
            showInputStep();
        } else {
            binding.btnBack.setVisibility(View.GONE);
        }

        // The header icon and title are set on every creation, since they are not part of the
        // saved fragment state.
        binding.imageIconPembayaran.setImageResource(R.drawable.paskabayar);
        binding.textJenisPembayaran.setText("Telpon/Seluler Pascabayar");

    }

    /**
     * Up navigation goes through onBackPressed, so it also closes the whole flow.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


}
