/*
 * First step of the disbursement flow: it reads the NIK and amount, asks the presenter to run an
 * inquiry, and hands the result to the dashboard. When showSuccess arrives, every inquiry field is
 * forwarded to DashboardActivity.showPencairanKumiDetail, which opens the next step. Errors arrive
 * through showMessage. The OTP and receipt callbacks are left empty because this screen does not
 * use them. The host activity must be DashboardActivity, since the fragment casts to it.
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
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentUltramikroPencairanInquiryBinding;

import java.util.ArrayList;

public class PencairanInquiryFragment extends Fragment implements PencairanView {
    FragmentUltramikroPencairanInquiryBinding binding;
    LoadingDialog loadingDialog;
    PencairanPresenterImpl presenter;
    FailureDialog messageDialog;

    /**
     * These hold the last values that passed validation.
     */
    String userNik,amount;

    public void inquire() {
        InputValidator validator = new InputValidator();
        // Resetting first clears the result of any earlier call, so a past empty field does not
        // block this one.
        validator.reset();
        userNik = validator.requireNotEmpty(binding.nomorKtpInput);
        // amount is read from nominalInput and sent as the amount argument of inquire.
        amount = validator.requireNotEmpty(binding.nominalInput);

        // The request is sent only when both fields are non-empty. Otherwise nothing is sent and
        // no loading dialog appears.
        if (validator.isValid()) {
            loadingDialog.show();
            presenter.inquire(userNik,amount);
        }
    }

    public void closeScreen(int steps) {
        ((DashboardActivity) getActivity()).showPencairanKumi(steps, "close");
    }

    @Override
    public void showOtpMessage(String message) {

    }

    @Override
    public void showMessage(String title, final String message) {
        // Presenter callbacks may arrive off the main thread, so the dialog work is posted to the
        // UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // This text comes from the presenter's handleResponse after logout, so a toast is
                // shown instead of a failure dialog.
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
                }else{
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void showSuccess(final String nik, final String name, final String phoneNumber,final String noakad, final String nilaiakad, final String penyalur, final String sisa_penyaluran,final String current_sisa_pencairan, final String sisa_pembayaran, final String debit, final String kredit, final String va_debit,final String va_kredit, final String amount, final String biayaLoket, final String biayaAdm, final String flagNomorHp, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Step 0 with "open" shows the detail screen. The two trailing nulls fill
                // parameters this flow does not use.
                loadingDialog.dismiss();

                ((DashboardActivity) getActivity()).showPencairanKumiDetail(0, "open", nik, name, phoneNumber,noakad, nilaiakad, penyalur, sisa_penyaluran,current_sisa_pencairan, sisa_pembayaran, debit, kredit, va_debit,va_kredit,amount, biayaLoket, biayaAdm, flagNomorHp, message, null,null);

            }
        });
    }

    @Override
    public void showInquiryResult(String title, ArrayList details, ArrayList lastDetails) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView has already set binding by this point. The presenter and loading dialog are
        // created here, so inquire must not run before this method.
        binding.setViewModel(this);
        presenter = new PencairanPresenterImpl(this,getContext());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ultramikro_pencairan_inquiry, container, false);
        return binding.getRoot();
    }
}
