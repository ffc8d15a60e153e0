/*
 * Second step of the i.Saku top-up: shows the bill that the inquiry returned, asks for the
 * transaction PIN and submits the payment through the presenter. The bill values come from the
 * fragment arguments, under the same keys as the inquiry response, and are kept in fields so they
 * can be sent back unchanged. The host must be TopUpisakuActivity, whose action button submits the
 * payment and whose header button returns to step one. Presenter results come back through
 * showError and showSummary, which run on the UI thread and dismiss the loading dialog.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpisaku.UserInterface.View;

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
import id.co.braviria.agenbni46.databinding.TopupIsakuStepDuaBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpisaku.UserInterface.Presenter.TopUpisakuPresenter;

import java.util.ArrayList;

public class TopUpisakuStepTwoFragment extends Fragment implements TopUpisakuStepView {
    /**
     * Filled by showBillDetails and reused by submitPayment; pin is set on each submit attempt.
     */
    String serviceType, vaNumber, billAmount, billName, reffNumber, loketFee, adminFee, info1, info2, info3, info4, info5, totalAmount, loketTotalAmount, pin;
    TopupIsakuStepDuaBinding binding;
    TopUpisakuPresenter presenter;
    FailureDialog errorDialog;
    SuccessDialog2 detailListDialog;
    LoadingDialog loadingDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the step-two layout with data binding; binding must exist before
        // showBillDetails writes to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_topup_isaku_step_dua, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, not in onCreateView, so the presenter and dialogs exist only once the host
        // activity is ready.
        presenter = new TopUpisakuPresenter(this, getContext());
        // Must exist before any submit, since submitPayment shows it and both result callbacks
        // dismiss it.
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        showBillDetails();
        ((TopUpisakuActivity)getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
        ((TopUpisakuActivity)getActivity()).bindBackButton();
        ((TopUpisakuActivity)getActivity()).getHeaderButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TopUpisakuActivity)getActivity()).showStepOne();
            }
        });
    }

    /**
     * getArguments must be non-null; a missing key yields a null field that is later sent in the
     * payment unchanged.
     */
    public void showBillDetails() {
        InputValidator validator = new InputValidator();

        serviceType = getArguments().getString("ket");
        vaNumber = getArguments().getString("h_VANumber");
        billAmount = getArguments().getString("h_BillAmount");
        billName = getArguments().getString("h_BillName");
        reffNumber = getArguments().getString("reffNum");
        loketFee = getArguments().getString("biaya_loket");
        adminFee = getArguments().getString("biaya_adm");
        info1 = getArguments().getString("h_Info1");
        info2 = getArguments().getString("h_Info2");
        info3 = getArguments().getString("h_Info3");
        info4 = getArguments().getString("h_Info4");
        info5 = getArguments().getString("h_Info5");
        totalAmount = getArguments().getString("h_totalAmount");
        loketTotalAmount = getArguments().getString("loket_totalAmount");

        binding.nomorTelepon.setText(vaNumber);
        binding.nama.setText(billName);
        binding.nominal.setText(validator.formatRupiah(billAmount));
        binding.biayaAdmin.setText(validator.formatRupiah(adminFee));
        binding.biayaLoket.setText(validator.formatRupiah(loketFee));
        // The total row shows loket_totalAmount, not h_totalAmount.
        binding.totalPembayaran.setText(validator.formatRupiah(loketTotalAmount));
    }

    @Override
    public void showError(final String title, final String message) {
        // The presenter calls this from the network callback, so the UI work is posted to the main
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismissed first so that both the toast and the dialog appear without the
                // spinner.
                loadingDialog.dismiss();

                // Case-insensitive match on the presenter's fixed logout text; a session logout
                // shows a toast rather than a failure dialog.
                if (message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }


    /**
     * Left empty because this step only pays; inquiry results are not expected here.
     */
    @Override
    public void goToPin(String serviceType, String vaNumber, String billAmount, String billName, String reffNumber, String loketFee, String adminFee, String info1, String info2, String info3, String info4, String info5, String totalAmount, String loketTotalAmount) {

    }

    @Override
    public void showSummary(final String title, final ArrayList details, final ArrayList headers) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A new dialog is built for each result from the rows and headers the presenter
                // assembled.
                detailListDialog = new SuccessDialog2(getActivity(), details, headers);
                detailListDialog.showMessage(title);
            }
        });
    }

    /**
     * Triggered by the activity's action button and sends the stored bill fields plus the entered
     * PIN.
     */
    public void submitPayment() {
        InputValidator validator = new InputValidator();
        // Clears earlier validation state so a previous empty PIN does not block this attempt.
        validator.reset();
        pin = validator.requireNotEmpty(binding.pinuser);

        // Moves focus to the PIN field when it is empty so the user can type at once.
        if (binding.pinuser.getText().toString().isEmpty()) {
            binding.pinuser.requestFocus();
        }

        // The loading dialog is shown only when a request is actually made; showError or
        // showSummary dismisses it.
        if(validator.isValid()) {
            loadingDialog.show();
            presenter.requestPayment(vaNumber,
                    billAmount,
                    billName,
                    adminFee,
                    loketFee,
                    info1,
                    info2,
                    info3,
                    info4,
                    info5,
                    totalAmount,
                    loketTotalAmount,
                    pin
            );
        }
    }
}
