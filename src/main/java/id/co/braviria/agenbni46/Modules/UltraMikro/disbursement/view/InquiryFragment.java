/*
 * First screen of the disbursement flow. It reads the debtor's KTP number and the amount, and
 * sends them through DisbursementPresenter. When the inquiry succeeds, it asks DashboardActivity
 * to open the detail screen with every returned field. The fragment is its own DisbursementView:
 * the presenter and loading dialog are created in onActivityCreated, after the binding exists, and
 * each callback moves to the UI thread before touching dialogs. showReceipt does nothing here.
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
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentUltramikroPenyaluranInquiryBinding;

import java.util.ArrayList;

public class InquiryFragment extends Fragment implements DisbursementView {

    LoadingDialog progressDialog;
    FragmentUltramikroPenyaluranInquiryBinding binding;
    DisbursementPresenter presenter;
    String nik, amount;
    FailureDialog alertDialog;

    /**
     * The validator is reset, then both fields are read. Only if both pass does the loading dialog
     * appear and the inquiry go out. showError or onInquirySuccess later dismisses the dialog.
     */
    public void submitInquiry(){
        InputValidator validData = new InputValidator();
        validData.reset();

        this.nik = validData.requireNotEmpty(binding.nomorKtpInput);
        this.amount = validData.requireNotEmpty(binding.nominalInput);

        if(validData.isValid()){
            progressDialog.show();
            presenter.submitInquiry(this.nik,this.amount);
        }
    }

    public void closeScreen(int revealPoint) {
        ((DashboardActivity) getActivity()).showPenyaluranKumi(revealPoint, "close");
    }

    @Override
    public void showError(String errorNum, String message) {
        // Results come from the network callback, so dialog work is posted to the UI thread.
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();

                // The text "Session Invalid", set by the presenter for code 66, gets a toast. Any
                // other message, including an empty one, opens a new failure dialog.
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
                }else{
                    alertDialog = new FailureDialog(getActivity());
                    alertDialog.showMessage(message);
                }

            }
        });
    }

    @Override
    public void showReceipt(String message, ArrayList values_name, ArrayList values_data) {

    }

    @Override
    public void onInquirySuccess(final String nik, final String nama, final String nomorhp, final String noakad, final String nilaiakad,
                                 final String penyalur, final String sisa_penyaluran,final String sisa_pencairan, final String sisa_pembayaran,
                                 final String debit, final String kredit,final String va_debit, final String va_kredit, final String amount,
                                 final String biaya_loket, final String biaya_adm, final String flag_nomorhp) {

                // The detail screen is opened with reveal point 0 and the fields in the order
                // received; the final argument is null.
                this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();

                        ((DashboardActivity) getActivity()).showPenyaluranKumiDetail(0, "open", nik, nama, nomorhp, noakad, nilaiakad,
                                penyalur,sisa_penyaluran,sisa_pencairan,sisa_pembayaran,debit,kredit, va_debit, va_kredit, amount,
                                biaya_loket, biaya_adm, flag_nomorhp, null);

                    }
                });
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Exposes this fragment to the layout binding. binding is already set because onCreateView
        // runs before this.
        binding.setViewModel(this);

        // presenter and progressDialog must exist before submitInquiry uses them.
        presenter = new DisbursementPresenter(this,getContext());
        progressDialog = new LoadingDialog(getActivity(),"Loading");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ultramikro_penyaluran_inquiry, container, false);

        return binding.getRoot();
    }

}
