/*
 * Hosts a three-step BPJS Ketenagakerjaan payment flow by swapping fragments in R.id.container.
 * Step one is the input fragment, step two is the detail fragment with the bill values in a
 * Bundle, and step three is the PIN fragment. Two showStep and showBillDetail overload pairs carry
 * either the plain-inquiry or the detail-inquiry field set, and each showBillDetail reveals the
 * back button before showing step two. currentStep records the visible step and survives
 * re-creation through the saved state. Back, close and up navigation all finish the activity.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.UserInterface.View;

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

public class PembayaranBpjsTKActivity extends AppCompatActivity {
    /**
     * Name of the visible step, saved in onSaveInstanceState and used on re-creation to decide
     * whether the back button shows.
     */
    String currentStep = null;
    FragmentEpaymentActionBinding binding;

    public void showInitialStep() {
        binding.btnBack.setVisibility(View.GONE);
        // Only the step number matters for step one; the number of null arguments just selects
        // which showStep overload runs.
        showStep(1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Plain-inquiry version, 19 strings after the step number; note that totalBPSJK is stored
     * under the key h_totalBPJSK.
     */
    public void showStep(int step, String paymentType, String keterangan, String billingNum, String billingPeriod,
                         String divisionCode, String companyName, String companyId, String totalAmount, String totalBPSJK,
                         String totalBPJSTK, String amountJHT, String amountJKK, String amountJKM,
                         String amountJPK, String amountJPN, String fee, String biayaLoket,
                         String totalPay, String totalAmount_) {
        Fragment fragment = null;

        switch (step) {
            case 1:
                fragment = new BpjsTkStepOneFragment();
                currentStep = "one";
                break;
            case 2:
                fragment = new BpjsTkDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("payment_type", paymentType);
                bundle.putString("ket", keterangan);
                bundle.putString("h_billingNum", billingNum);
                bundle.putString("h_billingPeriod", billingPeriod);
                bundle.putString("h_divisionCode", divisionCode);
                bundle.putString("h_companyName", companyName);
                bundle.putString("h_companyId", companyId);
                bundle.putString("h_totalAmount", totalAmount);
                bundle.putString("h_totalBPJSK", totalBPSJK);
                bundle.putString("h_totalBPJSTK", totalBPJSTK);
                bundle.putString("h_amountJHT", amountJHT);
                bundle.putString("h_amountJKK", amountJKK);
                bundle.putString("h_amountJKM", amountJKM);
                bundle.putString("h_amountJPK", amountJPK);
                bundle.putString("h_amountJPN", amountJPN);
                bundle.putString("c_fee", fee);
                bundle.putString("biaya_loket", biayaLoket);
                bundle.putString("c_totalPay", totalPay);
                bundle.putString("total_amount", totalAmount_);
                fragment.setArguments(bundle);
                currentStep = "two";
                break;
            case 3:
                fragment = new BpjsTkPinFragment();
                currentStep = "three";
                break;
            // Any other step leaves fragment null, so nothing is shown and currentStep keeps its
            // previous value.
            default:
                break;
        }

        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // Step one is replaced without animation; later steps slide in from the right.
            if (currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three")
                    || currentStep.equalsIgnoreCase("four")) {
                transaction.setCustomAnimations(R.anim.slide_in_right,
                        R.anim.slide_out_left);
            }
            transaction.replace(R.id.container, fragment);
            // Each step is put on the back stack, but the back key never pops it because
            // onBackPressed finishes the activity.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
    /**
     * Detail-inquiry version, 23 strings after the step number; its bundle shares payment_type,
     * ket, h_billingNum and the fee and total keys with the other overload but adds its own
     * request, date and contribution keys.
     */
    public void showStep(int step, String paymentType, String keterangan, String billingNum, String requestId,
                         String expDate, String effectiveDate, String activeDate, String count_bill_code, String contributionCode,
                         String amountJKM, String amountJHT, String amountJKK, String totalBpjsTk,
                         String regFeeBpjsTk, String trxFeeBpjsTk, String program, String companyName, String fee,
                         String com_id, String billingPeriod, String biayaLoket, String totalPay,
                         String totalAmount_) {
        Fragment fragment = null;

        switch (step) {
            case 1:
                fragment = new BpjsTkStepOneFragment();
                currentStep = "one";
                break;
            case 2:
                fragment = new BpjsTkDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("payment_type", paymentType);
                bundle.putString("ket", keterangan);
                bundle.putString("h_billingNum", billingNum);
                bundle.putString("h_requestId", requestId);
                bundle.putString("h_expiredDate", expDate);
                bundle.putString("h_effectiveDate", effectiveDate);
                bundle.putString("h_activeDate", activeDate);
                bundle.putString("h_countBillCode", count_bill_code);
                bundle.putString("h_contributionCode", contributionCode);
                bundle.putString("h_amountJKM", amountJKM);
                bundle.putString("h_amountJHT", amountJHT);
                bundle.putString("h_amountJKK", amountJKK);
                bundle.putString("h_totalBPJSTK", totalBpjsTk);
                bundle.putString("h_regFeeBPJSTK", regFeeBpjsTk);
                bundle.putString("h_trxFeeBPJSTK", trxFeeBpjsTk);
                bundle.putString("h_program", program);
                bundle.putString("h_companyName", companyName);
                bundle.putString("c_fee", fee);
                bundle.putString("h_companyId", com_id);
                bundle.putString("h_billingPeriod", billingPeriod);
                bundle.putString("biaya_loket", biayaLoket);
                bundle.putString("c_totalPay", totalPay);
                bundle.putString("total_amount", totalAmount_);
                fragment.setArguments(bundle);
                currentStep = "two";
                break;
            case 3:
                fragment = new BpjsTkPinFragment();
                currentStep = "three";
                break;
            default:
                break;
        }

        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (currentStep.equalsIgnoreCase("two") || currentStep.equalsIgnoreCase("three")
                    || currentStep.equalsIgnoreCase("four")) {
                transaction.setCustomAnimations(R.anim.slide_in_right,
                        R.anim.slide_out_left);
            }

            transaction.replace(R.id.container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    public void showBillDetail(String paymentType,String keterangan, String billingNum, String billingPeriod,
                               String divisionCode, String companyName, String companyId, String totalAmount,
                               String totalBPSJK, String totalBPJSTK, String amountJHT, String amountJKK, String amountJKM,
                               String amountJPK, String amountJPN, String fee, String biayaLoket,
                               String totalPay, String totalAmount_) {
        // The back button stays hidden on step one and is shown from the bill detail on.
        binding.btnBack.setVisibility(View.VISIBLE);
        showStep(2, paymentType, keterangan, billingNum, billingPeriod, divisionCode, companyName, companyId, totalAmount, totalBPSJK, totalBPJSTK, amountJHT, amountJKK, amountJKM, amountJPK, amountJPN, fee, biayaLoket, totalPay, totalAmount_);
    }
    public void showBillDetail(String paymentType,String keterangan, String billingNum, String requestId,
                               String expDate, String effectiveDate, String activeDate, String count_bill_code,
                               String contributionCode, String amountJKM, String amountJHT, String amountJKK,
                               String totalBpjsTk, String regFeeBpjsTk, String trxFeeBpjsTk, String program,
                               String companyName, String fee, String com_id, String billingPeriod, String biayaLoket,
                               String totalPay, String totalAmount_) {
        binding.btnBack.setVisibility(View.VISIBLE);
        showStep(2, paymentType, keterangan, billingNum, requestId, expDate, effectiveDate, activeDate, count_bill_code, contributionCode, amountJKM, amountJHT, amountJKK, totalBpjsTk, regFeeBpjsTk, trxFeeBpjsTk, program, companyName, fee, com_id, billingPeriod, biayaLoket, totalPay, totalAmount_);
    }

    /**
     * BpjsTkStepOneFragment attaches submit as this button's click listener, so the attached step
     * decides what the button does.
     */
    public Button getActionButton() {
        return binding.btnNext;
    }
    public ImageButton getBackButton() {
        return binding.btnBack;
    }
    /**
     * Makes the close button end the activity through onBackPressed; onCreate sets the same
     * listener, so calling this again only replaces it with an equal one.
     */
    public void setBackListener() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Calls finish() without super, so back closes the whole flow instead of returning to an
        // earlier step.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Pembayaran BPJS Ketenagakerjaan");

        binding = DataBindingUtil.setContentView(this,R.layout.fragment_epayment_action);

        // On re-creation the fragment manager restores the container's fragments itself, so only
        // currentStep and the back button state are rebuilt; "one".equals also treats a null step
        // as not step one.
        if (savedInstanceState == null) {
            showInitialStep();
        } else {
            currentStep = savedInstanceState.getString("current_step");
            binding.btnBack.setVisibility("one".equals(currentStep) ? View.GONE : View.VISIBLE);
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.imageIconPembayaran.setImageResource(R.drawable.bpjstk_icon);
        binding.textJenisPembayaran.setText("PEMBAYARAN BPJS KETENAGAKERJAAN");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate under the same key.
        outState.putString("current_step", currentStep);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
