/*
 * Results from PendidikanApi: an error with its code, the inquiry bill, or a successful payment
 * receipt.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan.api;

import org.json.JSONObject;

public interface PendidikanListener {
    void showError(String code, String message);
    void showReceipt(String action, JSONObject json);
    void showBill(JSONObject json);
}
