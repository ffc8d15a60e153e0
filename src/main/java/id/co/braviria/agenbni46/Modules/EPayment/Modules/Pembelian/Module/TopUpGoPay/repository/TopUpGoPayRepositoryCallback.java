/*
 * Declares the three outcomes a GoPay top-up request can report back: a failure, the inquiry
 * details needed before payment, and the receipt data once payment completes.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay.repository;

import org.json.JSONObject;

/**
 * Results of TopUpGoPayRepository's inquiry and payment requests.
 */
public interface TopUpGoPayRepositoryCallback {

    void onError(String error, String message);

    /**
     * Every field arrives as text, including amount, fee and loketFee, so a receiver that adds
     * them must parse them first.
     */
    void showInquiryResult(String paymentType, String channel,
                           String mcpId, String customerName,
                           String currency, String amount,
                           String fee, String companyCode,
                           String customerNumber, String requestId,
                           String inquiryStatus, String inquiryReason,
                           String reference, String loketFee);

    /**
     * The receipt body is passed as the raw JSONObject, so building rows from it is left to the
     * receiver.
     */
    void buildReceipt(String message, JSONObject pesanDeposit);
}
