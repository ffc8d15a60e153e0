/*
 * Shows the bill details of a BPJS Ketenagakerjaan payment and collects the agent's PIN before the
 * request is sent. Values arrive as fragment arguments and are copied into fields in
 * showPaymentFields. The payment type chooses which layout rows are shown and which submit method
 * the activity's shared action button calls. Each submit checks the PIN, shows the loading dialog
 * and passes the held fields to the presenter. The presenter replies through the BpjsTkPaymentView
 * callbacks, which close the loading dialog and show a toast or dialog.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.UserInterface.View;

import android.app.Activity;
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
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPembayaranBpjstkStepDuaBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.UserInterface.presenter.PembayaranBpjsPresenter;

import java.util.ArrayList;

public class BpjsTkDetailFragment extends Fragment implements BpjsTkPaymentView {
    /**
     * Created in onActivityCreated with this fragment as its view, so replies come back through
     * showMessage and the option-list callbacks.
     */
    PembayaranBpjsPresenter presenter;
    /**
     * Shown before each presenter request and dismissed in showMessage, showOptionList and
     * showOptionListAlt.
     */
    LoadingDialog loadingDialog;
    /**
     * A new FailureDialog is built for each message rather than reused.
     */
    FailureDialog messageDialog;
    SuccessDialog2 optionListDialog;

    /**
     * Set in onCreateView, which the fragment lifecycle runs before onActivityCreated, so it is
     * ready when showPaymentFields and the submit methods use it.
     */
    FragmentEpaymentPembayaranBpjstkStepDuaBinding binding;
    /**
     * The fields below are filled from arguments in showPaymentFields; a key missing from the
     * Bundle leaves its field null.
     */
    String paymentType;
    String description;
    String billingNum;
    String requestId;
    String expiredDate;
    String effectiveDate;
    String activeDate;
    String countBillCode;
    String contributionCode;
    String amountJKM;
    String amountJHT;
    String amountJKK;
    String totalBpjsTk;
    String regFeeBpjsTk;
    String trxFeeBpjsTk;
    String program;
    String companyName;
    String fee;
    String companyId;
    String billingPeriod;
    String counterFee;
    String totalPay;
    String totalAmount;
    String pin;
    String divisionCode;
    /**
     * Holds "total_amount", while totalAmount holds "h_totalAmount"; both are sent in
     * requestPayment, but only this one in requestDetailPayment.
     */
    String totalAmountValue;
    String totalBpjsK;
    String amountJPK;
    String amountJPN;
    /**
     * Always set to "" in showPaymentFields and sent in the slot after amountJPN in
     * requestPayment.
     */
    String blankValue;

    /**
     * Submit path for the BPU and TKI types, bound to the action button in showPaymentFields.
     */
    public void submitBpjsTkPayment()
    {
        InputValidator payPinValidator = new InputValidator();

        payPinValidator.reset();
        // pin receives whatever requireNotEmpty returns for the PIN field and is passed
        // as the last request argument.
        pin = payPinValidator.requireNotEmpty(binding.pinuser);

        // This check is separate from the validator, so an empty PIN field takes focus whatever
        // the validator reports.
        if(binding.pinuser.getText().toString().isEmpty()) {
            binding.pinuser.requestFocus();
        }

        // A request goes out only when the PIN passes; the loading dialog then stays up until a
        // presenter callback dismisses it.
        if(payPinValidator.isValid())
        {
            loadingDialog.show();

            // Arguments are positional and must keep this order; totalAmountValue, not
            // totalAmount, fills the total slot here.
            presenter.requestDetailPayment(
                    paymentType,
                    billingNum,
                    requestId,
                    expiredDate,
                    effectiveDate,
                    activeDate,
                    countBillCode,
                    contributionCode,
                    amountJKM,
                    amountJHT,
                    amountJKK,
                    totalBpjsTk,
                    regFeeBpjsTk,
                    trxFeeBpjsTk,
                    program,
                    companyName,
                    fee,
                    companyId,
                    billingPeriod,
                    counterFee,
                    totalPay,
                    totalAmountValue,
                    pin);
        }
    }

    /**
     * Submit path for every type other than BPU and TKI. Unlike submitBpjsTkPayment it sends
     * divisionCode, both totals, the JPK and JPN amounts and blankValue, and it leaves out
     * requestId and the date fields.
     */
    public void submitPaymentDetails()
    {
        InputValidator payPinValidator = new InputValidator();

        payPinValidator.reset();
        // As in submitBpjsTkPayment, pin holds what requireNotEmpty returns for the PIN
        // field and is sent last.
        pin = payPinValidator.requireNotEmpty(binding.pinuser);

        if(binding.pinuser.getText().toString().isEmpty()) {
            binding.pinuser.requestFocus();
        }

        if(payPinValidator.isValid())
        {
            loadingDialog.show();

            // The order differs from requestDetailPayment: period, division and company come
            // first, then the totals, then the per-program amounts.
            presenter.requestPayment(
                paymentType,
                billingNum,
                billingPeriod,
                divisionCode,
                companyName,
                companyId,
                totalAmount,
                totalBpjsK,
                totalBpjsTk,
                amountJHT,
                amountJKK,
                amountJKM,
                amountJPK,
                amountJPN,
                blankValue,
                fee,
                counterFee,
                totalPay,
                totalAmountValue,
                pin);
        }
    }



    /**
     * Posts its work with runOnUiThread so the dialog and toast are touched on the main thread
     * whatever thread calls it.
     */
    @Override
    public void showMessage(String type, String messages)
    {
        Activity activity = getActivity();

        activity.runOnUiThread(new Runnable() {
            public void run() {
                loadingDialog.dismiss();

                // The match ignores case, so "SESSION INVALID" also gets a toast; any other text
                // opens a FailureDialog.
                if(messages.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), messages, Toast.LENGTH_LONG).show();

                } else {
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(messages);
                }
            }
        });
    }

    /**
     * Closes the loading dialog and lists items and values in a SuccessDialog2 titled with title.
     */
    @Override
    public void showOptionList(String title, final ArrayList items, final ArrayList values)
    {
        Activity activity = getActivity();

        activity.runOnUiThread(new Runnable() {
            public void run() {
                loadingDialog.dismiss();

                optionListDialog = new SuccessDialog2(getActivity(), items, values);
                optionListDialog.showMessage(title);
            }
        });
    }

    /**
     * In this fragment it behaves exactly like showOptionList.
     */
    @Override
    public void showOptionListAlt(String title, final ArrayList items, final ArrayList values)
    {
        Activity activity = getActivity();

        activity.runOnUiThread(new Runnable() {
            public void run() {
                loadingDialog.dismiss();

                optionListDialog = new SuccessDialog2(getActivity(), items, values);
                optionListDialog.showMessage(title);
            }
        });
    }

    /**
     * Reads the arguments, fills the rows for the payment type and binds the action button. Called
     * from onActivityCreated, after the binding exists.
     */
    public void showPaymentFields()
    {
        InputValidator validator = new InputValidator();

        // The key prefixes (payment_type, h_, c_, biaya_loket, total_amount) must match the keys
        // the sending step put in the Bundle.
        paymentType = getArguments().getString("payment_type");
        description = getArguments().getString("ket");
        billingNum = getArguments().getString("h_billingNum");
        requestId = getArguments().getString("h_requestId");
        expiredDate = getArguments().getString("h_expiredDate");
        effectiveDate = getArguments().getString("h_effectiveDate");
        activeDate = getArguments().getString("h_activeDate");
        countBillCode = getArguments().getString("h_countBillCode");
        contributionCode = getArguments().getString("h_contributionCode");
        amountJKM = getArguments().getString("h_amountJKM");
        amountJHT = getArguments().getString("h_amountJHT");
        amountJKK = getArguments().getString("h_amountJKK");
        totalBpjsTk = getArguments().getString("h_totalBPJSTK");
        regFeeBpjsTk = getArguments().getString("h_regFeeBPJSTK");
        trxFeeBpjsTk = getArguments().getString("h_trxFeeBPJSTK");
        program = getArguments().getString("h_program");
        companyName = getArguments().getString("h_companyName");
        fee = getArguments().getString("c_fee");
        companyId = getArguments().getString("h_companyId");
        billingPeriod = getArguments().getString("h_billingPeriod");
        counterFee = getArguments().getString("biaya_loket");
        totalPay = getArguments().getString("c_totalPay");
        totalAmountValue = getArguments().getString("total_amount");
        divisionCode = getArguments().getString("h_divisionCode");
        totalAmount = getArguments().getString("h_totalAmount");
        totalBpjsK = getArguments().getString("h_totalBPJSK");
        amountJPK = getArguments().getString("h_amountJPK");
        amountJPN = getArguments().getString("h_amountJPN");
        blankValue = "";

        // BPU and TKI payments go through the detail request, all others through the payment request
        if("BPJS_TKBPU".equalsIgnoreCase(paymentType) || "BPJS_TKTKI".equalsIgnoreCase(paymentType))
        {
            binding.layoutNomorPeserta.setVisibility(View.VISIBLE);
            binding.layoutNama.setVisibility(View.VISIBLE);
            binding.layoutProgram.setVisibility(View.VISIBLE);
            binding.layoutPeriode.setVisibility(View.VISIBLE);
            binding.layoutTanggalEfektif.setVisibility(View.VISIBLE);
            binding.layoutTanggalAkhir.setVisibility(View.VISIBLE);
            binding.layoutTotalIuran.setVisibility(View.VISIBLE);

            binding.jenisLayanan.setText(description);
            binding.nomorPeserta.setText(billingNum);
            binding.nama.setText(companyName);
            binding.program.setText(program);
            // A period of "3" is shown as "3 Bulan".
            binding.periode.setText(billingPeriod + " Bulan");
            binding.tanggalEfektif.setText(effectiveDate);
            binding.tanggalAkhir.setText(expiredDate);

            // This branch shows totalPay as the contribution total; the other branch shows
            // totalBpjsTk in a separate row.
            String val6 = validator.formatRupiah(totalPay);
            binding.totalIuran.setText(val6);
            String val7 = validator.formatRupiah(fee);
            binding.adminBank.setText(val7);
            String val8 = validator.formatRupiah(counterFee);
            binding.biayaLoket.setText(val8);
            String val11 = validator.formatRupiah(totalAmountValue);
            binding.totalPembayaran.setText(val11);

            ((PembayaranBpjsTKActivity)getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setOnClickListener replaces any earlier listener on the activity's shared
                    // button, so from here on it submits this form.
                    submitBpjsTkPayment();
                }
            });

        } else {
            // Contribution-code layout: billingNum fills the code row and companyId the NPP row.
            binding.layoutKodeIuran.setVisibility(View.VISIBLE);
            binding.layoutNamaPerusahaan.setVisibility(View.VISIBLE);
            binding.layoutNPP.setVisibility(View.VISIBLE);
            binding.layoutBulanIuran.setVisibility(View.VISIBLE);
            binding.layoutTotalIuranBPJS.setVisibility(View.VISIBLE);

            binding.jenisLayanan.setText(description);
            binding.kodeIuran.setText(billingNum);
            binding.namaPerusahaan.setText(companyName);
            binding.npp.setText(companyId);
            binding.bulanIuran.setText(billingPeriod);

            // Amounts go through formatRupiah before display; the raw strings are kept in the
            // fields for the request.
            String val2 = validator.formatRupiah(totalBpjsTk);
            binding.totalIuranBpjs.setText(val2);

            String val = validator.formatRupiah(fee);
            binding.adminBank.setText(val);
            String val1 = validator.formatRupiah(counterFee);
            binding.biayaLoket.setText(val1);
            String val3 = validator.formatRupiah(totalAmountValue);
            binding.totalPembayaran.setText(val3);

            ((PembayaranBpjsTKActivity)getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Non-BPU/TKI types submit through requestPayment.
                    submitPaymentDetails();
                }
            });
        }
    }

    /**
     * Left empty: this screen takes its values from the arguments, not from this callback.
     */
    @Override
    public void showBpjsTkData(
            String paymentType,
            String billingNum,
            String requestId,
            String expiredDate,
            String effectiveDate,
            String activeDate,
            String countBillCode,
            String contributionCode,
            String amountJKM,
            String amountJHT,
            String amountJKK,
            String totalBpjsTk,
            String regFeeBpjsTk,
            String trxFeeBpjsTk,
            String program,
            String companyName,
            String fee,
            String companyId,
            String billingPeriod){}

    /**
     * Also left empty in this fragment.
     */
    @Override
    public void showBpjsTkDataExtended(
            String paymentType,
            String billingNum,
            String requestId,
            String expiredDate,
            String effectiveDate,
            String activeDate,
            String countBillCode,
            String contributionCode,
            String amountJKM,
            String amountJHT,
            String amountJKK,
            String totalBpjsTk,
            String regFeeBpjsTk,
            String trxFeeBpjsTk,
            String program,
            String companyName,
            String fee,
            String companyId,
            String billingPeriod,
            String counterFee,
            String totalPay,
            String totalAmount,
            String formattedTotal){}

    /**
     * Builds the presenter and loading dialog before showPaymentFields binds the action button, so
     * both exist by the time a click can reach a submit method.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        presenter = new PembayaranBpjsPresenter(BpjsTkDetailFragment.this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        showPaymentFields();

        ((PembayaranBpjsTKActivity)getActivity()).setBackListener();

        ((PembayaranBpjsTKActivity)getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // Back here asks the activity for its initial step and passes nothing on, unlike the
            // PIN fragment, which hands its values back.
            @Override
            public void onClick(View v) {
                ((PembayaranBpjsTKActivity)getActivity()).showInitialStep();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pembayaran_bpjstk_step_dua, container, false);
        View pinView = binding.getRoot();

        return pinView;
    }
}
