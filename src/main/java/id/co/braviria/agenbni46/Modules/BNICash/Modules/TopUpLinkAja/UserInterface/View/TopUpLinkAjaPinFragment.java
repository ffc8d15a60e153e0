/*
 * Provides a separate PIN step that submits the payment using values taken from its argument
 * Bundle. It reads the same keys the confirmation step uses, keeps them in fields and sends them
 * with the typed PIN through the presenter. Like the other steps, it takes over the activity's
 * shared next and back buttons, and back rebuilds the confirmation step from the stored values.
 * The presenter replies through showReceiptDetails or showError, and both dismiss the loading
 * dialog.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.TopUpLinkAja.UserInterface.View;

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
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPinBinding;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.TopUpLinkAja.UserInterface.presenter.TopUpLinkAjaPresenter;

import java.util.ArrayList;

public class TopUpLinkAjaPinFragment extends Fragment implements TopUpLinkAjaContract {

    FragmentEpaymentPinBinding binding;

    TopUpLinkAjaPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog failureDialog;
    SuccessDialog2 successDialog;

    /**
     * Filled in onCreateView from the arguments. They are reused both for submission and for
     * rebuilding the confirmation step when back is tapped.
     */
    String ket;
    String paymentType;
    String reffNum;
    String customerName;
    String msisdn;
    String amount;
    String fee;
    String cashInLimit;
    String merchantTrxId;
    String sessionId;
    String biayaLoket;
    String totalAmount;
    String pin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pin, container, false);
        View view = binding.getRoot();

        // The layout's nominal view is hidden, so this step shows no amount.
        binding.nominal.setVisibility(View.GONE);

        // Read in onCreateView, so the arguments must be set before the fragment's view is
        // created. A key that is absent reads as null.
        ket = getArguments().getString("ket");
        paymentType = getArguments().getString("payment_type");
        reffNum = getArguments().getString("reffNum");
        customerName = getArguments().getString("h_customerName");
        msisdn = getArguments().getString("h_msisdn");
        amount = getArguments().getString("h_amount");
        fee = getArguments().getString("c_fee");
        cashInLimit = getArguments().getString("h_cashInLimit");
        merchantTrxId = getArguments().getString("h_merchantTrxID");
        sessionId = getArguments().getString("h_sessionID");
        biayaLoket = getArguments().getString("biaya_loket");
        totalAmount = getArguments().getString("total_amount");

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new TopUpLinkAjaPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((TopUpLinkAjaActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TopUpLinkAjaActivity) getActivity()).showConfirmStep(ket, paymentType, reffNum, customerName, msisdn, amount, fee, cashInLimit, merchantTrxId, sessionId, biayaLoket, totalAmount);

            }
        });

        ((TopUpLinkAjaActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSubmit();
            }
        });
    }

    /**
     * The payment is submitted only when the PIN field is not empty. The inquiry's paymentType goes
     * first in the call; ket and reffNum are not sent.
     */
    public void validateAndSubmit() {
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();

        // Unlike the confirmation step, an empty PIN does not move focus here. Only the
        // validator's result decides whether to submit.
        this.pin = inputValidator.requireNotEmpty(binding.pin);

        if (inputValidator.isValid()) {
            // Shown until showReceiptDetails or showError dismisses it.
            loadingDialog.show();

            presenter.submitPayment(paymentType, customerName, msisdn, amount, fee, cashInLimit, merchantTrxId, sessionId, biayaLoket, totalAmount, pin);
        }
    }

    @Override
    public void showReceiptDetails(final String title, final ArrayList headers, final ArrayList details) {
        // Switches to the UI thread, hides the spinner and then opens the success dialog with the
        // returned headers and details.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                /* Hide spinner */
                loadingDialog.dismiss();

                successDialog = new SuccessDialog2(getActivity(), headers, details);
                successDialog.showMessage(title);
            }
        });
    }

    @Override
    public void showError(String code, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                /* Hide spinner */
                loadingDialog.dismiss();

                // A Session Invalid message, ignoring case, gets a long toast, and anything else
                // gets a failure dialog.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    failureDialog = new FailureDialog(getActivity());

                    /* Show dialog */
                    failureDialog.showMessage(message);
                }
            }
        });

    }

    /**
     * Left empty, because this step waits for a receipt rather than an inquiry reply.
     */
    @Override
    public void showResult(String ket, String paymentType, String reffNum, String customerName, String msisdn, String amount, String fee, String cashInLimit, String merchantTrxId, String sessionId, String biayaLoket, String totalAmount) {

    }
}
