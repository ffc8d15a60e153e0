/*
 * Three requests: a purchase by provider and denomination, an inquiry, and a payment that repeats
 * the inquiry's results. Only the purchase and the payment take a PIN.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban.api;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * ZIS and Qurban purchase, inquiry and payment requests; ZisQurbanApiImpl sends them.
 */
public interface ZisQurbanApi {
    void sendPurchase(String provider, String denom, String pin, User user, Context context);
    void sendInquiry(String providerId, String billingId, String regionCode, String amount, User user, Context context);
    /**
     * Repeats sendInquiry's first four arguments, then the values the inquiry returned, such as
     * reffNumber and totalAmount, then the PIN.
     */
    void sendPayment(String providerId, String billingId, String regionCode, String amount, String cardHolderName, String reffNumber, String lengthData, String valueData, String biayaAdm, String totalAmount, String pin, User user, Context context);
}
