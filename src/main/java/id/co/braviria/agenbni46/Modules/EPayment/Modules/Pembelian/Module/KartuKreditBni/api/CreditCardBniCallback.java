/*
 * Results the BNI card API client reports: bill details from an inquiry, a receipt reply from a
 * payment, or an error with its status.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditBni.api;

import org.json.JSONObject;

public interface CreditCardBniCallback {
    void showInquiry(String cardNum, String nama, String tagihan, String keterangan, String minimalBayar, String tanggalTagihan, String jatuhTempo, String biayaLoket);
    void showError(String status, String message);
    void showReceipt(String message, JSONObject data);
}
