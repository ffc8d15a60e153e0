/*
 * Payment step that holds the same seventeen Bundle values as step one but collects only a PIN
 * from pinField and sends requestPayment with the values unchanged. BNILifeActivity creates it for
 * step 3, and unlike step one it displays none of the values. Presenter results come back through
 * showError and showList, each of which closes the loading dialog on the UI thread. Its buttons
 * differ from step one's: Close resets to the selection step, and Back rebuilds step one from the
 * stored values.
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
import id.co.braviria.agenbni46.databinding.PaymentStepTwoBinding;

import java.util.ArrayList;

public class BNILifeStepTwoFragment extends Fragment implements BNILifeView {

    PaymentStepTwoBinding binding;
    LoadingDialog loadingDialog;
    SuccessDialog2 listDialog;
    BNIlifePaymentPresenter presenter;

    /**
     * Copied from the arguments in loadArguments and kept so that Back can rebuild step one and
     * submit can send them.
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

    String pin;
    FailureDialog errorDialog;

    public BNILifeStepTwoFragment() {
    }

    /**
     * Reads the keys showFragment writes for step 3; it touches no views, so it does not depend on
     * the binding.
     */
    public void loadArguments() {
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
    }


    @Override
    public void showError(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A session message in any letter case becomes a toast; any other text opens a
                // FailureDialog.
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
        // Closes the loading dialog and builds a new SuccessDialog2 of display and header values,
        // titled with title.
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
     * Only pin is checked, and paymentAmount is sent as stored, without step one's fallback to
     * amount.
     */
    public void submit(){
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();

        pin = inputValidator.requireNotEmpty(binding.pinField);

        if(inputValidator.isValid()){
            // The loading dialog stays up until showError or showList closes it.
            loadingDialog.show();
            presenter.requestPayment(pin, paymentType, paymentAmount,
                    referenceNumber, amount, spajNumber, customerName, telkomFlag, billStatCode,
                    productIndicator, product1, premiAmount1, product2, premiAmount2,
                    product3, premiAmount3, installment, dueDate);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here, before Next is wired to submit, which needs both; setResetListener then
        // makes Close return to selection.
        presenter = new BNIlifePaymentPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        ((BNILifeActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        ((BNILifeActivity) getActivity()).setResetListener();
        ((BNILifeActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // Back shows step one again with the stored values, pushing a new transaction instead
            // of popping the stack.
            @Override
            public void onClick(View v) {

                ((BNILifeActivity) getActivity()).showPaymentStep(paymentType, paymentAmount, referenceNumber, amount,
                        spajNumber, customerName, telkomFlag, billStatCode, productIndicator,
                        product1, premiAmount1, product2, premiAmount2, product3, premiAmount3,
                        installment, dueDate);

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_bni_life_step_two, container,false);
        View root = binding.getRoot();
        // Arguments are loaded as soon as the view exists, before onActivityCreated wires the
        // buttons that use them.
        loadArguments();
        return root;
    }

}
