/*
 * Runs a separate PIN step: it takes the same ten inquiry values as the confirmation step from its
 * arguments, hides the amount field, and sends a pay request with the typed PIN. Results come back
 * through the PaymentView callbacks: a receipt dialog on success, or a toast or failure dialog on
 * error. Back rebuilds the confirmation step from the stored values, and the shared Next button
 * calls submitPin.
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
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPinBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGrabPay.UserInterface.Presenter.TopUpGrabPayPresenter;

import java.util.ArrayList;

public class PinFragment extends Fragment implements PaymentView {

    FragmentEpaymentPinBinding binding;
    TopUpGrabPayPresenter paymentPresenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 optionListDialog;
    /**
     * info holds the value stored under "ket"; every string except pin comes from the arguments.
     */
    String companyCode,customerNumber,requestID,inquiryStatus,inquiryReason,customerName,fee,loketFee,info,nominal,pin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pin, container, false);
        View view = binding.getRoot();

        // This layout's amount field is not used in this step, so it is hidden.
        binding.nominal.setVisibility(View.GONE);
        // getArguments() must be non-null and use the same keys that the confirmation step reads,
        // otherwise this throws or yields nulls.
        info = getArguments().getString("ket");
        companyCode = getArguments().getString("h_companyCode");
        customerNumber = getArguments().getString("h_customerNumber");
        requestID = getArguments().getString("h_requestID");
        inquiryStatus = getArguments().getString("h_inquiryStatus");
        inquiryReason = getArguments().getString("h_inquiryReason");
        customerName = getArguments().getString("h_customerName");
        fee = getArguments().getString("c_fee");
        loketFee = getArguments().getString("biaya_loket");
        nominal = getArguments().getString("nominal");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        paymentPresenter = new TopUpGrabPayPresenter(this,getContext());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");

        ((TopUpGrabPayActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TopUpGrabPayActivity) getActivity()).showConfirmationStep(info,companyCode,customerNumber,requestID,inquiryStatus,inquiryReason,customerName,fee,loketFee,nominal);
            }
        });

        ((TopUpGrabPayActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPin();
            }
        });
    }

    public void submitPin(){
        InputValidator validator = new InputValidator();
        validator.reset();

        // The PIN comes from this layout's pin field; an empty field stops the request.
        pin = validator.requireNotEmpty(binding.pin);

        if(validator.isValid()){
            loadingDialog.show();
            // Only onRequestFailed or showReceipt dismisses the loading dialog, because
            // onInquirySuccess does nothing here.
            paymentPresenter.pay(customerNumber,requestID,nominal,customerName,fee,loketFee,pin);
        }
    }

    @Override
    public void onRequestFailed(String errorCode, final String errorMessage) {
        // Same failure handling as the other steps: the loading dialog closes, then a toast for
        // "Session Invalid" or a dialog for anything else.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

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

    /**
     * This step only pays, so the inquiry callback stays empty.
     */
    @Override
    public void onInquirySuccess(String ket, String companyCode, String customerNumber, String requestID, String inquiryStatus, String inquiryReason, String customerName, String fee, String loketFee, String nominal) {

    }

    @Override
    public void showReceipt(final String title, final ArrayList rows, final ArrayList headers) {
        // The pay result arrives as a title with rows and headers lists. It is shown in
        // SuccessDialog2 after the loading dialog closes.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                optionListDialog = new SuccessDialog2(getActivity(), rows, headers);
                optionListDialog.showMessage(title);
            }
        });
    }
}
