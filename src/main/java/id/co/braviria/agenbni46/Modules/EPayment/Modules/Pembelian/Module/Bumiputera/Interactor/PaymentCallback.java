/*
 * An error callback, an inquiry callback of nineteen strings, and a payment callback with the raw
 * JSONObject.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Bumiputera.Interactor;

import org.json.JSONObject;

/**
 * Results of the Bumiputera inquiry and payment requests.
 */
public interface PaymentCallback {

    void onError(String reason, String message);

    /**
     * Same nineteen names and order as BumiputeraPaymentView.showInquiryDetails; errorNum travels
     * here too, separately from onError.
     */
    void onInquiryResult(String providerId, String amount, String billingId, String currencyCode, String frequency,
                          String customerName, String billInfo, String prodCode, String dueDateMonth, String billAmount,
                          String billPremi, String billPremiPolis, String dueDateYear, String minValue, String polisStatus,
                          String payProof, String errorNum, String fee, String totalAmount);

    void onPaymentResult(String message, JSONObject data);
}
