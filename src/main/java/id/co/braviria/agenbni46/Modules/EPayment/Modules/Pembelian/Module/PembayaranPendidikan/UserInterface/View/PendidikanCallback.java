/*
 * Lets a step fragment receive an error message, a result message with two lists, or bill data as
 * JSON.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan.UserInterface.View;

import java.util.ArrayList;

import org.json.JSONObject;

public interface PendidikanCallback {

    void showError(final String message);
    void showResult(String message, ArrayList headerValues, ArrayList valueResponPayTagList);
    void showBill(JSONObject data);

}
