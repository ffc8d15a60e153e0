/*
 * Defines the three ways a payment result is reported back: plain message, error with code, or
 * success with receipt fields.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.service;

public interface PaymentCallback {
    void onMessage(String message);
    void onError(String code, String message);
    void onSuccess(String billingId, String financialJournal, String amount);
}
