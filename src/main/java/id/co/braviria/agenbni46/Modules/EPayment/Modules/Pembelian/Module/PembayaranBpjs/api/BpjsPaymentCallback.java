/*
 * Reports BPJS results: a status code with a message, the inquiry fields, or the payment JSON.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.api;

import org.json.JSONObject;

/**
 * Results of the BPJS inquiry and payment requests.
 */
public interface BpjsPaymentCallback {

    /**
     * BpjsView.showError takes no code, so any use of status_code happens before the view.
     */
    void onResult(String status_code, String message);

    void showPaymentDetails(String paymentType, String channel, String mcpId, String h_billingId, String h_numberOfMonthsOfBills, String h_customerName, String h_branchCode, String h_branchName, String h_currency, String h_totalBills, String c_fee, String h_memberNumber, String h_totalMember, String h_detailBillingId, String h_detailPremi, String h_detailName, String h_inquiryTransId, String h_transactionId, String biaya_loket);

    /**
     * BpjsView.showSummary takes lists, not JSON, so the JSON is converted between the two.
     */
    void handlePaymentResponse(String message, JSONObject json);
}
