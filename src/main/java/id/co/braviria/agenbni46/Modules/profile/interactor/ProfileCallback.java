/*
 * Receives a profile result: the decrypted profile JSON, or an error status and message.
 */
package id.co.braviria.agenbni46.Modules.profile.interactor;

import org.json.JSONObject;

public interface ProfileCallback {
    void onSuccess(JSONObject jsonObject);

    void onError(String status, String message);
}
