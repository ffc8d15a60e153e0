/*
 * Hosts the multifinance payment flow as up to three fragment steps, shown one at a time in a
 * single container. The showStep overloads pick the fragment for a step number and pack the given
 * bill values into its arguments under fixed keys. They then replace the container in a
 * transaction that also goes on the back stack. The showSecondStep and showThirdStep wrappers call
 * showStep and then adjust the shared back and next buttons in the bound layout. The step field
 * records the last step shown and drives the slide animation. The back key finishes the activity,
 * and so does the close button once bindCloseButton has run.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.UserInterface.View;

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

import org.json.JSONException;
import org.json.JSONObject;

public class MultifinanceActivity extends AppCompatActivity {

    /**
     * Bound in onCreate; every method that touches a button or the header needs onCreate to have
     * run first.
     */
    FragmentEpaymentActionBinding binding;
    /**
     * Last step shown, as "one", "two" or "three"; it stays null until a showStep call with an
     * index from 1 to 3.
     */
    String step = null;

    /**
     * With index 1 no value parameter is read, so all 25 strings are passed as null; that count
     * picks the first showStep overload. The back button is hidden because there is no earlier
     * step.
     */
    public void showFirstStep(){
        showStep(1, null, null, null,
                null, null, null, null,
                null, null, null,
                null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null);
        binding.btnBack.setVisibility(View.GONE);
    }

    /**
     * Flat-value overload. Steps 2 and 3 get the same 25 values under the same keys and differ
     * only in fragment class, and step 1 gets no arguments. An index outside 1 to 3 leaves
     * nextStepFragment null, so nothing is shown and step keeps its earlier value.
     */
    public void showStep(int index, String providerMultifinance, String kodePembayaran, String endPointPayment,
                         String adminFee, String collectionFee, String langCode, String transactionName,
                         String cutOffDate, String billingInfo,
                         String totalBill, String customerName, String customerType, String installmentNo,
                         String dueDate, String policeNo, String mainDebt, String interest,
                         String installmentAmount, String finedAmount, String outstandingAmount, String totalInstallment,
                         String maxPayment, String minPayment, String billReffNum, String amount){
        Fragment nextStepFragment = null;
        switch (index){
            case 1:
                nextStepFragment = new MultifinanceProviderFragment();
                step = "one";
                break;
            case 2:
                nextStepFragment = new MultifinancePaymentFragment2();
                    // Values passed as null are stored as null, so the fragment reads null back
                    // for those keys.
                    Bundle stepTwoBundle = new Bundle();
                    // Key styles are mixed: the first three use underscores and the rest camel
                    // case. Receiving fragments must read these exact names.
                    stepTwoBundle.putString("provider_multifinance", providerMultifinance);
                    stepTwoBundle.putString("kode_pembayaran", kodePembayaran);
                    stepTwoBundle.putString("end_point_payment", endPointPayment);
                    stepTwoBundle.putString("adminFee", adminFee);
                    stepTwoBundle.putString("collectionFee", collectionFee);
                    stepTwoBundle.putString("langCode", langCode);
                    stepTwoBundle.putString("transactionName", transactionName);
                    stepTwoBundle.putString("cutOffDate", cutOffDate);
                    stepTwoBundle.putString("billingInfo", billingInfo);
                    stepTwoBundle.putString("totalBill", totalBill);
                    stepTwoBundle.putString("customerName", customerName);
                    stepTwoBundle.putString("customerType", customerType);
                    stepTwoBundle.putString("installmentNo", installmentNo);
                    stepTwoBundle.putString("dueDate", dueDate);
                    stepTwoBundle.putString("policeNo", policeNo);
                    stepTwoBundle.putString("mainDebt", mainDebt);
                    stepTwoBundle.putString("interest", interest);
                    stepTwoBundle.putString("installmentAmount", installmentAmount);
                    stepTwoBundle.putString("finedAmount", finedAmount);
                    stepTwoBundle.putString("outstandingAmount", outstandingAmount);
                    stepTwoBundle.putString("totalInstallment", totalInstallment);
                    stepTwoBundle.putString("maxPayment", maxPayment);
                    stepTwoBundle.putString("minPayment", minPayment);
                    stepTwoBundle.putString("billReffNum", billReffNum);
                    stepTwoBundle.putString("amount", amount);
                    // Arguments are attached before the transaction below, so the fragment has
                    // them from its creation.
                    nextStepFragment. setArguments(stepTwoBundle);
                    step = "two";
                break;
            case 3:
                // Same keys and values as step 2; only the fragment class differs.
                nextStepFragment = new MultifinancePaymentFragment();
                    Bundle stepThreeBundle = new Bundle();
                    stepThreeBundle.putString("provider_multifinance", providerMultifinance);
                    stepThreeBundle.putString("kode_pembayaran", kodePembayaran);
                    stepThreeBundle.putString("end_point_payment", endPointPayment);
                    stepThreeBundle.putString("adminFee", adminFee);
                    stepThreeBundle.putString("collectionFee", collectionFee);
                    stepThreeBundle.putString("langCode", langCode);
                    stepThreeBundle.putString("transactionName", transactionName);
                    stepThreeBundle.putString("cutOffDate", cutOffDate);
                    stepThreeBundle.putString("billingInfo", billingInfo);
                    stepThreeBundle.putString("totalBill", totalBill);
                    stepThreeBundle.putString("customerName", customerName);
                    stepThreeBundle.putString("customerType", customerType);
                    stepThreeBundle.putString("installmentNo", installmentNo);
                    stepThreeBundle.putString("dueDate", dueDate);
                    stepThreeBundle.putString("policeNo", policeNo);
                    stepThreeBundle.putString("mainDebt", mainDebt);
                    stepThreeBundle.putString("interest", interest);
                    stepThreeBundle.putString("installmentAmount", installmentAmount);
                    stepThreeBundle.putString("finedAmount", finedAmount);
                    stepThreeBundle.putString("outstandingAmount", outstandingAmount);
                    stepThreeBundle.putString("totalInstallment", totalInstallment);
                    stepThreeBundle.putString("maxPayment", maxPayment);
                    stepThreeBundle.putString("minPayment", minPayment);
                    stepThreeBundle.putString("billReffNum", billReffNum);
                    stepThreeBundle.putString("amount", amount);
                    nextStepFragment.setArguments(stepThreeBundle);
                    step = "three";
                break;
            default:
                break;
        }
        // Every case that creates a fragment also sets step, so step is non-null whenever this
        // block runs.
        if (nextStepFragment != null){
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Only steps two and three slide in. setCustomAnimations has to come before replace
            // for that operation to use the animations.
            if (step.equalsIgnoreCase("two") || step.equalsIgnoreCase("three")) {
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            fragmentTransaction.replace(R.id.container, nextStepFragment);
            // Each step, including the first, is pushed with a null name. onBackPressed finishes
            // the activity rather than popping these entries.
            fragmentTransaction.addToBackStack(null);
            // commit schedules the change, so the new fragment is not yet attached when this
            // method returns.
            fragmentTransaction.commit();
        }
    }

    /**
     * Same as the first overload, but with provider, providerId, reffNum and billingId added, for
     * 29 values in all. Those four are bundled under their own names right after
     * end_point_payment.
     */
    public void showStep(int index, String providerMultifinance, String kodePembayaran, String endPointPayment,
                         String provider, String providerId, String reffNum, String billingId,
                         String adminFee, String collectionFee, String langCode, String transactionName,
                         String cutOffDate, String billingInfo,
                         String totalBill, String customerName, String customerType, String installmentNo,
                         String dueDate, String policeNo, String mainDebt, String interest,
                         String installmentAmount, String finedAmount, String outstandingAmount, String totalInstallment,
                         String maxPayment, String minPayment, String billReffNum, String amount){
        Fragment nextStepFragment = null;
        switch (index){
            case 1:
                nextStepFragment = new MultifinanceProviderFragment();
                step = "one";
                break;
            case 2:
                nextStepFragment = new MultifinancePaymentFragment2();
                Bundle stepTwoBundle = new Bundle();
                stepTwoBundle.putString("provider_multifinance", providerMultifinance);
                stepTwoBundle.putString("kode_pembayaran", kodePembayaran);
                stepTwoBundle.putString("end_point_payment", endPointPayment);
                // The four extra values go into the bundle only in this overload. A fragment
                // reached through the first overload gets null for these keys.
                stepTwoBundle.putString("provider", provider);
                stepTwoBundle.putString("providerId", providerId);
                stepTwoBundle.putString("reffNum", reffNum);
                stepTwoBundle.putString("billingId", billingId);
                stepTwoBundle.putString("adminFee", adminFee);
                stepTwoBundle.putString("collectionFee", collectionFee);
                stepTwoBundle.putString("langCode", langCode);
                stepTwoBundle.putString("transactionName", transactionName);
                stepTwoBundle.putString("cutOffDate", cutOffDate);
                stepTwoBundle.putString("billingInfo", billingInfo);
                stepTwoBundle.putString("totalBill", totalBill);
                stepTwoBundle.putString("customerName", customerName);
                stepTwoBundle.putString("customerType", customerType);
                stepTwoBundle.putString("installmentNo", installmentNo);
                stepTwoBundle.putString("dueDate", dueDate);
                stepTwoBundle.putString("policeNo", policeNo);
                stepTwoBundle.putString("mainDebt", mainDebt);
                stepTwoBundle.putString("interest", interest);
                stepTwoBundle.putString("installmentAmount", installmentAmount);
                stepTwoBundle.putString("finedAmount", finedAmount);
                stepTwoBundle.putString("outstandingAmount", outstandingAmount);
                stepTwoBundle.putString("totalInstallment", totalInstallment);
                stepTwoBundle.putString("maxPayment", maxPayment);
                stepTwoBundle.putString("minPayment", minPayment);
                stepTwoBundle.putString("billReffNum", billReffNum);
                stepTwoBundle.putString("amount", amount);
                nextStepFragment. setArguments(stepTwoBundle);
                step = "two";
                break;
            case 3:
                nextStepFragment = new MultifinancePaymentFragment();
                // Step 3 copies exactly the same 29 keys as step 2.
                Bundle stepThreeBundle = new Bundle();
                stepThreeBundle.putString("provider_multifinance", providerMultifinance);
                stepThreeBundle.putString("kode_pembayaran", kodePembayaran);
                stepThreeBundle.putString("end_point_payment", endPointPayment);
                stepThreeBundle.putString("provider", provider);
                stepThreeBundle.putString("providerId", providerId);
                stepThreeBundle.putString("reffNum", reffNum);
                stepThreeBundle.putString("billingId", billingId);
                stepThreeBundle.putString("adminFee", adminFee);
                stepThreeBundle.putString("collectionFee", collectionFee);
                stepThreeBundle.putString("langCode", langCode);
                stepThreeBundle.putString("transactionName", transactionName);
                stepThreeBundle.putString("cutOffDate", cutOffDate);
                stepThreeBundle.putString("billingInfo", billingInfo);
                stepThreeBundle.putString("totalBill", totalBill);
                stepThreeBundle.putString("customerName", customerName);
                stepThreeBundle.putString("customerType", customerType);
                stepThreeBundle.putString("installmentNo", installmentNo);
                stepThreeBundle.putString("dueDate", dueDate);
                stepThreeBundle.putString("policeNo", policeNo);
                stepThreeBundle.putString("mainDebt", mainDebt);
                stepThreeBundle.putString("interest", interest);
                stepThreeBundle.putString("installmentAmount", installmentAmount);
                stepThreeBundle.putString("finedAmount", finedAmount);
                stepThreeBundle.putString("outstandingAmount", outstandingAmount);
                stepThreeBundle.putString("totalInstallment", totalInstallment);
                stepThreeBundle.putString("maxPayment", maxPayment);
                stepThreeBundle.putString("minPayment", minPayment);
                stepThreeBundle.putString("billReffNum", billReffNum);
                stepThreeBundle.putString("amount", amount);
                nextStepFragment.setArguments(stepThreeBundle);
                step = "three";
                break;
            default:
                break;
        }
        if (nextStepFragment != null){
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (step.equalsIgnoreCase("two") || step.equalsIgnoreCase("three")) {
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            fragmentTransaction.replace(R.id.container, nextStepFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * JSON overload. Only step 2 receives values: step 3 is created with no arguments, and step 1
     * ignores dataPayment. For step 2 the three routing strings keep their usual keys, while the
     * eleven fields read from dataPayment are stored under their names with Acc appended, e.g.
     * billingId becomes billingIdAcc.
     */
    public void showStep(int index, String providerMultifinance, String kodePembayaran, String endPointPayment, JSONObject dataPayment){
        Fragment nextStepFragment = null;
        switch (index){
            case 1:
                nextStepFragment = new MultifinanceProviderFragment();
                step = "one";
                break;
            case 2:
                nextStepFragment = new MultifinancePaymentFragment2();
                Bundle stepTwoBundle = new Bundle();
                stepTwoBundle.putString("provider_multifinance", providerMultifinance);
                stepTwoBundle.putString("kode_pembayaran", kodePembayaran);
                stepTwoBundle.putString("end_point_payment", endPointPayment);
                // getString throws on the first missing key. Keys copied before it stay in the
                // bundle, and the fragment is still shown with them. A null dataPayment throws a
                // NullPointerException, which this catch does not handle.
                try {
                    stepTwoBundle.putString("billingIdAcc", dataPayment.getString("billingId"));
                    stepTwoBundle.putString("customerNameAcc", dataPayment.getString("customerName"));
                    stepTwoBundle.putString("dueDateAcc", dataPayment.getString("dueDate"));
                    stepTwoBundle.putString("installmentAmountAcc", dataPayment.getString("installmentAmount"));
                    stepTwoBundle.putString("lateChargeAcc", dataPayment.getString("lateCharge"));
                    stepTwoBundle.putString("finedAmountAcc", dataPayment.getString("finedAmount"));
                    stepTwoBundle.putString("adminFeeAcc", dataPayment.getString("adminFee"));
                    stepTwoBundle.putString("amountAcc", dataPayment.getString("amount"));
                    stepTwoBundle.putString("adminFee2Acc", dataPayment.getString("adminFee2"));
                    stepTwoBundle.putString("telkomFlagAcc", dataPayment.getString("telkomFlag"));
                    stepTwoBundle.putString("regionCodeAcc", dataPayment.getString("regionCode"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                nextStepFragment. setArguments(stepTwoBundle);
                step = "two";
                break;
            case 3:
                // In this overload step 3 carries no arguments, so its fragment gets no values
                // from here.
                nextStepFragment = new MultifinancePaymentFragment();
                step = "three";
                break;
            default:
                break;
        }
        if (nextStepFragment != null){
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (step.equalsIgnoreCase("two") || step.equalsIgnoreCase("three")) {
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            fragmentTransaction.replace(R.id.container, nextStepFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * No parameter is read. It only shows the back button and relabels the next button, and does
     * not change the fragment.
     */
    public void showFinish(String providerMultifinance, String kodePembayaran, String endPointPayment, final String adminFee, final String collectionFee,
                            final String langCode, final String transactionName, final String cutOffDate,
                            final String billingInfo,
                            final String totalBill, final String customerName, final String customerType, final String installmentNo,
                            final String dueDate){
        binding.btnBack.setVisibility(View.VISIBLE);
        binding.btnNext.setText("Finish");
    }

    /**
     * Shows step 2 through the flat overload, then shows the back button; the next button keeps
     * whatever label it already had.
     */
    public void showSecondStep(String providerMultifinance, String kodePembayaran, String endPointPayment, final String adminFee, final String collectionFee, final String langCode, final String transactionName, final String cutOffDate, final String billingInfo,
                               final String totalBill, final String customerName, final String customerType, final String installmentNo,
                               final String dueDate, final String policeNo, final String mainDebt, final String interest,
                               final String installmentAmount, final String finedAmount, final String outstandingAmount, final String totalInstallment,
                               final String maxPayment, final String minPayment, final String billReffNum, final String amount){
        showStep(2, providerMultifinance, kodePembayaran, endPointPayment, adminFee, collectionFee, langCode, transactionName, cutOffDate, billingInfo,
                totalBill, customerName, customerType, installmentNo, dueDate, policeNo, mainDebt, interest, installmentAmount, finedAmount, outstandingAmount,
                totalInstallment, maxPayment, minPayment, billReffNum, amount);
        binding.btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * Same as above for the version that also carries provider, providerId, reffNum and billingId.
     */
    public void showSecondStep(String providerMultifinance, String kodePembayaran, String endPointPayment, final String provider, final String providerId, final String reffNum, final String billingId, final String adminFee, final String collectionFee, final String langCode, final String transactionName, final String cutOffDate, final String billingInfo,
                               final String totalBill, final String customerName, final String customerType, final String installmentNo,
                               final String dueDate, final String policeNo, final String mainDebt, final String interest,
                               final String installmentAmount, final String finedAmount, final String outstandingAmount, final String totalInstallment,
                               final String maxPayment, final String minPayment, final String billReffNum, final String amount){
        showStep(2, providerMultifinance, kodePembayaran, endPointPayment, provider, providerId, reffNum, billingId, adminFee, collectionFee, langCode, transactionName, cutOffDate, billingInfo,
                totalBill, customerName, customerType, installmentNo, dueDate, policeNo, mainDebt, interest, installmentAmount, finedAmount, outstandingAmount,
                totalInstallment, maxPayment, minPayment, billReffNum, amount);
        binding.btnBack.setVisibility(View.VISIBLE);
    }


    /**
     * Same for the JSON path; a null dataPayment fails inside showStep because step 2 reads it.
     */
    public void showSecondStep(String providerMultifinance, String kodePembayaran, String endPointPayment, JSONObject dataPayment){
        showStep(2, providerMultifinance, kodePembayaran, endPointPayment, dataPayment);
        binding.btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * Exposes the shared next button. This class sets only its text, never its click listener, so
     * click handling belongs to whoever calls this.
     */
    public Button getNextButton(){
        return binding.btnNext;
    }

    /**
     * Shows step 3 with the same values as the matching showSecondStep. It then shows the back
     * button and labels the next button Finish.
     */
    public void showThirdStep(String providerMultifinance, String kodePembayaran, String endPointPayment, final String adminFee, final String collectionFee,
                              final String langCode, final String transactionName, final String cutOffDate, final String billingInfo,
                              final String totalBill, final String customerName, final String customerType, final String installmentNo,
                              final String dueDate, final String policeNo, final String mainDebt, final String interest,
                              final String installmentAmount, final String finedAmount, final String outstandingAmount, final String totalInstallment,
                              final String maxPayment, final String minPayment, final String billReffNum, final String amount){
        showStep(3, providerMultifinance, kodePembayaran, endPointPayment, adminFee, collectionFee, langCode, transactionName, cutOffDate,
                billingInfo, totalBill, customerName, customerType, installmentNo, dueDate, policeNo, mainDebt, interest, installmentAmount,
                finedAmount, outstandingAmount, totalInstallment, maxPayment, minPayment, billReffNum, amount);
        binding.btnBack.setVisibility(View.VISIBLE);
        binding.btnNext.setText("Finish");
    }

    /**
     * Version of the step 3 wrapper that carries provider, providerId, reffNum and billingId.
     */
    public void showThirdStep(String providerMultifinance, String kodePembayaran, String endPointPayment, final String provider, final String providerId, final String reffNum, final String billingId,
                               final String adminFee, final String collectionFee, final String langCode, final String transactionName, final String cutOffDate, final String billingInfo,
                               final String totalBill, final String customerName, final String customerType, final String installmentNo,
                               final String dueDate, final String policeNo, final String mainDebt, final String interest,
                               final String installmentAmount, final String finedAmount, final String outstandingAmount, final String totalInstallment,
                               final String maxPayment, final String minPayment, final String billReffNum, final String amount){
        showStep(3, providerMultifinance, kodePembayaran, endPointPayment, provider, providerId, reffNum, billingId, adminFee, collectionFee, langCode, transactionName, cutOffDate,
                billingInfo, totalBill, customerName, customerType, installmentNo, dueDate, policeNo, mainDebt, interest, installmentAmount,
                finedAmount, outstandingAmount, totalInstallment, maxPayment, minPayment, billReffNum, amount);
        binding.btnBack.setVisibility(View.VISIBLE);
        binding.btnNext.setText("Finish");
    }

    /**
     * Returns btnBack. bindCloseButton is what wires btnClose.
     */
    public ImageButton getBackButton(){
        // Its visibility is switched by the step methods and onCreate; no click listener is set on
        // it in this class.
        return binding.btnBack;
    }

    /**
     * onCreate does not call this, so btnClose has no listener until a caller invokes it. A click
     * then goes through onBackPressed and finishes the activity.
     */
    public void bindCloseButton(){
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Finishes the whole activity from any step instead of returning to the previous fragment on
     * the back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before showFirstStep, which sets btnBack visibility through it.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // On a fresh start the first step is added. After recreation the fragment manager has
        // already restored the fragments, so adding step one again would stack a second fragment.
        // Only the back button state is rebuilt: it is hidden when the container holds the
        // provider fragment.
        if (savedInstanceState == null) {
            showFirstStep();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof MultifinanceProviderFragment ? View.GONE : View.VISIBLE);
        }

        // The header icon and title are set on both fresh and restored creation, after the step is
        // chosen.
        binding.imageIconPembayaran.setImageResource(R.drawable.multifinance_icon);
        binding.textJenisPembayaran.setText("PEMBAYARAN MULTIFINANCE");
    }

    /**
     * Routes the toolbar up action to the same finish as the back key and returns true to mark it
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
