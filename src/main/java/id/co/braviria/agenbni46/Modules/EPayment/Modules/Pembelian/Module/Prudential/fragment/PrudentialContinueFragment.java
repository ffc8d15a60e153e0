/*
 * Runs the continue step of a Prudential payment. It reads the provider title, name, number and
 * payment type from its arguments, takes a policy number from the user and asks the presenter for
 * an inquiry. The host PrudentialActivity's shared next and back buttons are only wired to this
 * fragment in onActivityCreated, which is also where the presenter and loading dialog are built,
 * so a click cannot reach submitPayment before they exist. A successful inquiry dismisses the
 * loading dialog and hands the stored fields plus the inquiry results to the activity's
 * showTermsStep. An error dismisses it and shows either a toast or a failure dialog.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.PrudentialMain.PrudentialActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.mvp.ui.presenter.PrudentialPresenter;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.mvp.ui.view.PaymentView;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.databinding.EpaymentPembayaranPrudentialLanjutanBinding;

public class PrudentialContinueFragment extends Fragment implements PaymentView {

    EpaymentPembayaranPrudentialLanjutanBinding binding;
    PrudentialPresenter presenter;
    // ownerName is never assigned, so it is passed on as null
    String namaPrudential, noPrudential, tipePembayaran, validatedNumber, ownerName;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;

    /**
     * Copies the three values the terms step needs later. Bundle.getString returns null for a
     * missing key, and a fragment created with no arguments fails on the first call here.
     */
    public void loadArguments(){
        namaPrudential = getArguments().getString("namaprudential");
        noPrudential = getArguments().getString("noprudential");
        tipePembayaran = getArguments().getString("tipepembayaran");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater,
                R.layout.epayment_pembayaran_prudential_lanjutan, container, false);
        View view = binding.getRoot();
        // The heading text is read from the arguments under its own key, which is separate from
        // the keys that loadArguments reads.
        String providerName = getArguments().getString("tampilnamaprovider");
        binding.jdlPembayaranText.setText(providerName);
        loadArguments();
        return view;
    }

    /**
     * Runs when the shared next button is clicked. A new validator is made on every click, so
     * results from an earlier attempt don't carry over. Only when it reports valid is the loading
     * dialog shown and the inquiry sent with the entered number and noPrudential. The dialog stays
     * up until onInquirySuccess or onError dismisses it.
     */
    public void submitPayment() {
        InputValidator inputValidator = new InputValidator();
        inputValidator.clearValid();
        validatedNumber = inputValidator.requireNotEmpty(binding.nopolisInput);

        if (inputValidator.isValid()) {
            loadingDialog.show();
            presenter.requestInquiry(validatedNumber,noPrudential);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new PrudentialPresenter(this,getContext());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");
        ((PrudentialActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
        ((PrudentialActivity) getActivity()).getBackButton()
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ((PrudentialActivity) getActivity()).resetToFirstStep();
                    }
                });

        ((PrudentialActivity) getActivity()).setBackListener();
    }

    @Override
    public void onInquirySuccess(String billingId, String customerName, String flag, String productIndicator,
                                 String billStartOut, String customerGroup, String adm, String reffNum1,
                                 String amount1, String billIndicator1, String minAmount, String standMeter) {
        // runOnUiThread keeps the dialog and activity calls on the main thread, whichever thread
        // the presenter calls back on.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The argument order must match the parameters of showTermsStep: namaPrudential
                // goes first and tipePembayaran goes last.
                loadingDialog.dismiss();
                ((PrudentialActivity) getActivity()).showTermsStep(namaPrudential
                        ,noPrudential
                        ,ownerName
                        ,billingId
                        ,customerName
                        ,flag
                        ,productIndicator
                        ,billStartOut
                        ,customerGroup
                        ,adm
                        ,reffNum1
                        ,amount1
                        ,billIndicator1
                        ,minAmount
                        ,standMeter
                        ,tipePembayaran);

            }
        });
    }

    @Override
    public void onPaymentMessage(String message) {

    }

    @Override
    public void onPaymentSuccess(String message) {

    }

    @Override
    public void onError(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The match ignores case, so "SESSION INVALID" also gets only a toast, and any
                // other message opens a new FailureDialog. A null message would throw here.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(),message, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }


}
