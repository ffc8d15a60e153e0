/*
 * Second step of the UTBK LTMPT payment: shows the inquiry result passed in as fragment arguments
 * and adds a fixed counter fee to compute the total shown. On pay, it sends all eighteen fields
 * plus the entered PIN to SbmptnPresenter.payBill. The receipt or an error comes back through the
 * SbmptnView methods and is shown on the UI thread. The host sbmptnActivity supplies the shared
 * pay, back and close buttons.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.SBMPTN.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.SBMPTN.UserInterface.Presenter.SbmptnPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentSbmptnStepTwoBinding;

import java.util.ArrayList;

public class SbmptnStepTwoFragment extends Fragment
        implements SbmptnView {
    SbmptnPresenter presenter;
    FragmentEpaymentSbmptnStepTwoBinding binding;
    LoadingDialog loadingDialog;
    SuccessDialog2 resultDialog;
    FailureDialog errorDialog;

    /**
     * Inquiry fields read from the arguments; they are sent back unchanged in payBill.
     */
    String billerCode, univCode, billingNumber, flexiField, univName, isRegistration, studentId, studentName, period, numberOfBills,
            billInfo, billAmount, billCode, totalAmount, transactionId, paymentStatus, fee, department;
    String pin;

    /**
     * Used only for display: grandTotal is not sent, and payBill receives the totalAmount string
     * from the arguments.
     */
    int grandTotal, adminFee;

    /**
     * Reads the eighteen argument keys written by sbmptnActivity.showStep and fills in the
     * summary. It needs binding, so it must run after onCreateView.
     */
    public void loadArguments() {
        InputValidator validator = new InputValidator();
        billerCode = getArguments().getString("billerCode");
        univCode = getArguments().getString("univCode");
        billingNumber = getArguments().getString("billingNumber");
        flexiField = getArguments().getString("flexiField");
        univName = getArguments().getString("univName");
        isRegistration = getArguments().getString("isRegistration");
        studentId = getArguments().getString("studentId");
        studentName = getArguments().getString("studentName");
        period = getArguments().getString("period");
        numberOfBills = getArguments().getString("numberOfBills");
        billInfo = getArguments().getString("billInfo");
        billAmount = getArguments().getString("billAmount");
        billCode = getArguments().getString("billCode");
        totalAmount = getArguments().getString("totalAmount");
        transactionId = getArguments().getString("transactionId");
        paymentStatus = getArguments().getString("paymentStatus");
        fee = getArguments().getString("fee");
        department = getArguments().getString("department");
        // fixed counter fee added on top of the bill and the bank fee
        adminFee = 2500;

        binding.jenisLayanan.setText("Pembayaran UTBK LTMPT");
        binding.kodeBayar.setText(billingNumber);
        binding.department.setText(department);
        binding.studentId.setText(studentId);
        binding.studentName.setText(studentName);
        binding.period.setText(period);
        binding.namaTagihan.setText(univName);
        // billAmount and fee must be plain integers; parseInt throws NumberFormatException on
        // anything else, including null or a decimal. Parsing first also drops leading zeros
        // before formatting.
        binding.nominal.setText(validator.formatRupiah(String.valueOf(Integer.parseInt(billAmount))));
        binding.adminBank.setText(validator.formatRupiah(String.valueOf(Integer.parseInt(fee))));
        binding.biayaLoket.setText(validator.formatRupiah(String.valueOf(adminFee)));
        // Example: billAmount "150000" and fee "3000" give 150000 + 3000 + 2500 = 155500 as the
        // total.
        grandTotal = Integer.parseInt(billAmount) + Integer.parseInt(fee) + adminFee;
        binding.totalNominal.setText(validator.formatRupiah(String.valueOf(grandTotal)));
    }

    /**
     * Same handling as step one: a toast for "Session Invalid", a failure dialog for anything
     * else.
     */
    @Override
    public void showError(String responseCode, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void showInquiryResult(String billerCode, String univCode, String billingNumber, String flexiField,
                                  String univName, String isRegistration, String studentId, String studentName,
                                  String period, String numberOfBills, String billInfo, String billAmount,
                                  String billCode, String totalAmount, String transactionId, String paymentStatus,
                                  String fee, String department) {

    }

    @Override
    public void showReceipt(final String message, final ArrayList listDisplay, final ArrayList listHeader) {
        // Hides the loading dialog, then shows the receipt rows and header in a success dialog.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                resultDialog = new SuccessDialog2(getActivity(), listDisplay, listHeader);
                resultDialog.showMessage(message);
            }
        });
    }

    public void submit() {
        InputValidator validator = new InputValidator();
        validator.reset();
        pin = validator.requireNotEmpty(binding.pinuser);
        // An empty PIN takes focus so the agent can type it at once; the validation below then
        // blocks the request.
        if(binding.pinuser.getText().toString().isEmpty()){
            binding.pinuser.requestFocus();
        }
        if(validator.isValid()){
            loadingDialog.show();

            // The PIN goes out only through this call, alongside the eighteen inquiry fields in
            // their original order.
            presenter.payBill(billerCode, univCode, billingNumber, flexiField,
                    univName, isRegistration, studentId, studentName,
                    period, numberOfBills, billInfo, billAmount,
                    billCode, totalAmount, transactionId, paymentStatus,
                    fee, department, pin);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new SbmptnPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        // Runs after the presenter and loading dialog exist, and after onCreateView has built the
        // binding.
        loadArguments();
        ((sbmptnActivity) getActivity()).getPayButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        ((sbmptnActivity) getActivity()).setBackListener();

        ((sbmptnActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // The back arrow replaces this fragment with a new step one, so the codes entered
            // there are not kept.
            @Override
            public void onClick(View v) {
                ((sbmptnActivity) getActivity()).showStepOne();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_sbmptn_step_two, container, false);

        return binding.getRoot();
    }
}
