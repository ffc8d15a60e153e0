/*
 * First cash-in step: it reads the account number and amount, asks the presenter to look up the
 * account, and on a match opens the detail screen with the found name and VA. The loading dialog
 * shown by prepareTransaction is dismissed in showResult or showError, and both of them post their
 * work to the UI thread.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.cashin.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.BNICash.Modules.cashin.presenter.CashInPresenter;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentBniCashInBinding;

public class CashInFragment extends Fragment implements CashInView {
    CashInPresenter presenter;
    LoadingDialog loadingDialog;
    String accountNumber, amount, pin;
    FragmentBniCashInBinding binding;
    FailureDialog errorDialog;

    public CashInFragment() {
    }

    public void prepareTransaction() {
        InputValidator validator = new InputValidator();
        validator.reset();

        // Both fields are read before isValid is checked, so either one being empty blocks the
        // lookup.
        this.accountNumber = validator.requireNotEmpty(this.binding.etNoRekening);
        this.amount = validator.requireNotEmpty(this.binding.etNominal);
        if (validator.isValid()){
            this.loadingDialog.show();
            // The typed amount is not sent here. It is kept in a field and passed on in
            // showResult.
            this.presenter.checkAccount(accountNumber, pin);
        }
    }

    public void navigateBack(int num){
        ((DashboardActivity)this.getActivity()).showBniCashScreen(num, "back");
    }

    /**
     * Messages from the presenter's onMessage are ignored on this screen.
     */
    @Override
    public void showDialog(final String message) {

    }

    @Override
    public void showResult(final String nama_lengkap, final String emoney_va) {
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((DashboardActivity)getActivity()).showBniCashDetail(0, "open", nama_lengkap, accountNumber, emoney_va, amount, null, null);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding exists. The presenter and the loading dialog must be
        // set before prepareTransaction is used.
        this.presenter = new CashInPresenter(this, this.getContext());
        binding.setPresenter(this);
        this.loadingDialog = new LoadingDialog(this.getActivity(), "Loading");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentBniCashInBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bni_cash_in, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void showError(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The presenter sends this exact text after a session logout, and it is shown as a
                // toast. Anything else opens a failure dialog.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }
}
