/*
 * Second Railink step: it shows the bill details returned by the inquiry, takes a PIN and sends
 * the stored values with it to RailinkPresenter.pay. populateFields copies the thirteen arguments
 * into fields and fills the views, formatting the three money values with formatRupiah. The shared
 * next button submits, the back button rebuilds step one, and close finishes the activity. Payment
 * results arrive through showList or showError, each run on the UI thread.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink.UserInterface.Presenter.RailinkPresenter;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentRailinkStepDuaBinding;

import java.util.ArrayList;

public class RailinkStepTwoFragment extends Fragment implements RailinkView {
    FragmentEpaymentRailinkStepDuaBinding binding;
    RailinkPresenter presenter;
    LoadingDialog loadingDialog;
    /**
     * Copies of the arguments; both the display and pay read them after populateFields has run.
     */
    String description, amount, billingId, regionCode, customerName, ticketType, billAmount, fee, totalAmount, routeTerminalCode, quota, lengthData, data;
    String pin;
    FailureDialog errorDialog;
    SuccessDialog2 listDialog;

    /**
     * Must run after onCreateView because it writes into binding; onActivityCreated calls it after
     * onCreateView has run.
     */
    public void populateFields() {
        // Used here only for formatting, not for validation, so it is not reset.
        InputValidator iv = new InputValidator();

        Bundle bundle = getArguments();
        description = bundle.getString("ket");
        amount = bundle.getString("amount");
        billingId = bundle.getString("billingId");
        regionCode = bundle.getString("regionCode");
        customerName = bundle.getString("customerName");
        ticketType = bundle.getString("ticketType");
        billAmount = bundle.getString("billAmount");
        fee = bundle.getString("fee");
        totalAmount = bundle.getString("totalAmount");
        routeTerminalCode = bundle.getString("routeTerminalCode");
        quota = bundle.getString("quota");
        lengthData = bundle.getString("lengthData");
        data = bundle.getString("data");

        // description and billingId fill the payment and code fields; amount, regionCode,
        // lengthData and data are stored but not displayed.
        binding.pembayaran.setText(description);
        binding.kodeBayar.setText(billingId);
        binding.tipeTiket.setText(ticketType);
        binding.nama.setText(customerName);
        binding.rute.setText(routeTerminalCode);
        binding.kuota.setText(quota);
        // totalAmount is shown as received and is not recomputed from billAmount and fee.
        binding.jumlahPembayaran.setText(iv.formatRupiah(billAmount));
        binding.biayaAdmin.setText(iv.formatRupiah(fee));
        binding.totalPembayaran.setText(iv.formatRupiah(totalAmount));
    }

    @Override
    public void showError(final String title, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // "Session Invalid" in any letter case gets a long toast instead of a failure
                // dialog.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * Left empty because the detail step is already showing.
     */
    @Override
    public void forwardToDetail(final String ket, final String amount, final String billingId, final String regionCode, final String customerName, final String ticketType, final String billAmount, final String fee, final String totalAmount, final String routeTerminalCode, final String quota, final String lengthData, final String data) {

    }

    /**
     * Shows the payment result rows under the given headers in a SuccessDialog2.
     */
    @Override
    public void showList(final String title, final ArrayList rows, final ArrayList headers) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                listDialog = new SuccessDialog2(getActivity(), rows, headers);
                listDialog.showMessage(title);
            }
        });
    }

    /**
     * Sends the payment only when the validator accepts the PIN. An empty PIN field also gets
     * focus so the user can type straight away.
     */
    public void submitPin() {
        InputValidator iv = new InputValidator();
        iv.reset();
        pin = iv.requireNotEmpty(binding.pinuser);
        if(binding.pinuser.getText().toString().isEmpty()){
            binding.pinuser.requestFocus();
        }
        if (iv.isValid()) {
            loadingDialog.show();

            // Same argument order as the PIN screen's call: amount after data, and pin last.
            presenter.pay(billingId, regionCode, customerName, ticketType, billAmount, fee, totalAmount, routeTerminalCode, quota, lengthData, data, amount, pin);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new RailinkPresenter(this, getContext());

        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        // Runs after the presenter and loading dialog exist, so a quick tap on next cannot reach a
        // null dialog.
        populateFields();

        ((RailinkActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                submitPin();
            }
        });

        ((RailinkActivity) getActivity()).bindBackListener();

        ((RailinkActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // Back builds step one as a new fragment instead of popping the back stack, and hides
            // the back button again through showInitialStep.
            @Override
            public void onClick(View view) {
                ((RailinkActivity) getActivity()).showInitialStep();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_railink_step_dua, container, false);
        return binding
                .getRoot();
    }

}
