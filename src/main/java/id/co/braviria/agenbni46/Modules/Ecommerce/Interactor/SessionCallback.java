/*
 * Listener for one session profile request: onError gets an error code and a message, onSuccess
 * gets the decrypted profile JSON.
 */
package id.co.braviria.agenbni46.Modules.Ecommerce.Interactor;

import org.json.JSONObject;

public interface SessionCallback {
    public void onError(String error,String msg);
    public void onSuccess(JSONObject json);
}
