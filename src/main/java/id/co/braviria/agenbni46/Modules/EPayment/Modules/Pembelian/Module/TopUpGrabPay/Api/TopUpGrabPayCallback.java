/*
 * Declares how a GrabPay top-up inquiry or payment reports back: an error, the inquiry details, or
 * the receipt as raw JSON.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGrabPay.Api;

import org.json.JSONObject;

/**
 * Outcomes of TopUpGrabPayApi's inquiry and payment requests.
 */
public interface TopUpGrabPayCallback {

    void showError(String code, String error);

    /**
     * Amounts such as fee, loketFee and nominal come as strings, not numbers.
     */
    void showInquiryResult(String ket, String companyCode, String customerNumber, String requestID, String inquiryStatus, String inquiryReason, String customerName, String fee, String loketFee, String nominal);

    void showReceipt(String title, JSONObject resp);
}
