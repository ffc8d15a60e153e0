/*
 * Gives the continuation screen output: the inquiry fields, two kinds of payment text, or an
 * error.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.mvp.ui.view;

/**
 * What PrudentialPresenter (continuation) shows on the Prudential continuation screens.
 */
public interface PaymentView {

    /**
     * Uses the same order as PrudentialCallback.showInquiryResult; billStartOut takes that
     * method's billStatus.
     */
    void onInquirySuccess(String billingId, String customerName, String flag, String productIndicator, String billStartOut, String customerGroup, String adm, String reffNum1, String amount1, String billIndicator1, String minAmount, String standMeter);

    void onPaymentMessage(String message);

    void onPaymentSuccess(String message);

    void onError(String message);
}
