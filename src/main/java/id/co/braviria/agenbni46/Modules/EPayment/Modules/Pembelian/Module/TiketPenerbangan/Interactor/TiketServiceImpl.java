/*
 * Sends flight-ticket inquiry and payment requests and reports each outcome to the TiketCallback
 * given at construction. Both methods build a JSON object of transaction fields and nest it under
 * "data" beside the session and a fixed api id. They encrypt the whole object with SecurityUtils'
 * daily key and post it as the single form field "data" through SessionHttpClient. Replies arrive
 * in an OkHttp Callback, are decrypted with the same daily key, parsed as JSON and turned into
 * calls to showTiketResult, showPaymentResult or showError.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan.Interactor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TiketServiceImpl implements TiketService {
    /**
     * Receives every result and error; the presenter passes itself in here.
     */
    TiketCallback callback;

    public TiketServiceImpl(TiketCallback callback) {
        this.callback = callback;
    }

    @Override
    public void inquiry(String providerId,String billingNumber, final User user, String session, Context c) {
        try {
            // reffNum joins SecurityUtils.compactTimestamp() with the user's kode_loket; for a
            // timestamp string T and loket L it is "TL". clientId is a fixed value.
            JSONObject subData = new JSONObject()
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("providerId", providerId)
                    .put("billingId", billingNumber);

            Log.d("SUBDATA", ""+subData);

            // The inner object is nested as JSON, not as a string, so the server sees session,
            // data and id_api at the top level with the booking fields one level down. The whole
            // object is then encrypted, not just data.
            JSONObject param = new JSONObject()
                    .put("session", session)
                    .put("data", subData)
                    .put("id_api", "mobile");

            // encrypt
            String encParam = SecurityUtils.encryptWithDailyKey(param.toString());

            // build request body
            FormBody requestBody = new FormBody.Builder()
                            .add("data", encParam)
                            .build();

            // send data
            SessionHttpClient.sendRequest(ApiUrls.tiketInquiryUrl(), c, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // Only successful HTTP statuses are decrypted. Any other status closes the
                    // response unread and gives the same "check the transaction report" text as a
                    // transport failure.
                    if (response.isSuccessful() == true) {
                        try {
                            // string() reads the whole body, so the body can't be read again after
                            // this line.
                            String responseData = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            Log.d("DATATRIP", responseData);

                            // A decryption failure, bad JSON or a missing key anywhere below falls
                            // into the catch and becomes the generic "Transaksi tidak dapat
                            // dilakukan." message.
                            JSONObject data = new JSONObject(responseData);
                            // A "Session invalid" reason reports the server code and returns, so
                            // no second callback follows.
                            if(data.has("reason") && data.getString("reason").equalsIgnoreCase("Session invalid")){
                                callback.showError(data.getString("code"), "");
                                return;
                            }
                            if(data.getBoolean("error") == false){
                                // All twelve keys must be present. If one is missing, getString
                                // throws, no partial result is shown, and control goes to the
                                // generic error instead.
                                callback.showTiketResult(data.getString("pnrCode"), data.getString("passangerName"),
                                        data.getString("telkomFlag"), data.getString("flightAmount"), data.getString("billerCode"),
                                        data.getString("flightInfo1"), data.getString("flightInfoExtended1"),
                                        data.getString("flightInfo2"), data.getString("flightInfoExtended2"),
                                        data.getString("flightInfo3"), data.getString("flightInfoExtended3"), data.getString("amount"));
                            }else{
                                String err = data.getString("errorNum");
                                String msg = data.getString("message");

                                // The "none" code keeps the presenter from treating this as an
                                // expired session, which it only does for code "66"; the message
                                // joins errorNum and the server text on two lines.
                                callback.showError("none", "Error: "+err+"\n"+msg);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    }else{
                        response.close();
                        callback.showError("none","Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // A transport IOException is worded the same as a non-successful status,
                    // because the payment outcome may be unknown to the app.
                    callback.showError("none","Connection timeout. Silahkan cek laporan transaksi");
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void pay(String providerId, String billingNumber, String pnrCode,
                    String passengerName, String telkomFlag, String flightAmount,
                    String billerCode, String flightInfo1, String flightInfoExtended1,
                    String flightInfo2, String flightInfoExtended2, String flightInfo3,
                    String flightInfoExtended3, String amount, String pin, final User user, Context c) {
        try {

            JSONObject subData = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("providerId", providerId)
                    .put("billingId", billingNumber)
                    .put("pnrCode", pnrCode)
                    .put("passangerName", passengerName)
                    .put("telkomFlag", telkomFlag)
                    .put("flightAmount", flightAmount)
                    .put("billerCode", billerCode)
                    .put("flightInfo1", flightInfo1)
                    .put("flightInfoExtended1", flightInfoExtended1)
                    .put("flightInfo2", flightInfo2)
                    .put("flightInfoExtended2", flightInfoExtended2)
                    .put("flightInfo3", flightInfo3)
                    .put("flightInfoExtended3", flightInfoExtended3)
                    .put("amount", amount)

                    .put("pin_transaksi", pin)
                    .put("accountNum", user.getAcc_num());

            JSONObject param = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", subData);


            String encParam = SecurityUtils.encryptWithDailyKey(param.toString());

            FormBody requestBody = new FormBody.Builder()
                                .add("data", encParam)
                                .build();

            SessionHttpClient.sendRequest(ApiUrls.tiketPaymentUrl(), c,
                    requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    if (response.isSuccessful() == true) {
                        try {

                            String responseData = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject data = new JSONObject(responseData);
                            System.out.println(responseData);
                            // The session check comes before the shape checks, so an expired
                            // session is reported with the server's code; the presenter logs out
                            // when that code is "66".
                            if(data.has("reason") && data.getString("reason").equalsIgnoreCase("Session invalid")){
                                callback.showError(data.getString("code"), "");
                                return;
                            }

                            // Two reply shapes are handled. In a wrapped reply the outcome sits
                            // under "data" with its own error flag; a flat reply carries message
                            // plus either code or errorNum.
                            if(data.has("data")){
                                if(data.getJSONObject("data").getBoolean("error") == false){
                                    // The whole reply object is passed on, and the presenter reads
                                    // the receipt fields from its "data" child.
                                    callback.showPaymentResult("Transaksi berhasil dilakukan", data);
                                }else{
                                    String err = data.getJSONObject("data").getString("errorNum");
                                    String msg = data.getJSONObject("data").getString("message");
                                    callback.showError("","Error: "+err+"\n"+msg);
                                }
                            }else{
                                String msg = data.getString("message");
                                // A flat error uses "code" when present and otherwise "errorNum".
                                // If message is missing, or errorNum is missing when code is
                                // absent, getString throws and the generic error is shown.
                                if(data.has("code")) {
                                    String err = data.getString("code");
                                    callback.showError(err, msg);
                                }else{
                                    String err = data.getString("errorNum");
                                    callback.showError(err, msg);
                                }

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }

                    } else {
                        // Closing releases the unread body; the caller only gets the timeout text
                        // with an empty code.
                        response.close();
                        callback.showError("","Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
