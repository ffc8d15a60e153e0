/*
 * The inquiry takes only the billing number. The payment then needs the full set of bill details
 * the inquiry yields, plus the PIN.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.model;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * VA billing inquiry and payment requests. Results arrive through VaInquiryCallback.
 */
public interface VaInquiryApi {
    void inquireBill(String billingNumber, User userData, Context context);

    /**
     * The argument order matters: userData comes third, and pin follows context at the very end.
     */
    void payBill(String billingLabel, String billingNumber, User userData, String clientId, String trxId, String vaNumber, String vaName, String vaNameLabel, String vaType, String billedAmount, String totalLabel, String totalValue, String feeAmount, String feeLabel, String feeValue, String currency, String totalAmount, String valueLabel1, String valueLabel2, String valueLabel3, String value1, String value2, String value3, String serviceFee, Context context, String pin);
}
