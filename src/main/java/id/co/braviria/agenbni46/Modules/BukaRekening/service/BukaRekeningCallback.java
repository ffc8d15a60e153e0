/*
 * Receives upload outcomes separately from register outcomes, each error with a code and message.
 */
package id.co.braviria.agenbni46.Modules.BukaRekening.service;

import org.json.JSONObject;

public interface BukaRekeningCallback {

    void onSuccess(JSONObject response);
    void onUploadSuccess(String nextStep);
    void onError(String code, String message);
    void onUploadError(String code,String message);
}
