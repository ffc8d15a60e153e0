/*
 * First step of the BNI credit card payment: it takes a card number and asks the presenter to look
 * it up. The next button, taken over in onActivityCreated, runs submitCardNumber, which shows a
 * loading dialog and calls inquire. The presenter answers with showError, or with goToStepTwo,
 * which passes the inquiry results to the activity to open step two.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditBni.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditBni.UserInterface.presenter.CreditCardBniPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentKartuKreditBniStepSatuBinding;

import java.util.ArrayList;

public class KartuKreditBniStepOneFragment extends Fragment implements KartuKreditBniView {

    CreditCardBniPresenter presenter;
    FragmentEpaymentKartuKreditBniStepSatuBinding binding;
    LoadingDialog loadingDialog;
    public String cardNumber;
    FailureDialog messageDialog;

    public void submitCardNumber(){
        InputValidator inputValidator = new InputValidator();

        inputValidator.reset();
        // If the field is empty, isValid fails and no inquiry is sent.
        cardNumber = inputValidator.requireNotEmpty(binding.noKartuKredit);

        if(inputValidator.isValid()){
            loadingDialog.show();
            presenter.inquire(cardNumber);
        }
    }

    @Override
    public void showError(String message) {
        // Runs on the UI thread and dismisses the loading dialog shown by submitCardNumber. It
        // then shows "Session Invalid", in any case, as a toast and any other message in a failure
        // dialog.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }else {
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void goToStepTwo(String cardNumber, String cardHolder, String lastBillAmount, String ket, String minPayment, String statementDate, String dueDate, String loketFee) {
        // Hands the eight inquiry values to the activity, which shows the back button and replaces
        // this fragment with step two, carrying the values as arguments.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((KartuKreditBniActicvity)getActivity()).showStepTwo(cardNumber, cardHolder, lastBillAmount, ket, minPayment, statementDate, dueDate, loketFee);
                Log.d("DUADATEFRAG1", ""+dueDate);
            }
        });
    }

    @Override
    public void showList(String title, ArrayList items, ArrayList response) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        presenter = new CreditCardBniPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((KartuKreditBniActicvity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCardNumber();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_kartu_kredit_bni_step_satu, container,false);
        return binding.getRoot();
    }
}
