/*
 * Reports Prudential continuation results: success text, an error with a code, the inquiry fields,
 * or a journal.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.mvp.model;

/**
 * Results of the Prudential continuation inquiry and payment requests.
 */
public interface PrudentialCallback {

    void showSuccess(String message);

    void showError(String responseCode, String message);

    /**
     * Uses the same twelve-field order as onInquirySuccess in the continuation PaymentView.
     */
    void showInquiryResult(String billingId, String customerName, String flag, String productIndicator, String billStatus, String customerGroup, String adminFee, String reffNum, String amount, String billIndicator, String minAmount, String standMeter);

    void showJournal(String jurnal);
}
