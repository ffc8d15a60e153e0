/*
 * Shows the bill found by the inquiry and sends the payment once the user enters a PIN.
 * onCreateView inflates the layout and calls populateFromArguments. That method copies the
 * twenty-one Bundle values into fields and fills the operator name, phone, customer name and
 * formatted amounts. onActivityCreated creates the presenter and dialog, turns Close into a retry
 * that restarts at the input step, and points Next at submitPayment. The presenter answers with
 * showReceiptDialog or showError, and both post to the UI thread and dismiss the loading dialog.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.UserInterface.Presenter.PostpaidPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PostpaidStepOneBinding;

import java.util.ArrayList;

public class PostpaidStepOneFragment extends Fragment implements PostpaidView {
    /**
     * Inflated in onCreateView before populateFromArguments writes into it.
     */
    PostpaidStepOneBinding binding;
    PostpaidPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    /**
     * Holds the latest success dialog built in showReceiptDialog.
     */
    SuccessDialog2 resultDialog;

    /**
     * Mirrors the Bundle keys set by PostpaidActivity for step 2. These fields are filled once in
     * populateFromArguments and passed back to requestPayment in submitPayment.
     */
    String
        productCode, description, clientId, referenceNumber, amount, phoneNumber, customerNumber, npwp, customerName, flag, billStatusCode, kandatelNumber, adminFee, totalAmount, billingReference3, billingAmount3, billingReference2, billingAmount2, billingReference1, billingAmount1, operatorCode, journalNumber;

    /**
     * Requires binding to be inflated already, which is why onCreateView calls it only after
     * inflating.
     */
    public void populateFromArguments() {
        InputValidator validator = new InputValidator();
        productCode = getArguments().getString("kode_pulsapospaid");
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
        totalAmount = getArguments().getString("loket_totalAmount");
        billingReference3 = getArguments().getString("billingReff3");
        billingAmount3 = getArguments().getString("billingAmount3");
        billingReference2 = getArguments().getString("billingReff2");
        billingAmount2 = getArguments().getString("billingAmount2");
        billingReference1 = getArguments().getString("billingReff1");
        billingAmount1 = getArguments().getString("billingAmount1");
        // operatorCode comes from kode_pulsapospaid1, the value from the inquiry reply.
        // productCode comes from kode_pulsapospaid, which the input step sets to its spinner
        // choice.
        operatorCode = getArguments().getString("kode_pulsapospaid1");

        // A switch on a String needs it to be non-null. A code outside these five leaves
        // providerName as the layout set it.
        switch(operatorCode) {
            case "HALO":
                binding.providerName.setText("Telkomsel Halo");
                break;
            case "INDOSAT_POSTPAID":
                binding.providerName.setText("Indosat Matrix");
                break;
            case "FREN_POSTPAID":
                binding.providerName.setText("Smartfren");
                break;
            case "THREE_POSTPAID":
                binding.providerName.setText("Tri");
                break;
            case "XPLOR":
                binding.providerName.setText("XL XPLOR/AXIS");
                break;
        }

        binding.phoneNumber.setText(phoneNumber);
        binding.customerName.setText(customerName);
        // String.valueOf turns a missing value into the text "null" before formatRupiah receives
        // it.
        binding.amount.setText(validator.formatRupiah(String.valueOf(amount)));
        binding.adminFee.setText(validator.formatRupiah(String.valueOf(adminFee)));
        binding.totalPayment.setText(validator.formatRupiah(String.valueOf(totalAmount)));
    }

    @Override
    public void showError(final String info) {
        // The message is posted to the UI thread so the dialog and toast calls run there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The text "Session Invalid", in any letter case, is shown as a toast; every other
                // message opens a FailureDialog.
                if(info.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(),info,Toast.LENGTH_LONG).show();

                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(info);
                }

            }
        });
    }

    /**
     * Arguments are matched by position only. This override reads ket as the operator code and
     * financialJournal as the bank journal number.
     */
    @Override
    public void showReceiptDialog(final String trxType, final String ket, final String financialJournal, final String journal, final String customerName, final String phoneNumber, final String amount, final String adminFee, final String totalAmount, final String date, final String time) {
        // Builds the label and value rows and the header for SuccessDialog2 from the reply, then
        // shows it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                InputValidator validator = new InputValidator();

                ArrayList<ValueRespon> details = new ArrayList<ValueRespon>();
                // An unknown operator code adds no "Pembayaran" row, so the rows start at the
                // phone number; a null code throws.
                switch(ket) {
                    case "HALO":
                        details.add(new ValueRespon("Pembayaran", "Telkomsel Halo"));
                        break;
                    case "INDOSAT_POSTPAID":
                        details.add(new ValueRespon("Pembayaran", "Indosat Matrix"));
                        break;
                    case "FREN_POSTPAID":
                        details.add(new ValueRespon("Pembayaran", "Smartfren"));
                        break;
                    case "THREE_POSTPAID":
                        details.add(new ValueRespon("Pembayaran", "Tri"));
                        break;
                    case "XPLOR":
                        details.add(new ValueRespon("Pembayaran", "XL XPLOR/AXIS"));
                        break;
                }

                details.add(new ValueRespon("Nomor Handphone", phoneNumber));

                // A null or empty customer name is shown as "-" rather than left blank.
                if(customerName == null || customerName.isEmpty()) {
                    details.add(new ValueRespon("Nama Pelanggan", "-"));
                } else {
                    details.add(new ValueRespon("Nama Pelanggan", customerName));
                }

                details.add(new ValueRespon("Jumlah Tagihan", validator.formatRupiah(amount)));
                // A missing admin fee is formatted as "0". Only this value gets a default; amount
                // and totalAmount go to formatRupiah as given.
                details.add(new ValueRespon("Biaya Admin", validator.formatRupiah(adminFee == null? "0": adminFee)));
                details.add(new ValueRespon("Total Bayar", validator.formatRupiah(totalAmount)));
                details.add(new ValueRespon("Jurnal Bank", financialJournal));

                // Gets one entry naming the operator, or stays empty for an unknown code.
                ArrayList<ValueRespon2> headerValues = new ArrayList<ValueRespon2>();

                switch(ket) {
                    case "HALO":
                        headerValues.add(new ValueRespon2("Telkomsel Halo"));
                        break;
                    case "INDOSAT_POSTPAID":
                        headerValues.add(new ValueRespon2("Indosat Matrix"));
                        break;
                    case "FREN_POSTPAID":
                        headerValues.add(new ValueRespon2("Smartfren"));
                        break;
                    case "THREE_POSTPAID":
                        headerValues.add(new ValueRespon2("Tri"));
                        break;
                    case "XPLOR":
                        headerValues.add(new ValueRespon2("XL XPLOR/AXIS"));
                        break;
                }


                // The loading dialog is dismissed only after the rows are built, just before the
                // success dialog opens.
                loadingDialog.dismiss();
                resultDialog = new SuccessDialog2(getActivity(),details, headerValues);
                resultDialog.showMessage("Transaksi Berhasil Dilakukan");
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
     * The PIN must be non-empty before anything is sent. The loading dialog shown here is
     * dismissed in showError and showReceiptDialog.
     */
    public void submitPayment() {
        InputValidator validator = new InputValidator();
        validator.reset();

        String pinUser = validator.requireNotEmpty(binding.pinUser);

        if (validator.isValid()) {
            loadingDialog.show();

            // adminFee is not among these arguments. The total comes after the billing pairs, and
            // productCode, the spinner code from the input step, comes last.
            presenter.requestPayment(pinUser, journalNumber,
                    description, clientId, referenceNumber, amount, phoneNumber, customerNumber, npwp,
                    customerName, flag, billStatusCode, kandatelNumber, billingReference3, billingAmount3,
                    billingReference2, billingAmount2, billingReference1, billingAmount1, totalAmount, productCode);
        }
    }

    /**
     * Info messages are ignored on this screen.
     */
    @Override
    public void onInfo(String info) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The presenter gets this fragment as its view so payment replies reach showReceiptDialog
        // and showError here. After the loading dialog is created, Close is switched to retry and
        // Next to submitPayment.
        presenter = new PostpaidPresenter(this, this.getContext());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");

        ((PostpaidActivity)getActivity()).setRetryClickListener();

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

        // attachToRoot is false because the fragment manager attaches the view to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_postpaid_step_one, container, false);
        View view = binding.getRoot();

        // This must follow the inflate so the binding exists when the fields are written to the
        // screen.
        populateFromArguments();

        return view;

    }

}
