/*
 * Second payment step: shows the bill details passed in as fragment arguments and sends the
 * payment with the entered PIN. populateFields copies each argument into a field and, based on the
 * description text, hides rows that do not apply to a DJA, DJP or DJBC bill. submitPayment
 * rebuilds a JSON request from those fields plus the raw amounts and hands it, with the PIN, to
 * the presenter. The outcome comes back through showSuccess or showError. Like step one, it
 * rebinds the activity's shared next, close and back buttons when created.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.UserInterface.presenter.PembayaranMpngPresenter;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentMpng2StepDuaBinding;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MpngStepTwoFragment extends Fragment implements PaymentCallback {

    PembayaranMpngPresenter presenter;
    LoadingDialog loadingDialog;

    String paymentUrl;
    String pin;

    FailureDialog failureDialog;
    SuccessDialog2 successDialog;
    FragmentEpaymentMpng2StepDuaBinding binding;

    /**
     * Amounts: after populateFields they hold rupiah-formatted text for display, and submitPayment
     * overwrites them with the raw argument strings before building the request.
     */
    String bill, adminBank, totalPayment;
    /**
     * The other fields hold their argument values unchanged and are sent back as-is in the payment
     * request, under the same keys they were read from.
     */
    String reffNumber, nop, billingId, skNumber, depositTypeCode, taxPeriod, npwp, name, address;
    String docDate, docNumber, docType, kpbcCode;
    String klCode, echelonUnit, satkerCode, currency, description;
    String accountNo;


    /**
     * Handled as in step one: the dialog work runs on the UI thread, and "Session Invalid" in any
     * letter case gives a toast instead of a failure dialog.
     */
    @Override
    public void showError(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    failureDialog = new FailureDialog(getActivity());
                    failureDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * Dismisses the loading dialog shown in submitPayment, then shows the success dialog with the
     * display and header lists it received.
     */
    @Override
    public void showSuccess(final String message, final ArrayList displayValues, final ArrayList headerValues) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                successDialog = new SuccessDialog2(getActivity(), displayValues, headerValues);
                successDialog.showMessage(message);
            }
        });
    }

    @Override
    public void showResult(final JSONObject result) {
    }

    /**
     * populateFields needs the view binding from onCreateView, which runs before this callback.
     * The next button is taken over from step one, so from now on it submits the payment.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new PembayaranMpngPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        populateFields();

        ((MPNG2Activity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });

        ((MPNG2Activity)getActivity()).bindBackButton();
        ((MPNG2Activity)getActivity()).getIconButton().setOnClickListener(new View.OnClickListener() {
            // The back icon returns to step one, and the new step-one fragment rebinds next to the
            // billing lookup when it is created.
            @Override
            public void onClick(View v) {
                ((MPNG2Activity)getActivity()).resetToFirstStep();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_mpng2_step_dua, group, false);

        return binding.getRoot();

    }

    /**
     * Each argument is read by the key MPNG2Activity.showStep wrote; if the key differs between
     * the two, getString returns null here. Only the three amounts go through formatRupiah, and
     * every other value is shown as received.
     */
    public void populateFields() {

        InputValidator inputValidator = new InputValidator();

        description = getArguments().getString("ket");
        billingId = getArguments().getString("h_billingId");
        name = getArguments().getString("h_nama");

        klCode = getArguments().getString("h_kodeKL");
        echelonUnit = getArguments().getString("h_unitEselon");
        satkerCode = getArguments().getString("h_kdSatker");

        bill = inputValidator.formatRupiah(getArguments().getString("h_tagihan"));
        adminBank = inputValidator.formatRupiah(getArguments().getString("c_adminBank"));
        totalPayment = inputValidator.formatRupiah(getArguments().getString("c_totalBayar"));

        reffNumber = getArguments().getString("reffNum");
        npwp = getArguments().getString("h_npwp");
        address = getArguments().getString("h_alamat");
        accountNo = getArguments().getString("h_akun");
        depositTypeCode = getArguments().getString("h_kdJnsSetoran");
        taxPeriod = getArguments().getString("h_masaPajak");
        skNumber = getArguments().getString("h_nomorSK");
        nop = getArguments().getString("h_nop");

        docType = getArguments().getString("h_jnsDokumen");
        docNumber = getArguments().getString("h_nmrDokumen");
        docDate = getArguments().getString("h_tglDokumen");

        kpbcCode = getArguments().getString("h_kdKpbc");
        currency = getArguments().getString("h_currency");

        // Each payment type hides the rows that do not apply to it
        if (description.equalsIgnoreCase("Pembayaran MPN - DJA")) {

            // DJA keeps the KL code, echelon unit and satker rows beside the common ones. The
            // match ignores case, so "pembayaran mpn - dja" also lands here.
            binding.addressLayout.setVisibility(View.GONE);
            binding.docTypeLayout.setVisibility(View.GONE);
            binding.depositTypeLayout.setVisibility(View.GONE);
            binding.kpbcCodeLayout.setVisibility(View.GONE);

            binding.taxPeriodLayout.setVisibility(View.GONE);
            binding.skNumberLayout.setVisibility(View.GONE);
            binding.nopLayout.setVisibility(View.GONE);
            binding.npwpLayout.setVisibility(View.GONE);
            binding.docNumberLayout.setVisibility(View.GONE);
            binding.docDateLayout.setVisibility(View.GONE);

            binding.remarks.setText(description);
            binding.billingIdValue.setText(billingId);
            binding.nameValue.setText(name);

            binding.klCodeValue.setText(klCode);
            binding.echelonUnitValue.setText(echelonUnit);
            binding.satkerCodeValue.setText(satkerCode);

            binding.billValue.setText(bill);
            binding.adminBankFee.setText(adminBank);
            binding.totalPayment.setText(totalPayment);

        } else if (description.equalsIgnoreCase("Pembayaran MPN - DJP")) {

            // DJP keeps the NPWP, name, address, NOP, deposit type, tax period and SK number rows.
            binding.docTypeLayout.setVisibility(View.GONE);
            binding.docNumberLayout.setVisibility(View.GONE);
            binding.docDateLayout.setVisibility(View.GONE);
            binding.kpbcCodeLayout.setVisibility(View.GONE);
            binding.satkerCodeLayout.setVisibility(View.GONE);
            binding.echelonUnitLayout.setVisibility(View.GONE);
            binding.klCodeLayout.setVisibility(View.GONE);

            binding.remarks.setText(description);
            binding.billingIdValue.setText(billingId);

            binding.npwpValue.setText(npwp);
            binding.nameValue.setText(name);
            binding.addressValue.setText(address);
            binding.nopValue.setText(nop);
            binding.depositTypeCodeValue.setText(depositTypeCode);
            binding.taxPeriodValue.setText(taxPeriod);
            binding.skNumberValue.setText(skNumber);

            binding.billValue.setText(bill);
            binding.adminBankFee.setText(adminBank);
            binding.totalPayment.setText(totalPayment);

        } else if (description.equalsIgnoreCase("Pembayaran MPN - DJBC")) {

            // DJBC keeps NPWP, name, the three document rows and the KPBC code. A description that
            // matches none of the three branches hides no row and leaves every value view unset.
            binding.addressLayout.setVisibility(View.GONE);
            binding.nopLayout.setVisibility(View.GONE);
            binding.depositTypeLayout.setVisibility(View.GONE);
            binding.taxPeriodLayout.setVisibility(View.GONE);
            binding.skNumberLayout.setVisibility(View.GONE);
            binding.satkerCodeLayout.setVisibility(View.GONE);
            binding.echelonUnitLayout.setVisibility(View.GONE);
            binding.klCodeLayout.setVisibility(View.GONE);

            binding.remarks.setText(description);
            binding.billingIdValue.setText(billingId);

            binding.npwpValue.setText(npwp);
            binding.nameValue.setText(name);

            binding.docTypeValue.setText(docType);
            binding.docNumberValue.setText(docNumber);
            binding.docDateValue.setText(docDate);

            binding.kpbcCodeValue.setText(kpbcCode);

            binding.billValue.setText(bill);
            binding.adminBankFee.setText(adminBank);
            binding.totalPayment.setText(totalPayment);

        }

    }

    /**
     * Validation and request building run on every click. The presenter is called only when the
     * validator, which checked just the PIN, reports valid. The loading dialog shown then is
     * dismissed by showSuccess or showError.
     */
    public void submitPayment() {

        InputValidator validator = new InputValidator();
        validator.reset();

        pin = validator.requireNotEmpty(binding.pin);
        // The raw amounts are read again because populateFields replaced these fields with
        // formatted text, so the request carries the exact strings from the billing lookup rather
        // than the display text.
        bill = getArguments().getString("h_tagihan");
        adminBank = getArguments().getString("c_adminBank");
        totalPayment = getArguments().getString("c_totalBayar");

        // An empty PIN also takes the focus so the user lands on that field.
        if (binding.pin.getText().toString().isEmpty()) {
            binding.pin.requestFocus();
        }
        paymentUrl = ApiUrls.mpng2PaymentUrl();

        try {
            // The PIN stays out of this object and is passed to the presenter separately.
            JSONObject reqData = new JSONObject().put("ket", description).put("reffNum", reffNumber)
                    .put("h_billingId", billingId).put("h_npwp", npwp).put("h_nama", name).put("h_alamat", address).put("h_akun", accountNo)
                    .put("h_kdJnsSetoran", depositTypeCode).put("h_masaPajak", taxPeriod).put("h_nomorSK", skNumber).put("h_nop", nop).put("h_jnsDokumen", docType)
                    .put("h_nmrDokumen", docNumber).put("h_tglDokumen", docDate).put("h_kdKpbc", kpbcCode).put("h_kodeKL", klCode).put("h_unitEselon", echelonUnit)
                    .put("h_kdSatker", satkerCode).put("h_currency", currency)
                    .put("c_adminBank", adminBank).put("h_tagihan", bill).put("c_totalBayar", totalPayment);

            if (validator.isValid()) {
                loadingDialog.show();
                presenter.payBillWithPin(reqData, pin, paymentUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
