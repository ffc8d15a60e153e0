/*
 * The calls the presenter makes on a screen: show an error message, an inquiry reply or a payment
 * receipt.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.view;

import org.json.JSONObject;

public interface VaInquiryView {
    void showFailure(String errorCode, String message);
    void showInquiryResult(JSONObject inquiryResult);
    void showPaymentResult(JSONObject result);
}
