/*
 * Holds a PLN non-taglis payment's details for the PIN step and submits them. onCreateView
 * inflates the binding and calls populateFields, which only copies the arguments into fields.
 * onActivityCreated creates the presenter and the loading dialog, then points the activity's back
 * button at showStepOne, passing every stored field, and its submit button at submitPayment. The
 * presenter is given this fragment as its view: showSuccess hands the result to the activity's
 * showSuccessFragment, and showError shows a toast or a failure dialog.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.UserInterface.View;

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
import id.co.braviria.agenbni46.databinding.PlnNonTaglisStepTwoBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.UserInterface.Presenter.PLNnonTaglisPresenter;

public class PembayaranPLNnonTaglisStepTwoFragment extends Fragment implements PaymentStepView {
    /**
     * Created in onActivityCreated with this fragment as its view, so submitPayment depends on
     * that having run.
     */
    PLNnonTaglisPresenter presenter;

    PlnNonTaglisStepTwoBinding binding;

    LoadingDialog loadingDialog;
    FailureDialog errorDialog;

    /**
     * Carried unchanged from the arguments so they can be sent to the presenter or back to step
     * one. reserved is not read by populateFields, so it keeps its default value.
     */
    String
            systemId,
            channelId,
            feeId,
            ket,
            amount,
            registrationNum,
            areaCode,
            transactionCode,
            bankAdmin,
            languageCode,
            transactionName,
            registrationDate,
            expiryDate,
            customerNumber,
            customerName,
            plnReffNum,
            switcherReffNum,
            serviceUnitAddress,
            servicePhone,
            transactionAmountMinor,
            transactionAmount,
            reserved,
            billMinorUnit,
            billValue,
            adminChargeMinor,
            adminCharge,
            mutationNum,
            segmentation,
            usedCategory,
            switcherCode,
            receiptNote1,
            receiptNote2,
            receiptNote3,
            response,
            clientId;

    /**
     * Unlike step one, nothing here touches the views, so the bill is not displayed. A missing
     * arguments Bundle makes the first getString throw.
     */
    public void populateFields() {
        systemId = getArguments().getString("systemId");
        channelId = getArguments().getString("channelId");
        feeId = getArguments().getString("feeId");
        ket = getArguments().getString("ket");
        amount = getArguments().getString("amount");
        registrationNum = getArguments().getString("registrationNum");
        areaCode = getArguments().getString("areaCode");
        transactionCode = getArguments().getString("transactionCode");
        bankAdmin = getArguments().getString("bankAdmin");
        languageCode = getArguments().getString("languageCode");
        transactionName = getArguments().getString("transactionName");
        registrationDate = getArguments().getString("registrationDate");
        expiryDate = getArguments().getString("expiryDate");
        customerNumber = getArguments().getString("customerNumber");
        customerName = getArguments().getString("customerName");
        plnReffNum = getArguments().getString("PLNreffNum");
        switcherReffNum = getArguments().getString("switcherReffNum");
        serviceUnitAddress = getArguments().getString("serviceUnitAddress");
        servicePhone = getArguments().getString("servicePhone");
        transactionAmountMinor = getArguments().getString("transactionAmountMinor");
        transactionAmount = getArguments().getString("transactionAmount");
        billMinorUnit = getArguments().getString("billMinorUnit");
        billValue = getArguments().getString("billValue");
        adminChargeMinor = getArguments().getString("adminChargeMinor");
        adminCharge = getArguments().getString("adminCharge");
        mutationNum = getArguments().getString("mutationNum");
        segmentation = getArguments().getString("segmentation");
        usedCategory = getArguments().getString("usedCategory");
        switcherCode = getArguments().getString("switcherCode");
        receiptNote1 = getArguments().getString("receiptNote1");
        receiptNote2 = getArguments().getString("receiptNote2");
        receiptNote3 = getArguments().getString("receiptNote3");
        // The argument key is "respon", not "response".
        response = getArguments().getString("respon");
        clientId = getArguments().getString("clientId");
    }

    @Override
    public void showError(final String message) {
        // There is no null check on getActivity(), so this must only run while the fragment is
        // attached.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A "Session Invalid" message in any letter case gets only a long toast. Any other
                // message gets a new FailureDialog. The loading dialog is dismissed first in both
                // cases.
                if(message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message  , Toast.LENGTH_LONG).show();
                }else{
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void fillDetails(String systemId, String channelId, String feeId, String ket, String amount, String registrationNum, String areaCode, String transactionCode, String bankAdmin, String languageCode, String transactionName, String registrationDate, String expiryDate, String customerNumber, String customerName, String PLNreffNum, String switcherReffNum, String serviceUnitAddress, String servicePhone, String transactionAmountMinor, String transactionAmount, String billMinorUnit, String billValue, String adminChargeMinor, String adminCharge, String mutationNum, String segmentation, String usedCategory, String switcherCode, String receiptNote1, String receiptNote2, String receiptNote3, String reserved, String response, String clientId) {
    }

    /**
     * Unlike step one, an empty PIN field is not given focus. The validator alone decides whether
     * the presenter is called.
     */
    public void submitPayment() {
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();
        String pinUser = inputValidator.requireNotEmpty(binding.pinUser);


        // The presenter is called only when the PIN passes validation. The loading dialog shown
        // here is closed by showSuccess or showError.
        if(inputValidator.isValid()){
            loadingDialog.show();
            presenter.submit(pinUser, systemId, channelId, feeId, transactionAmount, registrationNum, transactionName, response, registrationDate, clientId);
        }

    }

    /**
     * Does not show a dialog here. It passes the nine result values unchanged to the activity's
     * showSuccessFragment, so any formatting of amounts happens there.
     */
    @Override
    public void showSuccess(final String dateTime, final String transactionName, final String registrationNum, final String registrationDate, final String customerName, final String customerNumber, final String billAmount, final String refNum, final String adminFee) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((PembayaranPLNnonTaglisActivity) getActivity()).showSuccessFragment(dateTime, transactionName, registrationNum, registrationDate, customerName, customerNumber, billAmount, refNum, adminFee);
            }
        });
    }

    /**
     * Runs after onCreateView, so the fields are already filled when the back and submit listeners
     * can first fire.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The submit and back buttons belong to the activity, and each setOnClickListener replaces
        // the earlier listener, so these take over from whatever step one had set.
        presenter = new PLNnonTaglisPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((PembayaranPLNnonTaglisActivity) getActivity()).setResetClickListener();

        ((PembayaranPLNnonTaglisActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // Close returns to the activity with every stored field. The argument order follows
            // showStepOne's parameter list, with reserved before response as in fillDetails.
            @Override
            public void onClick(View v) {
                ((PembayaranPLNnonTaglisActivity) getActivity())
                        .showStepOne(
                                systemId,
                                channelId,
                                feeId,
                                ket,
                                amount,
                                registrationNum,
                                areaCode,
                                transactionCode,
                                bankAdmin,
                                languageCode,
                                transactionName,
                                registrationDate,
                                expiryDate,
                                customerNumber,
                                customerName,
                                plnReffNum,
                                switcherReffNum,
                                serviceUnitAddress,
                                servicePhone,
                                transactionAmountMinor,
                                transactionAmount,
                                billMinorUnit,
                                billValue,
                                adminChargeMinor,
                                adminCharge,
                                mutationNum,
                                segmentation,
                                usedCategory,
                                switcherCode,
                                receiptNote1,
                                receiptNote2,
                                receiptNote3,
                                reserved,
                                response,
                                clientId
                        );
            }
        });

        ((PembayaranPLNnonTaglisActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            // Submit clicks go to this fragment's submitPayment.
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
    }

    /**
     * populateFields runs here, after the binding is inflated but before onActivityCreated, so the
     * stored fields are ready for both button handlers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_pln_non_taglis_step_two, container, false);
        View root = binding.getRoot();

        populateFields();
        return root;
    }
}
