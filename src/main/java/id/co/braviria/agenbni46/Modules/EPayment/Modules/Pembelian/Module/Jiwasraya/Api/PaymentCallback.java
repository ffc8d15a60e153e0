/*
 * Callback for the Jiwasraya requests: an error path with number and message, an inquiry path with
 * the bill fields as strings, and a payment path with the raw JSON reply.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya.Api;

import org.json.JSONObject;

/**
 * Results of the Jiwasraya inquiry and payment requests.
 */
public interface PaymentCallback {

    void onApiError(String errorNum, String message);

    /**
     * Carries two bill lines, each as code, name, short name and amount, then the fee and the
     * original transaction time.
     */
    void onInquirySuccess(String h_ket, String h_billingId, String h_billingName, String h_altBillingId, String h_billCode1, String h_billName1, String h_billShortName1, String h_billAmount1, String h_billCode2, String h_billName2, String h_billShortName2, String h_billAmount2, String c_fee, String h_origTransDateTime);

    void onPaymentComplete(String message, JSONObject response);
}
