/*
 * Reports inquiry and payment outcomes: failures as an error code plus a message, successes as a
 * type plus the JSON reply.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.model;

import org.json.JSONObject;

public interface VaInquiryCallback {
    void onInquiryFailed(String error, String message);
    void onPaymentFailed(String error, String message);
    void onInquirySuccess(String type, JSONObject inquiryData);
    void onPaymentSuccess(String type, JSONObject result);
}
