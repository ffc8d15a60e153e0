/*
 * Lists the callbacks a TV subscription screen must implement so the presenter can report errors,
 * inquiry results and payment receipts. The presenter calls them from its own callbacks, and each
 * carries the same fields that the matching inquiry or payment produced.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.UserInterface.View;

import java.util.ArrayList;

public interface TvBerlanggananView {
    /**
     * Carries either the server's error text or "Session Invalid" after a forced logout.
     */
    void showMessage(String message);
    void showBillDetail(String amount, String customerId, String customNum, String npwp, String customerName, String telkomFlag, String numOfBill, String billAmount);
    void showBillDetailWithAdmin(String ket, String systemId, String amount, String customerId, String penalty, String billReffNo, String customerName, String kandatelNum, String fee);
    void showBillDetailFull(String ket, String amount, String customerId, String customNum, String npwp, String customerName, String telkomFlag, String numOfBill, String billAmount,
                             String kandatelNum, String billReffNum, String adminFee, String totalAmount);
    void showSummary(String message, ArrayList headers, ArrayList values);
    void showFirstMediaReceipt(String title, ArrayList headers, ArrayList values);
    void showTransvisionReceipt(String title, ArrayList headers, ArrayList values);
}
