/*
 * Gives the Prudential bill screen output: an error, a warning, the payment result, and two
 * confirmation variants.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.billing.ui.view;

/**
 * What PaymentPresenter (billing) shows on the Prudential bill screens.
 */
public interface PaymentView {

    /**
     * Takes a message only, with no code, unlike BillCallback.handleError.
     */
    void onError(String message);

    void onWarning(String message);

    /**
     * Takes the same five fields, in order, as BillCallback.showPaymentResult.
     */
    void onResult(String journal, String financialJournal, String billingId, String customName, String nominal);

    /**
     * Takes its fields in the order of BillCallback.showBillResult.
     */
    void onOtherConfirm(String billingId, String customerName, String flag, String billStatOut, String customerGroup, String adm, String referenceNumber, String amount, String billIndicator, String minAmount, String standMeter);

    /**
     * Works like onOtherConfirm, with maxAmount as the last argument.
     */
    void onOtherConfirmWithAmount(String billingId, String customerName, String flag, String billStatOut, String customerGroup, String adm, String referenceNumber, String amount, String billIndicator, String minAmount, String standMeter, String maxAmount);
}
