/*
 * Runs the first step of the non-BNI card payment. The user picks an issuing bank from a
 * CcBankListDialog opened by touching the bank field, then types the card number and amount. Next
 * passes the bank code, card number and amount to KartuKreditNonBniActivity.showStepTwo. The bank
 * choice arrives through onSelected, and the dialog's bank list and errors through onBanksLoaded
 * and onError, all applied on the UI thread. The fragment must be hosted by
 * KartuKreditNonBniActivity, since it casts its activity to reach the shared Next button and the
 * step switch.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ListBankCc;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.UserInterface.Presenter.KartuKreditNonBniPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.ccbank.dialog.CcBankListDialog;
import id.co.braviria.agenbni46.Support.ccbank.dialog.CcBankListDialogListener;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentKartuKreditNonBniStepSatuBinding;

import java.util.ArrayList;

public class CreditCardNonBniStepOneFragment extends Fragment implements CreditCardNonBniView, CcBankListDialogListener {
    FragmentEpaymentKartuKreditNonBniStepSatuBinding binding;
    KartuKreditNonBniPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 confirmDialog;
    CcBankListDialog bankListDialog;

    String noKartu;
    String nominal;
    /**
     * "none" stays in all three bank fields until onSelected runs, so submitting with no bank
     * chosen sends bankCode "none" to step two, where it is displayed as is.
     */
    String bankId = "none";
    String bankCode = "none";
    String bankName = "none";

    /**
     * Needs binding set, so it runs from onCreateView after inflation; one dialog is created per
     * view.
     */
    public void setupTouchListener() {
        bankListDialog = new CcBankListDialog(this, getActivity());
        binding.bankList.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Only ACTION_DOWN opens the dialog, so one tap shows it once rather than
                    // again on the move and up events.
                    case MotionEvent.ACTION_DOWN:
                        bankListDialog.show();
                        break;
                }

                // Returning false leaves the event unconsumed, so the field still gets its normal
                // touch handling.
                return false;
            }
        });
    }

    @Override
    public void showError(final String message) {
        // runOnUiThread keeps the dialog and toast work on the main thread whichever thread
        // reports the error.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The exact text "Session Invalid", matched ignoring case, gets a long toast
                // instead of a dialog; any other message opens a fresh FailureDialog.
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
    public void onError(String status, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bankListDialog.hide();
            }
        });
    }

    @Override
    public void onSelected(final String id, final String code, final String name) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bankListDialog.hide();
                // Only the code goes on to step two; the id is kept here, and the name is also
                // shown in the field.
                bankId = id;
                bankCode = code;
                bankName = name;
                binding.bankList.setText(name);
            }
        });

    }

    @Override
    public void showReceipt(final String title, final ArrayList rows, final ArrayList headers) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                confirmDialog = new SuccessDialog2(getActivity(), rows, headers);
                confirmDialog.showMessage(title);
            }
        });
    }

    @Override
    public void onBanksLoaded(final ArrayList<ListBankCc> banks) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bankListDialog.showBanks(banks);
            }
        });
    }

    /**
     * Both fields are passed to the validator before isValid is asked; the bank choice is not
     * checked here.
     */
    public void submit() {
        InputValidator validator = new InputValidator();
        validator.reset();

        noKartu = validator.requireNotEmpty(binding.noKartuKredit);
        nominal = validator.requireNotEmpty(binding.nominal);

        if (validator.isValid()) {
            ((KartuKreditNonBniActivity) getActivity()).showStepTwo(bankCode, noKartu, nominal);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView and takes over the activity's shared Next button, replacing
        // whatever listener an earlier step set.
        super.onActivityCreated(savedInstanceState);
        presenter = new KartuKreditNonBniPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((KartuKreditNonBniActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_kartu_kredit_non_bni_step_satu, container, false);
        View view = binding.getRoot();
        setupTouchListener();
        return view;
    }
}
