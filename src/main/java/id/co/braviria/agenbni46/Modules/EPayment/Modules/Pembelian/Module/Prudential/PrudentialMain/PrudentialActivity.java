/*
 * Runs a multi-step payment flow inside one activity. It inflates a shared action layout through
 * data binding, sets a fixed icon and title, and swaps fragments into one container as the flow
 * moves on. Fragments drive it through the public show methods. Each packs its string arguments
 * into a Bundle under fixed keys, picks a fragment by step number, records the step word in
 * currentStep, and adjusts the next and back buttons. Every swap replaces the container content,
 * is added to the back stack, and slides in unless the step is the first. Whichever of
 * setBackListener or setResetListener ran last decides the close button's action.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.PrudentialMain;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.view.PrudentialStepOneFragment;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.view.PrudentialStepTwoFragment;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.view.PrudentialSuccessFragment;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.view.PrudentialFirstFragment;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.ui.PrudentialOtherFragment;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.fragment.PrudentialContinueFragment;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;

public class PrudentialActivity extends AppCompatActivity {

    /**
     * Set in onCreate and dereferenced by every show and listener method, so none of them may run
     * before onCreate has inflated the layout.
     */
    FragmentEpaymentActionBinding binding;
    /**
     * Holds the word for the last step shown, "one" to "seven". The switch methods read it only to
     * decide whether to add the slide animation. All four switch methods share it, so a step set
     * by one method overwrites the value set by another.
     */
    String currentStep = null;

    @Override
    public void onBackPressed() {
        // Finishes the activity instead of popping the fragment back stack. The back key therefore
        // leaves the whole flow, even though every fragment switch below was added to the back
        // stack.
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar up arrow through the same exit; returning true reports the event as
        // handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both inflates the layout and returns its binding. It must
        // run before resetToFirstStep, which writes through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // Starts the flow at step one, which also clears the next label and hides the back button.
        resetToFirstStep();
        binding.imageIconPembayaran.setImageResource(R.drawable.prudential_icon);
        // The icon and title are set only here; none of the step methods change them later.
        binding.textJenisPembayaran.setText("PRUNDENTIAL");
    }

    //    Controller For View
    public Button getNextButton() {
        // Returned so hosted fragments can attach their own click handler. This class only changes
        // the button's label, never its handler.
        return binding.btnNext;
    }

    /**
     * Returns btnBack. This class only changes its visibility and never
     * sets a handler on it.
     */
    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    //    Controller For Data Flow
    public void setBackListener() {
        // Both this method and setResetListener set the click handler on btnClose, so each call
        // replaces the other's handler. The one called last decides whether close exits the
        // activity or restarts the flow.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void setResetListener() {
        // A restart does not clear the back stack. resetToFirstStep pushes a new step-one fragment
        // on top of the entries already there.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetToFirstStep();
            }
        });
    }

    public void resetToFirstStep() {
        // Nulls are passed because case 1 of showStep builds no Bundle and ignores all four
        // strings.
        showStep(1, null, null, null, null);
        // Clears the next label and hides back, since step one offers neither action from the
        // action bar.
        binding.btnNext.setText("");
        binding.btnBack.setVisibility(View.GONE);
    }

    public void showNextStep(String namaPrudential, String noPrudential, String tampilNamaProvider, String tipePembayaran) {
        // Example: showNextStep("A", "1", "B", "C") stores A, 1, B and C under namaprudential,
        // noprudential, tampilnamaprovider and tipepembayaran for the step-two fragment. The
        // methods for steps three to seven follow the same pattern with their own step number.
        showStep(2, namaPrudential, noPrudential, tampilNamaProvider, tipePembayaran);
        binding.btnNext.setText("NEXT");
        binding.btnBack.setVisibility(View.VISIBLE);
    }

    public void showStepThree(String namaPrudential, String noPrudential, String tampilNamaProvider, String tipePembayaran) {
        showStep(3, namaPrudential, noPrudential, tampilNamaProvider, tipePembayaran);
        binding.btnNext.setText("NEXT");
        binding.btnBack.setVisibility(View.VISIBLE);
    }

    public void showStepFour(String namaPrudential, String noPrudential, String tampilNamaProvider, String tipePembayaran) {
        // Steps four through seven open the same fragment class with the same four keys; only the
        // step word recorded in currentStep differs.
        showStep(4, namaPrudential, noPrudential, tampilNamaProvider, tipePembayaran);
        binding.btnNext.setText("NEXT");
        binding.btnBack.setVisibility(View.VISIBLE);
    }

    public void showStepFive(String namaPrudential, String noPrudential, String tampilNamaProvider, String tipePembayaran) {
        showStep(5, namaPrudential, noPrudential, tampilNamaProvider, tipePembayaran);
        binding.btnNext.setText("NEXT");
        binding.btnBack.setVisibility(View.VISIBLE);
    }

    public void showStepSix(String namaPrudential, String noPrudential, String tampilNamaProvider, String tipePembayaran) {
        showStep(6, namaPrudential, noPrudential, tampilNamaProvider, tipePembayaran);
        binding.btnNext.setText("NEXT");
        binding.btnBack.setVisibility(View.VISIBLE);
    }

    public void showStepSeven(String namaPrudential, String noPrudential, String tampilNamaProvider, String tipePembayaran) {
        showStep(7, namaPrudential, noPrudential, tampilNamaProvider, tipePembayaran);
        binding.btnNext.setText("NEXT");
        binding.btnBack.setVisibility(View.VISIBLE);
    }

    public void showInquiryStep(String nobayar, String nominalbayar, String tipePembayaran) {
        // Case 2 of showBillStep reads only its first three strings, so the trailing null never
        // reaches a Bundle. Unlike the showStep variants, back is hidden here and the next label
        // is left as it was.
        showBillStep(2, nobayar, nominalbayar, tipePembayaran, null);
        binding.btnBack.setVisibility(View.GONE);
    }

    public void showDetailsStep(String jumlahBayar, String titlePrudential, String noPrudential, String billingId, String customeName, String flag, String billStatOut, String customeGroup, String adm, String reffNum1, String amount1, String billIndicator1, String minAmount, String standMeter, String tipePembayaran) {
        // Uses case 2 of showStepWithDetails, which does not store maxAmount, so null fills that
        // final slot.
        showStepWithDetails(2, jumlahBayar, titlePrudential, noPrudential, billingId, customeName, flag, billStatOut, customeGroup, adm, reffNum1, amount1, billIndicator1, minAmount, standMeter, tipePembayaran, null);
        binding.btnBack.setVisibility(View.GONE);
    }

    public void showTermsStep(String titlePrudential, String noPrudential, String nominalPembayaran, String billingId, String customerName, String flag, String productIndicator, String billStartOut, String customeGroup, String adm, String reffNum1, String amount1, String billIndicator1, String minAmount, String standMeter, String tipePembayaran) {
        // Case 2 of showStepWithTerms stores every value except financialJournal, so null fills
        // that final slot.
        showStepWithTerms(2, titlePrudential, noPrudential, nominalPembayaran, billingId, customerName, flag, productIndicator, billStartOut, customeGroup, adm, reffNum1, amount1, billIndicator1, minAmount, standMeter, tipePembayaran, null);
        binding.btnBack.setVisibility(View.GONE);
    }

    public void showTermsResult(String titlePrudential, String noPrudential, String nominalPembayaran, String billingId, String customerName, String flag, String productIndicator, String billStartOut, String customeGroup, String adm, String reffNum1, String amount1, String billIndicator1, String minAmount, String standMeter, String tipePembayaran, String financialJournal) {
        // Case 4 is the only terms case that stores financialJournal.
        showStepWithTerms(4, titlePrudential, noPrudential, nominalPembayaran, billingId, customerName, flag, productIndicator, billStartOut, customeGroup, adm, reffNum1, amount1, billIndicator1, minAmount, standMeter, tipePembayaran, financialJournal);
        binding.btnBack.setVisibility(View.GONE);
        // Hides close as well as back and relabels next as OKE, the same end-of-flow setup used by
        // showFinalBillStep and showConfirmation. No method here makes btnClose visible again, so
        // it stays hidden for the rest of this activity.
        binding.btnClose.setVisibility(View.GONE);
        binding.btnNext.setText("OKE");
    }

    public void showDetailsStepWithMaxAmount(String jumlahBayar, String titlePrudential, String noPrudential, String billingId, String customeName, String flag, String billStatOut, String customeGroup, String adm, String reffNum1, String amount1, String billIndicator1, String minAmount, String standMeter, String tipePembayaran, String maxAmount) {
        binding.btnBack.setVisibility(View.GONE);
        // Back is hidden before the switch here, while the other detail methods hide it after. Of
        // the cases these methods use, case 3 is the one that stores maxAmount.
        showStepWithDetails(3, jumlahBayar, titlePrudential, noPrudential, billingId, customeName, flag, billStatOut, customeGroup, adm, reffNum1, amount1, billIndicator1, minAmount, standMeter, tipePembayaran, maxAmount);
    }

    /**
     * Arguments land by position in showBillStep case 4, under "billingId", "financialJournal",
     * "nominal" and "tipepembayaran".
     */
    public void showFinalBillStep(String billingId, String financialJournal, String nominal, String tipePembayaran) {
        showBillStep(4, billingId, financialJournal, nominal, tipePembayaran);
        binding.btnBack.setVisibility(View.GONE);
        // Like showTermsResult, this leaves btnClose hidden for the rest of the activity.
        binding.btnClose.setVisibility(View.GONE);
        binding.btnNext.setText("OKE");
    }

    /**
     * Only the first seven strings reach case 6 of showStepWithDetails; the trailing nulls just
     * fill the remaining parameters. Their keys follow position, in the order of these names.
     */
    public void showConfirmation(String jumlahBayar, String journal, String financialJournal, String billingId, String customName, String nominal, String tipePembayaran) {
        // The buttons are set before the fragment switch. The transaction only schedules the swap,
        // so the buttons change first either way.
        binding.btnBack.setVisibility(View.GONE);
        binding.btnClose.setVisibility(View.GONE);
        binding.btnNext.setText("OKE");
        showStepWithDetails(6, jumlahBayar, journal, financialJournal, billingId, customName, nominal, tipePembayaran, null, null, null, null, null, null, null, null, null);
    }

    //    Controller For Fragment
    public void showStep(int i, String namaPrudential, String noPrudential, String tampilNamaProvider, String tipeProvider) {
        // Stays null when i is outside 1 to 7. In that case nothing is committed and currentStep
        // keeps its old value.
        Fragment fragment = null;
        Bundle b;
        switch (i) {
            case 1:
                // Step one gets no Bundle, so its fragment receives no arguments from here.
                fragment = new PrudentialFragment();
                currentStep = "one";
                break;
            case 2:
                fragment = new PrudentialFirstFragment();
                b = new Bundle();
                // Keys are lowercase strings that the receiving fragment must read exactly. The
                // parameter tipeProvider is stored under tipepembayaran.
                b.putString("namaprudential", namaPrudential);
                b.putString("noprudential", noPrudential);
                b.putString("tampilnamaprovider", tampilNamaProvider);
                b.putString("tipepembayaran", tipeProvider);
                fragment.setArguments(b);
                currentStep = "two";
                break;
            case 3:
                fragment = new PrudentialContinueFragment();
                b = new Bundle();
                b.putString("namaprudential", namaPrudential);
                b.putString("noprudential", noPrudential);
                b.putString("tampilnamaprovider", tampilNamaProvider);
                b.putString("tipepembayaran", tipeProvider);
                fragment.setArguments(b);
                currentStep = "three";
                break;
            case 4:
                // Cases 4 to 7 build the same fragment class with identical arguments; they differ
                // only in the step word recorded.
                fragment = new PrudentialOtherFragment();
                b = new Bundle();
                b.putString("namaprudential", namaPrudential);
                b.putString("noprudential", noPrudential);
                b.putString("tampilnamaprovider", tampilNamaProvider);
                b.putString("tipepembayaran", tipeProvider);
                fragment.setArguments(b);
                currentStep = "four";
                break;
            case 5:
                fragment = new PrudentialOtherFragment();
                b = new Bundle();
                b.putString("namaprudential", namaPrudential);
                b.putString("noprudential", noPrudential);
                b.putString("tampilnamaprovider", tampilNamaProvider);
                b.putString("tipepembayaran", tipeProvider);
                fragment.setArguments(b);
                currentStep = "five";
                break;
            case 6:
                fragment = new PrudentialOtherFragment();
                b = new Bundle();
                b.putString("namaprudential", namaPrudential);
                b.putString("noprudential", noPrudential);
                b.putString("tampilnamaprovider", tampilNamaProvider);
                b.putString("tipepembayaran", tipeProvider);
                fragment.setArguments(b);
                currentStep = "six";
                break;
            case 7:
                fragment = new PrudentialOtherFragment();
                b = new Bundle();
                b.putString("namaprudential", namaPrudential);
                b.putString("noprudential", noPrudential);
                b.putString("tampilnamaprovider", tampilNamaProvider);
                b.putString("tipepembayaran", tipeProvider);
                fragment.setArguments(b);
                currentStep = "seven";
                break;
        }

        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Any step other than "one" slides in from the right, and step one uses the default
            // transition. The check runs after the switch has set currentStep, so it always refers
            // to the step being shown.
            if ( currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three") || currentStep.equalsIgnoreCase("four") || currentStep.equalsIgnoreCase("five") || currentStep.equalsIgnoreCase("six") || currentStep.equalsIgnoreCase("seven")) {
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            // Replaces whatever fragment is in the container, whichever of the four switch methods
            // put it there, with the new one.
            ft.replace(R.id.container, fragment);
            // A null name means the entries cannot be popped by name. Because onBackPressed
            // finishes the activity, the back key does not pop them either.
            ft.addToBackStack(null);
            // commit only schedules the transaction, so the fragment attaches when the fragment
            // manager runs pending work, not before this method returns. Committing after the
            // activity has saved its state throws IllegalStateException.
            ft.commit();
        }
    }

    public void showBillStep(int i, String billingID, String flag, String nominal, String nominal1) {
        // Values are stored by position. In cases 2 and 3, flag is stored as nominalbayar and
        // nominal as tipepembayaran. In case 4 the four strings go under billingId,
        // financialJournal, nominal and tipepembayaran, in that order.
        Fragment fragment = null;
        Bundle b;
        switch (i) {
            case 1:
                // Case 1 shows, with no arguments, the fragment class that showStep uses for step
                // two, and records "one".
                fragment = new PrudentialFirstFragment();
                currentStep = "one";
                break;
            case 2:
                fragment = new PrudentialStepOneFragment();
                b = new Bundle();
                // Example: showInquiryStep("123", "50000", "X") arrives as billingID 123, flag
                // 50000 and nominal X. They are stored as nobayar 123, nominalbayar 50000 and
                // tipepembayaran X.
                b.putString("nobayar", billingID);
                b.putString("nominalbayar", flag);
                b.putString("tipepembayaran", nominal);
                fragment.setArguments(b);
                currentStep = "two";
                break;
            case 3:
                // Case 3 stores the same three keys as case 2, but for the second fragment of the
                // pair.
                fragment = new PrudentialStepTwoFragment();
                b = new Bundle();
                b.putString("nobayar", billingID);
                b.putString("nominalbayar", flag);
                b.putString("tipepembayaran", nominal);
                fragment.setArguments(b);
                currentStep = "three";
                break;
            case 4:
                fragment = new PrudentialSuccessFragment();
                b = new Bundle();
                b.putString("billingId", billingID);
                b.putString("financialJournal", flag);
                b.putString("nominal", nominal);
                // nominal1 is read only in this case; cases 1 to 3 ignore it.
                b.putString("tipepembayaran", nominal1);

                fragment.setArguments(b);
                currentStep = "four";
                break;
        }

        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Each case except 1 sets one of these three words, so only step one appears without
            // the slide, the same rule as in showStep.
            if (currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three") || currentStep.equalsIgnoreCase("four")) {
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            ft.replace(R.id.container, fragment);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Values are stored by position: the Nth string argument lands under the Nth key below,
     * which case 6 names differently. Cases 3 and 5 also read the last argument as "maxAmount",
     * while cases 2 and 4 ignore it.
     */
    public void showStepWithDetails(int i, String jumlahBayar, String titlePrudential, String noPrudential, String billingId, String customeName,  String flag, String billStatOut, String customeGroup, String adm, String reffNum1,  String amount1, String billIndicator1, String minAmount, String standMeter, String tipePembayaran, String maxAmount) {
        // Cases 2 to 6 create classes by fully qualified name, which keeps them apart from the
        // imported classes that share their simple names.
        Fragment fragment = null;
        Bundle b;
        switch (i) {
            case 1:
                // Case 1 attaches no arguments and leaves currentStep unchanged. Whether it slides
                // therefore depends on the step word left by the previous call.
                fragment = new PrudentialOtherFragment();
                break;
            case 2:
                fragment = new id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.ui.PrudentialStepOneFragment();
                b = new Bundle();
                b.putString("jumlahbayar", jumlahBayar);
                b.putString("titleprudential", titlePrudential);
                b.putString("noprudential", noPrudential);
                b.putString("billingId", billingId);
                b.putString("customeName", customeName);
                b.putString("flag", flag);
                b.putString("billStatOut", billStatOut);
                b.putString("customeGroup", customeGroup);
                b.putString("adm", adm);
                b.putString("reffNum1", reffNum1);
                b.putString("amount1", amount1);
                b.putString("billIndicator1", billIndicator1);
                b.putString("minAmount", minAmount);
                b.putString("standMeter", standMeter);
                b.putString("tipepembayaran", tipePembayaran);
                fragment.setArguments(b);
                currentStep = "two";
                break;
            case 3:
                fragment = new id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.ui.PrudentialStepOneFragment();
                b = new Bundle();
                // Case 3 stores the same fifteen keys as case 2, plus maxAmount.
                b.putString("jumlahbayar", jumlahBayar);
                b.putString("titleprudential", titlePrudential);
                b.putString("noprudential", noPrudential);
                b.putString("billingId", billingId);
                b.putString("customeName", customeName);
                b.putString("flag", flag);
                b.putString("billStatOut", billStatOut);
                b.putString("customeGroup", customeGroup);
                b.putString("adm", adm);
                b.putString("reffNum1", reffNum1);
                b.putString("amount1", amount1);
                b.putString("billIndicator1", billIndicator1);
                b.putString("minAmount", minAmount);
                b.putString("standMeter", standMeter);
                b.putString("tipepembayaran", tipePembayaran);
                b.putString("maxAmount", maxAmount);
                fragment.setArguments(b);
                currentStep = "three";
                break;

            case 4:
                // Case 4 mirrors case 2 with the second detail fragment, and case 5 mirrors case
                // 3, so only case 5 passes maxAmount to that fragment.
                fragment = new id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.ui.PrudentialStepTwoFragment();
                b = new Bundle();
                b.putString("jumlahbayar", jumlahBayar);
                b.putString("titleprudential", titlePrudential);
                b.putString("noprudential", noPrudential);
                b.putString("billingId", billingId);
                b.putString("customeName", customeName);
                b.putString("flag", flag);
                b.putString("billStatOut", billStatOut);
                b.putString("customeGroup", customeGroup);
                b.putString("adm", adm);
                b.putString("reffNum1", reffNum1);
                b.putString("amount1", amount1);
                b.putString("billIndicator1", billIndicator1);
                b.putString("minAmount", minAmount);
                b.putString("standMeter", standMeter);
                b.putString("tipepembayaran", tipePembayaran);
                fragment.setArguments(b);
                currentStep = "four";
                break;

            case 5:
                fragment = new id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.ui.PrudentialStepTwoFragment();
                b = new Bundle();
                b.putString("jumlahbayar", jumlahBayar);
                b.putString("titleprudential", titlePrudential);
                b.putString("noprudential", noPrudential);
                b.putString("billingId", billingId);
                b.putString("customeName", customeName);
                b.putString("flag", flag);
                b.putString("billStatOut", billStatOut);
                b.putString("customeGroup", customeGroup);
                b.putString("adm", adm);
                b.putString("reffNum1", reffNum1);
                b.putString("amount1", amount1);
                b.putString("billIndicator1", billIndicator1);
                b.putString("minAmount", minAmount);
                b.putString("standMeter", standMeter);
                b.putString("tipepembayaran", tipePembayaran);
                b.putString("maxAmount", maxAmount);
                fragment.setArguments(b);
                currentStep = "five";
                break;

            case 6:
                fragment = new id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.ui.PrudentialSuccessFragment();
                b = new Bundle();
                // Keys follow position, not parameter names. Example: showConfirmation("10", "J",
                // "F", "B", "N", "5", "T") yields jumlahbayar 10, journal J, financialJournal F,
                // billingId B, customName N, nominal 5 and tipepembayaran T. The remaining nine
                // arguments are ignored.
                b.putString("jumlahbayar", jumlahBayar);
                b.putString("journal", titlePrudential);
                b.putString("financialJournal", noPrudential);
                b.putString("billingId", billingId);
                b.putString("customName", customeName);
                b.putString("nominal", flag);
                b.putString("tipepembayaran", billStatOut);
                fragment.setArguments(b);
                currentStep = "six";
                break;
        }

        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Every case except 1 sets one of these five words.
            if (currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three") || currentStep.equalsIgnoreCase("four") || currentStep.equalsIgnoreCase("five") || currentStep.equalsIgnoreCase("six")) {
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            ft.replace(R.id.container, fragment);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    public void showStepWithTerms(int i, String titlePrudential, String noPrudential, String nominalPembayaran, String billingId, String customerName, String flag, String productIndicator, String billStartOut, String customeGroup, String adm, String reffNum1, String amount1, String billIndicator1, String minAmount, String standMeter, String tipePembayaran, String financialJournal) {
        // Cases 2 to 4 create classes from another package by fully qualified name, again to keep
        // them apart from the same-named imports.
        Fragment fragment = null;
        Bundle b;
        switch (i) {
            case 1:
                // Case 1 records "one", so it shows without the slide, unlike case 1 of
                // showStepWithDetails, which leaves the step word unchanged.
                fragment = new PrudentialContinueFragment();
                currentStep = "one";
                break;
            case 2:
                fragment = new id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.fragment.PrudentialStepOneFragment();
                b = new Bundle();
                // These keys use customerName, nominalpembayaran, productIndicator and
                // billStartOut, not the customeName, jumlahbayar and billStatOut of the detail
                // methods. A fragment must read the set that matches the method that opened it.
                b.putString("titleprudential", titlePrudential);
                b.putString("noprudential", noPrudential);
                b.putString("nominalpembayaran", nominalPembayaran);
                b.putString("billingId", billingId);
                b.putString("customerName", customerName);
                b.putString("flag", flag);
                b.putString("productIndicator", productIndicator);
                b.putString("billStartOut", billStartOut);
                b.putString("customeGroup", customeGroup);
                b.putString("adm", adm);
                b.putString("reffNum1", reffNum1);
                b.putString("amount1", amount1);
                b.putString("billIndicator1", billIndicator1);
                b.putString("minAmount", minAmount);
                b.putString("standMeter", standMeter);
                b.putString("tipepembayaran", tipePembayaran);
                fragment.setArguments(b);
                currentStep = "two";
                break;
            case 3:
                fragment = new id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.fragment.PrudentialStepTwoFragment();
                b = new Bundle();
                b.putString("titleprudential", titlePrudential);
                b.putString("noprudential", noPrudential);
                b.putString("nominalpembayaran", nominalPembayaran);
                b.putString("billingId", billingId);
                b.putString("customerName", customerName);
                b.putString("flag", flag);
                b.putString("productIndicator", productIndicator);
                b.putString("billStartOut", billStartOut);
                b.putString("customeGroup", customeGroup);
                b.putString("adm", adm);
                b.putString("reffNum1", reffNum1);
                b.putString("amount1", amount1);
                b.putString("billIndicator1", billIndicator1);
                b.putString("minAmount", minAmount);
                b.putString("standMeter", standMeter);
                b.putString("tipepembayaran", tipePembayaran);

                fragment.setArguments(b);
                currentStep = "three";
                break;
            case 4:
                fragment = new id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.fragment.PrudentialSuccessFragment();
                b = new Bundle();
                b.putString("titleprudential", titlePrudential);
                b.putString("noprudential", noPrudential);
                b.putString("nominalpembayaran", nominalPembayaran);
                b.putString("billingId", billingId);
                b.putString("customerName", customerName);
                b.putString("flag", flag);
                b.putString("productIndicator", productIndicator);
                b.putString("billStartOut", billStartOut);
                b.putString("customeGroup", customeGroup);
                b.putString("adm", adm);
                b.putString("reffNum1", reffNum1);
                b.putString("amount1", amount1);
                b.putString("billIndicator1", billIndicator1);
                b.putString("minAmount", minAmount);
                b.putString("standMeter", standMeter);
                b.putString("tipepembayaran", tipePembayaran);
                // Stored only in case 4; showTermsStep passes null for this value and cases 2 and
                // 3 never read it.
                b.putString("financialJournal", financialJournal);
                fragment.setArguments(b);
                currentStep = "four";
                break;

        }

        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Steps two to four slide in, and case 1, which records "one", uses the default
            // transition.
            if (currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three") || currentStep.equalsIgnoreCase("four") ) {
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            ft.replace(R.id.container, fragment);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

}
