/*
 * The reply side of the flow: error, receipt and raw-result hooks that the remote calls after each
 * request.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.remote;

import org.json.JSONObject;

public interface PembayaranMpngCallback {
    void showError(String errorNum, String alert);
    void showReceipt(String message, JSONObject jsonResult);
    void showResult(JSONObject result);
}
