/*
 * Collects the Telkom bill data passed as arguments, asks for the transaction PIN, and sends the
 * payment when the host activity's pay button is pressed. onCreateView copies the arguments into
 * fields. onActivityCreated builds the presenter and the loading dialog and attaches submitPayment
 * to the button, so a click depends on both. submitPayment only contacts the presenter when the
 * PIN field passes the validator. Replies arrive through showPaymentResult, which shows a toast
 * and closes the activity, or through showError; both post their work to the UI thread.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.UserInterface.View;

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
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.UserInterface.presenter.TelkomPresenter;
import id.co.braviria.agenbni46.databinding.TelkomPaymentStepTwoBinding;

import org.json.JSONObject;

public class TelkomPaymentFragment extends Fragment implements TelkomPaymentView {

    TelkomPaymentStepTwoBinding binding;
    LoadingDialog progressDialog;
    TelkomPresenter presenter;
    FailureDialog dialog;
    /**
     * Set only in loadArguments and forwarded unchanged to requestPayment. A missing bundle key
     * leaves its field null.
     */
    String phoneNumber, customerName, amount, areaCode, npwp, divreCode, paymentFlag, amountBill, dateCode, billAmount1, billRef1, billAmount2, billRef2, billAmount3, billRef3;

    public TelkomPaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.epayment_pembayaran_telkom_step_two,container,false);
        View view = binding.getRoot();
        // Reads the arguments while the view is created, so a fragment without an arguments bundle
        // fails here.
        loadArguments();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new TelkomPresenter(this, getContext());
        progressDialog = new LoadingDialog(getActivity(),"Loading");
        ((TelkomActivity)getActivity()).getPayButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
    }



    public void loadArguments() {
        amount = getArguments().getString("amount");
        customerName = getArguments().getString("customername");
        phoneNumber = getArguments().getString("nomortelpon");
        areaCode = getArguments().getString("codearea");
        divreCode = getArguments().getString("divreCode");
        // Unlike the other keys, NPWP is upper case and must be written that way when the bundle
        // is built.
        npwp = getArguments().getString("NPWP");
        paymentFlag = getArguments().getString("paymentFlag");
        amountBill = getArguments().getString("amountBill");
        // The bundle key is "datelCode", stored in the field dateCode.
        dateCode = getArguments().getString("datelCode");
        billAmount1 = getArguments().getString("billAmount1");
        billRef1 = getArguments().getString("billRef1");
        billAmount2 = getArguments().getString("billAmount2");
        billRef2 = getArguments().getString("billRef2");
        billAmount3 = getArguments().getString("billAmount3");
        billRef3 = getArguments().getString("billRef3");
    }




    /**
     * No-op, because this fragment only starts payments.
     */
    @Override
    public void showInquiryResult(String description, String referenceNum, String npwp, String amount, String customerName, String phoneNumber, String areaCode, String divreCode, String paymentFlag, String amountBill, String dateCode, String billAmount1, String billRef1, String billAmount2, String billRef2, String billAmount3, String billRef3, String adminFee) {

    }

    @Override
    public void showPaymentResult(final String description, final JSONObject response) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // The description from the presenter is shown as a toast, and finishing the
                // activity ends the flow without another screen.
                Toast.makeText(getContext(),description,Toast.LENGTH_LONG).show();
                getActivity().finish();
            }
        });
    }

    @Override
    public void showError(final String title,final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // A case-insensitive match on "Session Invalid" shows only a toast. Other messages
                // open a FailureDialog.
                if (message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
                }
                else {
                    dialog = new FailureDialog(getActivity());
                    dialog.showMessage(message);
                }

            }
        });
    }

    public void submitPayment(){
        InputValidator validator = new InputValidator();
        // A fresh validator is created on every click, so reset only clears the state of this new
        // instance.
        validator.reset();

        // The returned text is the PIN that is sent. The check on the field is recorded in the
        // validator and read by isValid below.
        String pin = validator.requireNotEmpty(binding.pinUserInput);

        // When the check fails, no loading dialog is shown and no request is sent.
        if (validator.isValid()) {
            progressDialog.show();
            presenter.requestPayment(pin,amount, customerName, phoneNumber, areaCode,divreCode,npwp, paymentFlag, amountBill, dateCode, billAmount1, billRef1, billAmount2, billRef2, billAmount3, billRef3);
        }
    }

}
