/*
 * Shows the second step of a payment. The inquiry values arrive as fragment arguments, are kept in
 * fields and displayed, and are sent back unchanged with the entered PIN when the host activity's
 * submit button is pressed. onCreateView inflates the binding first. onActivityCreated then
 * creates the presenter and loading dialog, fills the views and wires the host's buttons. A submit
 * shows the loading dialog, and the presenter's answer arrives through showError or
 * showPaymentReceipt, which dismiss it on the UI thread.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Bumiputera.UserInterface.View;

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
import id.co.braviria.agenbni46.databinding.PembayaranBumiputeraStepDuaBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Bumiputera.UserInterface.Presenter.BumiputeraPaymentPresenter;

import java.util.ArrayList;

public class BumiputeraPaymentFragment extends Fragment implements BumiputeraPaymentView  {
    PembayaranBumiputeraStepDuaBinding binding;
    // VARIABEL PRESENTERS
    BumiputeraPaymentPresenter presenter;

    // VARIABEL DIALOG
    FailureDialog errorDialog;
    SuccessDialog2 resultDialog;
    LoadingDialog loadingDialog;

    /**
     * Filled from the arguments by populateFields; the payment request reads these fields on
     * submit.
     */
    String paymentType;
    String remarks;
    String amount;
    String billingId;
    String currencyCode;
    String frequency;
    String customerName;
    String billInfo;
    String prodCode;
    String dueDateMonth;
    String billAmount;
    String billPremi;
    String billPremiPolis;
    String dueDateYear;
    String minValue;
    String polisStatus;
    String payProof;
    String errorNum;
    String fee;
    String totalAmount;
    /**
     * Set from the PIN field on each submit.
     */
    String pin;

    public BumiputeraPaymentFragment() {

    }

    /**
     * Needs both the arguments and the binding, so it must run after onCreateView. Some keys use
     * the server's names, such as currCode and total_amount, rather than the field names.
     */
    public void populateFields() {
        InputValidator inputValidator = new InputValidator();
        paymentType = getArguments().getString("payment_type");
        remarks = getArguments().getString("ket");
        amount = getArguments().getString("amount");
        billingId = getArguments().getString("billingId");
        currencyCode = getArguments().getString("currCode");
        frequency = getArguments().getString("frequency");
        customerName = getArguments().getString("customerName");
        billInfo = getArguments().getString("billInfo");
        prodCode = getArguments().getString("prodCode");
        dueDateMonth = getArguments().getString("dueDateMonth");
        billAmount = getArguments().getString("billAmount");
        billPremi = getArguments().getString("billPremi");
        billPremiPolis = getArguments().getString("billPremiPolis");
        dueDateYear = getArguments().getString("dueDateYear");
        minValue = getArguments().getString("minValue");
        polisStatus = getArguments().getString("polisStatus");
        payProof = getArguments().getString("payProof");
        errorNum = getArguments().getString("errorNum");
        fee = getArguments().getString("fee");
        totalAmount = getArguments().getString("total_amount");

        binding.jenisLayanan.setText("Pembayaran Asuransi Bumiputera");
        binding.nomorPolis.setText(billingId);

        // payment_type must be present, because a switch on a null String throws
        // NullPointerException. Any other id leaves the bill-name text as the layout set it.
        switch (paymentType) {
            case "BUMIPUTERA_PERTAMA":
                binding.namaTagihan.setText("Premi Pertama");
                break;
            case "BUMIPUTERA_LANJUTAN":
                binding.namaTagihan.setText("Premi Lanjutan");
                break;
            case "BUMIPUTERA_TOPUP":
                binding.namaTagihan.setText("Top Up Premi");
                break;
        }

        binding.nama.setText(customerName);
        binding.status.setText(polisStatus);
        // The nominal shows billAmount, not amount, as the receipt later does.
        binding.nominal.setText(inputValidator.formatRupiah(billAmount));
        binding.adminBank.setText(inputValidator.formatRupiah(fee));
        binding.totalNominal.setText(inputValidator.formatRupiah(totalAmount));

    }

    // VIEW CALLBACKS
    @Override
    public void showError(String reason, final String message) {
        // A detached fragment has no activity, so the result is dropped and the loading dialog is
        // left as it is.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This closes the loading dialog opened in submitPayment. Every result path ends
                // here or in showPaymentReceipt.
                loadingDialog.dismiss();
                // Matches the exact text the presenter sends on a 66 logout, ignoring case, and
                // shows it as a toast instead of a dialog.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast toast = Toast.makeText(getActivity(), message, Toast.LENGTH_LONG);
                    toast.show();
                }
                else {
                    // A new dialog is created for each error; the field keeps only the latest one.
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }

            }
        });

    }

    /**
     * Left empty because this screen only handles the payment result, which arrives through
     * showPaymentReceipt.
     */
    @Override
    public void showInquiryDetails(String providerId, String amount, String billingId, String currencyCode, String frequency,
                                 String customerName, String billInfo, String prodCode, String dueDateMonth, String billAmount,
                                 String billPremi, String billPremiPolis, String dueDateYear, String minValue, String polisStatus,
                                 String payProof, String errorNum, String fee, String totalAmount) {
    }

    @Override
    public void showPaymentReceipt(final String message, final ArrayList displayValues, final ArrayList headerValues) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The lists reach the dialog as raw ArrayLists holding the presenter's row and
                // header objects.
                resultDialog = new SuccessDialog2(getActivity(),displayValues, headerValues);
                resultDialog.showMessage(message);
            }
        });

    }

    public void submitPayment() {
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();

        pin = inputValidator.requireNotEmpty(binding.pinUser);

        // Focus moves to the PIN field when it is empty, so the user can type straight away.
        if (binding.pinUser.getText().toString().isEmpty()) {
            binding.pinUser.requestFocus();
        }

        // The loading dialog opens before the request and is closed only by showError or
        // showPaymentReceipt.
        if (inputValidator.isValid()) {
            loadingDialog.show();
            presenter.requestPayment(paymentType, amount, billingId, currencyCode, frequency, customerName, billInfo, prodCode,
                                        dueDateMonth, billAmount, billPremi, billPremiPolis, dueDateYear, minValue, polisStatus,
                                        payProof, fee, pin);
        }


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // SET PRESENTER
        presenter = new BumiputeraPaymentPresenter(this, getContext());

        // Set up loading
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        // Runs after the presenter and dialog exist and after onCreateView has set the binding.
        populateFields();

        // JIKA TOMBOL NEXT/SUBMIT DITEKAN
        ((PembayaranBumiputeraActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPayment();
            }
        });

        ((PembayaranBumiputeraActivity) getActivity()).setBackListener();
        ((PembayaranBumiputeraActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PembayaranBumiputeraActivity) getActivity()).showInitialStep();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in the field because populateFields and submitPayment reach the views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pembayaran_bumiputera_step_dua, container, false);

        return binding.getRoot();
    }
}
