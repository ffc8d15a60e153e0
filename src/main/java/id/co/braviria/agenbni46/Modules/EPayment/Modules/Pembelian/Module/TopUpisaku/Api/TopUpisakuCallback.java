/*
 * Declares the three results an i.saku top-up request can deliver: an API error, the inquiry
 * breakdown, and payment success with its raw JSON.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpisaku.Api;

import org.json.JSONObject;

/**
 * Outcomes of TopUpisakuApi's inquiry and payment requests.
 */
public interface TopUpisakuCallback {

    void onApiError(String code, String message);

    /**
     * Carries both totalAmount and loketTotalAmount, alongside loketFee and adminFee, all as
     * strings, plus five free info fields.
     */
    void onInquiryResult(String serviceType, String vaNumber, String billAmount, String billName, String reffNumber, String loketFee, String adminFee, String info1, String info2, String info3, String info4, String info5, String totalAmount, String loketTotalAmount);

    void onPaymentSuccess(String message, JSONObject data);
}
