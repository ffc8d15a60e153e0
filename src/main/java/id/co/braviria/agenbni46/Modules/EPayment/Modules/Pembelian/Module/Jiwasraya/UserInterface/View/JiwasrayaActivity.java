/*
 * Hosts the two-step Jiwasraya insurance payment flow: first the bill entry fragment, then the
 * payment fragment filled with the inquiry result. showStep swaps the fragments into
 * R.id.container. The shared layout's next, back and close buttons are exposed so the current
 * fragment can attach its own handlers. The back button is hidden on step one and shown on step
 * two, and any back action finishes the whole activity instead of returning to step one.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya.UserInterface.View;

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

public class JiwasrayaActivity extends AppCompatActivity {

    FragmentEpaymentActionBinding binding;
    String fragmentTag = null;

    /**
     * Step one needs no bill data, so every field is passed as null.
     */
    public void showFirstStep() {
        binding.btnBack.setVisibility(View.GONE);
        showStep(1, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * A step of 1 or 2 picks the fragment; any other value leaves targetFragment null and nothing
     * changes.
     */
    public void showStep(int step, String h_ket,
                         String h_billingId,
                         String h_billingName,
                         String h_altBillingId,
                         String h_billCode1,
                         String h_billName1,
                         String h_billShortName1,
                         String h_billAmount1,
                         String h_billCode2,
                         String h_billName2,
                         String h_billShortName2,
                         String h_billAmount2,
                         String c_fee,
                         String datetime) {

        Fragment targetFragment = null;

        switch (step) {
            case 1:
                targetFragment = new JiwasrayaFragment();
                fragmentTag = "one";
                break;
            case 2:
                targetFragment = new JiwasrayaPaymentFragment();
                // Step two gets every inquiry field as a String argument. Most keep their
                // parameter names, but h_ket is stored as "ket" and datetime as
                // "h_origTransDateTime".
                Bundle bundle = new Bundle();
                bundle.putString("ket",h_ket);
                bundle.putString("h_billingId",h_billingId);
                bundle.putString("h_billingName",h_billingName);
                bundle.putString("h_altBillingId",h_altBillingId);
                bundle.putString("h_billCode1",h_billCode1);
                bundle.putString("h_billName1",h_billName1);
                bundle.putString("h_billShortName1",h_billShortName1);
                bundle.putString("h_billAmount1",h_billAmount1);
                bundle.putString("h_billCode2",h_billCode2);
                bundle.putString("h_billName2",h_billName2);
                bundle.putString("h_billShortName2",h_billShortName2);
                bundle.putString("h_billAmount2",h_billAmount2);
                bundle.putString("c_fee",c_fee);
                bundle.putString("h_origTransDateTime",datetime);
                targetFragment.setArguments(bundle);
                fragmentTag = "two";
                break;
        }

        if (targetFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Of the tags set above, only "two" gets the slide-in animation; step one appears
            // without one.
            if (fragmentTag.equalsIgnoreCase("two") || fragmentTag.equalsIgnoreCase("three") || fragmentTag.equalsIgnoreCase("four")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            transaction.replace(R.id.container, targetFragment);
            // Each step is pushed on the back stack, but onBackPressed is overridden to finish the
            // activity, so system back closes the flow instead of popping a step.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public void showSecondStep(String h_ket,
                               String h_billingId,
                               String h_billingName,
                               String h_altBillingId,
                               String h_billCode1,
                               String h_billName1,
                               String h_billShortName1,
                               String h_billAmount1,
                               String h_billCode2,
                               String h_billName2,
                               String h_billShortName2,
                               String h_billAmount2,
                               String c_fee,
                               String datetime) {
        binding.btnBack.setVisibility(View.VISIBLE);
        showStep(2, h_ket,h_billingId,h_billingName,h_altBillingId,h_billCode1,h_billName1,h_billShortName1,h_billAmount1,h_billCode2,h_billName2,h_billShortName2,h_billAmount2,c_fee,datetime);
    }

    public Button getSubmitButton() {
        return binding.btnNext;
    }

    /**
     * Returns btnBack, the button this activity hides on step one and shows on step two.
     */
    public ImageButton getHomeButton() {
        return binding.btnBack;
    }

    /**
     * Points the close button at onBackPressed, so it finishes the activity; onCreate already sets
     * the same listener.
     */
    public void setupBackButton() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("PEMBAYARAN ASURANSI JIWASRAYA");

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // After recreation the fragment manager restores the fragment that was shown, so step one
        // is not added again. The back button's visibility is rebuilt from whichever fragment is
        // in the container.
        if (savedInstanceState == null) {
            showFirstStep();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof JiwasrayaPaymentFragment ? View.VISIBLE : View.GONE);
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.imageIconPembayaran.setImageResource(R.drawable.jiwasraya_icon);
        binding.textTitle.setText("PEMBAYARAN ASURANSI JIWASRAYA");

    }

    /**
     * The action bar's up arrow also finishes the activity, the same as back and close.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
