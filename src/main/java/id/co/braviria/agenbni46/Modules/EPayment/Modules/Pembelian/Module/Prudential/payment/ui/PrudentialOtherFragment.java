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

/**
 * Screen where a billing ID is entered for a policy and an inquiry is run. Every activity call
 * casts getActivity() to PrudentialActivity, so this fragment must only be hosted there.
 */
public class PrudentialOtherFragment extends Fragment implements PaymentView {

    PrudentialOtherBinding binding;
    PaymentPresenter presenter;

    String customerName;
    String policyNumber;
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

        // Must run after inflate because it writes into the binding. A key missing from the
        // arguments yields null.
        loadArguments();
        return rootView;
    }

    public void loadArguments(){
        customerName = getArguments().getString("namaprudential");
        policyNumber = getArguments().getString("noprudential");
        String providerName = getArguments().getString("tampilnamaprovider");
        paymentType = getArguments().getString("tipepembayaran");

        binding.jdlPembayaranText.setText(providerName);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        presenter = new PaymentPresenter(this,getContext());

        ((PrudentialActivity) getActivity()).getNextButton().setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
            }
        });

        ((PrudentialActivity) getActivity()).getActionImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PrudentialActivity) getActivity()).resetToFirstStep();
            }
        });

        ((PrudentialActivity) getActivity()).setBackListener();
    }

    public void onSubmit() {
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();

        String billingId = inputValidator.requireNotEmpty(binding.nopembayaranInput);

        // If the field is empty, no request is sent and the loading dialog is not shown.
        if(inputValidator.isValid()) {
            loadingDialog.show();
            presenter.inquireBill(billingId,policyNumber,customerName);
        }
    }

    @Override
    public void onError(final String message) {
        // Presenter callbacks may arrive off the main thread, so the UI work is posted to it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                // Compared ignoring case. This message gets a toast instead of a dialog. message
                // must not be null.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }else{
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void onWarning(String message) {

    }

    @Override
    public void onResult(String detail1, String detail2, String detail3, String detail4, String detail5) {

    }

    @Override
    public void onOtherConfirm(final String detail1, final String detail2, final String detail3, final String detail4, final String detail5, final String detail6, final String detail7, final String detail8, final String detail9,final String detail10, final String detail11) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                ((PrudentialActivity) getActivity()).showDetailsStep(paymentAmount, customerName, policyNumber, detail1, detail2, detail3, detail4, detail5, detail6, detail7, detail8, detail9, detail10, detail11, paymentType);
            }
        });
    }

    @Override
    public void onOtherConfirmWithAmount(final String detail1, final String detail2, final String detail3, final String detail4, final String detail5, final String detail6, final String detail7, final String detail8, final String detail9,final String detail10, final String detail11, final String detail12) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                ((PrudentialActivity) getActivity()).showDetailsStepWithMaxAmount(paymentAmount, customerName, policyNumber, detail1, detail2, detail3, detail4, detail5, detail6, detail7, detail8, detail9, detail10, detail11, paymentType, detail12);
            }
        });
    }
}
