/*
 * Second cash-in step: it shows the customer name, account number and e-money VA passed in as
 * fragment arguments, takes the transaction PIN and sends the top-up through the presenter. A
 * loading dialog is shown when the request starts and is dismissed by whichever of showDialog or
 * showError the presenter calls back. Success opens a dialog and closes the cash menu.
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
import id.co.braviria.agenbni46.Support.SuccessDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentBniCashIn2Binding;

public class CashInConfirmFragment  extends Fragment implements CashInView {
    CashInPresenter presenter;
    LoadingDialog loadingDialog;
    String customerName, accountNumber, nominal, pin, emoneyVa;
    FragmentBniCashIn2Binding binding;
    SuccessDialog successDialog;
    FailureDialog errorDialog;

    public CashInConfirmFragment() {
    }

    /**
     * Needs arguments under the keys nama, no_rekening, emoney_va and nominal, and a binding that
     * is already inflated, so it runs from onActivityCreated. The nominal is kept for the request
     * but not displayed.
     */
    public void populateFields() {
        InputValidator validator = new InputValidator();
        this.customerName = this.getArguments().getString("nama");
        this.accountNumber= this.getArguments().getString("no_rekening");
        this.emoneyVa = this.getArguments().getString("emoney_va");
        this.nominal = this.getArguments().getString("nominal");
        this.binding.tvNomer.setText(this.accountNumber);
        this.binding.tvName.setText(this.customerName);
        this.binding.tvUnikAcc.setText(this.emoneyVa);


    }

    public void navigateBack(int num){
        ((DashboardActivity)this.getActivity()).showBniCashMenu(num, "back");
    }

    @Override
    public void showDialog(final String message) {
        // The activity is checked both here and inside the Runnable because the fragment can be
        // detached between posting the Runnable and running it.
        if (this.getActivity() == null) {
            return;
        }
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                loadingDialog.dismiss();
                successDialog = new SuccessDialog(getActivity());
                successDialog.showMessage(message);
                ((DashboardActivity)getActivity()).showBniCashMenu(0,"close");
            }
        });
    }

    @Override
    public void showResult(String nama_lengkap, String emoney_va) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Android calls onCreateView before this, so binding is already set. The presenter and the
        // loading dialog must exist before confirmTransaction runs.
        this.presenter = new CashInPresenter(this, this.getContext());
        // The layout's presenter variable is this fragment, not the CashInPresenter.
        binding.setPresenter(this);
        this.loadingDialog = new LoadingDialog(this.getActivity(), "Loading");
        this.populateFields();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentBniCashIn2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_bni_cash_in2, container, false);
        View view = binding.getRoot();
        return view;
    }

    public void confirmTransaction(){
        InputValidator validator = new InputValidator();
        // The request goes out only when isValid reports that the PIN field passed the check.
        this.pin = validator.requireNotEmpty(this.binding.etPinUser);
        if (validator.isValid()){
            this.loadingDialog.show();
            // The amount goes in the presenter's second parameter, between the VA and the PIN.
            this.presenter.requestOtp(emoneyVa, nominal, pin);
        }
    }

    @Override
    public void showError(final String message) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The presenter sends this exact text after a session logout. It is shown as a
                // long toast, and any other message opens a failure dialog.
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
