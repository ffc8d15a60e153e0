/*
 * Reports Prudential bill results: a plain message, an error with a code, the payment journal, or
 * the bill in two variants.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.billing.request;

/**
 * Results of the Prudential bill inquiry and payment requests.
 */
public interface BillCallback {

    void showMessage(String message);

    void handleError(String code, String message);

    /**
     * Gives its fields in the order PaymentView.onResult takes them.
     */
    void showPaymentResult(String journal, String financialJournal, String billingId, String customName, String nominal);

    /**
     * Gives eleven fields in the order PaymentView.onOtherConfirm takes them.
     */
    void showBillResult(String billingId, String customerName, String flag, String billStatOut, String customerGroup, String adm, String referenceNumber, String amount, String billIndicator, String minAmount, String standMeter);

    /**
     * Works like showBillResult, with maxAmount added last.
     */
    void showBillResultWithMaxAmount(String billingId, String customerName, String flag, String billStatOut, String customerGroup, String adm, String referenceNumber, String amount, String billIndicator, String minAmount, String standMeter, String maxAmount);
}
