/*
 * Second cash-out screen. It shows the customer, amount, fee and total that the first screen
 * passes as fragment arguments, takes the OTP, and sends the final cash-out through its own
 * presenter. The refresh button repeats the first request with the saved VA and PIN. Results come
 * back through the CashOutView methods, which each dismiss the loading dialog on the UI thread.
 * The OK button of a receipt dialog returns to the cash menu.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.cashout.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentBniCashOutDetailBinding;

import java.util.ArrayList;

public class CashOutDetailFragment extends Fragment implements CashOutView {

    FragmentBniCashOutDetailBinding binding;
    FailureDialog errorDialog;
    SuccessDialog successDialog;
    SuccessDialog2 receiptDialog;
    LoadingDialog loadingDialog;
    CashOutPresenter presenter;

    /**
     * These fields are filled from the arguments by populateFields. noVa and pin are reused for
     * both Refresh and Proses, and otp is set again on each Proses tap.
     */
    String msisdn;
    String name;
    String nominal;
    String biayaLoket;
    String emoneyVa;
    String noVa;
    String pin;
    String otp;

    public CashOutDetailFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_bni_cash_out_detail, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // The presenter and loading dialog are created before the listeners are set, because every
        // click uses them. populateFields needs the binding that onCreateView created.
        presenter = new CashOutPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        this.populateFields();

        // Refresh sends the first request again, which the presenter turns into requestOtp, using
        // the stored VA and PIN.
        binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCashOut();
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack(1);
            }
        });
        binding.btnProses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCashOutDetails();
            }
        });

    }

    /**
     * Needs an arguments bundle with all seven keys. nominal and biaya_loket must be integer
     * strings because both are parsed; for example, "50000" and "1500" give a total of 51500.
     */
    public void populateFields() {
        InputValidator validator = new InputValidator();
        this.name = getArguments().getString("nama");
        this.emoneyVa = getArguments().getString("emoney_va");
        this.nominal = getArguments().getString("nominal");
        this.noVa = getArguments().getString("no_va");
        this.pin = getArguments().getString("pin");
        this.msisdn = getArguments().getString("msisdn");
        this.biayaLoket = getArguments().getString("biaya_loket");

        binding.tvMsisdn.setText(msisdn);
        binding.tvName.setText(this.name);
        binding.tvNominal.setText(validator.formatRupiah(this.nominal));
        binding.tvBiayaLoket.setText(validator.formatRupiah(this.biayaLoket));

        int nominal = Integer.parseInt(this.nominal) + Integer.parseInt(this.biayaLoket);
        binding.tvTotalPenarikan.setText(validator.formatRupiah(String.valueOf(nominal)));
    }

    public void confirmCashOut() {
        InputValidator validator = new InputValidator();
        // No input goes through the validator here; the request uses only the values taken from
        // the arguments.
        validator.reset();
        if (validator.isValid()) {
            this.loadingDialog.show();
            presenter.submitCashOut(this.noVa, this.pin);
        }
    }

    public void confirmCashOutDetails() {
        InputValidator validator = new InputValidator();
        validator.reset();
        // The etOtp value is sent as otp, and the PIN from the arguments goes as pin.
        this.otp = validator.requireNotEmpty(binding.etOtp);
        // The loading dialog is shown and the request sent only if the validator accepts the OTP
        // field.
        if (validator.isValid()) {
            this.loadingDialog.show();
            presenter.submitCashOutDetails(this.noVa, this.nominal, this.otp, this.pin);
        }
    }

    public void goBack(int index) {
        ((DashboardActivity)getActivity()).showBniCashMenu(index, "back");
    }

    @Override
    public void showSuccess(String message) {
        // A callback that arrives after the fragment is detached is dropped, because getActivity
        // is null. Otherwise the dialog work is posted to the UI thread, whatever thread the
        // callback came on.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                loadingDialog.dismiss();
                successDialog = new SuccessDialog(getActivity());
                successDialog.showMessage(message);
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
                // On this screen, a customer-data callback (for example after Refresh) only ends
                // the loading state. The displayed fields are not updated with the new values.
                loadingDialog.dismiss();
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
                loadingDialog.dismiss();
                // The dialog is kept in a field so the OK listener can dismiss it; OK then asks
                // the activity to show the cash menu with "close".
                receiptDialog = new SuccessDialog2(getActivity(), data, receipts);
                receiptDialog.showMessage(title);
                receiptDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        receiptDialog.dismissDialog();
                        ((DashboardActivity) getActivity()).showBniCashMenu(1, "close");
                    }
                });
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
                // This matches the text the presenter sends for failure code "66", after it has
                // already logged out. That case gets a toast instead of a failure dialog.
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
