/*
 * Serves as the second step: it shows the inquiry results passed in as fragment arguments, asks
 * for the PIN and submits the payment through the presenter. populateDetails copies the arguments
 * into fields and the bound text views, and validateAndSubmit later sends those fields. The
 * fragment takes over the activity's shared next and back buttons, and back returns to a new
 * amount step. The presenter answers through showError or showReceiptDetails, and each of them
 * dismisses the loading dialog.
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
import id.co.braviria.agenbni46.databinding.TopupLinkajaStepDuaBinding;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.TopUpLinkAja.UserInterface.presenter.TopUpLinkAjaPresenter;

import java.util.ArrayList;

public class TopUpLinkAjaConfirmFragment extends Fragment implements TopUpLinkAjaContract {

    TopupLinkajaStepDuaBinding binding;
    LoadingDialog loadingDialog;
    TopUpLinkAjaPresenter presenter;

    /**
     * Copies of the inquiry values from the argument Bundle. ket is only displayed and reffNum is
     * only kept. The other ten, plus pin, go into submitPayment.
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

    FailureDialog failureDialog;

    SuccessDialog2 successDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /* Instantiate binding */
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_topup_linkaja_step_dua, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new TopUpLinkAjaPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        // Runs here, after onCreateView, because it writes into the binding's views.
        populateDetails();

        ((TopUpLinkAjaActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSubmit();
            }
        });

        ((TopUpLinkAjaActivity) getActivity()).setupBackButton();

        ((TopUpLinkAjaActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TopUpLinkAjaActivity) getActivity()).showAmountStep();
            }
        });
    }

    public void populateDetails() {
        InputValidator inputValidator = new InputValidator();

        // These keys match the ones written in TopUpLinkAjaActivity.showStep for step 2. A key
        // that is absent reads as null.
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

        binding.jenisLayanan.setText(ket);
        binding.noTelepon.setText(msisdn);
        binding.namaNasabah.setText(customerName);
        // Money values are formatted only for display, and the raw strings stay in the fields for
        // submission.
        binding.nominal.setText(inputValidator.formatRupiah(amount));
        binding.biayaAdmin.setText(inputValidator.formatRupiah(fee));
        binding.biayaLoket.setText(inputValidator.formatRupiah(biayaLoket));
        binding.totalPembayaran.setText(inputValidator.formatRupiah(String.valueOf(totalAmount)));
    }

    public void validateAndSubmit() {
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();

        this.pin = inputValidator.requireNotEmpty(binding.pinuser);

        // When the PIN is empty, focus moves to the PIN field so the user can type at once. The
        // validator still blocks the submit.
        if(binding.pinuser.getText().toString().isEmpty()) {
            binding.pinuser.requestFocus();
        }

        if (inputValidator.isValid()) {
            loadingDialog.show();
            // The loading dialog stays until showError or showReceiptDetails dismisses it.
            presenter.submitPayment(paymentType, customerName, msisdn, amount, fee, cashInLimit, merchantTrxId, sessionId, biayaLoket, totalAmount, pin);
        }
    }

    @Override
    public void showError(String code, final String message) {
        /* Some thing happen. Hide spinner */
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                /* Hide spinner */
                loadingDialog.dismiss();

                // Uses the same rule as the amount step: Session Invalid, ignoring case, gets a
                // toast, and any other message gets a failure dialog.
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
     * Left empty, because this step acts on the payment reply through showReceiptDetails.
     */
    @Override
    public void showResult(String ket, String paymentType, String reffNum, String customerName, String msisdn, String amount, String fee, String cashInLimit, String merchantTrxId, String sessionId, String biayaLoket, String totalAmount) {

    }

    /**
     * On the UI thread, it hides the spinner and shows the returned headers and details in a
     * success dialog, using title as its message.
     */
    @Override
    public void showReceiptDetails(final String title, final ArrayList headers, final ArrayList details) {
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
}
