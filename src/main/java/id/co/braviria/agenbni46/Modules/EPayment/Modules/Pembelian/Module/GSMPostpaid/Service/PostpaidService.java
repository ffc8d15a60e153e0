/*
 * inquire takes a provider and a customer number; pay takes the PIN plus the inquiry values, and
 * each call also takes the User and a Context.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.Service;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * Sends the GSM postpaid inquiry and payment. Results come back through PostpaidListener.
 */
public interface PostpaidService {

    void inquire(String providerId, String customerNo, User user, Context context);

    /**
     * Order differs from onInquirySuccess: biaya_adm is absent, and loket_totalAmount moves after
     * billingAmount1, just before providerId.
     */
    void pay(String pin, String error, String ket, String clientId, String reffNum, String amount, String phoneNum,
             String customerNum, String NPWP, String customerName, String flag, String billStatCode, String kandatelNum,
             String billingReff3, String billingAmount3, String billingReff2, String billingAmount2, String billingReff1,
             String billingAmount1, String loket_totalAmount, String providerId, User user, Context context);
}
