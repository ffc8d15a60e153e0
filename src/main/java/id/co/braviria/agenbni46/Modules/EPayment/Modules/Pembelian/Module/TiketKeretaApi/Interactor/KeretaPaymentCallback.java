/*
 * Reports KAI ticket results: an error with a code, twenty ticket fields, or the receipt JSON.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketKeretaApi.Interactor;

import org.json.JSONObject;

/**
 * Results of KeretaPaymentApi's inquiry and payment requests, reported to the presenter.
 */
public interface KeretaPaymentCallback {
    void showError(String code, String message);
    /**
     * Gives its fields in the order of BillingView.displayTicketDetails, which uses shorter names.
     */
    void showBillingInfo(String reffNum, String billingId, String formatVersion, String productIndicator, String bookingCode, String trainName, String passengerName, String telkomFlag, String kandNum, String stationFrom, String stationTo, String langCode, String billValue, String totalPassenger, String depatureDate, String totalBilling, String depatureTime, String adminFee, String classType, String seatNo);
    /**
     * BillingView.showItemList takes lists, so this JSON is converted first.
     */
    void showReceipt(String response, JSONObject data);
}
