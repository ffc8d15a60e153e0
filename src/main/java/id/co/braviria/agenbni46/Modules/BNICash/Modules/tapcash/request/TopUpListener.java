/*
 * Callbacks the request layer makes into the presenter: the nominal list, a coded error, or a
 * successful response.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.request;

import java.util.ArrayList;

import org.json.JSONObject;

public interface TopUpListener {
    void onNominalsLoaded(ArrayList<String> nominals, ArrayList<String> nominalValues);
    void onError(String ecode, String err);
    void onSuccess(String message, JSONObject json);
}
