/*
 * Lists the outcomes a payment screen must render: plain message, success receipt and error text.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.view;

public interface PrudentialView {
    void showMessage(String message);
    void showSuccess(String billingId, String financialJournal, String amount);
    void showError(String message);
}
