/*
 * Provides the details step: it shows the bill that was looked up, takes a PIN and the amount to
 * pay, and submits the payment through the presenter. Every bill field arrives as a fragment
 * argument and is stored so it can be sent back unchanged in the payment request. Whether
 * maxAmount was supplied picks which presenter call is made. On success, onResult builds a receipt
 * of labelled rows and shows it in a success dialog. Errors are shown as a toast or a failure
 * dialog. Like the other steps, it takes over the activity's shared next button in
 * onActivityCreated.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.PrudentialMain.PrudentialActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.billing.presenter.PaymentPresenter;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.billing.ui.view.PaymentView;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PrudentialOtherStepOneBaruBinding;

import java.util.ArrayList;

public class PrudentialStepOneFragment extends Fragment implements PaymentView {

    PrudentialOtherStepOneBaruBinding binding;
    PaymentPresenter presenter;
    /**
     * pin and paymentAmount are filled from the input fields only in onSubmit; until then they are
     * null.
     */
    String pin;

    String paymentAmount;
    String titlePrudential;
    String policyNumber;
    String billingId;
    String customerName;
    String flag;
    String billStatus;
    String customerGroup;
    String adm;
    String referenceNumber;
    String amount1;
    String billIndicator;
    String standMeter;
    /**
     * Stays null unless the arguments contain "maxAmount"; that null is what makes onSubmit choose
     * payBill instead of payBillWithMaxAmount.
     */
    String maxAmount;
    String minAmount;
    String paymentType;

    LoadingDialog loadingDialog;
    FailureDialog messageDialog;
    SuccessDialog2 resultDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_prudential_other_step_one_baru, container, false);
        View rootView = binding.getRoot();
        // Runs after binding exists, because loadArguments writes the payment type, billing ID and
        // customer name into views.
        loadArguments();

        return rootView;
    }

    public void loadArguments(){
        titlePrudential = getArguments().getString("titleprudential");
        policyNumber = getArguments().getString("noprudential");
        billingId = getArguments().getString("billingId");
        customerName = getArguments().getString("customeName");
        flag = getArguments().getString("flag");
        billStatus = getArguments().getString("billStatOut");
        customerGroup = getArguments().getString("customeGroup");
        adm = getArguments().getString("adm");
        referenceNumber = getArguments().getString("reffNum1");
        amount1 = getArguments().getString("amount1");
        billIndicator = getArguments().getString("billIndicator1");
        minAmount = getArguments().getString("minAmount");
        standMeter = getArguments().getString("standMeter");

        // The field is assigned only when the key is present, so a bill without a maximum keeps
        // maxAmount null.
        if(getArguments().getString("maxAmount") != null) {
            maxAmount = getArguments().getString("maxAmount");
        }

        paymentType = getArguments().getString("tipepembayaran");

        binding.tipePembayaranText.setText(paymentType);
        binding.kdPembayaranText.setText(billingId);
        binding.namaCustomerText.setText(customerName);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new PaymentPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((PrudentialActivity) getActivity()).getNextButton().setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
            }
        });

        ((PrudentialActivity) getActivity()).setResetListener();
    }
    public void onSubmit() {
        InputValidator inputValidator = new InputValidator();
        // Both fields go through the same validator, so isValid is false if either the PIN or the
        // amount is empty, and both are read even when the first check fails.
        pin = inputValidator.requireNotEmpty(binding.pinInput);
        paymentAmount = inputValidator.requireNotEmpty(binding.nominalInput);

        if(inputValidator.isValid()) {
            // For example, arguments built from onOtherConfirmWithAmount include maxAmount and
            // lead to payBillWithMaxAmount; arguments built from onOtherConfirm leave it null and
            // lead to payBill.
            if(maxAmount != null) {
                loadingDialog.show();
                presenter.payBillWithMaxAmount(pin, paymentAmount, titlePrudential, policyNumber, billingId, customerName, flag ,
                        billStatus , customerGroup, adm,referenceNumber, amount1,billIndicator,minAmount,standMeter,maxAmount);
            } else {
                loadingDialog.show();
                presenter.payBill(pin, paymentAmount, titlePrudential, policyNumber, billingId, customerName, flag ,
                        billStatus, customerGroup, adm,referenceNumber, amount1,billIndicator,minAmount,standMeter);
            }
        }
    }

    @Override
    public void onWarning(String message) {

    }

    @Override
    public void onError(final String message) {
        // getActivity returns null once the fragment is detached, so a late answer is dropped
        // instead of being posted.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                // "Session Invalid", compared ignoring case, gets a long toast; any other message
                // opens a failure dialog.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }else{
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void onResult(String journal, final String financialJournal, final String billingId, final String customName, final String nominal) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The validator is used here only for formatRupiah, which formats the nominal
                // returned by the presenter for the amount row.
                InputValidator inputValidator = new InputValidator();
                ArrayList<ValueRespon> value = new ArrayList<>();
                value.add(new ValueRespon("Tipe Pembayaran", paymentType));
                // The parameters shadow the fields of the same name, so the receipt shows the
                // billing ID and name the presenter returned, not the ones read from the
                // arguments.
                value.add(new ValueRespon("Nomor Polis", billingId));
                value.add(new ValueRespon("Nama Pemilik Polis", customName));
                value.add(new ValueRespon("Jumlah Pembayaran", inputValidator.formatRupiah(nominal)));
                value.add(new ValueRespon("Nomor Jurnal", financialJournal));

                // The second list holds the single title row that SuccessDialog2 shows with the
                // receipt.
                ArrayList<ValueRespon2> value2 = new ArrayList<>();
                value2.add(new ValueRespon2("PEMBAYARAN PRUDENTIAL"));

                resultDialog = new SuccessDialog2(getActivity(), value, value2);
                resultDialog.showMessage("Transaksi Berhasil Dilakukan");
            }
        });
    }

    /**
     * The confirm callbacks answer a bill inquiry, which this step never sends, so they do nothing
     * here.
     */
    @Override
    public void onOtherConfirm(String billingId, String customerName, String flag, String billStatOut, String customerGroup, String adm, String referenceNumber, String amount, String billIndicator, String minAmount, String standMeter) {

    }

    @Override
    public void onOtherConfirmWithAmount(String billingId, String customerName, String flag, String billStatOut, String customerGroup, String adm, String referenceNumber, String amount, String billIndicator, String minAmount, String standMeter, String maxAmount) {

    }
}
