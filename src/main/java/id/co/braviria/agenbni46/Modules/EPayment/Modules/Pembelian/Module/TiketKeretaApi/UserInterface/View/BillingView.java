/*
 * Gives the ticket step output: an error message, twenty ticket fields, or an item list with
 * details.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketKeretaApi.UserInterface.View;

import java.util.ArrayList;

/**
 * Implemented by the KAI ticket step fragments; KeretaPaymentPresenter reports its results here.
 */
public interface BillingView {
    /**
     * Takes no code, unlike KeretaPaymentCallback.showError.
     */
    void showError(String message);
    /**
     * Takes the same order as KeretaPaymentCallback.showBillingInfo; className receives classType.
     */
    void displayTicketDetails(String reffNum, String billingId, String formatVersion, String prodInd,
                              String bookCode, String trainName, String passName, String telFlag,
                              String kandNum, String stationFrom, String stationTo, String langCode,
                              String billVal, String totalPass, String departDate, String totalBilling,
                              String departTime, String adminFee, String className, String seatNo);
    /**
     * Uses raw lists, so element types are not checked at compile time.
     */
    void showItemList(String tittle, ArrayList item, ArrayList details);
}
