/*
 * Requests the presenter makes: a bill inquiry and a PIN payment, each sent to a URI for the
 * session user, with results returned through PendidikanListener.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan.api;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

import org.json.JSONObject;

public interface PendidikanRequest {
    void requestInquiry(JSONObject data, String uri, User user, Context context);
    void requestPaymentWithPin(JSONObject data, String PIN, String uri, User user, Context context);
}
