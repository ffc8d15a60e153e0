/*
 * Confirmation screen for an Ultra Mikro loan payment. It shows the borrower and fee details
 * received as fragment arguments, asks for the agent's PIN, and submits the payment. The arguments
 * are read into fields once in onActivityCreated, and submitPayment sends them back unchanged as
 * the payment request. The presenter answers with showReceipt on success or showError on failure;
 * both dismiss the loading dialog on the UI thread. The receipt's OK button hands control back to
 * DashboardActivity to close the flow.
 */
package id.co.braviria.agenbni46.Modules.UltraMikro.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.UltraMikro.Presenter.TransactionPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentUltramikroPembayaranPaymentBinding;

import java.util.ArrayList;

public class PaymentFragment extends Fragment implements TransactionView {

    FragmentUltramikroPembayaranPaymentBinding binding;
    TransactionPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 confirmationDialog;

    String flag = "Pembayaran";
    String vaDebit, vaKredit, pin;
    /**
     * Argument values kept for display and for the payment request.
     */
    String nik, nama, nomorHp, accNum, akadAmount, penyalur, sisaPenyaluran,
            sisaPencairan, sisaPembayaran, accDebit, accKredit, amount, biayaLoket,
            biayaAdm, nomorHpStatus;

    public void loadArguments(){

        InputValidator validator = new InputValidator();

        // Argument keys are the server's inquiry field names, such as nomorhp and noakad, not the
        // Java names. Arguments must be set before the fragment attaches, and a missing key yields
        // null.
        nik = getArguments().getString("nik");
        nama = getArguments().getString("nama");
        nomorHp = getArguments().getString("nomorhp");
        accNum = getArguments().getString("noakad");
        akadAmount = getArguments().getString("nilaiakad");
        penyalur = getArguments().getString("penyalur");
        sisaPenyaluran = getArguments().getString("sisa_penyaluran");
        sisaPencairan = getArguments().getString("sisa_pencairan");
        sisaPembayaran = getArguments().getString("sisa_pembayaran");
        accDebit = getArguments().getString("debit");
        accKredit = getArguments().getString("kredit");
        vaDebit = getArguments().getString("va_debit");
        vaKredit = getArguments().getString("va_kredit");
        amount = getArguments().getString("amount");
        biayaLoket = getArguments().getString("biaya_loket");
        biayaAdm = getArguments().getString("biaya_adm");
        nomorHpStatus = getArguments().getString("flag_nomorhp");

        binding.jenisLayananText.setText("Pembayaran Kredit Ultra Mikro");
        binding.nomorVaText.setText(vaKredit);
        binding.namaDebiturText.setText(nama);
        binding.namaPenyalurText.setText(penyalur);

        // Only the displayed text is formatted as Rupiah. The fields keep the raw strings that are
        // sent in the request.
        binding.nominalBayarText.setText(validator.formatRupiah(amount));
        binding.sisaPembayaranText.setText(validator.formatRupiah(sisaPembayaran));
        binding.biayaAdmText.setText(validator.formatRupiah(biayaAdm));
        binding.biayaLoketText.setText(validator.formatRupiah(biayaLoket));

        // This is the same sum as the receipt total: amount 50000, biaya_loket 1000 and biaya_adm
        // 2500 show 53500. All three must be integer strings within int range, otherwise parseInt
        // throws during onActivityCreated.
        int totalNominal = Integer.parseInt(amount) + Integer.parseInt(biayaLoket) + Integer.parseInt(biayaAdm);

        binding.totalNominalText.setText(validator.formatRupiah("" + totalNominal));

    }

    /**
     * Unlike the inquiry screen, back-navigation here passes mode back.
     */
    public void close(int i){

        ((DashboardActivity) getActivity()).showPembayaranKumi(i,"back");

    }

    /**
     * This fragment only sends payments, and the presenter forwards inquiry results only, so the
     * method stays empty here.
     */
    @Override
    public void showOpenResult(String nik,
                               String nama,
                               String nomorHp,
                               String accNum,
                               String akadAmount,
                               String penyalur,
                               String sisaPenyaluran,
                               String sisaPencairan,
                               String sisaPembayaran,
                               String accDebit,
                               String accKredit,
                               String vaDebit,
                               String vaKredit,
                               String amount,
                               String biayaLoket,
                               String biayaAdm,
                               String nomorHpStatus) {

    }

    @Override
    public void showReceipt(final String title, final ArrayList receiptList, final ArrayList receiptTitle) {

        // Runs on the UI thread, because the presenter calls this from inside the network
        // callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                loadingDialog.dismiss();

                // SuccessDialog2 takes the label/value rows and the heading list the presenter
                // built, and the title is the success text from the API.
                confirmationDialog = new SuccessDialog2(getActivity(), receiptList, receiptTitle);
                confirmationDialog.showMessage(title);
                confirmationDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // OK dismisses the dialog and closes the flow with index 0 and mode close.
                        confirmationDialog.dismissDialog();

                        ((DashboardActivity) getActivity()).showPembayaranKumi(0,"close");
                    }
                });

            }
        });


    }

    @Override
    public void showError(String errorCode, final String message) {

        // Uses the same routing as the inquiry screen: after the loading dialog is dismissed,
        // Session Invalid shows as a toast and any other message opens a new FailureDialog.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                loadingDialog.dismiss();

                if(message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }

            }
        });



    }

    /**
     * Only the PIN is entered on this screen; every other value comes from the arguments.
     * akadAmount fills the nilaiAkad slot, and all amounts are the raw unformatted strings.
     */
    public void submitPayment(){

        InputValidator validator = new InputValidator();
        pin = validator.requireNotEmpty(binding.pinUserInput);

        if(validator.isValid()){
            loadingDialog.show();
            presenter.requestPayment(flag,
                    vaDebit,
                    vaKredit,
                    nama,
                    amount,
                    akadAmount,
                    penyalur,
                    sisaPenyaluran,
                    sisaPencairan,
                    sisaPembayaran,
                    biayaLoket,
                    biayaAdm,
                    pin);
        }

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.setViewModel(this);

        // The presenter and the loading dialog are created before loadArguments fills the binding
        // from onCreateView, so submitPayment can use them once the screen is shown.
        presenter = new TransactionPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        loadArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_ultramikro_pembayaran_payment,
                container,
                false
        );
        return binding.getRoot();
    }
}
