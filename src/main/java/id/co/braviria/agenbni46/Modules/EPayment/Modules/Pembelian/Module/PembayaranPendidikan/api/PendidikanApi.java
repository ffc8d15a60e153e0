/*
 * Sends the two education payment requests and routes the replies to a PendidikanListener. Each
 * request adds agent identifiers from the User into the caller's JSON, wraps it with the session
 * and id_api "mobile", passes it through SecurityUtils.encryptWithDailyKey and posts it as the
 * form field "data" through SessionHttpClient. Each reply is decoded with decryptWithDailyKey,
 * parsed, and sent to showBill (inquiry), showReceipt (payment) or showError. Both methods return
 * before the reply arrives; the listener is called from the OkHttp callbacks.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan.api;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PendidikanApi implements PendidikanRequest {

    /**
     * Receives every outcome; in this module it is the PendidikanPresenter that built this object.
     */
    PendidikanListener callback;

    public PendidikanApi(PendidikanListener callback) {
        this.callback = callback;
    }

    @Override
    public void requestInquiry(JSONObject data, String uri, User user, Context context) {
        JSONObject payload = null;

        try {
            // These puts change the caller's JSONObject itself, so reusing it for another request
            // overwrites the same keys.
            data.put("kode_mitra", user.getKode_mitra());
            data.put("kode_loket", user.getKode_loket());
            data.put("kode_cabang", user.getKode_cabang());
            // The reference number is the compact timestamp string followed directly by the
            // counter code, with no separator.
            data.put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket());
            payload = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", data)
                    .put("id_api", "mobile");

            String encryptedPayload = SecurityUtils.encryptWithDailyKey(payload.toString());
            FormBody requestBody = new FormBody.Builder().add("data", encryptedPayload).build();

            // The request runs asynchronously, and exactly one of onResponse or onFailure reports
            // the result.
            SessionHttpClient.sendRequest(uri, context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            // The body can be read only once, so the decoded text is kept and
                            // parsed from this string.
                            String body = SecurityUtils.decryptWithDailyKey(response.body().string());
                            JSONObject result = new JSONObject(body);

                            // A missing error key throws JSONException here, which ends in the
                            // generic "Transaksi tidak dapat dilakukan." message below.
                            boolean error = result.getBoolean("error");

                            // A "Session invalid" reason forwards the server code so the presenter
                            // can log out on "66". The error flag below is not evaluated
                            // afterwards.
                            if(result.has("reason") && result.getString("reason").equalsIgnoreCase("Session invalid")){
                                callback.showError(result.getString("code"), "");
                                return;
                            }

                            if (!error) {
                                callback.showBill(result);
                            } else {
                                // The code "none" never matches the session code, so the presenter
                                // shows this text as it is.
                                callback.showError("none", "Error: " + result.getString("errorNum") + "\n" +
                                        result.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {

                        // The body is not read on this path, so the response is closed here
                        // explicitly.
                        response.close();
                        callback.showError("none", "Connection timeout. Silahkan cek laporan transaksi");

                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {

                    callback.showError("none", "Connection timeout. Silahkan cek laporan transaksi");

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestPaymentWithPin(JSONObject data, String PIN, String uri, final User user, Context context) {
        JSONObject payload = null;

        try {
            data.put("kode_mitra", user.getKode_mitra());
            data.put("kode_loket", user.getKode_loket());
            data.put("kode_cabang", user.getKode_cabang());
            // Unlike the inquiry, the payment adds the PIN and the user's account number and sends
            // no reffNum.
            data.put("pin_transaksi", PIN);
            data.put("accountNumber", user.getAcc_num());

            payload = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data);

            String encryptedPayload = SecurityUtils.encryptWithDailyKey(payload.toString());
            FormBody requestBody = new FormBody.Builder().add("data", encryptedPayload).build();

            SessionHttpClient.sendRequest(uri, context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String body = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject result = new JSONObject(body);

                            if(result.has("reason") && result.getString("reason").equalsIgnoreCase("Session invalid")){
                                callback.showError(result.getString("code"), "");
                                return;
                            }

                            // A reply with a data object carries its error flag inside data. On
                            // success, the whole reply goes to showReceipt because the presenter
                            // reads data, CustomerData and result from it.
                            if (result.has("data")) {

                                boolean isError = result.getJSONObject("data").getBoolean("error");
                                if (!isError) {
                                    callback.showReceipt("Transaksi berhasil dilakukan", result);

                                } else {

                                    callback.showError("", "Error: " + result.getJSONObject("data").
                                            getString("errorNum") + "\n" + result.getJSONObject("data").
                                            getString("message"));

                                }
                            } else {
                                // With no data object, message and errorNum must both be at the
                                // top level; a missing one throws and ends in the generic message.
                                String errorMessage = result.getString("message");

                                // A server code is forwarded in place of errorNum so that a
                                // session code such as "66" reaches the presenter's logout check.
                                if (result.has("code")){
                                    String errorNum = result.getString("code");
                                    callback.showError(errorNum,
                                            "Error: " + result.getString("errorNum") + "\n" + errorMessage);
                                } else {
                                    String errorNum = result.getString("errorNum");
                                    callback.showError(errorNum,
                                            "Error: " + result.getString("errorNum") + "\n" + errorMessage);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // The body is not read on this path, so the response is closed before the
                        // timeout message is reported.
                        response.close();
                        callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }


                @Override
                public void onFailure(Call call, IOException e) {
                    callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
