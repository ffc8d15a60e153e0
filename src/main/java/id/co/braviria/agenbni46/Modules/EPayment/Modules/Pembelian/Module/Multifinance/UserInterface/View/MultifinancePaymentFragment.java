/*
 * Reads inquiry details from its arguments and points the host activity's Next button at either
 * showFinish or showThirdStep. onActivityCreated reads the provider code first.
 * loadPaymentArguments then fills exactly one of three field groups chosen by that code. The Next
 * listener chosen by the same code later forwards that group: to showFinish for "ACC_FINANCE", or
 * to showThirdStep for "BAF" and for every other code. The presenter gets this fragment as its
 * view; its error, header-list and dropdown callbacks close the loading dialog and show a dialog
 * or toast on the UI thread.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.UserInterface.presenter.MultifinancePaymentPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.SuccessDialog3;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPinBinding;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Must be hosted by MultifinanceActivity, because onActivityCreated and every Next listener cast
 * getActivity() to it; any other host fails with a ClassCastException.
 */
public class MultifinancePaymentFragment extends Fragment implements MultifinanceView {

    /**
     * Assigned in onCreateView, so it is null until the view exists; onActivityCreated relies on
     * it already being set.
     */
    FragmentEpaymentPinBinding binding;
    MultifinancePaymentPresenter presenter;
    /**
     * Replaced by a new instance on each showHeaderList call, so it holds only the latest dialog.
     */
    SuccessDialog2 headerListDialog;
    /**
     * Replaced by a new instance on each showDropdownLists call.
     */
    SuccessDialog3 dropdownListDialog;
    /**
     * Replaced on each showError call whose message is not "Session Invalid".
     */
    FailureDialog messageDialog;
    /**
     * Created in onActivityCreated; showError, showHeaderList and showDropdownLists each dismiss
     * it before drawing their own output.
     */
    LoadingDialog loadingDialog;

    /**
     * Shared by all three provider paths and passed first in every Next-button call: paymentCode
     * from "kode_pembayaran", endPoint from "end_point_payment", providerCode from
     * "provider_multifinance".
     */
    String endPoint, paymentCode, providerCode;

    /**
     * Filled only for codes other than "ACC_FINANCE" and "BAF", from the same keys as the matching
     * BAF fields without the prefix, e.g. otherAdminFee from "adminFee".
     */
    String otherAdminFee, otherCollectionFee, otherLangCode, otherTransactionName, otherCutOffDate, otherBillingInfo,
        otherTotalBill, otherCustomerName, otherCustomerType, otherInstallmentNo, otherDueDate, otherPoliceNo,
        otherMainDebt, otherInterest, otherInstallmentAmount, otherFinedAmount, otherOutstandingAmount, otherTotalInstallment,
        otherMaxPayment, otherMinPayment, otherBillReffNum, otherAmount;

    /**
     * Filled only for "BAF"; same keys as the group above plus four more: provider, providerId,
     * reffNum and billingId.
     */
    String provider, providerId, reffNum, billingId, adminFee, collectionFee, langCode, transactionName, cutOffDate,
        billingInfo, totalBill, customerName, customerType, installmentNo, dueDate, policeNo, mainDebt, interest,
        installmentAmount, finedAmount, outstandingAmount, totalInstallment, maxPayment, minPayment, billReffNum, amount;

    /**
     * Filled only for "ACC_FINANCE", from keys ending in "Acc" (accAdminFee from "adminFeeAcc"),
     * and handed to showFinish instead of showThirdStep.
     */
    String accBillingId, accAdminFee, accAdminFee2, accCustomerName, accDueDate, accInstallmentAmount, accFinedAmount,
        accTelkomFlag, accRegionCode, accLateCharge, accAmount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pin, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter reports back through this fragment's MultifinanceView methods.
        presenter = new MultifinancePaymentPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");
        // Must be read before loadPaymentArguments and the branch below, since both pick their
        // field group by comparing this code case-insensitively.
        providerCode = getArguments().getString("provider_multifinance");
        // The amount field stays hidden on this step; the amount arrives through the arguments
        // instead.
        binding.nominal.setVisibility(View.GONE);

        loadPaymentArguments();

        // setOnClickListener replaces any earlier listener, so from here on the Next button runs
        // this step's action. Each listener reads the fields only when clicked, so it forwards
        // whatever loadPaymentArguments stored.
        if (providerCode.equalsIgnoreCase("ACC_FINANCE")){
            ((MultifinanceActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MultifinanceActivity)getActivity()).showFinish(providerCode, paymentCode, endPoint,
                            accBillingId, accAdminFee, accAdminFee2, accCustomerName, accDueDate,
                            accInstallmentAmount, accFinedAmount, accTelkomFlag, accRegionCode,
                            accLateCharge, accAmount);
                }
            });
        } else if (providerCode.equalsIgnoreCase("BAF")){
            ((MultifinanceActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
                // BAF forwards 26 values after the three shared ones, four more than the default
                // path: provider, providerId, reffNum and billingId.
                @Override
                public void onClick(View v) {
                    ((MultifinanceActivity)getActivity()).showThirdStep(providerCode, paymentCode, endPoint, provider, providerId,
                            reffNum, billingId, adminFee, collectionFee, langCode, transactionName, cutOffDate,
                            billingInfo, totalBill, customerName, customerType, installmentNo, dueDate, policeNo,
                            mainDebt, interest, installmentAmount, finedAmount, outstandingAmount, totalInstallment,
                            maxPayment, minPayment, billReffNum, amount);
                }
            });
        } else{
            ((MultifinanceActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
                // Any code not matched above lands here and forwards 22 values after the three
                // shared ones.
                @Override
                public void onClick(View v) {
                    ((MultifinanceActivity)getActivity()).showThirdStep(providerCode, paymentCode, endPoint,
                            otherAdminFee, otherCollectionFee, otherLangCode, otherTransactionName, otherCutOffDate,
                            otherBillingInfo, otherTotalBill, otherCustomerName, otherCustomerType, otherInstallmentNo,
                            otherDueDate, otherPoliceNo, otherMainDebt, otherInterest, otherInstallmentAmount,
                            otherFinedAmount, otherOutstandingAmount, otherTotalInstallment, otherMaxPayment,
                            otherMinPayment, otherBillReffNum, otherAmount);
                }
            });
        }
    }

    /**
     * Copies this step's arguments into the field group chosen by providerCode, so providerCode
     * must already be set. A key missing from the bundle leaves its field null, because
     * Bundle.getString returns null for an absent key.
     */
    public void loadPaymentArguments(){
        new InputValidator();

        // These two are read for every provider, before the branch.
        paymentCode = getArguments().getString("kode_pembayaran");
        endPoint = getArguments().getString("end_point_payment");

        if (providerCode.equalsIgnoreCase("ACC_FINANCE")){
            accBillingId = getArguments().getString("billingIdAcc");
            accAdminFee = getArguments().getString("adminFeeAcc");
            accAdminFee2 = getArguments().getString("adminFee2Acc");
            accCustomerName = getArguments().getString("customerNameAcc");
            accDueDate = getArguments().getString("dueDateAcc");
            accInstallmentAmount = getArguments().getString("installmentAmountAcc");
            accFinedAmount = getArguments().getString("finedAmountAcc");
            accTelkomFlag = getArguments().getString("telkomFlagAcc");
            accRegionCode = getArguments().getString("regionCodeAcc");
            accLateCharge = getArguments().getString("lateChargeAcc");
            accAmount = getArguments().getString("amountAcc");

            Log.d("AMOUNT_ACC", accAmount);

        } else if (providerCode.equalsIgnoreCase("BAF")){
            // BAF and the default branch read the same keys; only the four fields above are unique
            // to BAF.
            provider = getArguments().getString("provider");
            providerId = getArguments().getString("providerId");
            reffNum = getArguments().getString("reffNum");
            billingId = getArguments().getString("billingId");
            adminFee = getArguments().getString("adminFee");
            collectionFee = getArguments().getString("collectionFee");
            langCode = getArguments().getString("langCode");
            transactionName = getArguments().getString("transactionName");
            cutOffDate = getArguments().getString("cutOffDate");
            billingInfo = getArguments().getString("billingInfo");
            totalBill = getArguments().getString("totalBill");
            customerName = getArguments().getString("customerName");
            customerType = getArguments().getString("customerType");
            installmentNo = getArguments().getString("installmentNo");
            dueDate = getArguments().getString("dueDate");
            policeNo = getArguments().getString("policeNo");
            mainDebt = getArguments().getString("mainDebt");
            interest = getArguments().getString("interest");
            installmentAmount = getArguments().getString("installmentAmount");
            finedAmount = getArguments().getString("finedAmount");
            outstandingAmount = getArguments().getString("outstandingAmount");
            totalInstallment = getArguments().getString("totalInstallment");
            maxPayment = getArguments().getString("maxPayment");
            minPayment = getArguments().getString("minPayment");
            billReffNum = getArguments().getString("billReffNum");
            amount = getArguments().getString("amount");
        } else {
            otherAdminFee = getArguments().getString("adminFee");
            otherCollectionFee = getArguments().getString("collectionFee");
            otherLangCode = getArguments().getString("langCode");
            otherTransactionName = getArguments().getString("transactionName");
            otherCutOffDate = getArguments().getString("cutOffDate");
            otherBillingInfo = getArguments().getString("billingInfo");
            otherTotalBill = getArguments().getString("totalBill");
            otherCustomerName = getArguments().getString("customerName");
            otherCustomerType = getArguments().getString("customerType");
            otherInstallmentNo = getArguments().getString("installmentNo");
            otherDueDate = getArguments().getString("dueDate");
            otherPoliceNo = getArguments().getString("policeNo");
            otherMainDebt = getArguments().getString("mainDebt");
            otherInterest = getArguments().getString("interest");
            otherInstallmentAmount = getArguments().getString("installmentAmount");
            otherFinedAmount = getArguments().getString("finedAmount");
            otherOutstandingAmount = getArguments().getString("outstandingAmount");
            otherTotalInstallment = getArguments().getString("totalInstallment");
            otherMaxPayment = getArguments().getString("maxPayment");
            otherMinPayment = getArguments().getString("minPayment");
            otherBillReffNum = getArguments().getString("billReffNum");
            otherAmount = getArguments().getString("amount");
        }


    }

    /**
     * UI work goes through runOnUiThread because Android views and dialogs may only be touched on
     * the main thread. A message equal to "Session Invalid", ignoring case, gets a long toast; any
     * other message gets a new FailureDialog.
     */
    @Override
    public void showError(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if (message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message,Toast.LENGTH_LONG).show();
                } else {
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * Empty, like the two inquiry callbacks below; this step reacts only to error, header-list and
     * dropdown callbacks.
     */
    @Override
    public void showJsonResult(JSONObject result) {

    }

    /**
     * Passes headers and values as given to a new SuccessDialog2 and shows it under title, after
     * closing the loading dialog.
     */
    @Override
    public void showHeaderList(final String title, final ArrayList headers, final ArrayList values) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                headerListDialog = new SuccessDialog2(getActivity(), headers, values);
                headerListDialog.showMessage(title);
            }
        });
    }

    @Override
    public void showInquiryResultShort(String adminFee, String collectionFee, String langCode, String transactionName, String cutOffDate, String billingInfo, String totalBill, String customerName, String customerType, String installmentNo, String dueDate, String policeNo, String mainDebt, String interest, String installmentAmount, String finedAmount, String outstandingAmount, String totalInstallment, String maxPayment, String minPayment, String billReffNum, String amount) {

    }

    @Override
    public void showInquiryResultFull(String provider, String providerId, String reffNum, String billingId, String adminFee, String collectionFee, String langCode, String transactionName, String cutOffDate, String billingInfo, String totalBill, String customerName, String customerType, String installmentNo, String dueDate, String policeNo, String mainDebt, String interest, String installmentAmount, String finedAmount, String outstandingAmount, String totalInstallment, String maxPayment, String minPayment, String billReffNum, String amount) {

    }

    /**
     * Same pattern with SuccessDialog3: items and subItems go to the constructor, and header and
     * submit go to showResult.
     */
    @Override
    public void showDropdownLists(final String header, final ArrayList items, final String submit, final ArrayList subItems) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                dropdownListDialog = new SuccessDialog3(getActivity(), items, subItems);
                dropdownListDialog.showResult(header, submit);
            }
        });
    }
}
