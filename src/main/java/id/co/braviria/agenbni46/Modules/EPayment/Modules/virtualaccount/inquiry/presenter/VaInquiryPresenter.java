/*
 * Connects the VA screens to the network model. It takes requests from a VaInquiryView, checks the
 * session timeout, loads the stored User and calls VaInquiryApi. The model then calls back into
 * this class, which forwards each outcome to the same view. Its only decisions are logging out on
 * inquiry code "66" and choosing the payment amount from the transaction type.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.presenter;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.model.VaInquiryApi;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.model.VaInquiryCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.model.VaInquiryModel;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.view.VaInquiryView;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class VaInquiryPresenter implements VaInquiryCallback {
    Context context;
    VaInquiryView view;
    VaInquiryApi api;
    SessionPrefs userStore;

    /**
     * Each presenter builds its own SessionPrefs and its own VaInquiryModel, passing itself as the
     * model's callback, so replies return to the view given here.
     */
    public VaInquiryPresenter(VaInquiryView view, Context context)
    {
        this.view = view;
        this.context = context;
        userStore = new SessionPrefs(this.context);
        api = new VaInquiryModel((this));

    }

    /**
     * When checkSessionTimeout returns false, nothing is sent and no view method is called.
     */
    public void requestInquiry(String billingNumber)
    {
        if(SessionChecker.checkSessionTimeout(context)) {
            api.inquireBill(billingNumber, userStore.getUser(), context);
        }
    }

    /**
     * Code "66" comes from the model's session-invalid path. It logs out and sends the fixed text
     * "Session Invalid", which both fragments show as a toast instead of a dialog. Other codes,
     * such as "none" or "", pass only the message.
     */
    @Override
    public void onInquiryFailed(String error, String message) {
        if(error.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
            view.showFailure("", "Session Invalid");
        }
        else {
            view.showFailure("", message);
        }
    }

    /**
     * Unlike inquiry failures, no code triggers logout here; the code reaches the view unchanged.
     */
    @Override
    public void onPaymentFailed(String error, String message) {
        view.showFailure(error, message);
    }

    @Override
    public void onInquirySuccess(String type, JSONObject inquiryData) {
        view.showInquiryResult(inquiryData);
    }

    @Override
    public void onPaymentSuccess(String type, JSONObject result) {
        view.showPaymentResult(result);
    }

    /**
     * Copies the inquiry reply's fields into a payBill call, so every key read below must be
     * present; a single missing key throws JSONException and the view shows that exception's
     * message instead.
     */
    public void submitPayment(String pin, JSONObject inquiryData, String nominal)
    {
        if(SessionChecker.checkSessionTimeout(context)) {
            try {
                String billingLabel = inquiryData.getString("billingLabel");
                String billingNumber = inquiryData.getString("billingNumber");
                String clientId = inquiryData.getString("clientId");
                String trxId = inquiryData.getString("trxId");
                String vaName = inquiryData.getString("virtualAccountName");
                String vaNameLabel = inquiryData.getString("vaNameLabel");
                String vaTrxType = inquiryData.getString("virtualAccountTrxType");
                String billedAmount = inquiryData.getString("billedAmount");
                String totalAmountLabel = inquiryData.getString("billedAmountLabel");
                String totalAmountValue = inquiryData.getString("billedAmountValue");
                String feeAmount = inquiryData.getString("feeAmount");
                String feeAmountLabel = inquiryData.getString("feeAmountLabel");
                String feeAmountValue = inquiryData.getString("feeAmountValue");
                String currency = inquiryData.getString("currency");
                String biayaLoket = inquiryData.getString("biaya_loket");
                // billedAmount is read a second time as totalNominal for the amount choice below.
                String totalNominal = inquiryData.getString("billedAmount");
                String addLabel1 = inquiryData.getString("additionalLabel1");
                String addLabel2 = inquiryData.getString("additionalLabel2");
                String addLabel3 = inquiryData.getString("additionalLabel3");
                String addValue1 = inquiryData.getString("additionalValue1");
                String addValue2 = inquiryData.getString("additionalValue2");
                String addValue3 = inquiryData.getString("additionalValue3");
                String totalPayment;
                // Type "c" pays billedAmount and ignores the nominal argument, while any other
                // type pays what the user typed. E.g. billedAmount "150000" with nominal "" gives
                // "150000" for "c", and another type with nominal "75000" gives "75000".
                if(vaTrxType.equalsIgnoreCase("c")) {
                    totalPayment = totalNominal;
                } else {
                    totalPayment = nominal;
                }

                // billingNumber fills both the billing-number parameter and the VA-number
                // parameter.
                api.payBill(billingLabel, billingNumber, userStore.getUser(), clientId, trxId, billingNumber, vaName, vaNameLabel, vaTrxType, billedAmount, totalAmountLabel, totalAmountValue, feeAmount, feeAmountLabel, feeAmountValue, currency, totalPayment, addLabel1, addLabel2, addLabel3, addValue1, addValue2, addValue3, biayaLoket, context, pin);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("TAG_ERROR", "ERROR IN PRESENTER : " + e.toString());
                view.showFailure("", e.getMessage());
            }
        }



    }

}
