/*
 * Lets the presenter report a success response or an error code and message.
 */
package id.co.braviria.agenbni46.Modules.BukaRekening.Interface.View;

import org.json.JSONObject;

public interface BukaRekeningView {

    void showSuccess(JSONObject response);
    void showError(String code, String message);
}
