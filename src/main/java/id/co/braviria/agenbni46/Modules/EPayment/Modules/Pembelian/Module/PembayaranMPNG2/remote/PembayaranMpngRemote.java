/*
 * Builds each request as JSON, wraps it with the user's session and an id_api field, encrypts it
 * with the SecurityUtils daily key and posts it as one form field named data through
 * SessionHttpClient. Replies are decrypted and parsed. A session-invalid reason is checked first,
 * then the reply is routed to a result, a receipt or an error message. Non-2xx statuses, network
 * failures and parse errors each end in a showError call. Errors while building the request are
 * only printed and produce no callback.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.remote;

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

public class PembayaranMpngRemote implements PembayaranMpngApi {
    /**
     * Set once in the constructor; every reply is delivered to it.
     */
    PembayaranMpngCallback callback;

    public PembayaranMpngRemote(PembayaranMpngCallback callback) {
        this.callback = callback;
    }

    /**
     * The reference number is SecurityUtils.compactTimestamp() followed by the outlet code.
     * Only billingId is read from jsonObject. If it is missing, the call throws before any request
     * is sent and no callback fires.
     */
    @Override
    public void requestInquiry(JSONObject jsonObject, String requestUrl, User user, Context context) {
        try {
            JSONObject dataJson = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("billingId", jsonObject.getString("billingId"));

            // Only the data part holds request fields; session and id_api sit beside it at the top
            // level, and the whole object is then encrypted.
            JSONObject baseData = new JSONObject().put("session", user.getSession()).put("data", dataJson).put("id_api", "mobile");

            // The entire JSON string is encrypted, so the server receives one opaque form value.
            String dataEnc = SecurityUtils.encryptWithDailyKey(baseData.toString());

            FormBody formBody = new FormBody.Builder()
                    .add("data", dataEnc).build();

            SessionHttpClient.sendRequest(requestUrl, context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            // body().string() reads the body and closes it. The reply must decrypt
                            // with the same daily key, and any decryption or parse failure lands
                            // in the catch below.
                            String responseDecrypt = SecurityUtils.decryptWithDailyKey(response.body().string().toString());

                            JSONObject responseJson = new JSONObject(responseDecrypt);

                            // This is read before the reason check, so a reply without an error
                            // key throws and is reported as a failed transaction even when it
                            // carries a session-invalid reason.
                            boolean error = responseJson.getBoolean("error");

                            // A "Session invalid" reply reports its code and stops there, so it
                            // does not also reach showError or showResult below.
                            if(responseJson.has("reason")){
                                if(responseJson.getString("reason").equalsIgnoreCase("Session invalid")){
                                    String errorNum = responseJson.getString("code");
                                    // The alert is empty here. The presenter replaces it with its
                                    // own text only for code "66"; for any other code the view is
                                    // shown this empty string.
                                    callback.showError(errorNum, "");
                                    return;
                                }
                            }

                            if(!error) {
                                callback.showResult(responseJson);
                            } else {
                                // The presenter treats "none" like any non-session code and shows
                                // only the composed text. For example, errorNum "14" gives "Error:
                                // 14", with the message on the next line.
                                callback.showError("none","Error: " + responseJson.getString("errorNum") +"\n" +responseJson.getString("message"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // This also catches exceptions thrown inside the callback itself, such
                            // as from the presenter's showResult, and reports them as a failed
                            // transaction.
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // The body is never read on this path, so it is closed here to release the
                        // connection.
                        response.close();
                        callback.showError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failures and non-2xx statuses produce the same message.
                    callback.showError("none", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            // Errors while building or encrypting the request are only printed. No request goes
            // out and no callback fires.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestPaymentWithPin(JSONObject jsonObject, String pin, String requestUrl, User user, Context context) {
        try {
            // All 22 keys read from jsonObject are required, because getString throws on any
            // missing one and the request is then never sent. reffNum is taken from the payload,
            // not generated as in requestInquiry. c_totalBayar is sent as a number, so "150000"
            // becomes 150000.0, and a non-numeric string throws NumberFormatException, which the
            // generic catch at the end absorbs.
            JSONObject dataJson = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("ket", jsonObject.getString("ket"))
                    .put("reffNum", jsonObject.getString("reffNum"))
                    .put("h_billingId", jsonObject.getString("h_billingId"))
                    .put("h_npwp", jsonObject.getString("h_npwp"))
                    .put("h_nama", jsonObject.getString("h_nama"))
                    .put("h_alamat", jsonObject.getString("h_alamat"))
                    .put("h_akun", jsonObject.getString("h_akun"))
                    .put("h_kdJnsSetoran", jsonObject.getString("h_kdJnsSetoran"))
                    .put("h_masaPajak", jsonObject.getString("h_masaPajak"))
                    .put("h_nomorSK", jsonObject.getString("h_nomorSK"))
                    .put("h_nop", jsonObject.getString("h_nop"))
                    .put("h_jnsDokumen", jsonObject.getString("h_jnsDokumen"))
                    .put("h_nmrDokumen", jsonObject.getString("h_nmrDokumen"))
                    .put("h_tglDokumen", jsonObject.getString("h_tglDokumen"))
                    .put("h_kdKpbc", jsonObject.getString("h_kdKpbc"))
                    .put("h_kodeKL", jsonObject.getString("h_kodeKL"))
                    .put("h_unitEselon", jsonObject.getString("h_unitEselon"))
                    .put("h_kdSatker", jsonObject.getString("h_kdSatker"))
                    .put("h_currency", jsonObject.getString("h_currency"))
                    .put("c_adminBank", jsonObject.getString("c_adminBank"))
                    .put("h_tagihan", jsonObject.getString("h_tagihan"))
                    .put("c_totalBayar", Double.parseDouble(jsonObject.getString("c_totalBayar")))
                    .put("pin_transaksi", pin)
                    .put("accountNum", user.getAcc_num());

            // This is the same envelope as in requestInquiry. The keys are put in a different
            // order, which does not matter for a JSON object.
            JSONObject baseData = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", dataJson);

            String dataEnc = SecurityUtils.encryptWithDailyKey(baseData.toString());

            FormBody formBody = new FormBody.Builder()
                    .add("data", dataEnc).build();

            SessionHttpClient.sendRequest(requestUrl, context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String responseDecrypt = SecurityUtils.decryptWithDailyKey(response.body().string().toString());

                            JSONObject mainJSON = new JSONObject(responseDecrypt);

                            // As in requestInquiry, a session-invalid reply reports its code and
                            // stops there, without reaching the checks below.
                            if(mainJSON.has("reason")){
                                if(mainJSON.getString("reason").equalsIgnoreCase("Session invalid")){
                                    String errorNum = mainJSON.getString("code");
                                    callback.showError(errorNum, "");
                                    return;
                                }
                            }

                            // Payment success is read from the nested data.error, not a top-level
                            // flag, and only a false value there produces a receipt.
                            if(mainJSON.has("data")) {
                                if(!mainJSON.getJSONObject("data").getBoolean("error")){
                                    callback.showReceipt("Transaksi berhasil dilakukan", mainJSON);
                                } else {
                                    callback.showError("", "Error: " + mainJSON.getJSONObject("data").getString("errorNum") +"\n" +mainJSON.getJSONObject("data").getString("message"));
                                }
                            } else {
                                // Without data, a top-level message is required; a reply lacking
                                // it throws and ends as a failed-transaction error.
                                String message = mainJSON.getString("message");

                                // errorNum must exist in both branches. A top-level code, when
                                // present, is the value the presenter checks, so code "66"
                                // triggers logout even though the text is built from errorNum.
                                // Without code, errorNum serves as both the checked value and the
                                // shown number.
                                if(mainJSON.has("code")){
                                    String errorNum = mainJSON.getString("code");
                                    callback.showError(errorNum, "Error: " + mainJSON.getString("errorNum") +"\n" +message);
                                } else {
                                    String errorNum = mainJSON.getString("errorNum");
                                    callback.showError(errorNum, "Error: " + mainJSON.getString("errorNum") +"\n" +message);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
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
