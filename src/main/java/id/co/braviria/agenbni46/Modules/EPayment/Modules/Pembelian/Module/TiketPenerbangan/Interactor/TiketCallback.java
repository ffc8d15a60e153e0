/*
 * Reports flight ticket results: an error with a code, twelve ticket fields, or the payment JSON.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan.Interactor;

import org.json.JSONObject;

/**
 * Results of TiketService's inquiry and payment requests, reported to the presenter.
 */
public interface TiketCallback {
    void showError(String errCode, String message);
    /**
     * Gives its fields in the order of TiketPenerbanganView.showTiketResult, and of
     * TiketService.pay's fields after billingNumber.
     */
    void showTiketResult(String pnrCode, String passengerName, String telkomFlag, String flightAmount, String billerCode, String flightInfo1, String flightInfoExtended1, String flightInfo2, String flightInfoExtended2, String flightInfo3, String flightInfoExtended3, String amount);
    /**
     * The view takes lists instead of this JSON.
     */
    void showPaymentResult(String message, JSONObject data);
}
