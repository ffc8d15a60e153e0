/*
 * Takes the agent's PIN for a BPJS Ketenagakerjaan payment whose bill values arrive as fragment
 * arguments. onCreateView inflates the PIN layout and copies the arguments into fields.
 * onActivityCreated builds the presenter and loading dialog and binds the activity's action and
 * back buttons. The action button validates the PIN and sends every held value to
 * requestDetailPayment. The back button hands the same values, plus the PIN, to the activity's
 * showBillDetail. Presenter replies come back through the view callbacks on the UI thread.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.UserInterface.View;

import android.app.Activity;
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
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPinBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.UserInterface.presenter.PembayaranBpjsPresenter;

import java.util.ArrayList;

public class BpjsTkPinFragment extends Fragment implements BpjsTkPaymentView {
    /**
     * Created in onActivityCreated; shown before a request and dismissed by showMessage or
     * showOptionList.
     */
    LoadingDialog loadingDialog;
    FailureDialog messageDialog;
    SuccessDialog2 optionListDialog;
    PembayaranBpjsPresenter presenter;
    
    /**
     * Inflated in onCreateView; submitPayment reads the PIN field from it.
     */
    FragmentEpaymentPinBinding pinBinding;
    String paymentType;
    String description;
    String billingNum;
    String requestId;
    String expiredDate;
    String effectiveDate;
    String activeDate;
    String countBillCode;
    String contributionCode;
    String amountJKM;
    String amountJHT;
    String amountJKK;
    String totalBpjsTk;
    String regFeeBpjsTk;
    String trxFeeBpjsTk;
    String program;
    String companyName;
    String fee;
    String companyId;
    String billingPeriod;
    String counterFee;
    String totalPay;
    String totalAmount;
    /**
     * Written by submitPayment and read by the back handler, so back passes the last submitted
     * value.
     */
    String pin;

    /**
     * Unlike the detail fragment's submit methods, this one does not move focus to an empty PIN
     * field.
     */
    public void submitPayment()
    {
        InputValidator payPinValidator = new InputValidator();

        payPinValidator.reset();
        // pin receives whatever requireNotEmpty returns for the PIN
        // field, and that value is the last argument of the request below. It stays null until the
        // first submit, so an early back press hands null to showBillDetail.
        pin = payPinValidator.requireNotEmpty(pinBinding.pin);

        if(payPinValidator.isValid())
        {
            loadingDialog.show();

            // Positional arguments; totalAmount here holds the "total_amount" argument.
            presenter.requestDetailPayment(
                    paymentType, 
                    billingNum, 
                    requestId, 
                    expiredDate,
                    effectiveDate, 
                    activeDate, 
                    countBillCode, 
                    contributionCode, 
                    amountJKM, 
                    amountJHT, 
                    amountJKK,
                    totalBpjsTk, 
                    regFeeBpjsTk, 
                    trxFeeBpjsTk, 
                    program, 
                    companyName,
                    fee, 
                    companyId, 
                    billingPeriod, 
                    counterFee, 
                    totalPay, 
                    totalAmount, 
                    pin);
        }
    }

    /**
     * Closes the loading dialog on the main thread. A case-insensitive "Session Invalid" becomes a
     * toast; any other text opens a new FailureDialog.
     */
    @Override
    public void showMessage(String type, String messages)
    {
        Activity activity = getActivity();

        activity.runOnUiThread(new Runnable() {
            public void run() {
                loadingDialog.dismiss();

                if(messages.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), messages, Toast.LENGTH_LONG).show();
                
                } else {
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(messages);
                }
            }
        });
    }

    /**
     * Left empty: values come from the arguments read in onCreateView.
     */
    @Override
    public void showBpjsTkData(
            String paymentType,
            String billingNum,
            String requestId,
            String expiredDate,
            String effectiveDate,
            String activeDate,
            String countBillCode,
            String contributionCode,
            String amountJKM,
            String amountJHT,
            String amountJKK,
            String totalBpjsTk,
            String regFeeBpjsTk,
            String trxFeeBpjsTk,
            String program,
            String companyName,
            String fee,
            String companyId,
            String billingPeriod) {}

    @Override
    public void showBpjsTkDataExtended(
            String paymentType,
            String billingNum,
            String requestId,
            String expiredDate,
            String effectiveDate,
            String activeDate,
            String countBillCode,
            String contributionCode,
            String amountJKM,
            String amountJHT,
            String amountJKK,
            String totalBpjsTk,
            String regFeeBpjsTk,
            String trxFeeBpjsTk,
            String program,
            String companyName,
            String fee,
            String companyId,
            String billingPeriod,
            String counterFee,
            String totalPay,
            String totalAmount,
            String formattedTotal) {}

    /**
     * Closes the loading dialog and opens a SuccessDialog2 titled with title, listing items and
     * values.
     */
    @Override
    public void showOptionList(String title, final ArrayList items, final ArrayList values)
    {
        Activity activity = getActivity();

        activity.runOnUiThread(new Runnable() {
            public void run() {
                loadingDialog.dismiss();

                optionListDialog = new SuccessDialog2(getActivity(), items, values);
                optionListDialog.showMessage(title);
            }
        });
    }

    /**
     * Empty here, so a reply through this callback neither shows a dialog nor dismisses the
     * loading dialog.
     */
    @Override
    public void showOptionListAlt(String title, final ArrayList items, final ArrayList values){}

    /**
     * Runs after onCreateView, so the argument fields are already filled when the button handlers
     * below capture them by reading the fields at click time.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        presenter = new PembayaranBpjsPresenter(BpjsTkPinFragment.this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((PembayaranBpjsTKActivity)getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // Going back sends every held value to the activity so it can rebuild the bill detail
            // step. This includes pin from the last submit.
            @Override
            public void onClick(View v)
            {
                ((PembayaranBpjsTKActivity)getActivity()).showBillDetail(
                        paymentType, 
                        billingNum, 
                        requestId, 
                        expiredDate,
                        effectiveDate, 
                        activeDate, 
                        countBillCode, 
                        contributionCode, 
                        amountJKM, 
                        amountJHT, 
                        amountJKK,
                        totalBpjsTk, 
                        regFeeBpjsTk, 
                        trxFeeBpjsTk, 
                        program, 
                        companyName,
                        fee, 
                        companyId, 
                        billingPeriod,
                        counterFee,
                        totalPay,
                        totalAmount,
                        pin);
            }
        });

        ((PembayaranBpjsTKActivity)getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
            // Replaces any listener a previous step put on the shared action button.
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
    }

    /**
     * Reads the arguments here rather than in onActivityCreated, so every field is set before
     * either button can be clicked.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        pinBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pin, container, false);
        View pinView = pinBinding.getRoot();

        // GONE hides the nominal row and removes its space from the layout.
        pinBinding.nominal.setVisibility(View.GONE);
        paymentType = getArguments().getString("payment_type");
        description = getArguments().getString("ket");
        billingNum = getArguments().getString("h_billingNum");
        requestId = getArguments().getString("h_requestId");
        expiredDate = getArguments().getString("h_expiredDate");
        effectiveDate = getArguments().getString("h_effectiveDate");
        activeDate = getArguments().getString("h_activeDate");
        countBillCode = getArguments().getString("h_countBillCode");
        contributionCode = getArguments().getString("h_contributionCode");
        amountJKM = getArguments().getString("h_amountJKM");
        amountJHT = getArguments().getString("h_amountJHT");
        amountJKK = getArguments().getString("h_amountJKK");
        totalBpjsTk = getArguments().getString("h_totalBPJSTK");
        regFeeBpjsTk = getArguments().getString("h_regFeeBPJSTK");
        trxFeeBpjsTk = getArguments().getString("h_trxFeeBPJSTK");
        program = getArguments().getString("h_program");
        companyName = getArguments().getString("h_companyName");
        fee = getArguments().getString("c_fee");
        companyId = getArguments().getString("h_companyId");
        billingPeriod = getArguments().getString("h_billingPeriod");
        counterFee = getArguments().getString("biaya_loket");
        totalPay = getArguments().getString("c_totalPay");
        // The same "total_amount" key that BpjsTkDetailFragment stores in totalAmountValue is kept
        // here in totalAmount.
        totalAmount = getArguments().getString("total_amount");

        return pinView;
    }
}
