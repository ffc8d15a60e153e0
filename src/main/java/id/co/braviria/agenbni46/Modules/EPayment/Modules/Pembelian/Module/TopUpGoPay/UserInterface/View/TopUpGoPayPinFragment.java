/*
 * Shows the PIN step of the GO-PAY top-up and sends the payment through TopUpGoPayPresenter.
 * onCreateView copies the inquiry values from the fragment arguments and derives the title and the
 * grand total. onActivityCreated then creates the presenter and the loading dialog and takes over
 * the activity's back and action buttons. The presenter answers through the callback methods,
 * which switch to the UI thread, dismiss the loading dialog and show either an error or the
 * success summary.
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
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay.UserInterface.presenter.TopUpGoPayPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPinBinding;

import java.util.ArrayList;

public class TopUpGoPayPinFragment extends Fragment implements TopUpGoPayCallback {
    FragmentEpaymentPinBinding binding;
    TopUpGoPayPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 summaryDialog;
    String mcpId;
    String customerNumber;
    String totalAmount;
    String reference;
    String fee;
    String pin;
    String title;
    String customerName;
    String paymentType;
    String titleText;
    String channel;
    String currency;
    String companyCode;
    String requestId;
    String inquiryStatus;
    String inquiryReason;
    /**
     * The counter fee from the "biaya_loket" argument; it is added into grandTotal and sent with
     * the payment.
     */
    String loketFee;
    /**
     * Computed once in onCreateView and sent unchanged with every pay call.
     */
    String grandTotal;

    /**
     * Only checks that the PIN is not empty. When the check passes, the loading dialog stays up
     * until onError or onSummaryReady dismisses it.
     */
    public void submitPin() {
        InputValidator validInput = new InputValidator();
        validInput.reset();
        pin = validInput.requireNotEmpty(binding.pin);
        if (validInput.isValid()) {
            loadingDialog.show();
            presenter.pay(mcpId, customerNumber, customerName, totalAmount, reference, fee,
                    title, loketFee, grandTotal, pin);
        }
    }

    @Override
    public void onError(final String code, final String message) {
        // Dialog and toast work is posted to the UI thread. A message equal to "Session Invalid",
        // in any letter case, gets a toast; every other message opens a new FailureDialog.
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                loadingDialog.dismiss();
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG)
                            .show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * Does nothing here; this step handles only payment results.
     */
    @Override
    public void onTopUpDataReady(String payment_type, String channel, String mcp_id, String customerName, String currency, String totalAmount,
                                 String fee, String companyCode, String customerNumber, String requestId,
                                 String inquiryStatus, String inquiryReason, String reference, String biaya_loket
    ) {

    }

    @Override
    public void onSummaryReady(final String summaryTitle,
                               final ArrayList items,
                               final ArrayList headers) {
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                loadingDialog.dismiss();
                // A new SuccessDialog2 is built for each summary, from the items and headers
                // exactly as received.
                summaryDialog = new SuccessDialog2(getActivity(), items, headers);
                summaryDialog.showMessage(summaryTitle);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter and the loading dialog are created here, after onCreateView, so submitPin
        // depends on this method having run.
        presenter = new TopUpGoPayPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((TopUpGoPayActivity) getActivity()).getBackButton()
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ((TopUpGoPayActivity) getActivity())
                                .showConfirmation
                                        (paymentType, channel, mcpId, customerName, currency, totalAmount,
                                                fee, companyCode,
                                                customerNumber, requestId, inquiryStatus,
                                                inquiryReason, reference, loketFee
                                        );
                    }
                });

        ((TopUpGoPayActivity) getActivity()).getActionButton()
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        submitPin();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pin, container, false);
        View view = binding.getRoot();

        // The amount field is hidden; the amount comes from the arguments instead.
        binding.nominal.setVisibility(View.GONE);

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

        // mcpId must be non-null here; any value other than the three service ids falls back to
        // the generic title.
        if (mcpId.equals("GOPAY_DRIVER")) {
            titleText = "Top Up GO-JEK Driver";
        } else if (mcpId.equals("GOPAY_CUSTOMER")) {
            titleText = "Top Up GO-PAY Customer";
        } else if (mcpId.equals("GOPAY_MERCHANT")){
            titleText = "Top Up GO-PAY Merchant";
        } else {
            titleText = "Top Up GO-PAY";
        }

        title = titleText.toString();
        // totalAmount, fee and loketFee must each be an int string, or parseInt throws and the
        // view is not created. For example, 50000, 1000 and 2500 give "53500".
        grandTotal = String.valueOf(Integer.parseInt(totalAmount)+Integer.parseInt(fee)+Integer.parseInt(loketFee)).toString();

        return view;
    }
}
