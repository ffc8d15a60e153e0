/*
 * Runs the first step of a GrabPay top up: it reads a phone number and an amount, checks that both
 * are filled and that the amount is a whole number from 10000 to 500000, then shows a loading
 * dialog and asks the presenter for an inquiry. The presenter reports back through the PaymentView
 * callbacks. On success the loading dialog closes and the activity moves to the confirmation step
 * with the ten inquiry values. On failure a toast or a failure dialog is shown. The activity's
 * shared Next button is pointed at submitAmount once the activity exists.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGrabPay.UserInterface.View;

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
import id.co.braviria.agenbni46.databinding.TopupGrabpayStepSatuBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGrabPay.UserInterface.Presenter.TopUpGrabPayPresenter;

import java.util.ArrayList;

/**
 * Of the PaymentView callbacks, only onRequestFailed and onInquirySuccess do work here, because
 * this step only runs the inquiry.
 */
public class AmountFragment extends Fragment implements PaymentView {

    TopupGrabpayStepSatuBinding binding;
    TopUpGrabPayPresenter paymentPresenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    /**
     * These hold the raw text of the last submit, and that text is what reaches the presenter.
     */
    String customerNumber,nominal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is not attached here (false), because the fragment manager adds the root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_topup_grabpay_step_satu, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter gets this fragment as its view, so its inquiry results come back to the
        // callbacks below.
        paymentPresenter = new TopUpGrabPayPresenter(this,getContext());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");

        ((TopUpGrabPayActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitAmount();
            }
        });

        ((TopUpGrabPayActivity) getActivity()).setupBackButton();
    }

    public void submitAmount(){
        InputValidator validator = new InputValidator();
        validator.reset();

        // Both fields pass through the same validator before isValid is read.
        customerNumber = validator.requireNotEmpty(binding.noHp);
        nominal = validator.requireNotEmpty(binding.nominal);

        if(validator.isValid()){

            // Top up amount must lie between 10.000 and 500.000; text that is not a whole number
            // within int range counts as out of range.
            int amount;
            try {
                amount = Integer.parseInt(nominal);
            } catch (NumberFormatException e) {
                amount = 0;
            }
            // For example "10000" and "500000" pass, "9999" and "500001" get the error, and "abc"
            // is treated as 0 and also gets it.
            if (amount < 10000) {
                binding.nominal.setError("Minimal Nominal Rp. 10.000 dan Maksimal Nominal Rp. 500.000");

            } else if (amount > 500000) {
                binding.nominal.setError("Minimal Nominal Rp. 10.000 dan Maksimal Nominal Rp. 500.000");

            } else{
                // Stays open until onRequestFailed or onInquirySuccess dismisses it.
                loadingDialog.show();
                // The original text is sent rather than the parsed int, so "010000" passes the
                // check but goes out as "010000".
                paymentPresenter.inquire(customerNumber,nominal);
            }

        }
    }

    @Override
    public void onRequestFailed(String errorCode, final String errorMessage) {
        // Posts the work to the UI thread; getActivity() must still be non-null, so the fragment
        // has to be attached when the callback arrives.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                // errorMessage must not be null; a "Session Invalid" message in any letter case
                // gets a toast, and every other message gets a failure dialog.
                if(errorMessage.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                }
                else{
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(errorMessage);
                }
            }
        });
    }

    @Override
    public void onInquirySuccess(final String ket, final String companyCode, final String customerNumber, final String requestID, final String inquiryStatus, final String inquiryReason, final String customerName, final String fee, final String loketFee, final String nominal) {
        // The activity packs these ten values into the arguments of the confirmation step.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((TopUpGrabPayActivity) getActivity()).showConfirmationStep(ket, companyCode, customerNumber, requestID, inquiryStatus, inquiryReason, customerName, fee, loketFee, nominal);
            }
        });
    }

    @Override
    public void showReceipt(String title, ArrayList rows, ArrayList headers) {

    }
}
