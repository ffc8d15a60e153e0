/*
 * Runs the final PIN step of a Prudential payment. It reads the chosen nominal and all the inquiry
 * fields from its arguments. When the shared next button is clicked and a PIN has been entered, it
 * sends them to the presenter's submitPayment. The back button reopens the terms step through the
 * activity with the same fields, so the inquiry data survives going back. A success passes
 * everything plus the journal number to showTermsResult, a payment message shows a toast and
 * closes the activity, and an error shows only a toast; each callback returns early when the
 * fragment has no activity.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.PrudentialMain.PrudentialActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.mvp.ui.presenter.PrudentialPresenter;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.mvp.ui.view.PaymentView;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.databinding.EpaymentPembayaranPrudentialLanjutanStepTwoBinding;

public class PrudentialStepTwoFragment extends Fragment implements PaymentView {
    EpaymentPembayaranPrudentialLanjutanStepTwoBinding binding;
    /**
     * nominal is the amount chosen before this step. It is passed on unchanged to the presenter,
     * to the back navigation and to the result screen.
     */
    String title, noPrudential, nominal, billingId, customerName, flag, productIndicator,
            billStartOut, customerGroup, adm, reffNum1, amount1, billIndicator1, minAmount, standMeter,
            tipePembayaran;
    PrudentialPresenter presenter;
    LoadingDialog loadingDialog;

    /**
     * Only copies values and neither parses nor displays them, so a non-numeric amount1 does not
     * stop this view from being built.
     */
    public void loadArguments(){
        this.title = this.getArguments().getString("titleprudential");
        this.noPrudential = this.getArguments().getString("noprudential");
        this.nominal = this.getArguments().getString("nominalpembayaran");
        this.billingId = this.getArguments().getString("billingId");
        this.customerName = this.getArguments().getString("customerName");
        this.flag = this.getArguments().getString("flag");
        this.productIndicator = this.getArguments().getString("productIndicator");
        this.billStartOut = this.getArguments().getString("billStartOut");
        this.customerGroup = this.getArguments().getString("customeGroup");
        this.adm = this.getArguments().getString("adm");
        this.reffNum1 = this.getArguments().getString("reffNum1");
        this.amount1 = this.getArguments().getString("amount1");
        this.billIndicator1 = this.getArguments().getString("billIndicator1");
        this.minAmount = this.getArguments().getString("minAmount");
        this.standMeter = this.getArguments().getString("standMeter");
        this.tipePembayaran = this.getArguments().getString("tipepembayaran");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_prudential_lanjutan_step_two, container, false);
        View view = binding.getRoot();
        // A missing key leaves its field null instead of failing, but the arguments bundle itself
        // must be present.
        loadArguments();
        return view;
    }


    /**
     * Only the PIN is validated here, because the amount comes from the nominal argument. The
     * loading dialog stays up until one of the callbacks dismisses it.
     */
    public void submitPayment() {
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();
        String pin = inputValidator.requireNotEmpty(binding.pinInput);
        if (inputValidator.isValid()) {
            loadingDialog.show();
            presenter.submitPayment(pin, title, noPrudential, nominal, billingId, customerName, flag, productIndicator,
                    billStartOut, customerGroup, adm, reffNum1, amount1, billIndicator1, minAmount, standMeter);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter and dialog are created here, after the view exists and before the buttons
        // can reach submitPayment.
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

                    // Rebuilds the terms step from the stored fields; the PIN typed here is not
                    // passed back.
                    @Override
                    public void onClick(View v) {
                        ((PrudentialActivity) getActivity()).showTermsStep(title
                                ,noPrudential
                                ,nominal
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


        ((PrudentialActivity) getActivity()).setResetListener();
    }

    @Override
    public void onInquirySuccess(String billingId, String customerName, String flag, String productIndicator, String billStartOut, String customerGroup, String adm, String reffNum1, String amount1, String billIndicator1, String minAmount, String standMeter) {

    }

    @Override
    public void onPaymentMessage(final String message) {
        // The payment's message shows a long toast and then finishes the whole activity, not just
        // this step.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                Toast.makeText(getContext(),message, Toast.LENGTH_LONG).show();
                getActivity().finish();
            }
        });
    }

    @Override
    public void onPaymentSuccess(final String jurnalnumb) {
        // The activity is captured once, so the Runnable uses the same instance that was checked
        // for null.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The argument order must match showTermsResult, with the journal number from the
                // presenter appended last.
                loadingDialog.dismiss();
                ((PrudentialActivity) activity).showTermsResult(title
                        ,noPrudential
                        ,nominal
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
                        ,tipePembayaran
                        ,jurnalnumb);
            }
        });
    }

    @Override
    public void onError(final String message) {
        // With no activity attached the error is dropped, and the loading dialog is not dismissed.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                // Every error, session messages included, shows only a toast, and the user stays
                // on this step.
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

            }
        });
    }
}
