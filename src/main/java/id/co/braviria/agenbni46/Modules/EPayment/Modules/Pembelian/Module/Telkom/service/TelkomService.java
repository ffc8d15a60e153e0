/*
 * Declares a Telkom inquiry by area code and phone number, then a payment with the PIN and bill
 * references.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.service;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * Sends the Telkom inquiry and payment. Results come back through TelkomServiceCallback.
 */
public interface TelkomService {

    void requestInquiry(String areaCode, String phoneNumber, User user, Context context);

    /**
     * Carries three billAmount/billRef pairs. The inquiry's description, referenceNum and adminFee
     * are not among the parameters.
     */
    void requestPayment(String pin, String amount, String customerName, String phoneNumber, String areaCode, String divreCode,
                        String npwp, String paymentFlag, String amountBill, String dateCode, String billAmount1, String billRef1,
                        String billAmount2, String billRef2, String billAmount3, String billRef3, User user, Context context);
}
