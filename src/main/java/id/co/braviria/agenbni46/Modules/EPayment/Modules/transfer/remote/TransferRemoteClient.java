/*
 * Sends the account inquiry and the transfer to the server and reports the outcome to the
 * TransferRemoteCallback given at construction. Both requests follow the same path: build an inner
 * data object, wrap it with the session and id_api "mobile", encrypt the whole envelope with
 * SecurityUtils.encryptWithDailyKey, and post it as the single form field data through
 * SessionHttpClient. The reply is then decrypted with decryptWithDailyKey and parsed as JSON.
 * Results come back through OkHttp's onResponse or onFailure, whose branches call the callback to
 * hand the outcome to the presenter.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.remote;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferRemoteClient implements TransferRemoteApi {

    TransferRemoteCallback callback;

    public TransferRemoteClient(TransferRemoteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void checkAccount(String accountNumber, String session, Context ctx) {
        try {
            JSONObject data = new JSONObject()
                .put("accountNum", accountNumber);

            JSONObject dataRaw = new JSONObject()
                    .put("session", session)
                    .put("data", data)
                    .put("id_api", "mobile");
            String encrypted = SecurityUtils.encryptWithDailyKey(dataRaw.toString());
            FormBody postData;

            postData = new FormBody.Builder()
                    .add("data", encrypted)
                    .build();

            // Only the inner data is logged so the session token stays out of the log
            Log.d("DATA DIKIRIM", "" + data);
            SessionHttpClient.sendRequest(ApiUrls.transferBniInquiryUrl(), ctx, postData, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Non-2xx responses and transport failures report the same "Connection
                    // timeout" text.
                    if (response.isSuccessful()) {
                        try {
                            // Any failure from here on, such as decryption, bad JSON or a missing
                            // key, lands in the catch with a generic message.
                            String decrypted = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject json = new JSONObject(decrypted);

                            Log.d("DATA DITERIMA", decrypted);

                            if (!json.getBoolean("error")) {
                                // An empty d_accountName falls back to d_customerName; e.g.
                                // d_accountName "" with d_customerName "X" passes "X" as tujuan,
                                // with biaya_loket as the fee.
                                if (json.getString("d_accountName").equalsIgnoreCase("")) {
                                    callback.onInquirySuccess(json.getString("d_customerName"), json.getString("biaya_loket"));
                                } else {
                                    callback.onInquirySuccess(json.getString("d_accountName"), json.getString("biaya_loket"));
                                }
                            } else {
                                // Code "none" never matches the presenter's session check, so the
                                // text is shown as built; e.g. errorNum "14" and message "m" give
                                // "Error: 14", a line break, then "m".
                                callback.onError("none", "Error: " + json.getString("errorNum") + "\n" + json.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // The body is not read on this branch, so the response is closed here to
                        // release it.
                        response.close();
                        callback.onError("none", "Connection timeout");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError("none", "Connection timeout");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void transfer(
            String tujuan,
            String rekTujuan,
            String biayaTransfer,
            String nominal,
            String pinInput,
            User currentUser,
            Context ctx
    ) {
        try {
            // clientId joins kode_mitra, kode_cabang and kode_loket in that order, unlike the
            // order of the fields above; e.g. "M", "C", "L" give "MCL". requestId is
            // timestampToken() followed by kode_loket.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", currentUser.getKode_mitra())
                    .put("kode_loket", currentUser.getKode_loket())
                    .put("kode_cabang", currentUser.getKode_cabang())
                    .put("date", SecurityUtils.todayDate())
                    .put("clientId", currentUser.getKode_mitra() + currentUser.getKode_cabang() + currentUser.getKode_loket())
                    .put("clientAccountNum", currentUser.getAcc_num())
                    .put("requestId", SecurityUtils.timestampToken() + currentUser.getKode_loket())
                    .put("customerAccountNum", rekTujuan)
                    .put("d_name", tujuan)
                    .put("biaya_loket", biayaTransfer)
                    .put("amount", nominal)
                    .put("pin_transaksi", pinInput)
                    .put("trxType", "transfer")
                    .put("requestTime", SecurityUtils.isoTimestamp());

            // Unlike checkAccount, the session here comes from the User object.
            JSONObject dataRaw = new JSONObject()
                    .put("session", currentUser.getSession())
                    .put("id_api", "mobile")
                    .put("data", data);

            String encrypted = SecurityUtils.encryptWithDailyKey(dataRaw.toString());
            FormBody postData;

            postData = new FormBody.Builder()
                    .add("data", encrypted)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.setorTunaiUrl2(), ctx, postData, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String decrypted = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject json = new JSONObject(decrypted);
                            System.out.print(decrypted);

                            Log.d("DATA YANG DITERIMA", decrypted);

                            // A "Session invalid" reason is handled first and returns at once,
                            // passing the server's code through so the presenter decides on
                            // logout; the message is left empty.
                            if (json.has("reason")) {
                                if (json.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.onError(json.getString("code"), "");
                                    return;
                                }
                            }

                            // With data present, its error field is read as a string: "false"
                            // reports success with the whole reply, "true" reports errorNum and
                            // message from inside data, and an empty data object reports a
                            // not-found message.
                            if (json.has("data")) {
                                if (json.getJSONObject("data").length() == 0) {
                                    callback.onError("", "Data tidak ditemukan");
                                } else {
                                    String error = json.getJSONObject("data").getString("error");

                                    if (error.equalsIgnoreCase("false")) {
                                        callback.onTransferSuccess("Transfer berhasil dilakukan", json);
                                    } else if (error.equalsIgnoreCase("true")) {
                                        String message = json.getJSONObject("data").getString("message");

                                        callback.onError("", "Error: " + json.getJSONObject("data").getString("errorNum") + "\n" + message);
                                    }
                                }
                            } else {
                                // Without data, errorNum and message come from the top level; if
                                // either is missing the catch sends the generic message.
                                String message = json.getString("message");

                                callback.onError("", "Error: " + json.getString("errorNum") + "\n" + message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // As in checkAccount, the unread response is closed before the failure is
                        // reported.
                        response.close();
                        callback.onError("", "Transfer gagal");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    callback.onError("", "Transfer gagal");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
