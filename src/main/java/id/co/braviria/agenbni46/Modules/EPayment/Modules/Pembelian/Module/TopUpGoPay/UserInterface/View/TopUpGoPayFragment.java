/*
 * Second step of a top-up flow: it shows the inquiry details passed in as fragment arguments, adds
 * the nominal, admin fee and counter fee into a total, and on each tap of the host's action button
 * reads the PIN and asks TopUpGoPayPresenter to pay. The presenter answers through the
 * TopUpGoPayCallback methods. onError and onSummaryReady move their work to the UI thread, close
 * the loading dialog that submitPayment opened, and then show a toast, a failure dialog or a
 * receipt dialog. The host must be a TopUpGoPayActivity, and its back button returns to the first
 * step.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay.UserInterface.View;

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
import id.co.braviria.agenbni46.databinding.TopupGopayStepDuaBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay.UserInterface.presenter.TopUpGoPayPresenter;

import java.util.ArrayList;

public class TopUpGoPayFragment extends Fragment implements TopUpGoPayCallback {
    /**
     * Set in onCreateView, which the fragment lifecycle runs before onActivityCreated, so bindData
     * and submitPayment can use it.
     */
    TopupGopayStepDuaBinding binding;

    TopUpGoPayPresenter presenter;

    LoadingDialog loadingDialog;

    /**
     * Most of these come from the arguments in bindData; paymentLabel and total are computed
     * there, and pin is read in submitPayment.
     */
    String mcpId, requestId, paymentType,
            channel, customerName, inquiryStatus,
            inquiryReason, customerNumber, reference,
            fee, companyCode, currency,
            pin, paymentLabel, total,
            totalAmount, loketFee;

    FailureDialog errorDialog;
    SuccessDialog2 resultDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new TopUpGoPayPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        // The presenter and loading dialog are created first, because a tap on the action button
        // wired below uses both.
        bindData();

        ((TopUpGoPayActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickListener replaces any listener the host's action button had, so every
                // tap now submits this step.
                submitPayment();
            }
        });

        ((TopUpGoPayActivity) getActivity()).setupBackButton();

        ((TopUpGoPayActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TopUpGoPayActivity) getActivity()).showFirstStep();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_topup_gopay_step_dua, container, false);

        return binding.getRoot();
    }

    /**
     * Precondition: the arguments must hold mcp_id, because equals is called on it, and plain
     * integer strings in h_totalAmount, c_fee and biaya_loket, or parseInt throws.
     */
    public void bindData(){
        InputValidator validator = new InputValidator();

        paymentType = getArguments().getString("payment_type");
        channel = getArguments().getString("channel");
        mcpId = getArguments().getString("mcp_id");
        customerName = getArguments().getString("h_customerName");
        currency = getArguments().getString("h_currency");
        totalAmount = getArguments().getString("h_totalAmount");
        fee = getArguments().getString("c_fee");
        companyCode = getArguments().getString("h_companyCode");
        customerNumber = getArguments().getString("h_customerNumber");
        requestId = getArguments().getString("h_requestID");
        inquiryStatus = getArguments().getString("h_inquiryStatus");
        inquiryReason = getArguments().getString("h_inquiryReason");
        reference = getArguments().getString("h_reference");
        loketFee = getArguments().getString("biaya_loket");

        // mcpId picks the service label, and any value not matched gets the generic label; the
        // label text is read back into paymentLabel and sent as jenis_layanan with the payment.
        if(mcpId.equals("GOPAY_DRIVER")) {
            binding.jenisLayanan.setText("Top Up GO-JEK Driver");
        }
        else if(mcpId.equals("GOPAY_CUSTOMER")){
            binding.jenisLayanan.setText("Top Up GO-PAY Customer");
        }
        else if(mcpId.equals("GOPAY_MERCHANT")){
            binding.jenisLayanan.setText("Top Up GO-PAY Merchant");
        }
        else{
            binding.jenisLayanan.setText("Top Up GO-PAY");
        }

        paymentLabel = binding.jenisLayanan.getText().toString();
        binding.noTelepon.setText(customerNumber);
        binding.namaNasabah.setText(customerName);
        binding.nominal.setText(validator.formatRupiah(totalAmount));
        binding.biayaAdmin.setText(validator.formatRupiah(fee));
        binding.biayaLoket.setText(validator.formatRupiah(loketFee));

        int intTotal;
        // The three amounts are summed as int, e.g. 50000 + 2500 + 1500 = 54000, and the
        // unformatted "54000" is kept in total and sent as total_bayar.
        intTotal = Integer.parseInt(totalAmount) + Integer.parseInt(fee) + Integer.parseInt(loketFee);
        binding.totalPembayaran.setText(validator.formatRupiah(String.valueOf(intTotal)));
        total = String.valueOf(intTotal).toString();
    }

    @Override
    public void onError(String header, final String message){
        // The UI work is posted to the UI thread, so these dialogs can be touched whichever thread
        // the presenter calls from; dismissing first closes the loading dialog shown by
        // submitPayment.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                // The presenter sends the fixed text "Session Invalid" after logging out on code
                // "66", and only that text, in any case, gets a toast; every other message, even
                // an empty one, opens a new FailureDialog.
                if(message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
                else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void onTopUpDataReady(String paymentType, String channel,
                            String mcpId, String customerName,
                            String currency, String amount,
                            String fee, String companyCode,
                            String customerNumber, String requestId,
                            String inquiryStatus, String inquiryReason,
                            String reference, String loketFee) {
    }

    @Override
    public void onSummaryReady(final String header, final ArrayList values, final ArrayList headers){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // values holds the labelled receipt rows and headers the title list, both from the
                // presenter's buildReceipt; header is the success message shown with them.
                resultDialog = new SuccessDialog2(getActivity(), values, headers);
                resultDialog.showMessage(header);
            }
        });
    }

    public void submitPayment(){
        InputValidator validator = new InputValidator();
        validator.reset();

        // The PIN typed in pinuser is stored in pin and passed as the last argument of pay,
        // which forwards it as pin.
        pin = validator.requireNotEmpty(binding.pinuser);

        // An empty PIN only moves focus to the field; whether the request goes out is decided by
        // the validator below.
        if(binding.pinuser.getText().toString().isEmpty()){
            binding.pinuser.requestFocus();
        }

        // The payment is sent only after the PIN check passes; the loading dialog then stays up
        // until onError or onSummaryReady dismisses it.
        if(validator.isValid()){
            loadingDialog.show();
            presenter.pay(mcpId, customerNumber, customerName, totalAmount,
                    reference, fee, paymentLabel, loketFee, total, pin);
        }
    }
}
