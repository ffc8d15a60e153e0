/*
 * Runs the TV subscription payment flow as one activity whose container swaps a fragment for each
 * step: provider choice, a bill-detail screen and a PIN screen. Fragments call the show...Fragment
 * helpers, and these all lead into showStep with a fixed 21-slot argument list. showStep picks the
 * fragment class and provider label, copies that step's values into a Bundle and replaces the
 * container. The Next and back buttons belong to the activity's layout and are shared, so each
 * fragment attaches its own listeners through getActionButton and getBackButton. stepState records
 * the kind of the latest step and decides whether the transaction animates.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.UserInterface.View;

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
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;

/**
 * Hosts the flow; the fragment_epayment_action layout supplies the container, btnNext, btnBack and
 * btnClose, plus the header icon and text that onCreate fills.
 */
public class TvBerlanggananActivity extends AppCompatActivity {
    
    /**
     * Data-binding handle assigned in onCreate; both button getters and every helper that toggles
     * btnBack read it, so none of them may run before setContentView in onCreate.
     */
    FragmentEpaymentActionBinding binding;
    
    /**
     * Null until the first showStep. It is set to "one" for the provider step, "three" only for
     * step 3, and "two" for every other step. It is read only after a fragment was built, so an
     * unknown step number never reaches the equalsIgnoreCase call while it is still null.
     */
    String stepState = null;
    
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    
    /**
     * Shows provider selection step
     */
    public void showProviderStep() {
        // The provider step needs no bill data, so all twenty value slots are null.
        showStep(1, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null);
        
        // Hidden after showStep because the provider screen opens the flow and has nothing behind
        // it; onCreate applies the same rule after a restore.
        binding.btnBack.setVisibility(View.GONE);
    }
    
    /**
     * Shows the fragment of the given step, passing the bill data as arguments.
     * <p>
     * 1 : Provider selection
     * 3 and 7 : PIN input
     * 2, 4, 5 and 6 : Bill detail with the provider name
     *
     * @param which Step to show
     */
    public void showStep(final int which,
                         String ket,
                         String amount,
                         String customerId,
                         String customNum,
                         String npwp,
                         String customerName,
                         String telkomFlag,
                         String numOfBill,
                         String billAmount,
                         String kandatelNum,
                         String billReffNum,
                         String adminFee,
                         String totalAmount,
                         String totalAmount2,
                         String totalAmount3,
                         String totalAmount4,
                         String systemId,
                         String penalty,
                         String billReffNo,
                         String fee
                         ) {
        
        // Stays null for any step number outside 1..7, in which case the default branch leaves
        // stepState unchanged and no transaction is made.
        Fragment fragment = null;
        
        switch (which) {
            case 1:
                
                fragment = new TvProviderFragment();
                stepState = "one";
                break;
            case 2:
                fragment = new TvBerlanggananFragment();
                Bundle args = new Bundle();
                // Step 2 is the Indovision bill detail: the provider label goes under "nama_tv"
                // and the eight inquiry values go under keys named like the parameters.
                args.putString("nama_tv", "INDOVISION");
                args.putString("amount", amount);
                args.putString("customerId", customerId);
                args.putString("customNum", customNum);
                args.putString("npwp", npwp);
                args.putString("customerName", customerName);
                args.putString("telkomFlag", telkomFlag);
                args.putString("numOfBill", numOfBill);
                args.putString("billAmount", billAmount);
                fragment.setArguments(args);
                stepState = "two";
                break;
            case 3:
                fragment = new TvPinFragment();
                Bundle args3 = new Bundle();
                args3.putString("amount", amount);
                args3.putString("customerId", customerId);
                args3.putString("customNum", customNum);
                args3.putString("npwp", npwp);
                args3.putString("customerName", customerName);
                args3.putString("telkomFlag", telkomFlag);
                args3.putString("numOfBill", numOfBill);
                args3.putString("billAmount", billAmount);
                fragment.setArguments(args3);
                stepState = "three";
                break;
            case 4:
                // Steps 4 and 5 build the same FIRSTMEDIA bundle, carrying ket, systemId, penalty,
                // billReffNo and fee, which the Indovision bundles do not carry.
                fragment = new TvBerlanggananFragment();
                Bundle argsSatu = new Bundle();
                argsSatu.putString("nama_tv", "FIRSTMEDIA");
                argsSatu.putString("ket", ket);
                argsSatu.putString("systemId", systemId);
                argsSatu.putString("amount", amount);
                argsSatu.putString("customerId", customerId);
                argsSatu.putString("penalty", penalty);
                argsSatu.putString("billReffNo", billReffNo);
                argsSatu.putString("customerName", customerName);
                argsSatu.putString("kandatelNum", kandatelNum);
                argsSatu.putString("fee", fee);
                fragment.setArguments(argsSatu);
                stepState="two";
                break;
            case 5:
                fragment = new TvBerlanggananFragment();
                Bundle args2 = new Bundle();
                args2.putString("nama_tv", "FIRSTMEDIA");
                args2.putString("ket", ket);
                args2.putString("systemId", systemId);
                args2.putString("amount", amount);
                args2.putString("customerId", customerId);
                args2.putString("penalty", penalty);
                args2.putString("billReffNo", billReffNo);
                args2.putString("customerName", customerName);
                args2.putString("kandatelNum", kandatelNum);
                args2.putString("fee", fee);
                fragment.setArguments(args2);
                stepState="two";
                break;
            case 6:
                fragment = new TvBerlanggananFragment();
                Bundle args4 = new Bundle();
                // Transvision adds billReffNum, and stores the admin fee and total under
                // "biaya_adm" and "total_amount" instead of the parameter names; TvPinFragment
                // reads those same two keys.
                args4.putString("nama_tv", "TRANSVISION");
                args4.putString("ket", ket);
                args4.putString("amount", amount);
                args4.putString("customerId", customerId);
                args4.putString("customNum", customNum);
                args4.putString("npwp", npwp);
                args4.putString("customerName", customerName);
                args4.putString("telkomFlag", telkomFlag);
                args4.putString("numOfBill", numOfBill);
                args4.putString("billAmount", billAmount);
                args4.putString("kandatelNum", kandatelNum);
                args4.putString("billReffNum", billReffNum);
                args4.putString("biaya_adm", adminFee);
                args4.putString("total_amount", totalAmount);
                fragment.setArguments(args4);
                stepState="two";
                break;
            case 7:
                // Step 7 opens the PIN screen with the Transvision bundle but sets stepState to
                // "two", so only step 3 ever produces "three"; both values still animate.
                fragment = new TvPinFragment();
                Bundle args5 = new Bundle();
                args5.putString("nama_tv", "TRANSVISION");
                args5.putString("ket", ket);
                args5.putString("amount", amount);
                args5.putString("customerId", customerId);
                args5.putString("customNum", customNum);
                args5.putString("npwp", npwp);
                args5.putString("customerName", customerName);
                args5.putString("telkomFlag", telkomFlag);
                args5.putString("numOfBill", numOfBill);
                args5.putString("billAmount", billAmount);
                args5.putString("kandatelNum", kandatelNum);
                args5.putString("billReffNum", billReffNum);
                args5.putString("biaya_adm", adminFee);
                args5.putString("total_amount", totalAmount);
                fragment.setArguments(args5);
                stepState="two";
                break;
                default:
                    break;
        }
        
        
        
        if (fragment != null) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Every step except the provider step slides in from the right. For example,
            // showIndovisionFragment gives step 2 with state "two" and animates, while
            // showProviderStep gives state "one" and replaces without animation.
            if (stepState.equalsIgnoreCase("two") || stepState.equalsIgnoreCase("three")) {
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
                fragmentTransaction.replace(R.id.container, fragment);
                fragmentTransaction.addToBackStack(null);
                // commit schedules the replace rather than running it at once, so the new
                // fragment's lifecycle callbacks, including its button wiring, run after this
                // method returns.
                fragmentTransaction.commit();
            
        }
    }
    
    /**
     * Called after an Indovision inquiry and by TvPinFragment's back button. It puts the eight
     * inquiry values into their slots for step 2, then shows the back button.
     */
    public void showIndovisionFragment(String amount, String customerId, String customNum,
                                       String npwp, String customerName, String telkomFlag,
                                       String numOfBill, String billAmount) {
        showStep(2, null, amount, customerId, customNum, npwp, customerName, telkomFlag, numOfBill,
                billAmount, null,null, null, null, null, null, null, null, null,
                null, null);
        binding.btnBack.setVisibility(View.VISIBLE);
    }
    
    /**
     * Routes to step 5, not step 4. ket, kandatelNum, systemId, penalty, billReffNo and fee land
     * in their slots, while customNum, npwp and the Indovision bill fields stay null.
     */
    public void showFirstMediaFragment(String ket, String systemId,String amount, String customerId, String penalty, String billReffNo, String customerName, String kandatelNum, String fee) {
        showStep(5, ket, amount, customerId, null, null, customerName, null, null, null,
                kandatelNum,null, null, null, null, null, null, systemId, penalty, billReffNo, fee);
        binding.btnBack.setVisibility(View.VISIBLE);
    }
    
    /**
     * Routes to step 6 with thirteen values; totalAmount2, totalAmount3, totalAmount4 and the
     * FirstMedia-only slots are passed as null.
     */
    public void showTransvisionFragment(String ket, String amount, String customerId, String customNum,
                                        String npwp, String customerName, String telkomFlag,
                                        String numOfBill, String billAmount, String kandatelNum,
                                        String billReffNum, String adminFee, String totalAmount) {
        showStep(6, ket, amount, customerId, customNum, npwp, customerName, telkomFlag, numOfBill,
                billAmount, kandatelNum, billReffNum, adminFee, totalAmount, null,
                null,null, null, null, null, null);
        binding.btnBack.setVisibility(View.VISIBLE);
    }
    
    /**
     * The shared Next button. Fragments replace its click listener, so whichever fragment set it
     * last decides what Next does.
     */
    public Button getActionButton() {
        return binding.btnNext;
    }
    
    /**
     * Returns the back image button.
     */
    public ImageButton getBackButton() {
        return binding.btnBack;
    }
    
    /**
     * The close button and the Up arrow both route here too, so each of them ends the whole flow
     * and discards every step on the fragment back stack.
     */
    @Override
    public void onBackPressed() {
        // Default behaviour is replaced.
        finish();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Tv Berlangganan");
        // The binding must be assigned before showProviderStep, which reads btnBack.
        binding = DataBindingUtil.setContentView(this,R.layout.fragment_epayment_action);
        
        // On a fresh start the provider step is shown. After recreation the fragment manager has
        // already restored the fragment in the container, so only the back button's visibility is
        // derived again from which fragment is present.
        if (savedInstanceState == null) {
            showProviderStep();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof TvProviderFragment ? View.GONE : View.VISIBLE);
        }
        
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        
        // The header shows the same icon and fixed title whichever provider is chosen.
        binding.imageIconPembayaran.setImageResource(R.drawable.indovision_icon);
        binding.textJenisPembayaran.setText("PEMBAYARAN TV BERLANGGANAN");
    }
}
