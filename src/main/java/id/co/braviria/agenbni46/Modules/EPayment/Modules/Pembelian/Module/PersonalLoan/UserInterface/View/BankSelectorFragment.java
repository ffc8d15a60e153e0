/*
 * First step of the personal loan flow. The user picks a bank from BankDialog and enters a card
 * number and amount, and submit hands these to PersonalLoanActivity.showStepTwo. The fragment is
 * its own BankDialogCallback: selection, list and error callbacks are posted to the UI thread and
 * update the selected-bank fields. onCreateView inflates the binding and wires the bank picker;
 * onActivityCreated then creates the presenter and loading dialog and takes over the activity's
 * shared Next and Close buttons.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PersonalLoan.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ListBank;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PersonalLoan.UserInterface.presenter.PersonalLoanPresenter;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.loanbank.ui.view.BankDialog;
import id.co.braviria.agenbni46.Support.loanbank.ui.view.BankDialogCallback;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPersonalLoanStepSatuBinding;

import java.util.ArrayList;

public class BankSelectorFragment extends Fragment implements PersonalLoanView, BankDialogCallback {
    FragmentEpaymentPersonalLoanStepSatuBinding binding;

    PersonalLoanPresenter presenter;
    LoadingDialog loadingDialog;

    BankDialog bankDialog;

    /**
     * "none" means no bank has been chosen yet; submit checks selectedBankCode against it.
     */
    String selectedBankId = "none";
    String selectedBankCode = "none";
    String selectedBankName = "none";
    String cardNumber;
    String amount;

    /**
     * Needs binding to be set, so it is called from onCreateView only after inflation.
     */
    public void setupBankSelector() {
        bankDialog = new BankDialog(this, getActivity());

        binding.listBank.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The dialog opens only on ACTION_DOWN. Returning false leaves the event
                // unconsumed, and focus moves to the divider rather than staying in the bank
                // field.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        bankDialog.show();
                        binding.divider.requestFocus();
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void showError(String code, String message) {

    }

    @Override
    public void showReceipt(String title, ArrayList rows, ArrayList headers) {

    }

    /**
     * The callback may arrive off the UI thread, so the dialog and text view are touched inside
     * runOnUiThread. The code stored here is what submit checks and passes on.
     */
    @Override
    public void onBankSelected(final String id, final String code, final String name) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bankDialog.dismiss();
                selectedBankId = id;
                selectedBankCode = code;
                selectedBankName = name;
                binding.listBank.setText(name);
            }
        });
    }

    /**
     * The bank list is handed to the dialog on the UI thread.
     */
    @Override
    public void onBanksLoaded(final ArrayList<ListBank> banks) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bankDialog.showBanks(banks);
            }
        });
    }

    /**
     * Closes the bank dialog on the UI thread.
     */
    @Override
    public void onError(String title, final String content) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bankDialog.dismiss();
            }
        });
    }

    /**
     * The bank check comes first, so with no bank chosen only the "Pilih bank" toast appears,
     * whatever the fields contain. With a bank chosen, both fields must pass the validator.
     */
    public void submit() {
        InputValidator validator = new InputValidator();
        validator.reset();

        // The values read here are the card number and amount that step two receives.
        cardNumber = validator.requireNotEmpty(binding.nomorKartuKredit);
        amount = validator.requireNotEmpty(binding.nominal);

        if (selectedBankCode.equals("none")) {
            Toast.makeText(getActivity(), "Pilih bank", Toast.LENGTH_LONG).show();
        } else {

            if (validator.isValid()) {
                loadingDialog.show();

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        ((PersonalLoanActivity) getActivity()).showStepTwo(selectedBankCode, cardNumber, amount);
                    }
                });
                presenter.dismissMessage(selectedBankCode, cardNumber);
            }
        }
    }

    /**
     * The host must be PersonalLoanActivity because of the casts. The Next button's listener is
     * replaced, so whichever step fragment ran onActivityCreated last owns it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new PersonalLoanPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((PersonalLoanActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        ((PersonalLoanActivity) getActivity()).bindBackListener();
    }

    /**
     * The layout is inflated without attaching to the container, as a Fragment view must be.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_personal_loan_step_satu, container, false);
        View view = binding.getRoot();

        setupBankSelector();

        return view;
    }
}
