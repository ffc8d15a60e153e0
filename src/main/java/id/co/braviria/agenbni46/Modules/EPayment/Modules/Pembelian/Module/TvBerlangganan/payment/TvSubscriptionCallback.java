/*
 * Receives the results of TV subscription bill inquiries and payments. The three inquiry methods
 * get parsed reply fields as strings. The three payment methods get a message plus the whole
 * decrypted reply. onError gets a code and a message text.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.payment;

import org.json.JSONObject;

public interface TvSubscriptionCallback {

    /*TV SUBSCRIPTION*/
    void onBillInquiry(String tagihanTxt, String systemId, String tagihan, String customer_id,
                       String penalty, String billReffNo, String customerName, String kandatelNum,
                       String fee);
    void onPaid(String message, JSONObject data);
    /**
     * The handler passes "none" for inquiry network failures, an empty code for payment network
     * failures and parse failures, and the server's code with an empty message when the session is
     * invalid.
     */
    void onError(String code, String message);

    /*INDOVISION*/
    void onProviderBillInquiry(
            String amount, String customerId, String customNum, String ket,
            String customerName, String telkomFlag, String numOfBill,
            String billAmount);
    void onIndovisionPaid(String message, JSONObject data);

    /*TRANSVISION*/
    void onDetailedBillInquiry(String billingText, String tagihan, String customer_id,
                               String customNum, String npwp, String customerName,
                               String telkomFlag, String numOfBill, String billAmount,
                               String kandatelNum, String billReffNum, String biayaAdm,
                               String totalAmount);
    void onTransvisionPaid(String message, JSONObject data);

}
