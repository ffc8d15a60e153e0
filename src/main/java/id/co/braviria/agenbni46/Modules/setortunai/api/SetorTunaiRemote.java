/*
 * Sends the two cash-deposit requests and turns each reply into one SetorTunaiCallback call. Each
 * request wraps its parameters in a JSON object together with the session and id_api "mobile".
 * That text is encrypted with SecurityUtils.encryptWithDailyKey and posted as the single form
 * field "data" through SessionHttpClient; replies are decrypted with the matching call and parsed
 * as JSON. A reply whose reason is "Session invalid" reports the server code and stops, which is
 * how the presenter learns of code 66. Non-success HTTP responses and transport failures both
 * report a connection timeout, and a reply that fails to parse reports "Transaksi tidak dapat
 * dilakukan."
 */
package id.co.braviria.agenbni46.Modules.setortunai.api;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

public class SetorTunaiRemote implements SetorTunaiApi {

    /**
     * Receives every outcome; it is set once in the constructor.
     */
    SetorTunaiCallback callback;

    public SetorTunaiRemote(SetorTunaiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void inquire(String accountNum, String session, Context context) {
        FormBody body = null;
        try {
            // The inquiry carries only the account number.
            JSONObject parameter = new JSONObject().put(
                    "accountNum", accountNum
            );

            String encryptedData = SecurityUtils.encryptWithDailyKey(
                    new JSONObject()
                            .put("session", session)
                            .put("data", parameter)
                            .put("id_api", "mobile")
                            .toString()
            );

            body = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();

            // Results arrive later through this Callback, so inquire returns before any reply.
            SessionHttpClient.sendRequest(ApiUrls.setorTunaiInquiryUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response resp) throws IOException {
                    // When resp.isSuccessful() is false the outcome is reported as a connection timeout with
                    // type "none".
                    if(resp.isSuccessful()) {
                        try {
                            // body().string() reads the whole reply, and the text is decrypted
                            // before it is parsed.
                            String data = SecurityUtils.decryptWithDailyKey(resp.body().string().toString());
                            JSONObject result = new JSONObject(data);
                            Log.d("SETORTUNAI",""+result);
                            // error is read before the session check, so a reply without that key
                            // goes to the catch below and yields the generic message.
                            boolean status = result.getBoolean("error");

                            // Passes the server's code on so the presenter can log out. Processing
                            // stops after this call.
                            if(result.has("reason") && result.getString("reason").equalsIgnoreCase("Session invalid")){
                                callback.showError(result.getString("code"), "");
                                return;
                            }

                            // When d_accountName is the empty string, d_customerName is reported
                            // instead; otherwise the account name is used.
                            if(!status) {
                                if(result.getString("d_accountName").equalsIgnoreCase("")){
                                    callback.showInquiry(result.getString("d_customerName"), result.getString("biaya_loket"));
                                }else{
                                    callback.showInquiry(result.getString("d_accountName"), result.getString("biaya_loket"));
                                }

                            } else {
                                // errorNum E and message M become "Error: E", a line break, then
                                // M. With type "none" the presenter shows this text as is.
                                String description = result.getString("errorNum")
                                        + "\n" + result.getString("message");

                                callback.showError("none", "Error: " + description);
                            }
                        } catch(Exception e) {
                            e.printStackTrace();
                            // The empty type is not 66, so the presenter shows this text as is.
                            String type = "";
                            String description = "Transaksi tidak dapat dilakukan.";
                            callback.showError(type, description);

                        }
                    }
                    else{
                        // The body is closed here because this path never reads it.
                        resp.close();
                        callback.showError("none", "Connection timeout, Silahkan cek laporan transaksi");
                    }
                }

                // Transport failures get the same timeout text as a reply where resp.isSuccessful() is false.
                @Override
                public void onFailure(Call call, IOException e) {

                    String type = "none";
                    String description = "Connection timeout. Silahkan cek laporan transaksi";
                    callback.showError(type, description);
                }
            });

        } catch (JSONException e) {
            // If building the JSON or encrypting fails before the send, the error is only printed;
            // no callback runs, so the view is not told.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void submit(String name, String customerAccount, String biayaLoket, String amount, String pin, User user, Context context) {
        FormBody body = null;
        try {
            // The deposit parameters: agent identity codes from user, the customer account,
            // counter fee, amount, name and PIN, plus date and time stamps from SecurityUtils.
            JSONObject parameter = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", user.getKode_agen())
                    .put("clientAccountNum", user.getAcc_num())
                    .put("requestId", SecurityUtils.timestampToken() + user.getKode_loket())
                    .put("customerAccountNum", customerAccount)
                    .put("biaya_loket", biayaLoket)
                    .put("amount", amount)
                    .put("date", SecurityUtils.todayDate())
                    .put("d_name", name)
                    .put("requestTime", SecurityUtils.isoTimestamp())
                    .put("pin_transaksi", pin);

            // Same envelope as the inquiry, with the session taken from user.
            String encryptedData = SecurityUtils.encryptWithDailyKey(
                    new JSONObject()
                            .put("session", user.getSession())
                            .put("id_api", "mobile")
                            .put("data", parameter)
                            .toString()
            );

            body = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.setorTunaiUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response resp) throws IOException {
                    if(resp.isSuccessful()) {
                        try {
                            String dec = SecurityUtils.decryptWithDailyKey(resp.body().string().toString());
                            JSONObject result = new JSONObject(dec);
                            System.out.println(dec);
                            // This check runs first, before any other key is read.
                            if(result.has("reason") && result.getString("reason").equalsIgnoreCase("Session invalid")){
                                callback.showError(result.getString("code"), "");
                                return;
                            }
                            // When data is present there are three outcomes: an empty data object,
                            // data.error false, or data.error true. The first one reports "Data
                            // tidak ditemukan".
                            if (result.has("data")) {

                                if (result.getJSONObject("data").length() == 0) {
                                    callback.showError("", "Data tidak ditemukan");

                                } else {
                                    boolean status = result.getJSONObject("data").getBoolean("error");

                                    if (!status) {
                                        // The whole reply is passed on, because showResult reads
                                        // both data and CustomerData from it.
                                        callback.showResult("Transaksi berhasil dilakukan", result);
                                    } else {

                                        if (status) {
                                            String type = "";
                                            // The type is empty, so the presenter shows this text;
                                            // errorNum and message come from inside data.
                                            String description = "Error: " + result.getJSONObject("data").getString("errorNum")
                                                    + "\n" + result.getJSONObject("data").getString("message");

                                            callback.showError(type, description);

                                        } else if (result.has("code")) {
                                            String type = "";
                                            String description = "Error: "  +result.getJSONObject("data").getString("errorNum")
                                                    + "\n" + result.getJSONObject("data").getString("message")   ;

                                            callback.showError(type, description);
                                        }
                                    }
                                }
                            }else{

                                // Without data, message is shown and the type is code when
                                // present, or errorNum otherwise. A code of 66 here makes the
                                // presenter log the user out.
                                String description = result.getString("message");
                                if(result.has("code")){
                                    String type = result.getString("code");
                                    callback.showError(type, description);
                                }else{
                                    String type = (result.getString("errorNum"));
                                    callback.showError(type, description);
                                }
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                            String type = "";
                            String description = "Transaksi tidak dapat dilakukan.";
                            callback.showError(type, description);

                        }
                    }
                    else {
                        resp.close();
                        // Unlike the inquiry, this timeout is reported with an empty type.
                        String type = "";
                        String description = "Connection timeout. Silahkan cek laporan transaksi";
                        callback.showError(type, description);
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {

                    // Same text as the non-success path, also with an empty type.
                    String type = "";
                    String description = "Connection Timeout. Silahkan cek laporan transaksi";
                    callback.showError(type, description);
                }
            });

        } catch (JSONException e) {
            // As in inquire, a failure before sending is only printed and no callback runs.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
