/*
 * Reads the same step arguments as the confirmation screen and sends a payment once a PIN is
 * entered, but writes nothing from them to the screen. Next is pointed at submitPayment in
 * onActivityCreated. The Close button is not re-registered here and keeps the previous step's
 * listener. Errors from the presenter appear as toasts, and the receipt callback posts an empty
 * task.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.UserInterface.Presenter.PostpaidPresenter;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PostpaidStepTwoBinding;

public class PostpaidStepTwoFragment extends Fragment implements PostpaidView {

    PostpaidStepTwoBinding binding;
    PostpaidPresenter presenter;

    LoadingDialog loadingDialog;

    /**
     * Filled in populateFromArguments and passed back to requestPayment. kode_pulsapospaid has no
     * field here.
     */
    String
            description, clientId, referenceNumber, amount, phoneNumber, customerNumber, npwp, customerName, flag, billStatusCode, kandatelNumber, adminFee, loketTotalAmount, billingReference3, billingAmount3, billingReference2, billingAmount2, billingReference1, billingAmount1, operatorCode, journalNumber;

    /**
     * Only copies the Bundle values into fields and updates no views. It is still called after the
     * inflate in onCreateView.
     */
    public void populateFromArguments() {
        description = getArguments().getString("ket");
        clientId = getArguments().getString("clientId");
        referenceNumber = getArguments().getString("reffNum");
        amount = getArguments().getString("amount");
        phoneNumber = getArguments().getString("phoneNum");
        customerNumber = getArguments().getString("customerNum");
        npwp = getArguments().getString("npwp");
        customerName = getArguments().getString("customerName");
        flag = getArguments().getString("flag");
        billStatusCode = getArguments().getString("billStatCode");
        kandatelNumber = getArguments().getString("kandatelNum");
        adminFee = getArguments().getString("biaya_adm");
        loketTotalAmount = getArguments().getString("loket_totalAmount");
        billingReference3 = getArguments().getString("billingReff3");
        billingAmount3 = getArguments().getString("billingAmount3");
        billingReference2 = getArguments().getString("billingReff2");
        billingAmount2 = getArguments().getString("billingAmount2");
        billingReference1 = getArguments().getString("billingReff1");
        billingAmount1 = getArguments().getString("billingAmount1");
        // This value is sent as the last argument of requestPayment, the slot where
        // PostpaidStepOneFragment sends the spinner code instead.
        operatorCode = getArguments().getString("kode_pulsapospaid1");

    }

    /**
     * Every message, including "Session Invalid", is shown as a toast after the loading dialog is
     * dismissed.
     */
    @Override
    public void showError(final String info) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                Toast.makeText(getActivity(),info,Toast.LENGTH_LONG).show();
            }
        });
    }



    /**
     * The posted task is empty, so this fragment shows no receipt for a successful payment.
     */
    @Override
    public void showReceiptDialog(final String trxType, final String ket, final String financialJournal, final String journal, final String customerName, final String no_tel, final String amount, final String biaya_adm, final String loket_totalAmount, final String date, final String time) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Left empty because this screen sends payments, not inquiries.
     */
    @Override
    public void forwardDetails(String error, String description, String clientId, String referenceNumber, String amount, String phoneNumber, String customerNumber, String npwp, String customerName, String flag, String billStatusCode, String kandatelNumber, String adminFee, String loketTotalAmount, String billingReference3, String billingAmount3, String billingReference2, String billingAmount2, String billingReference1, String billingAmount1, String operatorCode) {

    }

    /**
     * Sends nothing unless the PIN field passes requireNotEmpty.
     */
    public void submitPayment() {
        InputValidator validator = new InputValidator();
        validator.reset();

        String pinUser = validator.requireNotEmpty(binding.pinUser);

        if (validator.isValid()) {
            loadingDialog.show();

            // Same argument order as PostpaidStepOneFragment.submitPayment, with loketTotalAmount
            // as the total and operatorCode in the last slot.
            presenter.requestPayment(pinUser, journalNumber,
                    description, clientId, referenceNumber, amount, phoneNumber, customerNumber, npwp,
                    customerName, flag, billStatusCode, kandatelNumber, billingReference3, billingAmount3,
                    billingReference2, billingAmount2, billingReference1, billingAmount1, loketTotalAmount, operatorCode);
        }
    }

    @Override
    public void onInfo(String info) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Next is re-pointed at submitPayment below; the Close listener is left as the earlier
        // step set it.
        presenter = new PostpaidPresenter(this, this.getContext());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");


        ((PostpaidActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the view;
        // populateFromArguments follows only for ordering with the other steps.
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_postpaid_step_two, container, false);
        View view = binding.getRoot();

        populateFromArguments();

        return view;
    }


}
