/*
 * Sends a PLN payment for a customer to the server and reports the outcome through a
 * PaymentCallback. sendPaymentRequest builds a data object from the form inputs and the User's
 * account and branch fields, wraps it with the session token, encrypts the whole JSON with
 * SecurityUtils' daily key and posts it as the single form field "data". The reply is decrypted
 * with the same daily key and routed to onSuccess or onError on the callback given at
 * construction. HTTP failures and non-2xx replies both produce the same connection timeout
 * message.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNManualAdvice.Interactor;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PLNManualAdviceService implements PaymentRequester {

    /**
     * Receives the outcomes of requests; set once by the constructor and shared by all calls on
     * this instance.
     */
    PaymentCallback callback;


    public PLNManualAdviceService(PaymentCallback callback) {
        this.callback =  callback;
    }

    @Override
    public void sendPaymentRequest(String searchKey, String inputValue, String referenceNumber, String switcherReffNum, String pin, User user,  Context context) {

        try {
            JSONObject data = new JSONObject();
            // amount is sent as "0", the "switcherReffNum" field carries the caller's
            // referenceNumber, and identifiedBy tells the server whether customer holds a meter
            // number or a customer id.
            data.put("clientId", "NEWIBANK")
                    .put("serviceId", "PLNPAYMENT")
                    .put("amount", "0")
                    .put("customer", inputValue)

                    .put("identifiedBy", searchKey)
                    .put("switcherReffNum", referenceNumber)
                    .put("accountNum", user.getAcc_num())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_mitra", user.getKode_mitra())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("pin_transaksi", pin);

            JSONObject json = new JSONObject();
            json.put("session", user.getSession())
                    .put("data", data)
                    .put("id_api", "mobile");

            // The whole envelope, session and PIN included, is encrypted as one string; the reply
            // is decrypted with the same daily key below.
            String encrypt = SecurityUtils.encryptWithDailyKey(json.toString());
            Log.i("TAG_DATA", "DATA Request encrypt : " + encrypt);

            FormBody body = new FormBody.Builder().add("data", encrypt).build();

            SessionHttpClient.sendRequest(ApiUrls.plnPmaUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, final Response response) {
                // A non-2xx status skips the body and reports the same timeout message as a
                // transport failure, but with code "none".
                if (response.isSuccessful()) {
                    try {
                        // string() consumes the body, so it is read once here and reused through
                        // resp.
                        String resp = response.body().string();
                        String decrypt = SecurityUtils.decryptWithDailyKey(resp.toString());
                        JSONObject json = new JSONObject(decrypt);

                        Log.i("TAG_DATA", "DATA PAYMENT PLN SUCCESS");

                        // A reply with error false goes to onSuccess with the full decrypted
                        // object; otherwise errorNum and message are joined on two lines, e.g.
                        // errorNum 14 and message X give "Error: 14\nX".
                        if (!json.getBoolean("error")) {

                            callback.onSuccess("success", json);

                        } else {
                            callback.onError("none", "Error: " + json.getString("errorNum") + "\n" + json.getString("message"));
                        }

                    } catch (Exception e) {
                        // Any failure in this block, such as a bad decryption, malformed JSON or a
                        // missing error key, is reported with an empty code and a generic message.
                        e.printStackTrace();
                        Log.i("TAG_DATA", "DATA PAYMENT PLN dalam 2: ");
                        callback.onError("", "Transaksi tidak dapat dilakukan.");
                    }
                } else {
                    response.close();
                    callback.onError("none", "Connection Timeout. Silahkan cek laporan transaksi");

                }

                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Transport failures such as no connection or a timeout report an empty code,
                    // unlike the non-2xx branch above.
                    callback.onError("", "Connection Timeout. Silahkan cek laporan transaksi" );


                }
            });

        } catch (JSONException e) {
            // If building or encrypting the request throws, the exception is only printed and no
            // callback method is invoked.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
