/*
 * Second step of the disbursement flow: it shows the inquiry result, optionally collects an OTP,
 * and submits the payment with the PIN. bindData reads the values passed as arguments, displays
 * them and adds up the total. When flag_nomorhp is "debitur", it also shows the OTP section, whose
 * button asks for a code through confirmInquiry. submit validates the input and picks
 * submitDebitPayment or submitPayment based on the same flag. The presenter's receipt arrives in
 * showInquiryResult, and its OK button closes the whole flow.
 */
package id.co.braviria.agenbni46.Modules.UltraMikro.pencairan.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.UltraMikro.pencairan.presenter.PencairanPresenterImpl;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentUltramikroPencairanPaymentBinding;

import java.util.ArrayList;

public class PencairanPaymentFragment extends Fragment implements PencairanView {
    PencairanPresenterImpl presenter;
    FragmentUltramikroPencairanPaymentBinding binding;
    LoadingDialog loadingDialog;
    String pin,otp;
    /**
     * bindData fills these from the argument keys. submit later sends them back unchanged.
     */
    String nik,nama,nomorHp,noAkad,nilaiAkad,penyalur,sisaPenyaluran,sisaPencairan,sisaPembayaran,debit,kredit,vaDebit,vaKredit,amount,biayaLoket,biayaAdm,flagNomorHp,message;
    String title = "Pencairan";

    SuccessDialog successDialog;
    FailureDialog messageDialog;
    SuccessDialog2 listDialog;

    /**
     * The fragment needs an arguments bundle holding every key read below. amount, biaya_loket,
     * biaya_adm and flag_nomorhp must be present for the parsing and flag checks further down.
     */
    public void bindData() {
        InputValidator validator = new InputValidator();
        nik = getArguments().getString("nik");
        nama = getArguments().getString("nama");
        nomorHp = getArguments().getString("nomorhp");
        noAkad = getArguments().getString("noakad");
        nilaiAkad = getArguments().getString("nilaiakad");
        penyalur  = getArguments().getString("penyalur");
        sisaPenyaluran  = getArguments().getString("sisa_penyaluran");
        sisaPencairan = getArguments().getString("sisa_pencairan");
        sisaPembayaran = getArguments().getString("sisa_pembayaran");
        debit = getArguments().getString("debit");
        kredit = getArguments().getString("kredit");
        vaDebit = getArguments().getString("va_debit");
        vaKredit =getArguments().getString("va_kredit");
        amount = getArguments().getString("amount");
        biayaLoket = getArguments().getString("biaya_loket");
        biayaAdm = getArguments().getString("biaya_adm");
        flagNomorHp = getArguments().getString("flag_nomorhp");
        message = getArguments().getString("message");

        binding.jenisLayananText.setText("Pencairan Kredit Ultra Mikro");
        binding.nomorVaText.setText(vaDebit);
        binding.nomorHpText.setText(nomorHp);
        binding.namaDebiturText.setText(nama);
        binding.namaPenyalurText.setText(penyalur);
        binding.nominalPencairanText.setText(validator.formatRupiah(amount));
        binding.sisaPencairanText.setText(validator.formatRupiah(sisaPencairan));
        binding.biayaAdmText.setText(validator.formatRupiah(biayaAdm));
        binding.biayaLoketText.setText(validator.formatRupiah(biayaLoket));

        // For example, amount 500000 plus counter fee 1000 plus admin fee 2500 gives a displayed
        // total of 503500.
        int intAmount = Integer.parseInt(amount);
        int intBiayaLoket = Integer.parseInt(biayaLoket);
        int intAdmFee = Integer.parseInt(biayaAdm);

        int total = intAmount + intBiayaLoket + intAdmFee;
        binding.totalNominalText.setText(validator.formatRupiah(String.valueOf(total)));

        // The OTP section is shown only for the exact, case-sensitive value "debitur".
        if(flagNomorHp.equals("debitur"))
        {
            binding.nomorHpOtpText.setVisibility(View.VISIBLE);
            // The message text from the inquiry is shown as the OTP hint.
            binding.nomorHpOtpText.setText(message);
            binding.otpLayout.setVisibility(View.VISIBLE);

            binding.kodeOtpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The loading dialog stays up until a later view callback dismisses it.
                    loadingDialog.show();
                    presenter.confirmInquiry(nik, amount);
                }
            });
        }
        else{
            // For other flags, submit never reads the OTP input, so otp is sent as whatever it
            // already holds.
            binding.nomorHpOtpText.setVisibility(View.GONE);
            binding.otpLayout.setVisibility(View.GONE);
        }
    }


    public void closeScreen(int steps) {
        ((DashboardActivity) getActivity()).showPencairanKumi(steps, "back");
    }

    @Override
    public void showMessage(String title , final String errorMessage) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if(errorMessage.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(),errorMessage,Toast.LENGTH_LONG).show();
                }else{
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(errorMessage);
                }
            }
        });
    }

    @Override
    public void showOtpMessage(final String message) {
        // The message is shown in a success dialog and the dashboard is moved with
        // showPencairanKumi(1, "back").
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This is reached through the presenter's onResult.
                loadingDialog.dismiss();
                successDialog = new SuccessDialog(getActivity());
                successDialog.showMessage(message);

                ((DashboardActivity)getActivity()).showPencairanKumi(1, "back");
            }
        });
    }

    /**
     * The inquiry result reaches this screen through its arguments, so this callback has nothing
     * to do.
     */
    @Override
    public void showSuccess(String nik, String name, String phoneNumber,String noakad, String nilaiakad, String penyalur, String sisa_penyaluran,String sisa_pencairan, String sisa_pembayaran, String debit, String kredit, String va_debit,String va_kredit, String amount, String biayaLoket, String biayaAdm, String flagNomorHp, String message) {

    }

    @Override
    public void showInquiryResult(final String title, final ArrayList details, final ArrayList lastDetails) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // details holds the ValueRespon receipt rows and lastDetails holds the single
                // title row built in onPaymentSuccess.
                listDialog = new SuccessDialog2(getActivity(),details,lastDetails);
                listDialog.showMessage(title);

                listDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listDialog.dismissDialog();
                        ((DashboardActivity)getActivity()).showPencairanKumi(0,"close");
                    }
                });

            }
        });
    }


    public void submit(){
        InputValidator validator = new InputValidator();
        // The PIN is always required. The OTP is required only in the "debitur" case below.
        pin = validator.requireNotEmpty(binding.pinUserInput);

        if(flagNomorHp.equals("debitur"))
        {
            otp = validator.requireNotEmpty(binding.kodeOtpInput);
        }
        // Each path shows the loading dialog, which is dismissed by the next view callback.
        if (validator.isValid()) {
            if(flagNomorHp.equals("debitur"))
            {
                loadingDialog.show();
                presenter.submitDebitPayment(nik,vaDebit,vaKredit,amount,nama,penyalur,sisaPenyaluran,sisaPencairan,sisaPembayaran,biayaLoket,biayaAdm,flagNomorHp,otp,pin);
            }else{
                loadingDialog.show();
                presenter.submitPayment(nik,vaDebit,vaKredit,amount,nama,penyalur,sisaPenyaluran,sisaPencairan,sisaPembayaran,biayaLoket,biayaAdm,flagNomorHp,otp,pin);
            }

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setViewModel(this);
        presenter = new PencairanPresenterImpl(this,getContext());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");
        // bindData runs after the presenter and loading dialog exist, because the OTP button
        // listener it installs uses both.
        bindData();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ultramikro_pencairan_payment, container, false);
        return binding.getRoot();
    }
}
