/*
 * Handles the first step of a payment flow: it collects a billing ID, asks the presenter to look
 * up the bill, and passes the returned bill details to the hosting PrudentialActivity. Arguments
 * read when the view is created supply the provider code, the product code and the payment type.
 * onActivityCreated then wires the activity's shared next and back buttons. A submit therefore
 * depends on both the binding and the presenter already existing. The presenter answers through
 * the PaymentView callbacks, which post to the UI thread, close the loading dialog, and either
 * show an error or move the activity to its details step with the stored fields.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.PrudentialMain.PrudentialActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.billing.presenter.PaymentPresenter;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.billing.ui.view.PaymentView;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PrudentialOtherBinding;

public class PrudentialOtherFragment extends Fragment implements PaymentView {

    /**
     * Created in onCreateView; loadArguments and onSubmit both read views through it, so they
     * depend on onCreateView having run first.
     */
    PrudentialOtherBinding binding;
    PaymentPresenter presenter;

    String providerId;
    String productCode;
    String paymentType;
    // Not set by this screen; passed on to the activity as is
    String paymentAmount;

    LoadingDialog loadingDialog;
    FailureDialog errorDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_prudential_other, container, false);
        View rootView = binding.getRoot();

        // Runs only after binding is assigned, because loadArguments writes the provider name into
        // the title view.
        loadArguments();
        return rootView;
    }

    public void loadArguments(){
        // These keys must match the ones the activity puts in the arguments; a missing key gives
        // null, which is passed on unchanged to inquireBill and to the details step.
        providerId = getArguments().getString("namaprudential");
        productCode = getArguments().getString("noprudential");
        String providerName = getArguments().getString("tampilnamaprovider");
        paymentType = getArguments().getString("tipepembayaran");

        binding.jdlPembayaranText.setText(providerName);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The loading dialog is created here rather than in onCreateView, so every callback that
        // dismisses it relies on onActivityCreated having already run.
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        presenter = new PaymentPresenter(this,getContext());

        ((PrudentialActivity) getActivity()).getNextButton().setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
            }
        });

        ((PrudentialActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PrudentialActivity) getActivity()).resetToFirstStep();
            }
        });

        ((PrudentialActivity) getActivity()).setBackListener();
    }

    public void onSubmit() {
        InputValidator inputValidator = new InputValidator();
        // A fresh validator is used for each submit, so failures from an earlier attempt never
        // carry over.
        inputValidator.reset();

        String billingId = inputValidator.requireNotEmpty(binding.nopembayaranInput);

        // The inquiry is sent only when the validator reports the billing ID field as acceptable.
        if(inputValidator.isValid()) {
            // The dialog is shown before the asynchronous inquiry and is closed by whichever
            // callback answers: onError or one of the two confirm callbacks.
            loadingDialog.show();
            presenter.inquireBill(billingId,productCode,providerId);
        }
    }

    @Override
    public void onError(final String message) {
        // Presenter callbacks may arrive off the main thread, so all dialog and toast work is
        // posted with runOnUiThread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                // A "Session Invalid" message, compared ignoring case, gets a long toast; any
                // other message opens a failure dialog.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }else{
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * This screen only handles the inquiry outcome, so warnings and payment results do nothing
     * here.
     */
    @Override
    public void onWarning(String message) {

    }

    @Override
    public void onResult(String journal, String financialJournal, String billingId, String customName, String nominal) {

    }

    @Override
    public void onOtherConfirm(final String billingId, final String customerName, final String flag, final String billStatOut, final String customerGroup, final String adm, final String referenceNumber, final String amount, final String billIndicator,final String minAmount, final String standMeter) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // In the matching calls from the confirmation step, providerId and productCode sit
                // in the slots used for titlePrudential and policyNumber, so those names carry
                // these two values in the later steps.
                loadingDialog.dismiss();

                ((PrudentialActivity) getActivity()).showDetailsStep(paymentAmount, providerId, productCode, billingId, customerName, flag, billStatOut, customerGroup, adm, referenceNumber, amount, billIndicator, minAmount, standMeter, paymentType);
            }
        });
    }

    /**
     * This differs from onOtherConfirm only by carrying maxAmount, whose presence later decides
     * whether payBillWithMaxAmount or payBill is used.
     */
    @Override
    public void onOtherConfirmWithAmount(final String billingId, final String customerName, final String flag, final String billStatOut, final String customerGroup, final String adm, final String referenceNumber, final String amount, final String billIndicator,final String minAmount, final String standMeter, final String maxAmount) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                ((PrudentialActivity) getActivity()).showDetailsStepWithMaxAmount(paymentAmount, providerId, productCode, billingId, customerName, flag, billStatOut, customerGroup, adm, referenceNumber, amount, billIndicator, minAmount, standMeter, paymentType, maxAmount);
            }
        });
    }
}
