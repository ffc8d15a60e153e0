/*
 * Confirmation screen for a payment: it shows the policy number, formatted amount and payment
 * type, asks for the transaction PIN and submits through PrudentialPresenter. The result comes
 * back through the PrudentialView methods. Each one dismisses the loading dialog on the UI thread,
 * then shows a toast, a receipt dialog or a failure dialog. The presenter and loading dialog are
 * created in onActivityCreated, so a submit can only happen after that runs.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.PrudentialMain.PrudentialActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.presenter.PrudentialPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PrudentialPertamaStepOneBaruBinding;

import java.util.ArrayList;

public class PrudentialStepOneFragment extends Fragment implements PrudentialView {

    PrudentialPertamaStepOneBaruBinding binding;
    PrudentialPresenter presenter;
    LoadingDialog loadingDialog;

    FailureDialog errorDialog;
    SuccessDialog2 receiptDialog;

    String paymentNumber;
    String paymentAmount;
    String paymentType;

    /**
     * Called from onCreateView after the binding is inflated. The same three fields are kept for
     * the request and the receipt, so the amount shown matches the amount sent.
     */
    public void populateFields(){
        InputValidator validator = new InputValidator();

        paymentNumber = getArguments().getString("nobayar");
        paymentAmount = getArguments().getString("nominalbayar");
        paymentType = getArguments().getString("tipepembayaran");

        binding.kdPembayaranText.setText(paymentNumber);
        binding.amountText.setText(validator.formatRupiah(paymentAmount));
        binding.tipePembayaranText.setText(paymentType);
    }

    public void submitPayment(){
        InputValidator validator = new InputValidator();
        // Resets the validator so only this PIN check decides whether the request is sent.
        validator.reset();

        String pinTransaksi = validator.requireNotEmpty(binding.pinInput);

        if(validator.isValid()){
            //CALL TO SERVICE
            loadingDialog.show();
            presenter.sendPayment(pinTransaksi, paymentNumber, paymentAmount);
        }
    }

    @Override
    public void showMessage(String message) {
        // runOnUiThread moves the dismissal and toast onto the main thread, whichever thread
        // delivers the callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                Toast.makeText(getActivity(),message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void showSuccess(String billingId, String financialJournal, String amount) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                InputValidator validator = new InputValidator();

                //FORMAT SUCCESS DIALOG
                ArrayList<ValueRespon> receipt = new ArrayList<>();
                receipt.add(new ValueRespon("Provider","PRUDENTIAL"));
                receipt.add(new ValueRespon("Tipe Pembayaran", paymentType));
                receipt.add(new ValueRespon("Jumlah Pembayaran", validator.formatRupiah(amount)));
                receipt.add(new ValueRespon("Nomor Polis", billingId));
                receipt.add(new ValueRespon("Nomor Jurnal", financialJournal));

                ArrayList<ValueRespon2> header = new ArrayList<>();
                header.add(new ValueRespon2("PEMBAYARAN PRUDENTIAL"));

                receiptDialog = new SuccessDialog2(
                        getActivity(),
                        receipt, header);
                receiptDialog.showMessage("Transaksi Berhasil Dilakukan");
            }
        });
    }

    @Override
    public void showError(String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The presenter's "Session Invalid" text, matched in any letter case, gets a short
                // toast. Every other message opens a FailureDialog.
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }else{
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getContext() is passed as the presenter's context, which it also uses for logout and for
        // SessionPrefs.
        presenter = new PrudentialPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((PrudentialActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });

        ((PrudentialActivity)getActivity()).setResetListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_prudential_pertama_step_one_baru, container, false);
        View v = binding.getRoot();

        // Fields are filled before the view is returned. The next button is wired later, in
        // onActivityCreated.
        populateFields();

        return v;
    }
}
