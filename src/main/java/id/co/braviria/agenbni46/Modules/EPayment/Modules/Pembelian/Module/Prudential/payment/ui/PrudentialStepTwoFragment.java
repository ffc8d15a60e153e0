/*
 * Provides the confirmation step: it already holds the payment amount and every bill field as
 * arguments, and asks only for a PIN before submitting the payment. The back button rebuilds the
 * details step from the stored fields, so going back keeps the same bill data. It uses the
 * max-amount variant whenever maxAmount was supplied. A successful payment hands the journal
 * numbers and amounts to the activity's confirmation screen, and any error is shown as a toast.
 * The loading dialog shown at submit is closed in both callbacks.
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
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PrudentialOtherStepTwoBinding;

public class PrudentialStepTwoFragment extends Fragment implements PaymentView {

    PrudentialOtherStepTwoBinding binding;
    PaymentPresenter presenter;
    String pin;
    /**
     * Unlike the details step, the amount here comes from the "jumlahbayar" argument, not from an
     * input field.
     */
    String paymentAmount;

    String titlePrudential;
    String policyNumber;
    String billingId;
    String customerName;
    String flag;
    String billStatus;
    String customerGroup;
    String adm;
    String referenceNumber;
    String amount1;
    String billIndicator;
    String standMeter;
    String maxAmount;
    String minAmount;

    String paymentType;

    LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_prudential_other_step_two, container, false);
        View rootView = binding.getRoot();
        // loadArguments here only fills fields and writes no views.
        loadArguments();
        return rootView;
    }

    public void loadArguments() {
        paymentAmount = getArguments().getString("jumlahbayar");
        titlePrudential = getArguments().getString("titleprudential");
        policyNumber = getArguments().getString("noprudential");
        billingId = getArguments().getString("billingId");
        customerName = getArguments().getString("customeName");
        flag = getArguments().getString("flag");
        billStatus = getArguments().getString("billStatOut");
        customerGroup = getArguments().getString("customeGroup");
        adm = getArguments().getString("adm");
        referenceNumber = getArguments().getString("reffNum1");
        amount1 = getArguments().getString("amount1");
        billIndicator = getArguments().getString("billIndicator1");
        minAmount = getArguments().getString("minAmount");
        standMeter = getArguments().getString("standMeter");

        // maxAmount is set only when the key is present, so its null state records whether the
        // bill came with a maximum amount.
        if(getArguments().getString("maxAmount") != null) {
            maxAmount = getArguments().getString("maxAmount");
        }
        paymentType = getArguments().getString("tipepembayaran");

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new PaymentPresenter(this, getContext());

        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((PrudentialActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
            }
        });

        ((PrudentialActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice mirrors the one in onSubmit, so returning to the details step keeps
                // maxAmount and the later payment still uses payBillWithMaxAmount.
                if(maxAmount != null) {
                    ((PrudentialActivity) getActivity()).showDetailsStepWithMaxAmount(paymentAmount, titlePrudential, policyNumber, billingId, customerName,
                            flag, billStatus, customerGroup, adm, referenceNumber, amount1, billIndicator, minAmount, standMeter, paymentType, maxAmount);
                } else {
                    ((PrudentialActivity) getActivity()).showDetailsStep(paymentAmount, titlePrudential, policyNumber, billingId, customerName,
                            flag, billStatus, customerGroup, adm, referenceNumber, amount1, billIndicator, minAmount, standMeter, paymentType);
                }
            }
        });

        ((PrudentialActivity) getActivity()).setResetListener();
    }

    /**
     * This sends the same argument list as the details step, except that paymentAmount comes from
     * the arguments.
     */
    public void onSubmit() {
        InputValidator inputValidator = new InputValidator();
        // Only the PIN is checked, because every other value was fixed in earlier steps.
        pin = inputValidator.requireNotEmpty(binding.pinInput);

        if (inputValidator.isValid()) {
            // maxAmount being non-null selects payBillWithMaxAmount; otherwise payBill is sent
            // without it.
            if(maxAmount != null) {
                loadingDialog.show();
                presenter.payBillWithMaxAmount(pin, paymentAmount, titlePrudential, policyNumber, billingId, customerName, flag,
                        billStatus, customerGroup, adm, referenceNumber, amount1, billIndicator, minAmount, standMeter, maxAmount);
            } else {
                loadingDialog.show();
                presenter.payBill(pin, paymentAmount, titlePrudential, policyNumber, billingId, customerName, flag,
                        billStatus, customerGroup, adm, referenceNumber, amount1, billIndicator, minAmount, standMeter);
            }

        }
    }

    @Override
    public void onWarning(String message) {

    }

    /**
     * Every message, including a session error, is shown as a long toast; this step never opens a
     * failure dialog.
     */
    @Override
    public void onError(String message) {
        // The message is copied into a final local so the anonymous Runnable can capture it.
        final String msg = message;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onResult(final String journal, final String financialJournal, final String billingId, final String customName, final String nominal) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is dismissed before navigating, so it does not stay over the
                // confirmation screen.
                loadingDialog.dismiss();
                ((PrudentialActivity) getActivity()).showConfirmation(paymentAmount, journal, financialJournal, billingId, customName, nominal, paymentType);
            }
        });
    }

    /**
     * Inquiry callbacks are not used in this step, because it only sends payments.
     */
    @Override
    public void onOtherConfirm(String billingId, String customerName, String flag, String billStatOut, String customerGroup, String adm, String referenceNumber, String amount, String billIndicator, String minAmount, String standMeter) {

    }

    @Override
    public void onOtherConfirmWithAmount(String billingId, String customerName, String flag, String billStatOut, String customerGroup, String adm, String referenceNumber, String amount, String billIndicator, String minAmount, String standMeter, String maxAmount) {

    }

}
