/*
 * The request side of the payment flow: one call sends a bill inquiry and one sends a pin payment,
 * each for a given user and URL.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.remote;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

import org.json.JSONObject;

public interface PembayaranMpngApi {
    void requestInquiry(JSONObject jsonObject, String requestUrl, User user, Context context);
    void requestPaymentWithPin(JSONObject jsonObject, String pin, String requestUrl, User user, Context context);
}
