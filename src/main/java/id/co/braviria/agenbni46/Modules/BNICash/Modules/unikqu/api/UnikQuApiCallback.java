/*
 * Receives the outcomes of UnikQuApi requests: plain success text, errors with a response code,
 * inquiry fields, and the full registration reply.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.unikqu.api;

import org.json.JSONObject;

public interface UnikQuApiCallback {
    void onSuccess(String message);
    void onError(String rc, String message);
    void onInquiryResult(String ket, String date, String noHP, String nama, String email, String emoney);
    void onPaymentResult(String message, JSONObject data);
}
