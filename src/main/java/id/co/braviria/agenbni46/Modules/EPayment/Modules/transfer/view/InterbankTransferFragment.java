/*
 * Form screen for starting an interbank transfer. The user picks a bank from a BankListDialog and
 * enters an account number and amount, and submitTransfer sends an account inquiry through
 * InterbankTransferPresenter. onCreateView inflates the binding and sets up the picker, and
 * onActivityCreated creates the presenter and loading dialog; submitTransfer depends on both. A
 * successful inquiry hands its results to DashboardActivity.showEPaymentDetail, while errors
 * dismiss the loading dialog and show a toast or a FailureDialog. Each result callback posts its
 * UI work with runOnUiThread, so it can be called off the main thread.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ListBank;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.presenter.InterbankTransferPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.bankpicker.BankListDialog;
import id.co.braviria.agenbni46.Support.bankpicker.BankListDialogListener;
import id.co.braviria.agenbni46.databinding.InterBankTransferBinding;

import java.util.ArrayList;

public class InterbankTransferFragment extends Fragment implements TransferView, BankListDialogListener {
    /*
    UI Selector
     */
    String selectedBankId="none";
    /**
     * "none" marks that no bank is chosen yet; submitTransfer tests only selectedBankCode against
     * it, and onSelected replaces all three values together.
     */
    String selectedBankCode="none";
    String selectedBankName="none";

    InterBankTransferBinding binding;

    InterbankTransferPresenter presenter;

    /**
     * Set from the input in submitTransfer and read again when the inquiry succeeds, so it holds
     * the amount of the latest submission.
     */
    String nominal;
    String accountNumber;

    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    /**
     * Created in setupTouchListener; the listener methods below call hide and showBanks on it, so
     * they rely on onCreateView having run.
     */
    BankListDialog bankListController;
    public void setupTouchListener() {
        // The dialog reports back through this fragment's onSelected, onBanksLoaded and onError.
        bankListController =new BankListDialog(this,getActivity());

        binding.listBankInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN opens the picker, and focus moves to focusThiefView so the bank
                // field does not keep it; returning false leaves the event unconsumed.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        bankListController.show();
                        binding.focusThiefView.requestFocus();
                        break;
                }
                return false;
            }
        });

    }


    @Override
    public void showError(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The presenter sends exactly "Session Invalid" after logging out; that case gets
                // a toast, any other message a new FailureDialog.
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
                }else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void onError(String errorCode, String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Only closes the bank picker; nothing is shown to the user here.
                bankListController.hide();
            }
        });
    }

    @Override
    public void onSelected(final String id, final String code, final String name) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the picker and stores the choice; the code is what submitTransfer sends
                // and the name is what the field shows.
                bankListController.hide();
                selectedBankId=id;
                selectedBankCode=code;
                selectedBankName=name;
                binding.listBankInput.setText(name);
            }
        });
    }

    @Override
    public void onTransferSuccess(String destinationBankName, String destinationAccountNum, String nominal, String biayaLoket, String destinationAccountName, String retrievalRefNum, String responseCode) {

    }

    @Override
    public void onInquirySuccess(final String destinationAccountNum, final String destinationAccountName, final String destinationBankName, final String retrievalReffNum, final String accountName, final String customerReffNum, final String destinationBankCode, final String userChannelId, final String responseCode, final String referenceValue, final String biayaLoket) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first argument is this fragment's nominal field and referenceValue is the
                // amount the interactor echoed back, so with one inquiry in flight both carry the
                // typed amount.
                loadingDialog.dismiss();
                ((DashboardActivity)getActivity()).showEPaymentDetail(  nominal,
                        destinationAccountNum,
                        destinationAccountName,
                        destinationBankName,
                        retrievalReffNum,
                        accountName,
                        customerReffNum,
                        destinationBankCode,
                        userChannelId,
                        responseCode,
                        referenceValue,
                        biayaLoket);

            }
        });
    }

    @Override
    public void onBanksLoaded(final ArrayList<ListBank> banks) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bankListController.showBanks(banks);
            }
        });
    }

    public void submitTransfer() {
        InputValidator validator=new InputValidator();
        validator.reset();
        // Without a bank the user gets only a toast, and neither input is validated.
        if(selectedBankCode.equals("none")){
            Toast.makeText(getActivity(),"Pilih Bank Terlebih dahulu",Toast.LENGTH_LONG).show();
        }else{

            // A fresh validator for each submit; the values read are used only if isValid is still
            // true after both checks.
            accountNumber=validator.requireNotEmpty(binding.noRekeningInput);
            nominal=validator.requireNotEmpty(binding.nominalInput);

            // The loading dialog shown here is dismissed by showError or onInquirySuccess.
            if(validator.isValid()){
                loadingDialog.show();
                presenter.inquireAccount(accountNumber,selectedBankCode,nominal);
            }
        }


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter takes this fragment as its view; setModel exposes the fragment to the
        // layout's bindings.
        presenter = new InterbankTransferPresenter(InterbankTransferFragment.this,getContext());
        binding.setModel(InterbankTransferFragment.this);
        loadingDialog=new LoadingDialog(getActivity(),"Loading");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.epayment_transfer_antar_bank,container,false);
        View v=binding.getRoot();
        // Must follow inflation because the listener is attached to binding.listBankInput.
        setupTouchListener();
        return v;
    }

}
