/*
 * Builds, encrypts and posts the two Ultra Mikro requests: the borrower inquiry by NIK and the
 * payment itself. It then decodes each reply and reports it through TransactionCallback. Both
 * methods put agent data from User and the caller's fields in a JSON payload, nest it next to the
 * session token and id_api, encrypt the whole text with the daily key, and post it as the single
 * form field data through SessionHttpClient. Replies are decrypted with the same daily key and
 * routed to showPaymentResult, buildReceipt or handleError. They are delivered from inside OkHttp
 * Callback methods, and the fragments that finally receive them post their work to the UI thread.
 */
package id.co.braviria.agenbni46.Modules.UltraMikro.Remote;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.UltraMikro.Presenter.TransactionPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionApi {

    /**
     * Receives every outcome of both requests; it is set once in the constructor.
     */
    TransactionCallback callback;

    public TransactionApi(TransactionPresenter presenter) {
        callback = presenter;
    }

    /**
     * Asks the server for a borrower's loan by NIK, along with the amount to pay. The agent's
     * mitra, loket and cabang codes, KTP number and phone come from user, and type is fixed to
     * pembayaran.
     */
    public void requestInquiry(String nik, String nominal, final User user, final Context context) {

        try {

            JSONObject customData = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("nik", nik)
                    .put("nik_ao", user.getNo_ktp())
                    .put("hp_ao", user.getNomer())
                    .put("amount", nominal)
                    .put("type", "pembayaran");

            Log.d("DATA INQUIRY REQUEST", "" + customData);

            JSONObject dataPlain = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", customData)
                    .put("id_api", "mobile");


            // Encryption covers the session token as well as the data, so the form carries only
            // one opaque field.
            String data = SecurityUtils.encryptWithDailyKey(dataPlain.toString());

            FormBody body = new FormBody.Builder()
                    .add("data", data)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.inquiryDebiturKumiUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only a successful HTTP reply is decoded. Any other status is closed unread
                    // and reported as a timeout that points the agent to the transaction report.
                    if (response.isSuccessful()) {
                        try {
                            String responsePlain = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject mainObject = new JSONObject(responsePlain);
                            // data is read before error is checked, so a reply without a data
                            // object throws here and ends in the generic Transaksi tidak dapat
                            // dilakukan message.
                            JSONObject data = mainObject.getJSONObject("data");
                            System.out.println(responsePlain);
                            Log.d("DATA RESPONSE INQUIRY", responsePlain);
                            // For the inquiry, the session marker sits inside data. Its code is
                            // passed on with an empty message, and the presenter logs out only
                            // when that code is 66.
                            if (data.has("reason")) {
                                if (data.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.handleError(data.getString("code"), "");
                                    return;
                                }
                            }

                            // When error is false, all seventeen fields must be present. getString
                            // throws on any missing key, which leads to the generic failure below
                            // instead of a partial result.
                            if (!mainObject.getBoolean("error")) {
                                String nikResponse = data.getString("nik");
                                String nama = data.getString("nama");
                                String noHp = data.getString("nomorhp");
                                String accNum = data.getString("noakad");
                                String akadAmount = data.getString("nilaiakad");
                                String penyalur = data.getString("penyalur");
                                String sisaPenyaluran = data.getString("sisa_penyaluran");
                                String sisaPencairan = data.getString("sisa_pencairan");
                                String sisaPembayaran = data.getString("sisa_pembayaran");
                                String accDebit = data.getString("debit");
                                String accKredit = data.getString("kredit");
                                String vaDebit = data.getString("va_debit");
                                String vaKredit = data.getString("va_kredit");
                                String amount = data.getString("amount");
                                String biayaLoket = data.getString("biaya_loket");
                                String biayaAdm = data.getString("biaya_adm");
                                String nomorHpStatus = data.getString("flag_nomorhp");

                                callback.showPaymentResult(nikResponse,
                                        nama,
                                        noHp,
                                        accNum,
                                        akadAmount,
                                        penyalur,
                                        sisaPenyaluran,
                                        sisaPencairan,
                                        sisaPembayaran,
                                        accDebit,
                                        accKredit,
                                        vaDebit,
                                        vaKredit,
                                        amount,
                                        biayaLoket,
                                        biayaAdm,
                                        nomorHpStatus);

                            } else {

                                // Code -1 means the error details sit at the top level; otherwise
                                // they are read from data. Both branches pass code none, so these
                                // errors never trigger the presenter's logout.
                                if (mainObject.getString("code").equals("-1")) {
                                    callback.handleError("none", "Error: " + mainObject.getString("errorNum") + "\n" +
                                            mainObject.getString("message"));
                                } else {
                                    callback.handleError("none", "Error: " + data.getString("errorNum") + "\n" +
                                            data.getString("message"));
                                }

                            }

                        } catch (Exception e) {
                            // Any failure in decryption, JSON parsing or key lookup ends here with
                            // one generic message.
                            e.printStackTrace();
                            callback.handleError("","Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        callback.handleError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // A network-level failure reports the same wording as a non-successful HTTP
                    // status.
                    callback.handleError("", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });

        } catch (JSONException ex) {
            // Failures while building or encrypting the request are only printed and reach no
            // callback.
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Posts the payment. The agent's account number and codes come from user, the entered PIN goes
     * in pin_transaksi, and the amounts and VA numbers from the inquiry are sent back under the
     * server's field names.
     */
    public void requestPayment(String flag,
                               String vaDebit,
                               String vaKredit,
                               String nama,
                               String amount,
                               String nilaiAkad,
                               String penyalur,
                               String sisaPenyaluran,
                               String sisaPencairan,
                               String sisaPembayaran,
                               String biayaLoket,
                               String biayaAdm,
                               String pin,
                               final User user,
                               final Context context) {
        try {

            // reffNum is built on the client by appending the loket code to
            // SecurityUtils.compactTimestamp(). The receipt later reads reffNum from the server's
            // data object.
            String idTransaksi = SecurityUtils.compactTimestamp()+user.getKode_loket();

            JSONObject customData = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket())
                    .put("clientId", "IBOC")
                    .put("pin_transaksi", pin)
                    .put("flag", "Pembayaran")
                    .put("reffNum", idTransaksi)
                    .put("va_debit", vaDebit)
                    .put("va_kredit", vaKredit)
                    .put("nama", nama)
                    .put("amount", amount)
                    .put("nilaiakad", nilaiAkad)
                    .put("penyalur", penyalur)
                    .put("sisa_penyaluran", sisaPenyaluran)
                    .put("sisa_pencairan", sisaPencairan)
                    .put("sisa_pembayaran", sisaPembayaran)
                    .put("accountNum", user.getAcc_num())
                    .put("biaya_loket", biayaLoket)
                    .put("biaya_adm", biayaAdm);

            // the transaction PIN is masked in a copy before logging
            Log.d("DATA PAYMENT REQUEST", "" + new JSONObject(customData.toString()).put("pin_transaksi", "******"));

            // The wrapper uses the same keys as the inquiry: the session token, id_api set to
            // mobile, and the nested data object.
            JSONObject dataPlain = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", customData);



            String data = SecurityUtils.encryptWithDailyKey(dataPlain.toString());

            FormBody body = new FormBody.Builder()
                    .add("data", data)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.vaTransferKumiUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String responsePlain = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject mainObject = new JSONObject(responsePlain);
                            System.out.println(responsePlain);
                            Log.d("DATA PAYMENT RESPONSE", responsePlain);

                            // Unlike the inquiry reply, the session marker is read at the top
                            // level here. Its code goes to the presenter, which logs the agent out
                            // on 66.
                            if (mainObject.has("reason")) {
                                if (mainObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.handleError(mainObject.getString("code"), "");
                                    return;
                                }
                            }

                            // When a data object is present, its own error flag decides success.
                            // The whole reply, not just data, goes to buildReceipt, because the
                            // receipt also reads CustomerData.
                            if (mainObject.has("data")) {

                                if (!mainObject.getJSONObject("data").getBoolean("error")) {
                                    callback.buildReceipt("Transaksi berhasil dilakukan", mainObject);
                                } else {
                                    callback.handleError("", "Error: " + mainObject.getJSONObject("data").getString("errorNum") + "\n" +
                                            mainObject.getJSONObject("data").getString("message"));
                                }

                            } else {

                                // Without data the reply is handled as an error. message is
                                // required, and code is used when present, otherwise errorNum; a
                                // code of 66 here therefore also logs the agent out.
                                String msg = mainObject.getString("message");

                                if (mainObject.has("code")){
                                    String errorCode = mainObject.getString("code");
                                    callback.handleError(errorCode, msg);
                                } else {
                                    String errorCode = mainObject.getString("errorNum");
                                    callback.handleError(errorCode, msg);
                                }

                            }

                        } catch (Exception e) {
                            // This catch also receives exceptions thrown synchronously inside
                            // buildReceipt, such as a non-numeric fee while summing the total. In
                            // that case the generic message is shown and no receipt.
                            e.printStackTrace();
                            callback.handleError("","Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        callback.handleError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Both this network failure and a non-successful status report the timeout
                    // text that points the agent to the transaction report.
                    callback.handleError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });

        } catch (JSONException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
