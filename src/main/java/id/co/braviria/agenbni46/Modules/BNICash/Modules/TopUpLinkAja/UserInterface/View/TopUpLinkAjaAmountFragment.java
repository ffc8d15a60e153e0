/*
 * Serves as the first step of the top-up: it reads a phone number and an amount, checks them and
 * asks the presenter for an inquiry. Once the host activity exists, it claims that activity's
 * shared next button, so a tap runs validateAndRequest. A loading dialog stays up until the
 * presenter answers through showError or showResult. A successful reply is handed to the activity,
 * which builds the confirmation step from it.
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
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.LinkAjaTopupStepOneBinding;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.TopUpLinkAja.UserInterface.presenter.TopUpLinkAjaPresenter;

import java.util.ArrayList;

public class TopUpLinkAjaAmountFragment extends Fragment implements TopUpLinkAjaContract {

    LinkAjaTopupStepOneBinding binding;
    TopUpLinkAjaPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog failureDialog;


    /**
     * Last values read from the inputs by validateAndRequest. The nominal is sent to the presenter
     * as text, not as the parsed int.
     */
    String phoneNumber;
    String nominal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_topup_linkaja_step_satu, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter, the dialog and the next-button listener all need the host activity, which
        // is available by this callback.
        presenter = new TopUpLinkAjaPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((TopUpLinkAjaActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndRequest();
            }
        });

        ((TopUpLinkAjaActivity) getActivity()).setupBackButton();


    }

    public void validateAndRequest() {

        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();

        this.phoneNumber = inputValidator.requireNotEmpty(binding.phoneNumberInput);
        this.nominal = inputValidator.requireNotEmpty(binding.nominalInput);

        if (inputValidator.isValid()) {

            // Text that is not an int, including numbers too large for int, becomes -1 and so
            // fails the lower bound. For example, "5000" and "abc" both get the range error,
            // "10000" and "1000000" pass, and "1000001" is rejected.
            int nominalValue;
            try {
                nominalValue = Integer.parseInt(nominal);
            } catch (NumberFormatException e) {
                nominalValue = -1;
            }
            if (nominalValue < 10000) {
                binding.nominalInput.setError("Minimal Nominal Rp. 10.000 dan Maksimal Nominal Rp. 1.000.000");
            } else if (nominalValue > 1000000) {
                binding.nominalInput.setError("Minimal Nominal Rp. 10.000 dan Maksimal Nominal Rp. 1.000.000");
            } else {
                // Shown before the request. Both showError and showResult dismiss it.
                loadingDialog.show();

                presenter.requestInquiry(phoneNumber, nominal);
            }


        }
    }

    @Override
    public void showError(String code, final String message) {
        // Posted to the UI thread so the presenter may call back from any thread. A message equal
        // to Session Invalid, ignoring case, gets a long toast, and any other text opens a failure
        // dialog.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                /* Hide spinner */
                loadingDialog.dismiss();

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

    @Override
    public void showResult(final String ket, final String paymentType, final String reffNum, final String customerName, final String msisdn, final String amount, final String fee, final String cashInLimit, final String merchantTrxId, final String sessionId, final String biayaLoket, final String totalAmount) {
        // Hands the inquiry reply to the activity unchanged, in the parameter order that
        // showConfirmStep passes on to showStep.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                /* Hide spinner */
                loadingDialog.dismiss();

                ((TopUpLinkAjaActivity) getActivity()).showConfirmStep(ket, paymentType, reffNum, customerName, msisdn, amount, fee, cashInLimit, merchantTrxId, sessionId, biayaLoket, totalAmount);
            }
        });
    }

    @Override
    public void showReceiptDetails(String title, ArrayList headers, ArrayList details) {
    }

}
