/*
 * First withdrawal screen: it takes the customer account number and amount and asks
 * WithdrawalPresenter for an OTP. When the reply arrives, it hands the customer name, account and
 * amount to DashboardActivity for the next step. The entered values are stored only once
 * validation passes, so showCustomerName can forward them. Each callback returns early when
 * getActivity() is null, meaning the fragment is detached. Otherwise it posts its UI work with
 * runOnUiThread.
 */
package id.co.braviria.agenbni46.Modules.Withdrawal.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.Withdrawal.Presenter.WithdrawalPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.TarikTunaiBinding;

import org.json.JSONObject;

public class WithdrawalPinFragment extends Fragment implements WithdrawalView {

    TarikTunaiBinding binding;
    WithdrawalPresenter presenter;
    /**
     * accountNumber and amount are set by requestOtp. customerName is not assigned in this class,
     * so it is null when passed to showCashTransactionDetail.
     */
    String customerName, accountNumber, amount, pendingText = "";
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog infoDialog;

    public void requestOtp(){
        InputValidator validator = new InputValidator();
        validator.reset();

        String number = validator.requireNotEmpty(binding.noRekening);
        String nominal = validator.requireNotEmpty(binding.nominal);

        if (validator.isValid()) {
            loadingDialog.show();

            // Stored before the request so showCustomerName forwards exactly the values that were
            // sent.
            accountNumber = number;
            amount = nominal;
            presenter.requestOtp(number, nominal);
        }
    }

    public void navigate(int id){
        ((DashboardActivity)getActivity()).showCashTransaction(id,"close");
    }

    @Override
    public void showInfoDialog(final String message) {
        // The activity is captured once, and the Runnable uses the same reference, so a later
        // detach cannot make it null inside run.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                infoDialog = new SuccessDialog(activity);
                infoDialog.showMessage(message);
            }
        });

    }

    @Override
    public void showSuccess(final String message, final JSONObject response) {
    }

    @Override
    public void showCustomerName(final String name) {
        // The cast happens before the null check. Casting null succeeds in Java, so the check
        // still catches a detached fragment.
        final DashboardActivity activity = (DashboardActivity) getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                // name is the customer name from the OTP reply. accountNumber and amount are the
                // values stored by requestOtp.
                activity.showCashTransactionDetail(1,"open", name, accountNumber, amount, customerName);
            }
        });
    }

    @Override
    public void showErrorMessage(final String message) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                // The presenter sends "Session Invalid" both on code "66" and on a failed session
                // check, and that text gets a toast. Every other text gets a FailureDialog.
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }else {
                    errorDialog = new FailureDialog(activity);
                    errorDialog.showMessage(message);
                }
            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created after onCreateView, so binding already exists for setPresenter.
        presenter = new WithdrawalPresenter(this, getContext());
        binding.setPresenter(this);
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is kept so requestOtp can read the account and amount fields.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lakupandai_tarik_tunai, container, false);
        return binding.getRoot();
    }
}
