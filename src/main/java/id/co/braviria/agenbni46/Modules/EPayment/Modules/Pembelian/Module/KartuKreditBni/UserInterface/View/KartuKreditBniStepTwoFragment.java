/*
 * Second step of the BNI credit card payment: it shows the inquiry result passed in as arguments
 * and collects an amount and a PIN to pay with. onCreateView fills the labels from the arguments
 * and formats the bill, minimum payment and counter fee as rupiah. onActivityCreated wires the
 * activity's back button to return to step one and its next button to submitPin. submitPin sends
 * the card number, amount, counter fee and PIN to the presenter's pay, whose outcome arrives
 * through showError or showList.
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
import id.co.braviria.agenbni46.databinding.FragmentEpaymentKartuKreditBniStepDuaBinding;

import java.util.ArrayList;

public class KartuKreditBniStepTwoFragment extends Fragment implements KartuKreditBniView {

    FragmentEpaymentKartuKreditBniStepDuaBinding binding;
    CreditCardBniPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog messageDialog;
    SuccessDialog2 listDialog;
    /**
     * All of these except nominal and pin come from the arguments; the amounts are kept as
     * received and formatted only for display.
     */
    public String cardNumber, cardHolder, lastBillAmount, ket, minPayment, statementDate, dueDate, loketFee, nominal, pin;

    public void submitPin(){
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();
        nominal = inputValidator.requireNotEmpty(binding.nominal);
        // The PIN field here is pinuser, unlike the pin fragment's field. Both inputs must be
        // non-empty for pay to run.
        pin = inputValidator.requireNotEmpty(binding.pinuser);

        if(inputValidator.isValid()){
            loadingDialog.show();
            presenter.pay(cardNumber, nominal, loketFee, pin);
        }
    }

    @Override
    public void showError(String message) {
        // Posted to the UI thread; it dismisses the loading dialog, then shows "Session Invalid",
        // in any case, as a toast and any other message in a failure dialog.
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
        // Shows the payment result: the dialog gets items and values as given, and title as its
        // message.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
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
                ((KartuKreditBniActicvity)getActivity()).showFirstStep();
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_kartu_kredit_bni_step_dua, container, false);

        View view = binding.getRoot();
        // Used here only to format amounts as rupiah, not to validate anything.
        InputValidator inputValidator = new InputValidator();
        // Arguments must be non-null, which holds when showStep creates this fragment for step 2.
        // They hold the values returned by step one's inquiry.
        cardNumber = getArguments().getString("cardNum");
        cardHolder = getArguments().getString("cardHolder");
        lastBillAmount = getArguments().getString("lastBillAmount");
        ket = getArguments().getString("ket");
        minPayment = getArguments().getString("minPayment");
        statementDate = getArguments().getString("statementDate");
        dueDate = getArguments().getString("dueDate");
        loketFee = getArguments().getString("biaya_loket");

        binding.pembayaran.setText(ket);
        binding.billAmount.setText(inputValidator.formatRupiah(lastBillAmount));
        binding.minimalPayment.setText(inputValidator.formatRupiah(minPayment));
        binding.noKartuKredit.setText(cardNumber);
        binding.statementDate.setText(statementDate);
        binding.duaDate.setText(dueDate);
        binding.cardHolder.setText(cardHolder);
        binding.biayaLoket.setText(inputValidator.formatRupiah(loketFee));

        Log.d("DUEDATEFRAG2", ""+dueDate);
        return view;
    }
}
