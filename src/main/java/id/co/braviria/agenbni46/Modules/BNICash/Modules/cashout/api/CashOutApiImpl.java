/*
 * Sends the two cash-out requests to the server and reports each outcome through the
 * CashOutCallback given at construction. Each call builds a JSON data object from the user's
 * partner, counter and branch codes plus the request fields. It wraps that object with the session
 * and API id, encrypts the whole text with the daily key and posts it as one form field. The
 * response body is decrypted with the same daily key and parsed as JSON. It is then sorted into
 * success, a session failure or an error message built from the server's code and message.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.cashout.api;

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

public class CashOutApiImpl implements CashOutApi {
    CashOutCallback callback;

    public CashOutApiImpl(CashOutCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestOtp(String va, String pin_transaksi, User user, String session, Context context) {
        try {
            // reffNum is the compact timestamp text followed directly by the counter code, with no
            // separator.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("va", va)
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("terminal_id", "MOBILEAGENT")
                    .put("nomor_terminal", "00001")
                    .put("pin_transaksi", pin_transaksi);
            JSONObject dataPost = new JSONObject()
                    .put("session", session)
                    .put("data", data)
                    .put("id_api", "mobile");
            // The session travels inside the encrypted payload, and the form carries only the
            // single data field.
            String encryptedData = SecurityUtils.encryptWithDailyKey(dataPost.toString());
            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();
            SessionHttpClient.sendRequest(ApiUrls.getOtpUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            // string() consumes the body, so it is read once and decrypted before
                            // any JSON parsing.
                            String res = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jsonObject = new JSONObject(res);
                            Log.d("DATA RESPONSE OTP", res);
                            // getBoolean throws when error is missing, which sends the response to
                            // the catch below with the generic message.
                            boolean error = jsonObject.getBoolean("error");
                            Log.d("RESPOOONN", jsonObject+"");
                            // After this call, the checks below are skipped.
                            if (jsonObject.has("reason") && jsonObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                // The server's code is passed with an empty message, so the
                                // listener can tell this case apart by its code alone.
                                callback.onFailure(jsonObject.getString("code"), "");
                                return;
                            }

                            if (jsonObject.has("data")) {
                                // This branch is taken only when data is an empty string, since
                                // the text of an object is at least {}.
                                if (jsonObject.getString("data").length() == 0) {
                                    String msg = jsonObject.getString("message");
                                    String code = jsonObject.getString("code");
                                    // With data present but empty, the top-level code and message
                                    // form the text. For example, code 14 and message X give
                                    // "Error: 14", a line break, then X.
                                    callback.onFailure("", "Error: " + code + "\n" + msg);
                                } else {
                                    if (!error) {
                                        String nama_konsumen = jsonObject.getJSONObject("data").getString("nama_lengkap");
                                        String mobilenum = jsonObject.getJSONObject("data").getString("msisdn");
                                        String nomor = jsonObject.getJSONObject("data").getString("emoney_va");
                                        String fee = jsonObject.getJSONObject("data").getString("biaya_loket");
                                        String msg = jsonObject.getString("message");
                                        // onMessage runs before onCustomerLoaded, so a listener
                                        // sees the server message before the customer name, VA,
                                        // phone number and counter fee.
                                        callback.onMessage(msg);
                                        callback.onCustomerLoaded(nama_konsumen, nomor, mobilenum, fee);
                                    } else {
                                        // When the server flags an error but still sends a data
                                        // object, the code and message are read from inside that
                                        // object rather than from the top level.
                                        String code = jsonObject.getJSONObject("data").getString("code");
                                        String msg = jsonObject.getJSONObject("data").getString("message");
                                        callback.onFailure("", "Error: " + code + "\n" + msg);
                                    }
                                }
                            } else if (jsonObject.has("code")) {
                                String code = jsonObject.getString("code");
                                String msg = jsonObject.getString("message");
                                // Without data, the failure code is none and the text comes from
                                // code, or from errorNum when code is absent.
                                callback.onFailure("none", "Error: " + code + "\n" + msg);
                            } else if (jsonObject.has("errorNum")) {
                                String code = jsonObject.getString("errorNum");
                                String msg = jsonObject.getString("message");
                                callback.onFailure("none", "Error: " + code + "\n" + msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure("", "Transaksi tidak dapat dilakukan.");
                        }

                    } else {
                        // The body is closed unread so the connection is released. HTTP failures
                        // and network errors both report a timeout text with code none.
                        response.close();
                        callback.onFailure("none", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onFailure("none", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestCashOut(String va, String amount, String otp, String pin_transaksi, User user, Context context) {
        try {
            // Same request shape as the OTP call, plus the amount, the OTP, the user's account
            // number, a fixed description and an empty receipt. Here the session comes from the
            // user object rather than from a parameter.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("terminal_id", "MOBILEAGENT")
                    .put("nomor_terminal", "00001")
                    .put("va", va)
                    .put("amount", amount)
                    .put("otp", otp)
                    .put("keterangan", "Cash Out")
                    .put("accountNum", user.getAcc_num())
                    .put("receipt", "")
                    .put("pin_transaksi", pin_transaksi)
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket());
            JSONObject dataPost = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data);
            String encryptedData = SecurityUtils.encryptWithDailyKey(dataPost.toString());
            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();
            SessionHttpClient.sendRequest(ApiUrls.cashOutUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try{
                            String res = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jsonObject = new JSONObject(res);
                            Log.d("DATA RESPONSE CASHOUT", res);
                            System.out.println(res);
                            if (jsonObject.has("reason") && jsonObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                callback.onFailure(jsonObject.getString("code"), "");
                                return;
                            }

                            if (jsonObject.has("data")){
                                // Success is a data code of 1, compared ignoring case. The
                                // callback gets a fixed success text and the whole decrypted
                                // response.
                                if (jsonObject.getJSONObject("data").getString("code").equalsIgnoreCase("1")){
                                    String msg = jsonObject.getJSONObject("data").getString("message");
                                    callback.onCashOutSuccess("Transaksi Berhasil Dilakukan", jsonObject);
                                }
                                else{
                                    // On any data code other than 1, the error text is built from
                                    // the top-level code and message, not from those inside data.
                                    String code = jsonObject.getString("code");
                                    String msg = jsonObject.getString("message");
                                    callback.onFailure("", "Error: " +code + "\n" + msg);
                                }

                            }
                            else{
                                // Without data, the text needs errorNum. If it is missing, the
                                // JSON exception is caught below and reported as the generic
                                // failure.
                                String code = jsonObject.getString("errorNum");
                                String msg = jsonObject.getString("message");
                                callback.onFailure("", "Error: " +code + "\n" + msg);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            callback.onFailure("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        // Unlike the OTP call, cash-out failures pass an empty code rather than
                        // none.
                        callback.onFailure("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onFailure("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
