/*
 * Builds, encrypts and sends the BNI credit card inquiry and payment requests, and reports each
 * reply to the CreditCardBniCallback given at construction. Each request nests a "data" object
 * inside an envelope with the session and id_api, encrypts the whole JSON text with
 * SecurityUtils.encryptWithDailyKey and posts it as the single form field "data". Replies are
 * decrypted with the matching call before parsing. The invalid-session check comes first and hands
 * the server's code to showError. Network failures, non-2xx replies and parse errors all end in
 * showError with a fixed message.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditBni.api;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardBniApiClient implements CreditCardBniApi {
    CreditCardBniCallback listener;

    public CreditCardBniApiClient(CreditCardBniCallback listener) {
        this.listener = listener;
    }

    @Override
    public void inquire(String cardNum, User user, String sessionKey, Context context) {

        try {
            // reffNum joins the compact timestamp and the counter code, so two requests from one
            // counter differ only in the timestamp part.
            JSONObject data = new JSONObject()
                    .put("clientId","IBOC")
                    .put("reffNum",SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("cardNum",cardNum);

            Log.d("SUBDATA", ""+data);

            JSONObject params = new JSONObject()
                    .put("session",sessionKey)
                    .put("data", data)
                    .put("id_api","mobile");

            String encryptedBody = SecurityUtils.encryptWithDailyKey(params.toString());

            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedBody)
                    .build();

            // The session token is masked in the log
            Log.d("DATA DIKIRIM", ""+new JSONObject(params.toString()).put("session", "***"));

            SessionHttpClient.sendRequest(ApiUrls.kreditInquiryUrl(), context, requestBody, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Status "none" never equals the presenter's logout code, so a dropped
                    // connection only shows the message.
                    listener.showError("none", "Connection timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            // OkHttp's string() reads the whole body and closes it, which is why
                            // only the non-2xx branch calls close().
                            String result = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            Log.d("DATATRIP", result);
                            JSONObject result_ver = new JSONObject(result);

                            // Checked before "error" is read, so an invalid-session reply is
                            // reported by its "code" whether or not it has an "error" field.
                            if(result_ver.has("reason") && result_ver.getString("reason").equalsIgnoreCase("Session invalid")){
                                listener.showError(result_ver.getString("code"), "");
                                return;
                            }

                            // On success every bill field is read from the top level of the reply;
                            // a missing one throws and falls to the generic message below.
                            if(!(result_ver.getBoolean("error"))) {
                                listener.showInquiry(result_ver.getString("cardNum"), result_ver.getString("cardHolder"), result_ver.getString("lastBillAmount"),
                                        result_ver.getString("ket"), result_ver.getString("minPayment"), result_ver.getString("statementDate"),
                                        result_ver.getString("dueDate"), result_ver.getString("biaya_loket"));
                            }else{
                                // For errorNum 12 and message "Card not found" the text is "Error:
                                // 12", then a newline, then "Card not found".
                                listener.showError("none", "Error: "+result_ver.getString("errorNum")+"\n"+result_ver.getString("message"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Decryption, JSON and missing-key failures all land here and are
                            // reported with an empty status.
                            listener.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // The body is not read on this path, so the response is closed here.
                        response.close();
                        listener.showError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }
            });
        }catch (JSONException e){
            // A failure while building or encrypting the request is only printed; no callback
            // fires, so the listener is never told.
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void pay(final String cardNum, String nominal, String biayaLoket, String pin, final User user, Context context) {
        try{
            // Unlike inquire, the payment body carries the counter's partner, counter and branch
            // codes, its account number, the fee, the amount and the transaction PIN, and the
            // session comes from user rather than a separate argument.
            JSONObject data = new JSONObject()
                    .put("kode_mitra",user.getKode_mitra())
                    .put("kode_loket",user.getKode_loket())
                    .put("kode_cabang",user.getKode_cabang())
                    .put("clientId","IBOC")
                    .put("reffNum",SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("cardNum",cardNum)
                    .put("accountNum",user.getAcc_num())
                    .put("biaya_loket",biayaLoket)
                    .put("amount",nominal)
                    .put("pin_transaksi",pin);

            // The transaction PIN is masked in the log
            Log.d("SUBPARAMS", ""+new JSONObject(data.toString()).put("pin_transaksi", "***"));

            JSONObject params = new JSONObject()
                    .put("session",user.getSession())
                    .put("id_api","mobile")
                    .put("data", data);

            String envryptedBody = SecurityUtils.encryptWithDailyKey(params.toString());

            FormBody requestBody = new FormBody.Builder()
                    .add("data", envryptedBody)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.kreditPaymentUrl(), context, requestBody, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    listener.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String result = SecurityUtils.decryptWithDailyKey(response.body().string().toString());

                            JSONObject result_ver = new JSONObject(result);

                            System.out.println(result);

                            if(result_ver.has("reason") && result_ver.getString("reason").equalsIgnoreCase("Session invalid")){
                                listener.showError(result_ver.getString("code"), "");
                                return;
                            }

                            // A reply with a "data" object is a processed payment whose own
                            // "error" flag decides the outcome. The whole reply goes to
                            // showReceipt because the presenter also reads its CustomerData
                            // object.
                            if(result_ver.has("data")){
                                if(!(result_ver.getJSONObject("data").getBoolean("error"))){
                                    listener.showReceipt("Transaksi berhasil dilakukan", result_ver);
                                }else{
                                    listener.showError("", "Error: "+result_ver.getJSONObject("data").getString("errorNum")+"\n"+result_ver.getJSONObject("data").getString("message"));
                                }
                            }else{
                                // Without "data", status is "code" when present, otherwise
                                // "errorNum". A reply {"code":"66","errorNum":"x","message":"m"}
                                // therefore reaches the presenter as status 66 and logs the user
                                // out. "errorNum" is read in both branches, so a reply lacking it
                                // falls to the generic message.
                                String message = result_ver.getString("message");
                                String status = "";
                                if(result_ver.has("code")){
                                    status = result_ver.getString("code");
                                    listener.showError(status, "Error: "+result_ver.getString("errorNum")+"\n"+message);
                                }else{
                                    status = result_ver.getString("errorNum");
                                    listener.showError(status, "Error: "+result_ver.getString("errorNum")+"\n"+message);
                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        listener.showError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
