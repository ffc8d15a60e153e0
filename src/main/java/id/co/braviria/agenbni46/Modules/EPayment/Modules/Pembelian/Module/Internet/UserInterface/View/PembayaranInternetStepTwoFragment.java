/*
 * Second step of the internet payment flow: it shows the bill found by step one, asks for the
 * transaction PIN and sends the payment through InternetPaymentPresenter.pay. Its values come only
 * from the fragment arguments that PembayaranInternetActivity.showStep put in, which
 * populateDetails copies into fields when the activity is created. The presenter's replies reach
 * showList, which opens a SuccessDialog2, or showError; both switch to the UI thread and close the
 * loading dialog first. The host's back button returns to step one, and the primary button submits
 * the payment.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Internet.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Internet.UserInterface.Presenter.InternetPaymentPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PembayaranInternetStepDuaBinding;

import java.util.ArrayList;

public class PembayaranInternetStepTwoFragment extends Fragment implements InternetStepListener{
    PembayaranInternetStepDuaBinding binding;
    LoadingDialog loadingDialog;
    InternetPaymentPresenter presenter;
    FailureDialog errorDialog;
    SuccessDialog2 listDialog;
    /**
     * Set from the PIN field on each submit attempt.
     */
    String pin;
    String providerId;

    /**
     * These fields mirror the argument keys, except amount_total, which is read from the key
     * "total_amount".
     */
    String ket;
    String amount;
    String billNo;
    String divreCode;
    String npwp;
    String customerName;
    String paymentFlag;
    String datelCode;
    String amountBill;
    String billAmount1;
    String billAmount2;
    String billAmount3;
    String billRef1;
    String billRef2;
    String billRef3;
    String biaya_adm;
    String amount_total;

    /**
     * Must run after onCreateView, since it writes into binding, and needs the arguments that
     * showStep sets for step two. Only amount, biaya_adm and amount_total are shown through
     * validator.formatRupiah; most other bill fields are kept only for the payment call.
     */
    public void populateDetails() {
        InputValidator validator = new InputValidator();
        providerId = getArguments().getString("providerId");
        ket = getArguments().getString("ket");
        amount = getArguments().getString("amount");
        billNo = getArguments().getString("billNo");
        divreCode = getArguments().getString("divreCode");
        npwp = getArguments().getString("npwp");
        customerName = getArguments().getString("customerName");
        paymentFlag = getArguments().getString("paymentFlag");
        datelCode = getArguments().getString("datelCode");
        amountBill = getArguments().getString("amountBill");
        billAmount1 = getArguments().getString("billAmount1");
        billAmount2 = getArguments().getString("billAmount2");
        billAmount3 = getArguments().getString("billAmount3");
        billRef1 = getArguments().getString("billRef1");
        billRef2 = getArguments().getString("billRef2");
        billRef3 = getArguments().getString("billRef3");
        biaya_adm = getArguments().getString("biaya_adm");
        amount_total = getArguments().getString("total_amount");

        binding.pembayaran.setText("Pembayaran Internet");
        binding.ket.setText(ket);
        binding.nomorBilling.setText(billNo);
        binding.namaPelanggan.setText(customerName);
        binding.jumlahTagihan.setText(validator.formatRupiah(amount));
        binding.biayaAdmin.setText(validator.formatRupiah(biaya_adm));
        binding.totalBayar.setText(validator.formatRupiah(amount_total));
    }

    /**
     * Step two issues no inquiry, so this is left empty.
     */
    @Override
    public void showInquiryResult(final String providerId, final String ket, final String amount, final String billNo, final String divreCode, final String npwp, final String customerName, final String paymentFlag, final String datelCode, final String amountBill, final String billAmount1, final String billAmount2, final String billAmount3, final String billRef1, final String billRef2, final String billRef3, final String biaya_adm, final String amount_total) {

    }

    @Override
    public void showError(final String errorCode, final String message) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // Same rule as in step one: "Session Invalid", in any case, becomes a toast, and
                // any other message a FailureDialog.
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }else{
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * Shows the presenter's reply as a titled list of items and values in a SuccessDialog2.
     */
    @Override
    public void showList(final String title, final ArrayList items, final ArrayList values) {

        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override

            public void run() {
                loadingDialog.dismiss();
                listDialog = new SuccessDialog2(getActivity(), items, values);
                listDialog.showMessage(title);
            }
        });
    }

    public void submitPayment() {
        InputValidator validator = new InputValidator();
        validator.reset();
        // requireNotEmpty records an empty PIN in the validator; the focus move below only points
        // the user to the field.
        pin = validator.requireNotEmpty(binding.pinUser);

        if(binding.pinUser.getText().toString().isEmpty()) {
            binding.pinUser.requestFocus();
        }

        if(validator.isValid()) {
            loadingDialog.show();
            // Sends the bill fields and the PIN. ket, biaya_adm and amount_total are shown on
            // screen but are not part of this call.
            presenter.pay(providerId, amount, billNo, divreCode, npwp, customerName, paymentFlag, datelCode, amountBill, billAmount1, billAmount2, billAmount3, billRef1, billRef2, billRef3, pin);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This step makes its own presenter, separate from the one step one used.
        presenter = new InternetPaymentPresenter(this, this.getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        // Arguments are loaded before the buttons are wired, so submitPayment always sees
        // populated fields. The primary button's handler set by step one is replaced here.
        populateDetails();
        ((PembayaranInternetActivity)getActivity()).getPrimaryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPayment();
            }
        });
        ((PembayaranInternetActivity)getActivity()).setupBackListener();
        ((PembayaranInternetActivity)getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // The back button restarts the flow by pushing a fresh step-one fragment.
            @Override
            public void onClick(View view) {
                ((PembayaranInternetActivity) getActivity()).resetToFirstStep();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pembayaran_internet_step_dua, container, false);
        return binding.getRoot();
    }
}
