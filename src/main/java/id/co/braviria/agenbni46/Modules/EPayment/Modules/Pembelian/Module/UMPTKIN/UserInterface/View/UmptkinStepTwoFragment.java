/*
 * Shows the inquiry result from step one for confirmation, takes the PIN, and sends the payment
 * through UmptkinPresenter. On start, populateFields reads the values that
 * umptkinActivity.showStep stored in the fragment arguments and keeps them in fields. It fills the
 * summary views and computes the total payable. submitPayment later passes the same stored values
 * plus the PIN to presenter.pay. The result comes back through showReceipt (success dialog) or
 * showMessage (failure dialog or toast), and the activity's back button returns to step one.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.UMPTKIN.UserInterface.View;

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
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.databinding.UmptkinStepTwoBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.UMPTKIN.UserInterface.Presenter.UmptkinPresenter;

import java.util.ArrayList;

public class UmptkinStepTwoFragment extends Fragment implements UmptkinView {
    UmptkinStepTwoBinding binding;
    LoadingDialog loadingDialog;

    String pin;

    UmptkinPresenter presenter;

    /**
     * adminFee is the counter fee added on top of the bill amount and bank fee. totalPayable holds
     * their sum as shown on screen, in whole rupiah.
     */
    int adminFee;
    int totalPayable;

    String billerCode;
    String univCode;
    String billingNumber;
    String flexiField;
    String univName;
    String isRegistration;
    String studentId;
    String studentName;
    String phoneNumber;
    String numberOfBills;
    String billInfo;
    String billAmount;
    String billCode;
    String totalAmount;
    String narration;
    String transactionId;
    String paymentStatus;
    String fee;

    FailureDialog messageDialog;
    SuccessDialog2 selectionDialog;

    /**
     * Each key matches one written by showStep for step 2, so arguments are present when the
     * activity creates this fragment. The method writes to binding views, so it must run after
     * onCreateView.
     */
    public void populateFields() {
        InputValidator validator = new InputValidator();

        billerCode = getArguments().getString("billerCode");
        univCode = getArguments().getString("univCode");
        billingNumber = getArguments().getString("billingNumber");
        flexiField = getArguments().getString("flexiField");
        univName = getArguments().getString("univName");
        isRegistration = getArguments().getString("isRegistration");
        studentId = getArguments().getString("studentId");
        studentName = getArguments().getString("studentName");
        phoneNumber = getArguments().getString("phoneNumber");
        numberOfBills = getArguments().getString("numberOfBills");
        billInfo = getArguments().getString("billInfo");
        billAmount = getArguments().getString("billAmount");
        billCode = getArguments().getString("billCode");
        totalAmount = getArguments().getString("totalAmount");
        narration = getArguments().getString("narration");
        transactionId = getArguments().getString("transactionId");
        paymentStatus = getArguments().getString("paymentStatus");
        fee = getArguments().getString("fee");

        // The counter fee is a fixed 2500 and does not depend on any argument.
        adminFee = 2500;

        binding.serviceType.setText("Pembayaran UM PTKIN");
        binding.billName.setText(univName);
        binding.sipNumber.setText(billingNumber);
        binding.name.setText(studentName);
        binding.phone.setText(phoneNumber);
        // Parsing and converting back normalises the digits, so "0150000" is shown as "150000".
        // parseInt throws NumberFormatException on null, empty or non-digit text, or on a value
        // above 2147483647.
        binding.nominal.setText(validator.formatRupiah(String.valueOf(Integer.parseInt(billAmount))));

        binding.adminBank.setText(validator.formatRupiah(String.valueOf(Integer.parseInt(fee))));
        binding.counterFee.setText(validator.formatRupiah(String.valueOf(adminFee)));

        // Example: billAmount "150000", fee "5000" and adminFee 2500 give 157500. The sum is an
        // int and is computed here, not taken from the totalAmount argument.
        totalPayable = Integer.parseInt(billAmount) + Integer.parseInt(fee) + adminFee;
        binding.totalNominal.setText(validator.formatRupiah(String.valueOf(totalPayable)));
    }

    @Override
    public void showMessage(final String title, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The loading dialog shown by submitPayment is closed before any message appears.
                loadingDialog.dismiss();
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void showReceipt(final String title, final ArrayList rows, final ArrayList headers) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The rows and headers from the presenter go into SuccessDialog2 as given, and the
                // title is shown as its message.
                selectionDialog = new SuccessDialog2(getActivity(), rows, headers);
                selectionDialog.showMessage(title);
            }
        });
    }

    // region: STEP TWO

    public void submitPayment() {
        final InputValidator validator = new InputValidator();

        validator.reset();

        // requireNotEmpty returns the PIN text and records a failure in the validator when it is
        // empty.
        pin = validator.requireNotEmpty(binding.pinInput);

        // This check reads the raw field on its own, apart from the validator, so that an empty
        // PIN field gets the focus.
        if(binding.pinInput.getText().toString().isEmpty())
            binding.pinInput.requestFocus();

        if (validator.isValid()) {
            loadingDialog.show();
            // The payment uses the values kept from the arguments, not the formatted text on
            // screen, with the PIN added last.
            presenter.pay(billerCode, univCode, billingNumber, flexiField, univName, isRegistration, studentId, studentName,
                    phoneNumber, numberOfBills, billInfo, billAmount, billCode, totalAmount, narration, transactionId, paymentStatus,
                    fee, pin);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new UmptkinPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        // The presenter and loading dialog are created first, then the fields are filled, so both
        // exist before the user can press Next.
        populateFields();

        ((umptkinActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPayment();
            }
        });

        ((umptkinActivity) getActivity()).bindBackButton();
        ((umptkinActivity) getActivity()).getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((umptkinActivity) getActivity()).showFirstStep();
            }
        });
    }

    // endregion

    @Override
    public void onConfirmDetails(final String billerCode, final String univCode, final String billingNumber, final String flexiField, final String univName, final String isRegistration, final String studentId, final String studentName, final String phoneNumber, final String numberOfBills, final String billInfo, final String billAmount, final String billCode, final String totalAmount, final String narration, final String transactionId, final String paymentStatus, final String hostTransactionId, final String fee) {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_umptkin_step_two, container, false);
        return binding.getRoot();
    }
}
