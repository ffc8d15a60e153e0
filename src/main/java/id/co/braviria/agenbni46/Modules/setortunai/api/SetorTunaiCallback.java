/*
 * Outcomes reported by the remote: an error code with text, a full reply, or an inquiry's name and
 * fee.
 */
package id.co.braviria.agenbni46.Modules.setortunai.api;

import org.json.JSONObject;

public interface SetorTunaiCallback {
    void showError(String errorNumber, String errorDescription);
    void showResult(String title, JSONObject data);
    void showInquiry(String customerName, String biayaLoket);
}
