/*
 * Hosts a two-step payment flow inside one shared layout. Step one asks for a billing id, and step
 * two shows the bill that was found and takes a PIN. showStep swaps each step's fragment into the
 * container. The activity exposes its next, close and back buttons so the current fragment can
 * rebind them. currentStep records which step was last shown and decides both the slide animation
 * and whether the back icon is visible.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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

public class MPNG2Activity extends AppCompatActivity {

    /**
     * Inflated in onCreate; the button and header views the fragments use all come from here, so
     * it is set before any fragment is shown.
     */
    FragmentEpaymentActionBinding binding;
    /**
     * Set to "one" or "two" by showStep, or from the restored fragment on recreation. Otherwise it
     * stays null until the first showStep call that gets a known step.
     */
    String currentStep = null;

    /**
     * Up navigation takes the same path as back, so it also finishes the activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Ends the activity outright, so the fragments that showStep added to the back stack are
        // never popped one at a time by back.
        finish();
    }

    /**
     * Builds the fragment for step 1 or 2 and swaps it into the container; any other step value
     * leaves newFragment null and changes nothing. For step 2, each result field is copied into
     * the fragment arguments under the same key, and the arguments survive recreation.
     */
    public void showStep(int step, JSONObject result) {
        Fragment newFragment = null;
        switch (step) {
            case 1:
                newFragment = new MpngStepOneFragment();
                currentStep = "one";
                break;
            case 2:
                newFragment = new MpngStepTwoFragment();
                Bundle b = new Bundle();

                // The first key missing from result throws at getString; step two is not shown and
                // a failure dialog opens instead.
                try {
                    b.putString("ket", result.getString("ket"));
                    b.putString("reffNum", result.getString("reffNum"));
                    b.putString("h_billingId", result.getString("h_billingId"));
                    b.putString("h_npwp", result.getString("h_npwp"));
                    b.putString("h_nama", result.getString("h_nama"));
                    b.putString("h_alamat", result.getString("h_alamat"));
                    b.putString("h_akun", result.getString("h_akun"));
                    b.putString("h_kdJnsSetoran", result.getString("h_kdJnsSetoran"));
                    b.putString("h_masaPajak", result.getString("h_masaPajak"));
                    b.putString("h_nomorSK", result.getString("h_nomorSK"));
                    b.putString("h_nop", result.getString("h_nop"));
                    b.putString("h_jnsDokumen", result.getString("h_jnsDokumen"));
                    b.putString("h_nmrDokumen", result.getString("h_nmrDokumen"));
                    b.putString("h_tglDokumen", result.getString("h_tglDokumen"));
                    b.putString("h_kdKpbc", result.getString("h_kdKpbc"));
                    b.putString("h_kodeKL", result.getString("h_kodeKL"));
                    b.putString("h_unitEselon", result.getString("h_unitEselon"));
                    b.putString("h_kdSatker", result.getString("h_kdSatker"));
                    b.putString("h_currency", result.getString("h_currency"));
                    b.putString("c_adminBank", result.getString("c_adminBank"));
                    b.putString("h_tagihan", result.getString("h_tagihan"));
                    b.putString("c_totalBayar", result.getString("c_totalBayar"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    new FailureDialog(this).showMessage("Transaksi tidak dapat dilakukan.");
                    return;
                }

                newFragment.setArguments(b);

                currentStep = "two";
                break;
        }

        // replace drops the fragment that held the container before, and each step shown is also
        // pushed onto the back stack.
        if (newFragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Only the second step slides in
            if (currentStep.equalsIgnoreCase("two"))
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            ft.replace(R.id.container, newFragment);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("Pembayaran MPN");

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // On first start the flow opens at step one. On recreation the fragment manager has
        // already restored the last fragment, so the step and the back icon's visibility are
        // rebuilt from its type instead of adding a new fragment.
        if (savedInstanceState == null) {
            resetToFirstStep();
        } else {
            boolean two = getSupportFragmentManager().findFragmentById(R.id.container) instanceof MpngStepTwoFragment;
            currentStep = two ? "two" : "one";
            binding.btnBack.setVisibility(two ? View.VISIBLE : View.GONE);
        }

        // Close goes through onBackPressed and finishes the activity; bindBackButton later sets a
        // listener with the same effect.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MPNG2Activity.this.onBackPressed();
            }
        });

        binding.imageIconPembayaran.setImageResource(R.drawable.mpnnew_icon);
        binding.textJenisPembayaran.setText("Pembayaran MPN");
    }

    /**
     * Called on first start and by the back icon on step two; each call adds a new step-one
     * fragment to the back stack.
     */
    public void resetToFirstStep() {
        binding.btnBack.setVisibility(View.GONE);
        showStep(1, null);
    }

    /**
     * The back icon appears only when showStep really switched to step two. Example: if result
     * lacks "h_nop", showStep returns early, currentStep keeps its earlier value "one", and the
     * icon stays hidden.
     */
    public void showSecondStep(JSONObject result) {
        showStep(2, result);
        if ("two".equals(currentStep))
            binding.btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * Shared next button; each step fragment sets its own click listener on it when created, so
     * the latest fragment's listener is the one that runs.
     */
    public Button getNextButton() {
        return binding.btnNext;
    }

    public void bindBackButton() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Returns the back icon, which step two wires to resetToFirstStep.
     */
    public ImageButton getIconButton() {
        return binding.btnBack;
    }
}
