/*
 * Sends the two PIN-change requests to the server and turns each reply into one call on the stored
 * PinChangeCallback. Both methods build the same envelope: the user's session, id_api set to
 * mobile, and the form fields nested under data. The envelope text is passed through
 * SecurityUtils.encryptWithDailyKey and posted through SessionHttpClient as a single form field
 * named data. The reply body goes through decryptWithDailyKey and is parsed as JSON, and its code
 * field decides between success and error. requestPinChangeOtp posts to the OTP endpoint, and
 * confirmPinChange posts to the change endpoint with the otp the user typed.
 */
package id.co.braviria.agenbni46.Modules.pin.change.api;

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

public class PinChangeApiImpl implements PinChangeApi {
    /**
     * Receives every outcome. It is set once in the constructor and called from the network
     * callbacks, always with an empty title.
     */
    PinChangeCallback callback;

    public PinChangeApiImpl(PinChangeCallback callback){
        this.callback = callback;
    }

    @Override
    public void requestPinChangeOtp(String oldPin, String newPin, User user, Context context) {
        try {
            JSONObject obj = new JSONObject();
            // Only the OTP request carries this fitur marker; the confirm payload leaves it out.
            obj.put("fitur", "ubahpin");
            obj.put("kode_mitra", user.getKode_mitra());
            obj.put("kode_cabang", user.getKode_cabang());
            obj.put("kode_loket", user.getKode_loket());
            // Both the current and the new PIN are already sent at this step, as they are again in
            // confirmPinChange together with the otp.
            obj.put("pin_transaksi", oldPin);
            obj.put("username", user.getUsername());
            obj.put("new_pin_transaksi", newPin);
            obj.put("filter", "pin_transaksi");

            // The outer envelope holds the user's session token and nests the inner object under
            // data as a JSON object, not as a string.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("session", user.getSession());
            jsonObject.put("id_api", "mobile");
            jsonObject.put("data", obj);
            String plainText = jsonObject.toString();
            // The envelope text is passed through encryptWithDailyKey, and its result is the only
            // form field posted.
            String encryptedPacket = SecurityUtils.encryptWithDailyKey(plainText);

            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedPacket)
                    .build();
            // The outcome arrives through this Callback: onResponse for any HTTP reply, onFailure
            // when OkHttp reports an IOException such as a lost connection or a timeout.
            SessionHttpClient.sendRequest(ApiUrls.sendingOtpGenUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // isSuccessful covers status 200 to 299; any other status is reported as
                    // Connection Timeout, whatever the real cause.
                    if (response.isSuccessful()) {
                        try {
                            // body().string() reads the whole body at once; the text is then
                            // decrypted and parsed, and any failure in these steps falls to the
                            // catch below.
                            String rawData = response.body().string().toString();
                            String plainText = SecurityUtils.decryptWithDailyKey(rawData);
                            JSONObject responseJson = new JSONObject(plainText);

                            // getString throws if "code" is missing. That lands in the catch
                            // below, which reports an error.
                            String respCode = responseJson.getString("code");
                            System.out.print("data");

                            // Code 1 means the OTP was sent. The reply must also carry msisdn, the
                            // number shown in the message, or getString throws and the generic
                            // error is reported.
                            if (respCode.equalsIgnoreCase("1")) {
                                String msisdn = responseJson.getString("msisdn");

                                callback.onSuccess("OTP telah dikirimkan ke nomor yang telah didaftarkan di keagenan ExampleBank yaitu "+msisdn+". Apabila anda belum menerima OTP, silakan klik \"Kirim OTP\".");
                            } else if (respCode.equalsIgnoreCase("-1")) {
                                // For code -1 the error text comes from message, or from status
                                // when message is absent. Example: a reply with code -1 and only
                                // status set ends in onError with that status text. If both are
                                // missing, getString throws and the fixed failure text is shown.
                                if (responseJson.has("message")) {
                                    String message = responseJson.getString("message");

                                    callback.onError("", message);
                                } else {
                                    String message = responseJson.getString("status");

                                    callback.onError("", message);
                                }
                            } else {
                                // Other codes must carry "message", or only the generic error is reported.
                                String message = responseJson.getString("message");

                                callback.onError("", message);
                            }
                        } catch (Exception e) {
                            // Any exception while decrypting or parsing is printed and reported
                            // to the view as an error.
                            e.printStackTrace();
                            callback.onError("", "Pin gagal diubah");
                        }
                    } else {
                        // The body is not read on this path, so the response is closed here before
                        // the error is reported.
                        response.close();
                        callback.onError("", "Connection Timeout");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // When no HTTP reply arrives at all, the view gets the same fixed failure text
                    // as for a parse error.
                    e.printStackTrace();

                    callback.onError("", "Pin gagal diubah");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second step: the same envelope as the OTP request, but without fitur and with otp added,
     * posted to the change endpoint.
     */
    @Override
    public void confirmPinChange(String oldPin, String newPin, String otp, User user, Context context) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("filter", "pin_transaksi");
            obj.put("kode_mitra", user.getKode_mitra());
            obj.put("kode_cabang", user.getKode_cabang());
            obj.put("kode_loket", user.getKode_loket());
            obj.put("username", user.getUsername());
            obj.put("pin_transaksi", oldPin);
            obj.put("new_pin_transaksi", newPin);
            obj.put("otp", otp);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("session", user.getSession());
            jsonObject.put("id_api", "mobile");
            jsonObject.put("data", obj);
            String plainText = jsonObject.toString();
            String encryptedPacket = SecurityUtils.encryptWithDailyKey(plainText);

            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedPacket)
                    .build();
            SessionHttpClient.sendRequest(ApiUrls.changePasswordUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String rawData = response.body().string().toString();
                            String plainText = SecurityUtils.decryptWithDailyKey(rawData);
                            JSONObject responseJson = new JSONObject(plainText);

                            String respCode = responseJson.getString("code");
                            System.out.print("data");

                            // Code 1 needs no further field. Code -1 and every other code both
                            // read message, and a missing message ends in the fixed failure text.
                            if (respCode.equalsIgnoreCase("1")) {
                                callback.onSuccess("Pin transaksi berhasil diperbarui");
                            } else if (respCode.equalsIgnoreCase("-1")) {
                                String message = responseJson.getString("message");

                                callback.onError("", message);
                            } else {
                                String message = responseJson.getString("message");

                                callback.onError("", message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError("", "Pin gagal diubah");
                        }
                    } else {
                        // As in the OTP request, a non-2xx status is reported as Connection
                        // Timeout after closing the unread response.
                        response.close();
                        callback.onError("", "Connection Timeout");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();

                    callback.onError("", "Pin gagal diubah");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
