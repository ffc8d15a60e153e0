/*
 * Second step of the personal loan flow. It shows the bank, card number and amount received from
 * step one, reads the PIN, and calls PersonalLoanPresenter.pay. The presenter reports back through
 * PersonalLoanView; both callbacks run on the UI thread and close the loading dialog that submit
 * opened. The fragment takes over the activity's Next button for submit and the Back button for
 * returning to step one.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PersonalLoan.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PersonalLoan.UserInterface.presenter.PersonalLoanPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPersonalLoanStepDuaBinding;

import java.util.ArrayList;

public class PersonalLoanDetailsFragment extends Fragment implements PersonalLoanView {

    FragmentEpaymentPersonalLoanStepDuaBinding binding;
    LoadingDialog loadingDialog;

    PersonalLoanPresenter presenter;

    String bankCode;
    String cardNumber;
    String amount;
    String pin;
    FailureDialog errorDialog;
    SuccessDialog2 bankPickerDialog;

    /**
     * Needs fragment arguments with a non-null bankCode, because switching on a null String throws
     * NullPointerException. An unlisted code leaves the bank name at the layout's default.
     */
    public void bindDetails() {
        InputValidator validator = new InputValidator();

        bankCode = getArguments().getString("bankCode");
        cardNumber = getArguments().getString("cardNum");
        amount = getArguments().getString("amount");

        switch (bankCode) {
            case "ANZ_PL":
                binding.namaBank.setText("DBS");
                break;
            case "SCB_PL":
                binding.namaBank.setText("Standard Chartered");
                break;
            case "HSBC_PL":
                binding.namaBank.setText("HSBC");
                break;
            case "CITIBANK_PL":
                binding.namaBank.setText("Citibank");
                break;
        }

        binding.nomorKartuKredit.setText(cardNumber);
        binding.nominal.setText(validator.formatRupiah(amount));
        // The admin fee is fixed at zero, so the total shown equals the amount.
        binding.biayaAdmin.setText(validator.formatRupiah("0"));
        binding.totalBayar.setText(validator.formatRupiah(amount));
    }

    /**
     * A message equal to "Session Invalid", ignoring case, gets a toast; any other message opens a
     * FailureDialog.
     */
    @Override
    public void showError(String code, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * The rows and headers are handed to SuccessDialog2 unchanged, with the title as its message.
     */
    @Override
    public void showReceipt(final String title, final ArrayList rows, final ArrayList headers) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                bankPickerDialog = new SuccessDialog2(getActivity(), rows, headers);
                bankPickerDialog.showMessage(title);
            }
        });
    }

    /**
     * An empty PIN moves focus back to the PIN field. The payment is sent only when the validator
     * passes, and the loading dialog stays open until showError or showReceipt closes it.
     */
    public void submit() {
        InputValidator validator = new InputValidator();
        validator.reset();
        pin = validator.requireNotEmpty(binding.pinuser);

        if (binding.pinuser.getText().toString().isEmpty()) {
            binding.pinuser.requestFocus();
        }

        if (validator.isValid()) {
            loadingDialog.show();
            presenter.pay(bankCode, cardNumber, amount, pin);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // bindDetails relies on the binding from onCreateView, which runs before
        // onActivityCreated.
        presenter = new PersonalLoanPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        bindDetails();

        ((PersonalLoanActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        ((PersonalLoanActivity) getActivity()).bindBackListener();
        ((PersonalLoanActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PersonalLoanActivity) getActivity()).showStepOne();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_personal_loan_step_dua, container, false);
        View view = binding.getRoot();

        return view;
    }
}
