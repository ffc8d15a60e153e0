/*
 * Second step of the top-up. It shows the card number and amount from the fragment arguments, asks
 * for the PIN and submits through the presenter. The loading dialog shown on submit is dismissed
 * by whichever of showError or showDetail the presenter calls. On success a receipt dialog lists
 * the presenter's rows, and its OK button returns to the menu.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.presenter.TopUpPresenter;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentBniTapcash2Binding;

import java.util.ArrayList;

public class TopUpConfirmFragment extends Fragment implements TopUpView {
    TopUpPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 detailDialog;

    String tapcashNum;
    String nominal;
    String pin;

    FragmentBniTapcash2Binding binding;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bni_tapcash2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here, after the activity exists, because it needs a context for
        // the session store and the requests.
        presenter = new TopUpPresenter(this, getContext());

        binding.setPresenter(this);
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        // The arguments must already hold the card number and nominal. They are stored in fields
        // so confirmTopUp sends the same values that are on screen.
        showArguments();
    }

    public void showArguments() {
        InputValidator pref = new InputValidator();

        // getArguments() must not be null. These two keys are the only inputs this step reads
        // besides the PIN.
        tapcashNum = getArguments().getString("tapcash_num");
        nominal = getArguments().getString("nominal");

        binding.nomorKartuTapcash.setText(tapcashNum);
        binding.nominal.setText(pref.formatRupiah(nominal));
    }

    public void confirmTopUp(){
        InputValidator pref = new InputValidator();

        // requireNotEmpty returns the field text and records on this validator whether it was
        // empty. isValid below reads that record.
        pin = pref.requireNotEmpty(binding.pinUser);

        // Nothing is sent and no dialog is shown when the PIN is empty, so the user can correct it
        // and tap again.
        if(pref.isValid()) {
            loadingDialog.show();
            presenter.submitTopUp(tapcashNum, nominal, pin);
        }

    }

    /**
     * Passes the caller's type with "back", unlike the OK button, which uses a fixed type with
     * "close".
     */
    public void navigateBack(int type){
        ((DashboardActivity) getActivity()).showBniCashMenu(type, "back");
    }

    /**
     * This step never asks for nominals, so this callback is left empty.
     */
    @Override
    public void showNominals(ArrayList<String> nominals, ArrayList<String> nominalValues) {

    }

    @Override
    public void showError(final String message) {
        // The presenter calls this from the request callback, so the dialog work is posted to the
        // UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                // Matches the presenter's logout text. After logout only a toast is shown instead
                // of a dialog.
                if(message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });

    }

    @Override
    public void showDetail(final String message, final ArrayList servDetail, final ArrayList khusus) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                // servDetail holds the label and value rows built by the presenter, and khusus
                // holds the title row. The dialog is kept in a field so the OK handler can dismiss
                // it.
                detailDialog = new SuccessDialog2(getActivity(), servDetail, khusus);
                detailDialog.showMessage(message);
                detailDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // As the cash-out receipt: close it, then back to the BNI Cash menu.
                        detailDialog.dismissDialog();
                        ((DashboardActivity) getActivity()).showBniCashMenu(3, "close");
                    }
                });
            }
        });
    }
}
