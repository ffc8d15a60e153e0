/*
 * Asks the server to start a PIN reset and reports the result to the stored PinForgotCallback. The
 * payload holds the user's kode_ fields, the account password, the email and a url built from
 * baseUrl. It is wrapped with the session, encrypted and posted as the form field data, in the
 * same way as the PIN-change requests. The code field of the decrypted reply chooses the success
 * text or an error text.
 */
package id.co.braviria.agenbni46.Modules.pin.forgot.api;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PinForgotApiImpl implements PinForgotApi {
    PinForgotCallback callback;
    /**
     * Base of the url field in the payload; that field is this value followed by /resetPIN/.
     */
    String baseUrl = "https://agents.example";

    public PinForgotApiImpl(PinForgotCallback callback){
        this.callback = callback;
    }

    @Override
    public void requestPinReset(String password, String email, User user, Context context) {
        try {
            final JSONObject obj = new JSONObject();
            obj.put("filter", "pin_transaksi");
            obj.put("kode_mitra", user.getKode_mitra());
            obj.put("kode_cabang", user.getKode_cabang());
            obj.put("kode_loket", user.getKode_loket());
            // The account password is sent under the key "password".
            obj.put("password", password);
            obj.put("email", email);
            obj.put("url", baseUrl + "/resetPIN/");

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("session", user.getSession());
            jsonObject.put("id_api", "mobile");
            jsonObject.put("data", obj);
            String plainText = jsonObject.toString();
            String encryptedPacket = SecurityUtils.encryptWithDailyKey(plainText);

            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedPacket)
                    .build();

            // Posted to the forgot-password endpoint; the reply arrives through this Callback.
            SessionHttpClient.sendRequest(ApiUrls.forgotPasswordUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String rawData = response.body().string().toString();
                            String plainText = SecurityUtils.decryptWithDailyKey(rawData);
                            JSONObject responseJson = new JSONObject(plainText);

                            // If "code" is missing, getString throws into the catch below, which
                            // reports an error.
                            String respCode = responseJson.getString("code");

                            // The two values read below are not used further; the success text is
                            // fixed.
                            if (respCode.equalsIgnoreCase("1")) {
                                // both fields must be present, otherwise an error is reported
                                responseJson.getString("email");
                                responseJson.getString("forgot_token");

                                callback.onSuccess("Instruksi untuk mengatur ulang PIN Transaksi telah kami kirimkan ke email Anda. Silakan periksa email Anda untuk melanjutkan proses ini.");

                            } else if (respCode.equalsIgnoreCase("-1")) {
                                // Code -1 and every other code take the same path: the server's
                                // message if present, otherwise a fixed text about a wrong
                                // password or email. Example: code 0 with no message gives that
                                // fixed text.
                                if (responseJson.has("message")) {
                                    String message = responseJson.getString("message");

                                    callback.onError("",""+message);
                                } else {
                                    callback.onError("","Kata sandi atau email yang diinput salah. Silahkan ulangi kembali.");
                                }
                            } else {
                                if (responseJson.has("message")) {
                                    String message = responseJson.getString("message");

                                    callback.onError("",""+message);
                                } else {
                                    callback.onError("","Kata sandi atau email yang diinput salah. Silahkan ulangi kembali.");
                                }
                            }
                        } catch (Exception e) {
                            // Decryption or parse errors are printed and reported with the
                            // fixed failure text.
                            e.printStackTrace();
                            callback.onError("", "GAGAL");
                        }
                    } else {
                        // A non-2xx status is reported as Connection timeout after closing the
                        // unread response.
                        response.close();
                        callback.onError("", "Connection timeout");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // A request that never got a reply is reported with the same GAGAL text as a
                    // parse failure.
                    e.printStackTrace();

                    callback.onError("", "GAGAL");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
