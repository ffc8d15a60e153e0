/*
 * Shows the confirmation step of a Prudential payment. It unpacks the inquiry fields passed as
 * arguments and writes them into the summary views. When the shared next button is clicked, it
 * sends the PIN, the entered amount and every inquiry field to the presenter's submitPayment. The
 * presenter and loading dialog are created in onActivityCreated, which is also the point where the
 * next button starts calling this fragment. On success it builds a list of label and value rows
 * and shows it in a SuccessDialog2 receipt. On error it shows a toast for a session message and a
 * failure dialog for anything else; the inquiry and message callbacks do nothing here.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.PrudentialMain.PrudentialActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.mvp.ui.presenter.PrudentialPresenter;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.mvp.ui.view.PaymentView;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.databinding.EpaymentPembayaranPrudentialLanjutanStepOneBinding;

import java.util.ArrayList;

public class PrudentialStepOneFragment extends Fragment implements PaymentView {
    EpaymentPembayaranPrudentialLanjutanStepOneBinding binding;
    /**
     * These fields keep the arguments for the life of the fragment, so submitPayment and the
     * receipt can reuse them without reading the bundle again.
     */
    String title, noPrudential, billingId, customerName, flag, productIndicator,
            billStartOut, customerGroup, adm, reffNum1, amount1, billIndicator1, minAmount, standMeter,
            tipePembayaran;
    PrudentialPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 receiptDialog;
    /**
     * Set from the amount field on each submit and read later by onPaymentSuccess for the "Jumlah
     * Pembayaran" row, so it holds the value from the last submission.
     */
    String totalAmount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_prudential_lanjutan_step_one, container, false);
        View view = binding.getRoot();
        // Has to come after inflate, because loadArguments writes into the binding.
        loadArguments();
        return view;
    }

    /**
     * Reads every argument and fills the summary views in one pass. The status text depends on
     * billStartOut: "01" gives "Aktif", and any other value, null included, gives the other text.
     */
    public void loadArguments(){
        this.title = this.getArguments().getString("titleprudential");
        this.noPrudential = this.getArguments().getString("noprudential");
        this.billingId = this.getArguments().getString("billingId");
        this.customerName = this.getArguments().getString("customerName");
        this.flag = this.getArguments().getString("flag");
        this.productIndicator = this.getArguments().getString("productIndicator");
        this.billStartOut = this.getArguments().getString("billStartOut");
        // The key is spelled "customeGroup", and the later steps read the same spelling, so any
        // sender has to write it that way.
        this.customerGroup = this.getArguments().getString("customeGroup");
        this.adm = this.getArguments().getString("adm");
        this.reffNum1 = this.getArguments().getString("reffNum1");
        this.amount1 = this.getArguments().getString("amount1");
        this.billIndicator1 = this.getArguments().getString("billIndicator1");
        this.minAmount = this.getArguments().getString("minAmount");
        this.standMeter = this.getArguments().getString("standMeter");
        this.tipePembayaran = this.getArguments().getString("tipepembayaran");
        binding.tipeBayarText.setText(this.tipePembayaran);
        binding.nomorPolisText.setText(this.billingId);
        binding.pemilikText.setText(this.customerName);
        // There is no space after IDR here, so "500000" shows as "IDR500000".
        binding.nominalPremiText.setText("IDR"+billIndicator1);
        if ("01".equals(this.billStartOut)){
            binding.statusPolisText.setText("Aktif");
        } else{
            binding.statusPolisText.setText("TIdak Aktif");
        }
        binding.hadmText.setText(adm);
        binding.periodePremiText.setText(standMeter);
        // parseInt normalises the amount, so "0150000" becomes 150000 and shows as "IDR 150000". A
        // null, blank or non-numeric amount1, or one beyond the int range, throws
        // NumberFormatException and the view is not created.
        int amount = Integer.parseInt(amount1);
        binding.nominalPembayaranText.setText("IDR "+amount);
    }


    /**
     * Both fields go through the validator before focus is set. If both are empty, focus lands on
     * the amount field because it is checked first. The payment is sent only when the validator
     * reports valid, with totalAmount as the entered amount and amount1 passed separately.
     */
    public void submitPayment() {
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();
        String pin = inputValidator.requireNotEmpty(binding.pinInput);
        totalAmount = inputValidator.requireNotEmpty(binding.nominalInput);
        if (this.binding.nominalInput.getText().toString().isEmpty())
            binding.nominalInput.requestFocus();
        else if (this.binding.pinInput.getText().toString().isEmpty())
            binding.pinInput.requestFocus();

        if (inputValidator.isValid()) {
            loadingDialog.show();
            presenter.submitPayment(pin, title, noPrudential, totalAmount, billingId, customerName, flag, productIndicator,
                    billStartOut, customerGroup, adm, reffNum1, amount1, billIndicator1, minAmount, standMeter);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new PrudentialPresenter(this,getContext());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");
        ((PrudentialActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });

        ((PrudentialActivity) getActivity()).setResetListener();
    }

    @Override
    public void onInquirySuccess(String billingId, String customerName, String flag, String productIndicator, String billStartOut, String customerGroup, String adm, String reffNum1, String amount1, String billIndicator1, String minAmount, String standMeter) {

    }

    @Override
    public void onPaymentMessage(String message) {

    }

    @Override
    public void onPaymentSuccess(final String jurnalnumb) {
        // Moves to the main thread before dismissing the dialog and building the receipt.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                InputValidator inputValidator = new InputValidator();
                // The receipt rows are listed in display order. The status row repeats the "01"
                // test and the amount is parsed again, so the values that loaded the screen must
                // still parse here.
                ArrayList<ValueRespon> valueRespons = new ArrayList<>();
                valueRespons.add(new ValueRespon("Provider", "PRUDENTIAL"));
                valueRespons.add(new ValueRespon("Tipe Pembayaran", tipePembayaran));
                valueRespons.add(new ValueRespon("Nomor Polis", billingId));
                valueRespons.add(new ValueRespon("Nama Pemilik Polis", customerName));
                valueRespons.add(new ValueRespon("Nominal Premi", "IDR "+billIndicator1));
                if ("01".equals(billStartOut)){
                    valueRespons.add(new ValueRespon("Status Polis", "Aktif"));
                } else{
                    valueRespons.add(new ValueRespon("Status Polis", "Tidak Aktif"));
                }
                valueRespons.add(new ValueRespon("Frekuensi", adm));
                valueRespons.add(new ValueRespon("Periode Premi", standMeter));
                // For example, amount1 "200000" and an entered total of "210000" give the rows
                // "IDR 200000" and "IDR 210000".
                int amount = Integer.parseInt(amount1);
                valueRespons.add(new ValueRespon("Nominal Pembayaran", "IDR "+amount));
                // totalAmount is the raw text from the last submit and is shown without parsing.
                valueRespons.add(new ValueRespon("Jumlah Pembayaran", "IDR "+totalAmount));
                valueRespons.add(new ValueRespon("Nomor Jurnal", jurnalnumb));
                ArrayList<ValueRespon2> valueRespon2s = new ArrayList<>();
                valueRespon2s.add(new ValueRespon2("PEMBAYARAN PRUDENTIAL"));
                // The single ValueRespon2 entry carries the receipt heading, and a new dialog is
                // built on every success.
                receiptDialog = new SuccessDialog2(getActivity(),valueRespons,valueRespon2s);
                receiptDialog.showMessage("Transaksi Berhasil Dilakukan");
            }
        });
    }

    @Override
    public void onError(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // Session messages, matched without regard to case, go to a toast, and every other
                // message opens a new FailureDialog. A null message throws here.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(),message, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });

    }
}
