/*
 * Declares an inquiry by trxId alone, then a payment carrying the PIN and the inquiry's ticket
 * fields.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketKeretaApi.Interactor;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * KAI ticket inquiry and payment requests; KeretaPaymentApi sends them.
 */
public interface KeretaPaymentService {
    void inquireBilling(String trxId, User user, Context context);
    /**
     * After pin and totalAmount, the fields run in KeretaPaymentCallback.showBillingInfo's order.
     * totalAmount is an extra value, not one of those twenty.
     */
    void payBilling(String pin, String totalAmount, String reffNum, String billingId, String formatVersion, String productIndicator, String bookingCode, String trainName, String passengerName, String telkomFlag, String kandNum, String stationFrom, String stationTo, String langCode, String billValue, String totalPassenger, String depatureDate, String totalBilling, String depatureTime, String adminFee, String classType, String seatNo, User user, Context context);
}
