/*
 * Sends a card payment to the server and turns its encrypted reply into calls on a result
 * callback. requestPayment builds the payment fields from its arguments and the stored user. It
 * wraps them with the session in an envelope, encrypts the envelope text and posts it as one form
 * field. The reply is decrypted, parsed and sorted into session-invalid, success or error
 * outcomes, which go to the callback given to the constructor. Transport failures and non-2xx
 * statuses report a timeout message instead.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.Interactor;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class KartuKreditNonBniInteractor implements KartuKreditNonBniRequester{
    /**
     * Receiver for every reply outcome; it is set only in the constructor.
     */
    KartuKreditNonBniCallback callback;

    public KartuKreditNonBniInteractor(KartuKreditNonBniCallback callback)
    {
        this.callback = callback;
    }

    /**
     * Builds, encrypts and posts the request, then returns before the reply arrives; results come
     * later through callback. Any exception while building or sending, including a null user, is
     * only printed, and in that case no callback method is called.
     */
    @Override
    public void requestPayment(String bankCode, String cardNum, String amount, String pinTransaksi, User user, final Context context) {
        JSONObject data;
        try {
            // reffNum is the compact timestamp text followed by the counter code. The amount and
            // PIN are sent as the strings given, with no parsing or formatting.
            data = new JSONObject().put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("bankCode", bankCode)
                    .put("cardNum", cardNum)
                    .put("amount", amount)
                    .put("accountNum", user.getAcc_num())
                    .put("pin_transaksi", pinTransaksi);

            // The session token sits beside data, not inside it, and the whole envelope is what
            // gets encrypted.
            JSONObject envelope = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data);

            // The whole request is encrypted and sent as the single form field "data"
            String encrypted = SecurityUtils.encryptWithDailyKey(envelope.toString());

            FormBody body = new FormBody.Builder().add("data", encrypted).build();

            SessionHttpClient.sendRequest(ApiUrls.kreditNonBPaymentUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only a 2xx status leads to decryption; any other status takes the timeout
                    // branch below.
                    if (response.isSuccessful()) {
                        try {
                            String decryptedResp = SecurityUtils.decryptWithDailyKey(response.body().string().toString());

                            JSONObject decryptedJson = new JSONObject(decryptedResp);

                            System.out.println(decryptedResp);
                            // A "Session invalid" reason only reports its code. Processing stops
                            // there.
                            if (decryptedJson.has("reason") && decryptedJson.getString("reason").equalsIgnoreCase("Session invalid")) {
                                // getString throws if code is absent, which lands in the catch
                                // below and reports the generic message instead.
                                callback.onError(decryptedJson.getString("code"), "");
                                return;
                            }

                            if (decryptedJson.has("data")) {
                                // Success needs data.error to be exactly false. The whole
                                // decrypted object, not just data, goes to onSuccess, so the
                                // receiver must read its fields under the data key.
                                if (decryptedJson.getJSONObject("data").getBoolean("error") == false) {
                                    callback.onSuccess("Transaksi berhasil dilakukan", decryptedJson);
                                } else {
                                    callback.onError("", "Error: " + decryptedJson.getJSONObject("data").getString("errorNum") + "\n" +
                                            decryptedJson.getJSONObject("data").getString("message"));
                                }
                            } else {
                                // Without data, message is required; the code field is used when
                                // present, otherwise errorNum doubles as the code. E.g.
                                // {code:"12", errorNum:"E1", message:"Gagal"} gives onError("12",
                                // "Error: E1\nGagal"); errorNum is needed in both branches.
                                String errorMessage = decryptedJson.getString("message");
                                String errorCode;
                                if (decryptedJson.has("code")) {
                                    errorCode = decryptedJson.getString("code");
                                    callback.onError(errorCode, "Error: " + decryptedJson.getString("errorNum") + "\n" + errorMessage);
                                } else {
                                    errorCode = decryptedJson.getString("errorNum");
                                    callback.onError(errorCode, "Error: " + decryptedJson.getString("errorNum") + "\n" + errorMessage);
                                }
                            }

                        } catch (Exception e) {
                            // Decryption, parse and missing-key failures all end here with an
                            // empty code and a fixed message.
                            e.printStackTrace();
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // Closes the unread body before reporting; this branch and onFailure share
                        // the same timeout text.
                        response.body().close();
                        callback.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
