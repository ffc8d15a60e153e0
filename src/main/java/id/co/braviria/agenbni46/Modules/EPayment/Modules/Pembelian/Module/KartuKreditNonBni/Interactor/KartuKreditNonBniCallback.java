/*
 * Receives a payment request's outcome: an error code and message, or a title with the response
 * JSON.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.Interactor;

import org.json.JSONObject;

public interface KartuKreditNonBniCallback {
    void  onError(String code, String message);
    void onSuccess(String title, JSONObject data);
}
