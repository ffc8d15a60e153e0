/*
 * Second withdrawal screen. It shows the customer name, amount and account received in its
 * arguments, collects the customer's OTP and the PIN, and submits them through
 * WithdrawalPresenter. It can also ask for the OTP again for the same account and amount. Each
 * view callback posts its UI work with runOnUiThread, first dismissing the loading dialog and then
 * showing a dialog or toast. On success it closes the cash-transaction screen through
 * DashboardActivity and lists the reply's account, name, amount and record number in a
 * DataDetailDialog.
 */
package id.co.braviria.agenbni46.Modules.Withdrawal.View;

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
import id.co.braviria.agenbni46.Modules.Withdrawal.Presenter.WithdrawalPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.DataDetailDialog;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.TarikTunai2Binding;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalOtpFragment extends Fragment implements WithdrawalView {

    TarikTunai2Binding binding;
    WithdrawalPresenter presenter;
    /**
     * customerName, accountNumber and amount come from the arguments in showDetails. otp and pin
     * are filled by confirm.
     */
    String customerName, otp, accountNumber, amount, pin;
    LoadingDialog loadingDialog;
    SuccessDialog infoDialog;
    FailureDialog errorDialog;
    DataDetailDialog resultDialog;

    /**
     * Needs the inflated binding and an arguments bundle with the keys nama, nominal and rekening,
     * so it runs from onActivityCreated after onCreateView.
     */
    public void showDetails(){

        InputValidator validator = new InputValidator();

        customerName = getArguments().getString("nama");
        amount = getArguments().getString("nominal");
        accountNumber = getArguments().getString("rekening");

        binding.name.setText(customerName);
        // The raw amount string is kept for the request. Only the displayed copy is formatted.
        binding.nominal.setText(validator.formatRupiah(amount));
        binding.nomer.setText(accountNumber);
    }

    /**
     * Goes back through DashboardActivity with "back", whereas the PIN screen passes "close".
     */
    public void navigate(int id){
        ((DashboardActivity)getActivity()).showCashTransaction(id,"back");
    }

    @Override
    public void showInfoDialog(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                infoDialog = new SuccessDialog(getActivity());
                infoDialog.showMessage(message);
            }
        });

    }

    @Override
    public void showSuccess(final String message, final JSONObject response) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismissing first removes the loading dialog that confirm showed before the
                // result dialog appears.
                loadingDialog.dismiss();
                ((DashboardActivity)getActivity()).showCashTransaction(1,"close");

                InputValidator validator = new InputValidator();

                ArrayList<ValueRespon> listRespon = new ArrayList<>();
                try{
                    // The name row uses this fragment's customerName, not the reply. If a key is
                    // missing, the exception is printed and the rows added so far are still shown.
                    // For example, with no CustomerData the list stays empty.
                    listRespon.add(new ValueRespon("No. Rekening",response.getJSONObject("CustomerData").getString("noRek")));
                    listRespon.add(new ValueRespon("Nama Nasabah",customerName));
                    listRespon.add(new ValueRespon("Nominal",validator.formatRupiah(response.getJSONObject("CustomerData").getString("nominal"))));
                    listRespon.add(new ValueRespon("No. Record",response.getJSONObject("data").getString("transactionJournal")));
                }catch (JSONException e){
                    e.printStackTrace();
                }
                ArrayList<ValueRespon2> listTitle = new ArrayList<>();
                listTitle.add(new ValueRespon2("TARIK TUNAI"));

                resultDialog = new DataDetailDialog(getActivity(),listRespon,listTitle);
                resultDialog.showMessage(message);
            }
        });

    }

    public void confirm(){

        InputValidator validator = new InputValidator();
        validator.reset();

        otp = validator.requireNotEmpty(binding.otp);
        pin = validator.requireNotEmpty(binding.pin);

        // Nothing is sent and no loading dialog appears unless both fields pass.
        if (validator.isValid()) {
            loadingDialog.show();
            presenter.submitTransaction(accountNumber, amount, otp, pin, customerName);
        }

    }

    @Override
    public void showCustomerName(final String name) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The name from the OTP reply replaces the one from the arguments, and confirm
                // later sends it as d_name.
                customerName = name;
            }
        });
    }

    /**
     * Resends the OTP request for the account and amount shown on this screen. A successful reply
     * shows the info dialog and updates customerName.
     */
    public void requestOtp(){
        InputValidator validator = new InputValidator();
        validator.reset();

        if (validator.isValid()) {
            loadingDialog.show();
            presenter.requestOtp(accountNumber, amount);
        }
    }

    @Override
    public void showErrorMessage(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                // The user has already been logged out, or sent to the login screen, by the time
                // this message arrives.
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter and loading dialog are created here, after onCreateView. Every handler
        // above uses loadingDialog.
        presenter = new WithdrawalPresenter(this, getContext());
        binding.setPresenter(this);
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        // Runs last, because it writes into binding fields that onCreateView created.
        showDetails();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager adds the returned root. binding is
        // kept for showDetails and confirm.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lakupandai_tarik_tunai2, container, false);
        return binding.getRoot();
    }
}
