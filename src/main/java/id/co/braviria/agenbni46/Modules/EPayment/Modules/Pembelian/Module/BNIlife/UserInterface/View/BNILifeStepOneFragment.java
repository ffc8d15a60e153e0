/*
 * Confirmation step of the BNI Life flow: it reads the seventeen inquiry values that
 * BNILifeActivity put in its Bundle and shows type, name, policy number and formatted amount. On
 * Next it sends a payment request with the entered PIN through BNIlifePaymentPresenter. Arguments
 * are loaded in onCreateView right after the binding is inflated, while the presenter, loading
 * dialog and button listeners are set up later in onActivityCreated. Results come back through the
 * BNILifeView methods, which dismiss the loading dialog and show either a list dialog or an error
 * on the UI thread. Back leads to a new selection step, and Close leaves the activity.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.UserInterface.presenter.BNIlifePaymentPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.EpaymentPembayaranBniLifeStepOneBinding;

import java.util.ArrayList;

/**
 * Second screen: shows the chosen payment and asks for a PIN before requestPayment
 * runs.
 */
public class BNILifeStepOneFragment extends Fragment implements BNILifeView {

    EpaymentPembayaranBniLifeStepOneBinding binding;
    LoadingDialog loadingDialog;
    SuccessDialog2 listDialog;
    BNIlifePaymentPresenter presenter;

    /**
     * Payment values copied from the arguments and passed on to requestPayment; only the
     * payment-amount slot may be swapped for amount in submit.
     */
    String paymentType;
    String paymentAmount;
    String referenceNumber;
    String amount;
    String spajNumber;
    String customerName;
    String telkomFlag;
    String billStatCode;
    String productIndicator;
    String product1;
    String premiAmount1;
    String product2;
    String premiAmount2;
    String product3;
    String premiAmount3;
    String installment;
    String dueDate;

    /**
     * PIN read in submit and passed straight to the presenter.
     */
    String pin;
    FailureDialog errorDialog;

    public BNILifeStepOneFragment() {
    }

    /**
     * Keys must match those written by BNILifeActivity.showFragment for step 2; a missing key
     * yields null. This writes into binding, so it runs only after inflation.
     */
    public void loadArguments() {
        InputValidator inputValidator = new InputValidator();
        paymentType = getArguments().getString("jenisbayar");
        paymentAmount = getArguments().getString("jmlhbayar");
        referenceNumber = getArguments().getString("reffNum");
        amount = getArguments().getString("amount");
        spajNumber = getArguments().getString("spajNumber");
        customerName = getArguments().getString("name");
        telkomFlag = getArguments().getString("telkomFlag");
        billStatCode = getArguments().getString("billStatCode");
        productIndicator = getArguments().getString("productIndicator");
        product1 = getArguments().getString("product1");
        premiAmount1= getArguments().getString("premiAmount1");
        product2 = getArguments().getString("product2");
        premiAmount2 = getArguments().getString("premiAmount2");
        product3 = getArguments().getString("product3");
        premiAmount3 = getArguments().getString("premiAmount3");
        installment = getArguments().getString("installment");
        dueDate = getArguments().getString("dueDate");
        // Only four values are displayed: spajNumber appears as the policy number, and amount is
        // passed through formatRupiah.
        binding.paymentText.setText(paymentType);
        binding.nameText.setText(customerName);
        binding.policyNumberText.setText(spajNumber);
        binding.amountText.setText(inputValidator.formatRupiah(amount));
    }


    @Override
    public void showError(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The session message is matched without regard to case and shown as a toast;
                // every other message opens a fresh FailureDialog.
                if (message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
                else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }


            }
        });
    }

    @Override
    public void showList(final String title, final ArrayList displayValues, final ArrayList headerValues) {
        // Closes the loading dialog and shows the titled display and header values in a
        // SuccessDialog2; each call builds a new dialog.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                        listDialog = new SuccessDialog2(getActivity(),
                                displayValues, headerValues);

                listDialog.showMessage(title);

            }
        });
    }

    @Override
    public void openPaymentStep(String paymentType, String paymentAmount, String referenceNumber, String amount, String spajNumber, String customerName, String telkomFlag, String billStatCode, String productIndicator, String product1, String premiAmount1, String product2, String premiAmount2, String product3, String premiAmount3, String installment, String dueDate) {

    }

    /**
     * Only the PIN is validated on this screen.
     */
    public void submit(){
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();

        pin = inputValidator.requireNotEmpty(binding.pinInput);

        if(inputValidator.isValid()){
            // When jmlhbayar is empty, amount fills the payment-amount slot; otherwise
            // paymentAmount is used. Example: paymentAmount "" with amount "150000" sends "150000"
            // in both amount positions.
            if(paymentAmount.equalsIgnoreCase("")) {
                // This branch shows the loading dialog before the request.
                loadingDialog.show();
                presenter.requestPayment(pin, paymentType, amount,
                        referenceNumber, amount, spajNumber, customerName, telkomFlag, billStatCode,
                        productIndicator,  product1, premiAmount1, product2, premiAmount2,
                        product3, premiAmount3, installment, dueDate);
            }
            else {

                loadingDialog.show();
                presenter.requestPayment(pin, paymentType, paymentAmount,
                        referenceNumber, amount, spajNumber, customerName, telkomFlag, billStatCode,
                        productIndicator, product1, premiAmount1, product2, premiAmount2,
                        product3, premiAmount3, installment, dueDate);
            }
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter and dialog exist before Next is wired to submit, which uses both;
        // setBackListener afterwards makes Close finish the activity.
        presenter = new BNIlifePaymentPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        ((BNILifeActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        ((BNILifeActivity) getActivity()).setBackListener();
        ((BNILifeActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // Back opens a fresh selection step instead of popping the back stack, so the product
            // must be chosen again.
            @Override
            public void onClick(View v) {

                        ((BNILifeActivity) getActivity()).showSelectionStep();

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_bni_life_step_one, container, false);
        View root = binding.getRoot();
        // Arguments are read here because loadArguments writes into the binding that was just
        // inflated.
        loadArguments();
        return root;
    }

}
