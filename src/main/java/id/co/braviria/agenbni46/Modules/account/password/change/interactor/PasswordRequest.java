/*
 * Builds and sends the two password-change requests and turns each server reply into a
 * PasswordCallback call. Each method nests the user's partner, branch and counter codes, the
 * username and both passwords in a "data" object. It wraps that object with the session and an
 * "id_api" marker, encrypts the JSON with SecurityUtils' daily key and posts it as the single form
 * field "data" through SessionHttpClient. changePassword goes to the OTP-generation URL and, on
 * success, reports the msisdn an OTP went to. changePasswordWithOtp carries the OTP to the second
 * change URL. Each reply is decrypted with the same daily key and dispatched on its "code" field,
 * and each failure is reported through onError with an empty status.
 */
package id.co.braviria.agenbni46.Modules.account.password.change.interactor;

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

public class PasswordRequest implements PasswordRequester {
    /**
     * Receiver of every outcome. It is set once in the constructor and shared by both methods'
     * response handlers.
     */
    PasswordCallback callback;

    public PasswordRequest(PasswordCallback callback) {
        this.callback = callback;
    }

    /**
     * First step of the change: asks the server to send an OTP. The call returns at once and the
     * result arrives later through callback, so callers must not expect an outcome when it
     * returns.
     */
    @Override
    public void changePassword(String cuPassword, String nPassword, User user, final Context context) {
        try {

            Log.d("ZZZZZ", user.getUsername());

            // Inner payload. The "fitur" value names the requested feature, and the whole object
            // is nested under "data" in the envelope below.
            JSONObject jsonObject = new JSONObject()
                    .put("fitur", "ubahpassword")
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket())
                    .put("username", user.getUsername())
                    .put("old", cuPassword)
                    .put("password", nPassword);

            // Envelope: the session token and "id_api" sit beside the payload rather than inside
            // it.
            JSONObject dataObject = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", jsonObject);


            // The whole envelope becomes one encrypted string, sent as the only form field.
            String data = SecurityUtils.encryptWithDailyKey(dataObject.toString());
            FormBody formBody = new FormBody.Builder()
                    .add("data", data)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.sendingOtpGenUrl(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {


                            // The body is read once. The decrypted text must be a JSON object
                            // carrying "code"; otherwise the catch reports a timeout message.
                            String decResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jso = new JSONObject(decResponse);
                            String code = jso.getString("code");
                            System.out.println(decResponse);
                            // Dispatch on code. "1" is success and reads "msisdn". "-2" reads
                            // "ket", and "-1" or any other code reads "message". For example, a
                            // reply {"code":"-2","ket":k} calls onError("", k). A missing required
                            // key throws into the catch.
                            if (code.equalsIgnoreCase("1")) {

                                String msisdn = jso.getString("msisdn");
                                callback.onSuccess("OTP telah dikirimkan ke nomor yang telah didaftarkan di keagenan BNI yaitu "
                                        + msisdn + ". Apabila anda belum menerima OTP, silakan klik \"Kirim OTP\".");

                            } else if (code.equalsIgnoreCase("-1")) {
                                String message = jso.getString("message");
                                callback.onError("", message);
                            } else if (code.equalsIgnoreCase("-2")) {
                                String ket = jso.getString("ket");
                                callback.onError("", ket);
                            } else {
                                String message = jso.getString("message");
                                callback.onError("", message);
                            }

                        } catch (Exception e) {
                            // A missing key or an unreadable body ends here and is reported
                            // through onError.
                            e.printStackTrace();
                            callback.onError("", "Connection timeout");
                        }
                    } else {
                        // On a non-2xx status the body is never read, so the response is closed
                        // before reporting.
                        response.close();
                        callback.onError("", "Connection timeout");
                    }

                }

                @Override
                public void onFailure(Call call, IOException e) {

                    // A transport failure reports the same kind of text as an HTTP error, so the
                    // receiver cannot tell the two apart.
                    e.printStackTrace();
                    callback.onError("", "Connection Timeout");

                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second step: sends both passwords again together with the OTP the user received, posting to
     * changePasswordUrl2. Unlike changePassword, the payload carries no "fitur" field.
     */
    @Override
    public void changePasswordWithOtp(String cuPassword, String nPassword, String otp, User user, final Context context) {

        try {

            Log.d("ZZZZZ", user.getUsername());

            JSONObject jsonObject = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket())
                    .put("old", cuPassword)
                    .put("username", user.getUsername())
                    .put("password", nPassword)
                    .put("otp", otp);


            JSONObject dataObject = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", jsonObject);

            String data = SecurityUtils.encryptWithDailyKey(dataObject.toString());
            Log.d("Info 123", data.toString());
            FormBody formBody = new FormBody.Builder()
                    .add("data", data)
                    .build();

            Log.d("Info 123", formBody.toString());
            SessionHttpClient.sendRequest(ApiUrls.changePasswordUrl2(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {


                            String decResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jso = new JSONObject(decResponse);
                            String code = jso.getString("code");
                            System.out.println(decResponse);
                            // Code "1" reports a fixed success message. "-1" prefers "message" but
                            // falls back to "status" when the reply has no message. "-2" reads
                            // "ket", and any other code reads "message".
                            if (code.equalsIgnoreCase("1")) {
                                callback.onSuccess("Password berhasil dirubah");
                            } else if (code.equalsIgnoreCase("-1")) {
                                if(jso.has("message")){
                                    callback.onError("", jso.getString("message"));
                                }else{
                                    callback.onError("", jso.getString("status"));
                                }
                            } else if (code.equalsIgnoreCase("-2")) {
                                String ket = jso.getString("ket");
                                callback.onError("", ket);
                            } else {
                                String message = jso.getString("message");
                                callback.onError("", message);
                            }

                        } catch (Exception e) {
                            // A missing key or an undecryptable body lands here and is
                            // reported through onError.
                            e.printStackTrace();
                            callback.onError("", "Connection timeout");
                        }
                    } else {
                        response.close();
                        // A non-2xx reply is closed unread and reported with the same text as a
                        // parse failure.
                        callback.onError("", "Connection timeout");
                    }

                }

                @Override
                public void onFailure(Call call, IOException e) {

                    e.printStackTrace();
                    callback.onError("", "Connection Timeout");

                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
