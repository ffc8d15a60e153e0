/*
 * Reports UTBK LTMPT results: an error with a code, eighteen inquiry fields, or the raw payment
 * JSON.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.SBMPTN.Service;

import org.json.JSONObject;

/**
 * Results of SbmptnService's inquiry and payment requests, reported to the presenter.
 */
public interface SbmptnCallback {
    void onError(String errorCode, String message);
    /**
     * Gives its fields in the order of SbmptnView.showInquiryResult, one for one.
     */
    void onInquirySuccess(String billerCode, String univCode, String billingNumber, String flexiField, String univName, String isRegistration, String studentId, String studentName, String period, String numberOfBills, String billInfo, String billAmount, String billCode, String totalAmount, String transactionId, String paymentStatus, String fee, String department);
    /**
     * SbmptnView.showReceipt takes lists, so this JSON is converted first.
     */
    void onPaymentSuccess(String message, JSONObject rawJSON);
}
