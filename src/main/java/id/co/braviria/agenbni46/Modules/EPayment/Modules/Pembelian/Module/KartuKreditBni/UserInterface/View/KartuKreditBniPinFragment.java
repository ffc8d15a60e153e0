/*
 * Collects an amount and a PIN for a BNI credit card payment and sends them to the presenter,
 * together with the card number and counter fee received as arguments. onCreateView loads the
 * inquiry values from the arguments. onActivityCreated creates the presenter and the loading
 * dialog and takes over the activity's back and next buttons. The presenter reports back through
 * showError or showList, and back rebuilds step two from the stored values.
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
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPinBinding;

import java.util.ArrayList;

public class KartuKreditBniPinFragment extends Fragment implements KartuKreditBniView {

    CreditCardBniPresenter presenter;
    FragmentEpaymentPinBinding binding;;
    LoadingDialog loadingDialog;
    /**
     * All of these are filled from the arguments in onCreateView except nominal and pin, which
     * submitPin reads from the form.
     */
    public String cardNumber, cardHolder, lastBillAmount, ket, minPayment, statementDate, dueDate, loketFee, nominal, pin;
    FailureDialog messageDialog;
    SuccessDialog2 listDialog;

    /**
     * Both fields must be non-empty before pay is called. The argument order is cardNumber, nominal,
     * loketFee, pin.
     */
    public void submitPin(){
        // If either field is empty, isValid fails and nothing is sent, so the loading dialog is
        // never shown.
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();
        nominal = inputValidator.requireNotEmpty(binding.nominal);
        pin = inputValidator.requireNotEmpty(binding.pin);


        if(inputValidator.isValid()){
            loadingDialog.show();
            presenter.pay(cardNumber, nominal, loketFee, pin);
        }
    }

    @Override
    public void showError(String message) {
        // Posted to the UI thread so views and dialogs are touched there, whatever thread the
        // presenter calls from. The loading dialog shown by submitPin is dismissed first. A
        // "Session Invalid" message, in any letter case, gets a toast; any other message gets a
        // failure dialog.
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

    }

    @Override
    public void showList(String title, ArrayList items, ArrayList values) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // items and values are passed to the success dialog as given, and title is shown
                // as its message.
                listDialog = new SuccessDialog2(getActivity(), items, values);
                listDialog.showMessage(title);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new CreditCardBniPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        ((KartuKreditBniActicvity)getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((KartuKreditBniActicvity)getActivity()).showStepTwo(cardNumber, cardHolder, lastBillAmount, ket, minPayment, statementDate, dueDate, loketFee);
            }
        });

        ((KartuKreditBniActicvity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                submitPin();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pin, container,false);
        View view = binding.getRoot();
        // getArguments must be non-null, which holds when showStep creates this fragment for step
        // 2 or 3. The fee is read under the key "biaya_loket".
        cardNumber = this.getArguments().getString("cardNum");
        cardHolder = this.getArguments().getString("cardHolder");
        lastBillAmount = this.getArguments().getString("lastBillAmount");
        ket = this.getArguments().getString("ket");
        minPayment = this.getArguments().getString("minPayment");
        statementDate = this.getArguments().getString("statementDate");
        dueDate = this.getArguments().getString("dueDate");
        loketFee = this.getArguments().getString("biaya_loket");
        Log.d("NOMERKARTUU", ""+cardNumber);
        return view;
    }
}
