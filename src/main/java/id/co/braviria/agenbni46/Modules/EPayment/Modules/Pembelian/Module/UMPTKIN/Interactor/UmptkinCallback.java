/*
 * Declares the three outcomes the UMPTKIN requests report: an error code with its message, the
 * nineteen inquiry fields, or the payment response as JSON.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.UMPTKIN.Interactor;

import org.json.JSONObject;

/**
 * Results of UmptkinRequest's inquiry and payment requests, reported to the presenter.
 */
public interface UmptkinCallback {
    void showError(String code, String message);
    /**
     * isRegistration and numberOfBills arrive as strings like every other field, so any test or
     * count on them needs parsing first.
     */
    void showResult(String billerCode, String univCode, String billingNumber, String flexiField,
                    String univName, String isRegistration, String studentId, String studentName,
                    String phoneNumber, String numberOfBills, String billInfo, String billAmount,
                    String billCode, String totalAmount, String narration, String transactionId,
                    String paymentStatus, String hostTransactionId, String fee);
    void showReceipt(String message, JSONObject response);
}
