package id.co.braviria.agenbni46.Modules.BNICash.Modules.TopUpLinkAja.network;

import org.json.JSONObject;

/**
 * Receives the outcomes of TopUpLinkAjaRequest. Calls arrive on OkHttp's background thread.
 */
public interface TopUpListener {
    void showError(String errorNum, String errorDesc);

    void showResult(String ket, String type, String ref, String customerName, String msisdn, String amount, String fee, String cashInLimit, String trxId, String sessionId, String loketFee, String totalAmount);

    void showReceipt(String message, JSONObject json);
}
