/*
 * Second screen of the disbursement flow. It shows the debtor and amounts found by the inquiry,
 * asks for the transaction PIN and sends the payment through DisbursementPresenter. The inquiry
 * fields arrive as fragment arguments and are copied into fields by loadArguments. Some of them
 * are sent back with the PIN. A successful payment ends in a receipt dialog whose OK button closes
 * the whole flow. onInquirySuccess does nothing here.
 */
package id.co.braviria.agenbni46.Modules.UltraMikro.disbursement.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.UltraMikro.disbursement.presenter.DisbursementPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentUltramikroPenyaluranPaymentBinding;

import java.util.ArrayList;

public class PaymentFragment extends Fragment implements DisbursementView {

    FragmentUltramikroPenyaluranPaymentBinding binding;
    DisbursementPresenter presenter;
    LoadingDialog progressDialog;
    FailureDialog alertDialog;
    SuccessDialog2 receiptDialog;
    /**
     * Copies of the inquiry result under English names, read from snake_case argument keys:
     * contractValue from nilaiakad, distributor from penyalur, loketFee from biaya_loket and
     * adminFee from biaya_adm.
     */
    String nik, nama, phoneNumber, contractNumber, contractValue, distributor,
            remainingDistribution,sisaPencairan,sisaPembayaran,debit,credit,vaDebit,vaCredit,amount,loketFee,
            adminFee,flagPhone;
    /**
     * flag is fixed at "Penyaluran"; pin is set afresh by each submitPayment.
     */
    String flag="Penyaluran",pin;

    /**
     * Needs both getArguments() and binding to be set, which is why onActivityCreated calls it
     * last. Only the VA debit number, phone, name, distributor and three amounts are shown, and
     * the amounts pass through formatRupiah first.
     */
    public void loadArguments() {

        InputValidator validData = new InputValidator();

        nik = getArguments().getString("nik");
        nama = getArguments().getString("nama");
        phoneNumber= getArguments().getString("nomorhp");
        contractNumber= getArguments().getString("noakad");
        contractValue= getArguments().getString("nilaiakad");
        distributor = getArguments().getString("penyalur");
        remainingDistribution= getArguments().getString("sisa_penyaluran");
        // sisaPencairan holds sisa_pencairan and sisaPembayaran holds sisa_pembayaran.
        // submitPayment passes them back in this order, so each returns to its own key.
        sisaPencairan= getArguments().getString("sisa_pencairan");
        sisaPembayaran= getArguments().getString("sisa_pembayaran");
        debit= getArguments().getString("debit");
        credit= getArguments().getString("kredit");
        vaDebit= getArguments().getString("va_debit");
        vaCredit= getArguments().getString("va_kredit");
        amount= getArguments().getString("amount");
        loketFee = getArguments().getString("biaya_loket");
        adminFee = getArguments().getString("biaya_adm");
        flagPhone = getArguments().getString("flag_nomorhp");

        binding.serviceType.setText("Penyaluran Kredit Ultra Mikro");
        binding.vaNumber.setText(vaDebit);
        binding.phoneNumber.setText(phoneNumber);
        binding.debtorName.setText(nama);
        binding.distributorName.setText(distributor);
        binding.nominal.setText(validData.formatRupiah(amount));
        binding.contractValue.setText(validData.formatRupiah(contractValue));
        binding.remainingDisbursement.setText(validData.formatRupiah(remainingDistribution));

    }

    public void goBack(int revealPoint) {
        ((DashboardActivity) getActivity()).showPenyaluranKumi(revealPoint, "back");
    }

    @Override
    public void showReceipt(final String message, final ArrayList values_name, final ArrayList values_data) {
        // Posted to the UI thread because the receipt comes from the network callback. A new
        // SuccessDialog2 is built for each receipt.
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                receiptDialog = new SuccessDialog2(getActivity(), values_name, values_data);
                receiptDialog.showMessage(message);
                // OK closes the dialog, then the whole disbursement flow with reveal point 0 and
                // "close"; goBack passes "back" instead.
                receiptDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        receiptDialog.dismissDialog();
                        ((DashboardActivity) getActivity()).showPenyaluranKumi(0, "close");
                    }
                });
            }
        });
    }

    @Override
    public void showError(String errorNum, String message) {
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();

                // "Session Invalid" from the presenter gets a toast; any other message opens a new
                // failure dialog.
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
                }else {
                    alertDialog = new FailureDialog(getActivity());
                    alertDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void onInquirySuccess(String nik, String nama, String nomorhp, String noakad, String nilaiakad, String penyalur, String sisa_penyaluran, String sisa_pencairan, String sisa_pembayaran, String debit, String kredit, String va_debit, String va_kredit, String amount, String biaya_loket, String biaya_adm, String flag_nomorhp) {

    }

    /**
     * Only the PIN is validated; the other values come from the inquiry. The arguments follow the
     * presenter's parameter order: contractValue goes out as nilaiakad, distributor as penyalur,
     * remainingDistribution as sisa_penyaluran, loketFee as biaya_loket and adminFee as biaya_adm.
     */
    public void submitPayment() {

        InputValidator validData = new InputValidator();

        pin = validData.requireNotEmpty(binding.pinInput);

        if(validData.isValid()) {
            // The loading dialog stays up until showReceipt or showError dismisses it.
            progressDialog.show();
            presenter.submitPayment(flag, vaDebit, vaCredit, nama, amount, contractValue, distributor,
                    remainingDistribution,sisaPencairan,sisaPembayaran,loketFee,adminFee, pin);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setViewModel(this);
        presenter = new DisbursementPresenter(this,getContext());
        progressDialog = new LoadingDialog(getActivity(),"Loading");
        // Runs last because it writes into binding views and needs them created first.
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ultramikro_penyaluran_payment, container, false);
        return binding.getRoot();
    }

}
