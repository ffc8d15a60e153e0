/*
 * First cash-out screen. It reads the VA, PIN and amount, and sends the VA and PIN through the
 * presenter. When customer data comes back, it hands the entered and returned values to the
 * details screen through DashboardActivity. The fields hold the last submitted inputs until that
 * callback arrives. Other callbacks end the loading state: a message only dismisses it, an error
 * shows a dialog or toast, and a receipt shows the title and closes to the cash menu.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.cashout.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.cashout.Presenter.CashOutPresenter;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentBniCashOutBinding;

import java.util.ArrayList;

public class CashOutFragment extends Fragment implements CashOutView {

    FragmentBniCashOutBinding binding;
    FailureDialog errorDialog;
    SuccessDialog successDialog;
    LoadingDialog loadingDialog;
    CashOutPresenter presenter;

    /**
     * Set on each Proses tap and read later in showConfirmation, when the presenter's callback
     * arrives. A second tap before then overwrites them.
     */
    String va;
    String pin;
    String nominal;

    public CashOutFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_bni_cash_out, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // The presenter is built with this fragment as its view, so every result of this screen's
        // requests arrives in the show... methods below.
        presenter = new CashOutPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        binding.btnProses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCashOut();
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack(1);
            }
        });

    }

    public void submitCashOut() {
        InputValidator validator = new InputValidator();
        validator.reset();
        // All three fields are read before the single isValid check, so each one goes through the
        // validator on every tap.
        this.va = validator.requireNotEmpty(binding.etNoRekening);
        this.pin = validator.requireNotEmpty(binding.etPin);
        // All three fields must be non-empty. Only va and pin go into this request; nominal is
        // kept for the next screen.
        this.nominal = validator.requireNotEmpty(binding.etNominal);

        if (validator.isValid()) {
            this.loadingDialog.show();
            presenter.submitCashOut(this.va, this.pin);
        }
    }


    /**
     * Unlike the details screen, going back calls showBniCashScreen with "back".
     */
    public void goBack(int index) {
        ((DashboardActivity)getActivity()).showBniCashScreen(index,"back");
    }

    @Override
    public void showSuccess(String message) {
        // The activity is read once, so the null check and the runOnUiThread call use the same
        // reference.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Here a plain message callback only ends the loading state. Unlike the details
                // screen, no success dialog is shown.
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void showConfirmation(String name, String emoneyVa, String msisdn, String biayaLoket) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // The details screen receives the entered values and the ones the server
                // returned.
                loadingDialog.dismiss();
                ((DashboardActivity)getActivity()).showBniCashoutDetail1(1,"open",name,va, emoneyVa,CashOutFragment.this.nominal,pin, msisdn,biayaLoket);
            }
        });
    }

    @Override
    public void showReceipt(String title, ArrayList<ValueRespon> data, ArrayList<ValueRespon2> receipts) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Only the title is shown, in a simple success dialog, and the cash menu is then
                // closed. The rows in data and receipts are not displayed on this screen.
                loadingDialog.dismiss();
                successDialog = new SuccessDialog(getActivity());
                successDialog.showMessage(title);
                ((DashboardActivity)getActivity()).showBniCashMenu(1, "close");
            }
        });
    }
    @Override
    public void showError(String errorMsg) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                loadingDialog.dismiss();
                // The exact "Session Invalid" text from the presenter's code-"66" path gets a
                // toast. Any other text opens a failure dialog.
                if (errorMsg.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(errorMsg);
                }
            }
        });
    }
}
