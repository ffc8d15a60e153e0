/*
 * Screen where the agent enters a borrower's NIK and a payment amount to look up an Ultra Mikro
 * loan. loadData validates both inputs, shows a loading dialog and starts the inquiry through
 * TransactionPresenter. The presenter later calls showOpenResult or showError, and each dismisses
 * the dialog on the UI thread. A successful lookup is handed to DashboardActivity together with
 * every returned field. onCreateView creates the binding first; onActivityCreated then links it to
 * this fragment and creates the presenter and dialog.
 */
package id.co.braviria.agenbni46.Modules.UltraMikro.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.UltraMikro.Presenter.TransactionPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentUltramikroPembayaranInquiryBinding;

import java.util.ArrayList;

public class InquiryFragment extends Fragment implements TransactionView {

    FragmentUltramikroPembayaranInquiryBinding binding;
    TransactionPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;

    /**
     * Last submitted inputs, stored after validation and passed to the presenter.
     */
    String nik, nominal;

    public void loadData(){

        // Each input is checked for emptiness. Only when isValid reports that both passed is the
        // loading dialog shown and the request sent.
        InputValidator validator = new InputValidator();
        validator.reset();

        // nik holds the NIK input and nominal holds the amount; the presenter takes them in that
        // order.
        nik = validator.requireNotEmpty(binding.nomorKtpInput);
        nominal = validator.requireNotEmpty(binding.nominalInput);

        if(validator.isValid()) {

            loadingDialog.show();
            presenter.requestInquiry(nik, nominal);

        }

    }

    /**
     * Hands back-navigation to DashboardActivity with mode close; the activity decides what i
     * means.
     */
    public void close(int i){

        ((DashboardActivity) getActivity()).showPembayaranKumi(i,"close");

    }

    /**
     * Receipts come only from the payment path, so this screen leaves the method empty.
     */
    @Override
    public void showReceipt(String title, ArrayList receiptList, ArrayList receiptTitle) {}

    @Override
    public void showError(String errorCode, final String message) {

        // A result can arrive after the fragment has left its activity. In that case it is dropped
        // and nothing is shown.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Results come from the network callback, so dialog and toast work is posted to the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                loadingDialog.dismiss();

                // Session Invalid is the exact text the presenter sends for code 66. That text
                // shows as a toast; any other message opens a new FailureDialog.
                if(message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(activity);
                    errorDialog.showMessage(message);
                }

            }
        });



    }

    @Override
    public void showOpenResult(final String nik,
                               final String nama,
                               final String nomorHp,
                               final String accNum,
                               final String akadAmount,
                               final String penyalur,
                               final String sisaPenyaluran,
                               final String sisaPencairan,
                               final String sisaPembayaran,
                               final String accDebit,
                               final String accKredit,
                               final String vaDebit,
                               final String vaKredit,
                               final String amount,
                               final String biayaLoket,
                               final String biayaAdm,
                               final String nomorHpStatus){

        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                loadingDialog.dismiss();

                ((DashboardActivity) activity).showPembayaranKumiDetail(
                        0,
                        "open",
                        nik,
                        nama,
                        nomorHp,
                        accNum,
                        akadAmount,
                        penyalur,
                        sisaPenyaluran,
                        sisaPencairan,
                        sisaPembayaran,
                        accDebit,
                        accKredit,
                        vaDebit,
                        vaKredit,
                        amount,
                        biayaLoket,
                        biayaAdm,
                        nomorHpStatus,
                        null
                );

            }
        });

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The binding was created in onCreateView, which runs first. Setting this fragment as its
        // view model exposes loadData and close to the layout's binding expressions.
        binding.setViewModel(this);

        // The presenter needs a Context for the session check and the preferences, and this
        // fragment supplies its own.
        presenter = new TransactionPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_ultramikro_pembayaran_inquiry,
                container,
                false
        );
        return binding.getRoot();
    }
}
