/*
 * Runs the confirmation step: it reads the inquiry values that the activity passed as fragment
 * arguments and shows the service, phone, name, amount, counter fee and their sum. It then asks
 * for a PIN and sends a pay request through the presenter. A loading dialog covers the request
 * until the presenter calls showReceipt, which opens SuccessDialog2 with the result rows, or
 * onRequestFailed. The shared Next button is pointed at submitPayment, and the Back button returns
 * to a new amount step.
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
import id.co.braviria.agenbni46.databinding.TopupGrabpayStepDuaBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGrabPay.UserInterface.Presenter.TopUpGrabPayPresenter;

import java.util.ArrayList;

public class ConfirmationFragment extends Fragment implements PaymentView {

    TopupGrabpayStepDuaBinding binding;
    TopUpGrabPayPresenter paymentPresenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 optionListDialog;
    /**
     * All of these except pin come from the arguments in populateDetails; pin is read from the
     * input on each submit.
     */
    String companyCode,customerNumber,requestID,inquiryStatus,inquiryReason,customerName,fee,loketFee,ket,nominal,pin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_topup_grabpay_step_dua, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        paymentPresenter = new TopUpGrabPayPresenter(this,getContext());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");
        // Needs the binding from onCreateView and the arguments set by the activity's showStep.
        populateDetails();

        ((TopUpGrabPayActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPayment();
            }
        });

        ((TopUpGrabPayActivity) getActivity()).setupBackButton();

        ((TopUpGrabPayActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TopUpGrabPayActivity) getActivity()).showAmountStep();
            }
        });

    }

    public void populateDetails() {
        // Here the validator is only used for formatRupiah.
        InputValidator validator = new InputValidator();
        // These keys must match the ones written in TopUpGrabPayActivity.showStep; a missing key
        // reads as null.
        ket = getArguments().getString("ket");
        companyCode = getArguments().getString("h_companyCode");
        customerNumber = getArguments().getString("h_customerNumber");
        requestID = getArguments().getString("h_requestID");
        inquiryStatus = getArguments().getString("h_inquiryStatus");
        inquiryReason = getArguments().getString("h_inquiryReason");
        customerName = getArguments().getString("h_customerName");
        fee = getArguments().getString("c_fee");
        loketFee = getArguments().getString("biaya_loket");
        nominal = getArguments().getString("nominal");

            binding.jenisLayanan.setText(ket);
            binding.noTelepon.setText(customerNumber);
            binding.namaNasabah.setText(customerName);
            binding.nominal.setText(validator.formatRupiah(nominal));
        binding.biayaLoket.setText(validator.formatRupiah(loketFee));

        // Total shown to the customer is the top up amount plus the counter fee
        int totalBayar = Integer.parseInt(nominal)+Integer.parseInt(loketFee);
        // For example nominal "50000" and biaya_loket "2500" give 52500, formatted before display;
        // if either value is not int text, including null, parseInt above throws.
        binding.totalPembayaran.setText(validator.formatRupiah(String.valueOf(totalBayar)));
    }

    @Override
    public void onRequestFailed(String errorCode, final String errorMessage) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same failure handling as the amount step: toast for "Session Invalid", dialog
                // for anything else.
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
     * No inquiry is made from this step, so this stays empty.
     */
    @Override
    public void onInquirySuccess(String ket, String companyCode, String customerNumber, String requestID, String inquiryStatus, String inquiryReason, String customerName, String fee, String loketFee, String nominal) {

    }

    @Override
    public void showReceipt(final String title, final ArrayList rows, final ArrayList headers) {
        // Runs on the UI thread, closes the loading dialog opened in submitPayment, and shows the
        // result rows with their headers under the title.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                optionListDialog = new SuccessDialog2(getActivity(), rows, headers);
                optionListDialog.showMessage(title);
            }
        });
    }

    public void submitPayment()
    {
        InputValidator validator = new InputValidator();
        validator.reset();

        pin = validator.requireNotEmpty(binding.pinuser);

        // Moves focus to the empty PIN field so it can be typed in straight away.
        if(binding.pinuser.getText().toString().isEmpty()){
            binding.pinuser.requestFocus();
        }

        if(validator.isValid()){
            loadingDialog.show();
            // Only the customer number, request ID, amount, name, fee, counter fee and PIN are
            // sent; ket, companyCode, inquiryStatus and inquiryReason are shown or kept but not
            // passed to pay.
            paymentPresenter.pay(customerNumber,requestID,nominal,customerName,fee,loketFee,pin);
        }
    }
}
