/*
 * First step of a cash deposit. It takes the amount and customer account number from the form and
 * asks the presenter for an account inquiry. On success it asks DashboardActivity to open the
 * detail step with the found name, the stripped account number, the amount and the counter fee.
 * Errors close the loading dialog and show a toast for an ended session, or a failure dialog
 * otherwise. The binding is built in onCreateView and the presenter and loading dialog in
 * onActivityCreated, and submit needs all three.
 */
package id.co.braviria.agenbni46.Modules.lakupandai.tunai.setortunai.ui.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.lakupandai.tunai.setortunai.ui.presenter.SetorTunaiPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.SetorTunaiBinding;

import java.util.ArrayList;

public class SetorTunaiConfirmFragment extends Fragment implements SetorTunaiViewCallback {
    SetorTunaiBinding binding;
    SetorTunaiPresenter presenter;

    /**
     * These values are kept between submit and showSuccess, which forwards them to the next step;
     * accountNumber is the stripped form of account.
     */
    String nominal;
    String account;
    String accountNumber;
    LoadingDialog loading;
    FailureDialog dialog;

    /**
     * Both fields must be non-empty for isValid to pass. The loading dialog stays up until a
     * showError or showSuccess callback dismisses it.
     */
    public void submit() {
        InputValidator validator = new InputValidator();
        validator.reset();

        this.nominal = validator.requireNotEmpty(binding.nominal);
        this.account = validator.requireNotEmpty(binding.noRekening);
        // Example: "0012345" becomes "12345" before the inquiry is sent.
        this.accountNumber = this.stripLeadingZeros(account);

        if(validator.isValid()) {
            loading.show();
            this.presenter.inquire(this.accountNumber);
        }
    }

    public void goBack(int i) {
        ((DashboardActivity) this.getActivity()).showCashTransaction(i, "close");
    }

    @Override
    public void showError(String messageError) {

        // runOnUiThread moves the dialog work onto the main thread, since the callback can arrive
        // from the network thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                    loading.dismiss();
                    // This text comes from the presenter after it has logged the user out for code
                    // 66.
                    if (messageError.equalsIgnoreCase("Session Invalid")) {
                        Toast.makeText(getActivity(), messageError, Toast.LENGTH_LONG).show();
                    } else {
                        dialog = new FailureDialog(getActivity());
                        dialog.showMessage(messageError);
                    }

            }
                });


    }

    @Override
    public void showSuccess(String customerName, String biayaLoket) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading.dismiss();
                ((DashboardActivity) getActivity()).showCashTransactionDetail(0, "open", customerName, accountNumber, nominal, biayaLoket);
            }
        });
    }

    /**
     * This fragment only runs the inquiry, which reports through showSuccess or showError, so this
     * method stays empty.
     */
    @Override
    public void showList(String messageSuccess, ArrayList<ValueRespon> list, ArrayList<ValueRespon2> list2) {

    }


    // Returns the string without leading zeros, or null if it holds only zeros
    public String stripLeadingZeros(String stringVariable) {
        // i counts the zeros passed so far, so the first non-zero char at index i starts the
        // returned substring. For "000" or "" the loop ends and null is returned.
        int i = 0;
        char[] charArray = stringVariable.toCharArray();
        for (char s : charArray) {
            if (s != '0') {
                stringVariable = stringVariable.substring(i, stringVariable.length());
                return stringVariable;
            }
            i++;
        }
        stringVariable = null;
        return stringVariable;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here, after onCreateView has built the binding that
        // setPresenter needs.
        this.presenter = new SetorTunaiPresenter(this, this.getContext());
        this.binding.setPresenter(this);
        this.loading = new LoadingDialog(this.getActivity(), "Loading");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceSate) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lakupandai_setor_tunai, container, false);
        return binding.getRoot();
    }
}
