/*
 * Shows the BPJS payment details handed in as fragment arguments, asks for a description and a
 * PIN, and sends the payment through the presenter. onCreateView inflates the binding, and
 * onActivityCreated then builds the presenter and loading dialog, wires the host activity's submit
 * and back buttons, and finally calls loadArguments, which fills the screen. submit shows the
 * loading dialog before calling the presenter, and the presenter answers through showError or
 * showSummary, both of which dismiss that dialog on the UI thread. The total shown is the bill
 * total plus the admin fee plus the counter fee.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PembayaranBpjsStepOneBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.UserInterface.presenter.PembayaranBpjsPresenter;

import java.util.ArrayList;

public class PembayaranBpjsStepOneFragment extends Fragment implements BpjsView {
    PembayaranBpjsStepOneBinding binding;
    PembayaranBpjsPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 summaryDialog;
    /**
     * Payment values copied from the arguments; they are passed unchanged to requestPayment,
     * except description, which submit fills from the input field.
     */
    String paymentType, channel, mcpId, billingId, numberOfMonths, customerName, branchCode, branchName, currency, totalBills;
    String adminFee, memberNumber, totalMember, detailBillingId, detailPremi, detailName, inquiryTransId, description, transactionId, loketFee;

    /**
     * Needs both the inflated binding and the arguments Bundle, so it runs at the end of
     * onActivityCreated, after onCreateView has set binding.
     */
    public void loadArguments() {
        InputValidator inputValidator = new InputValidator();
        this.paymentType       = getArguments().getString("PAYMENT_TYPE");
        this.channel           = getArguments().getString("CHANNEL");
        this.mcpId             = getArguments().getString("MCP_ID");
        this.billingId         = getArguments().getString("h_billingId");
        this.numberOfMonths    = getArguments().getString("h_numberOfMonthsOfBills");
        this.customerName      = getArguments().getString("h_customerName");
        this.branchCode        = getArguments().getString("h_branchCode");
        this.branchName        = getArguments().getString("h_branchName");
        this.currency          = getArguments().getString("h_currency");
        this.totalBills        = getArguments().getString("h_totalBills");
        this.adminFee          = getArguments().getString("c_fee");
        this.memberNumber      = getArguments().getString("h_memberNumber");
        this.totalMember       = getArguments().getString("h_totalMember");
        this.detailBillingId   = getArguments().getString("h_detailBillingId");
        this.detailPremi       = getArguments().getString("h_detailPremi");
        this.detailName        = getArguments().getString("h_detailName");
        this.inquiryTransId    = getArguments().getString("h_inquiryTransId");
        this.transactionId     = getArguments().getString("h_transactionId");
        this.loketFee          = getArguments().getString("biaya_loket");

        Log.d("TERIMAFRAG2", paymentType);

        binding.nomorVa.setText(this.billingId);
        binding.idTransaksi.setText(this.transactionId);
        binding.nama.setText(this.customerName);
        binding.cabang.setText(this.branchName);
        // The month count gets a suffix, e.g. "3" is shown as "3 Bulan".
        binding.jumlahBulan.setText(this.numberOfMonths + " Bulan");
        binding.jumlahPeserta.setText(this.totalMember);
        binding.totalIuran.setText(inputValidator.formatRupiah(this.totalBills));
        binding.adminBank.setText(inputValidator.formatRupiah(this.adminFee));
        binding.biayaLoket.setText(inputValidator.formatRupiah(this.loketFee));

        // Amounts are parsed as int and summed, e.g. 150000 + 2500 + 1000 = 153500, which
        // formatRupiah then formats. A missing or non-numeric amount throws NumberFormatException
        // here, and nothing in this method catches it.
        int totalPayment = Integer.parseInt(this.totalBills) + Integer.parseInt(adminFee) + Integer.parseInt(loketFee);

        binding.totalNominal.setText(inputValidator.formatRupiah(String.valueOf(totalPayment)));
    }

    @Override
    public void showError(final String errorMessage) {
        // The work is posted with runOnUiThread so this callback can touch dialogs whatever thread
        // the presenter calls it from.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the loading dialog that submit opened before the request.
                loadingDialog.dismiss();

                // "Session Invalid" is the text the presenter sends after logging out on status
                // 66, so it gets a toast instead of a failure dialog.
                if(errorMessage.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(),errorMessage,Toast.LENGTH_LONG).show();
                }else {

                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(errorMessage);
                }
            }
        });
    }

    @Override
    public void showPaymentDetails(String paymentType, String channel, String mcpId, String h_billingId, String h_numberOfMonthsOfBills, String h_customerName, String h_branchCode, String h_branchName, String h_currency, String h_totalBills, String c_fee, String h_memberNumber, String h_totalMember, String h_detailBillingId, String h_detailPremi, String h_detailName, String h_inquiryTransId, String h_transactionId, String biaya_loket) {

    }

    @Override
    public void showSummary(final String message, final ArrayList datas, final ArrayList headers) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The rows and headers come from the presenter's handlePaymentResponse and are
                // shown in a SuccessDialog2.
                summaryDialog = new SuccessDialog2(getActivity(), datas, headers);
                summaryDialog.showMessage(message);
            }
        });
    }

    /**
     * Validates the description and PIN fields with a fresh InputValidator, then asks the
     * presenter to pay only when both are filled.
     */
    public void submit()
    {
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();

        // The description is kept in the field so that it travels in the payment request below.
        description = inputValidator.requireNotEmpty(binding.inputNarasiDeskripsi);
        String pin = inputValidator.requireNotEmpty(binding.pinUser);

        // Moves focus to the first empty field, checking the description before the PIN.
        if (binding.inputNarasiDeskripsi.getText().toString().isEmpty()) {
            binding.inputNarasiDeskripsi.requestFocus();
        } else if (binding.pinUser.getText().toString().isEmpty()) {
            binding.pinUser.requestFocus();
        }

        if (inputValidator.isValid()) {
            // Opened before the request; showError or showSummary closes it when the presenter
            // answers.
            loadingDialog.show();
            presenter.requestPayment(pin, paymentType, channel, mcpId, billingId, numberOfMonths, customerName, branchCode, branchName, currency, totalBills, adminFee, memberNumber, totalMember, detailBillingId, detailPremi, detailName, inquiryTransId, description, transactionId, loketFee);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter gets this fragment as its BpjsView, so results come back through showError
        // and showSummary.
        presenter = new PembayaranBpjsPresenter(this, this.getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        // Assumes the host is PembayaranBpjsActivity; any other host throws ClassCastException
        // here.
        PembayaranBpjsActivity activity = (PembayaranBpjsActivity) getActivity();

        // The submit button belongs to the activity, so this step sets its own listener when
        // created, replacing any listener set before.
        activity.getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        ((PembayaranBpjsActivity) getActivity()).bindBackButton();

        ((PembayaranBpjsActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // On this first step, the back button resets the form through the activity.
            @Override
            public void onClick(View v) {
                ((PembayaranBpjsActivity) getActivity()).resetForm();

            }
        });

        // Runs last because it writes into the binding and relies on the fields being set before
        // the submit button is used.
        loadArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_bpjs_step_one, container, false);

        return binding.getRoot();
    }
}
