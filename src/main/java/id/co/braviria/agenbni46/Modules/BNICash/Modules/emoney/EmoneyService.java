/*
 * Implements the e-money virtual account calls. checkAccount looks up the holder of a VA and
 * sendTopUp posts a cash-in to it, each reporting through the EmoneyListener given at
 * construction. Both build a data object with outlet codes, fixed terminal fields and a fresh
 * reffNum, wrap it with a session and id_api "mobile", and encrypt it whole with the daily key as
 * the form field data. Replies are decrypted and checked for a session-invalid reason, then mapped
 * to onAccountFound, onMessage or onError.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.emoney;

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

public class EmoneyService implements EmoneyApi {

    EmoneyListener listener;
    /**
     * Sent as the receipt value of each top-up; checkAccount sends an empty string in that key
     * instead.
     */
    String receiptOptions[] = {"email", "sms"};

    public EmoneyService(EmoneyListener listener) {
        this.listener = listener;
    }

    @Override
    public void checkAccount(String va, String pin, User user, String session, Context context) {
        try {
            JSONObject data = new JSONObject()
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_mitra", user.getKode_mitra())
                    .put("terminal_id", "MOBILEAGENT")
                    .put("nomor_terminal", "00001")
                    .put("receipt", "")
                    .put("va", va)
                    .put("pin_transaksi", pin)
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket());

            JSONObject json = new JSONObject()
                    .put("session", session)
                    .put("data", data)
                    .put("id_api", "mobile");

            String encrypt = SecurityUtils.encryptWithDailyKey(json.toString());

            FormBody body = new FormBody.Builder()
                    .add("data", encrypt).build();

            SessionHttpClient.sendRequest(ApiUrls.checkAccountVaUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String decryptedResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject resultJson = new JSONObject(decryptedResponse);
                            boolean isError = resultJson.getBoolean("error");

                            Log.d("RESPOOONN", "" + resultJson);

                            if (resultJson.has("reason")) {
                                if (resultJson.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    // Processing stops after this callback.
                                    listener.onError(resultJson.getString("code"), "");
                                    return;
                                }
                            }

                            if (!isError) {
                                // On success the name and e-money VA come from the nested data
                                // object, while error, code and message sit at the top level.
                                String nama_lengkap = resultJson.getJSONObject("data").getString("nama_lengkap");
                                String emoney_va = resultJson.getJSONObject("data").getString("emoney_va");
                                listener.onAccountFound(nama_lengkap, emoney_va);

                                Log.d("DATAAWAL", resultJson.getString("data"));
                                Log.d("NAMAAA", "" + nama_lengkap);
                            } else {
                                // This path shows the top-level code, not errorNum, as the error
                                // number, and passes "none" so the code is not read as a session
                                // code.
                                listener.onError("none", "Error: "
                                        + resultJson.getString("code") +
                                        "\n" + resultJson.getString("message"));
                                Log.d("NAMANAMA", resultJson.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Covers decryption, parse and missing-key failures, and any exception
                            // thrown by the listener calls above.
                            listener.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        listener.onError("none","Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    listener.onError("none", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void sendTopUp(String va, String amount, String pin, User user, Context context) {
        try {
            JSONObject data = new JSONObject()
                    .put("kode_mitra",user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("terminal_id", "MOBILEAGENT")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("nomor_terminal", "00001")
                    .put("va", va)
                    .put("amount", amount)
                    .put("keterangan", "Ini adalah top up nomorku")
                    .put("accountNum", user.getAcc_num())
                    .put("receipt", receiptOptions)
                    .put("pin_transaksi", pin);

            JSONObject json = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data);

            // session token and transaction PIN are kept out of the log
            JSONObject loggedJson = new JSONObject(json.toString());
            // Both removals act on a copy made from the serialized text, so the encrypted body
            // still holds the session and the PIN.
            loggedJson.remove("session");
            loggedJson.getJSONObject("data").remove("pin_transaksi");
            Log.d("REQUEST", "" + loggedJson);

            String encrypt = SecurityUtils.encryptWithDailyKey(json.toString());

            FormBody body = new FormBody.Builder()
                    .add("data", encrypt).build();

            SessionHttpClient.sendRequest(ApiUrls.cashInUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String decryptedResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject resultJson = new JSONObject(decryptedResponse);
                            System.out.println(decryptedResponse);

                            if (resultJson.has("reason")) {
                                if (resultJson.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    listener.onError(resultJson.getString("code"), "");
                                    return;
                                }
                            }

                            // Any reply containing a data object is passed to onMessage with
                            // data's message; no error flag inside data is checked here.
                            if (resultJson.has("data")) {
                                String message = resultJson.getJSONObject("data").getString("message");
                                Log.d("RESPONDATA", "" + message);
                                listener.onMessage(message);
                            } else {
                                // Without data, errorNum and message are expected at the top
                                // level; if either is missing, the catch shows the generic text.
                                listener.onError("", "Error: " + resultJson.getString("errorNum") + "\n" + resultJson.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        listener.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Reached when no response arrived at all, with the same text as the non-2xx
                    // branch.
                    listener.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            // A build or encryption failure is only printed; the listener is not called for this
            // attempt.
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
