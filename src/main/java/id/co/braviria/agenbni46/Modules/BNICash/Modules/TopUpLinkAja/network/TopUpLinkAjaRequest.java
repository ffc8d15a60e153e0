/*
 * Builds, encrypts and posts the two LinkAja calls, an inquiry and a payment, and reports each
 * reply to the listener it was built with. Both calls wrap the transaction fields in a data object
 * inside an envelope holding the session and id_api "mobile". The whole envelope is encrypted with
 * SecurityUtils.encryptWithDailyKey and sent as one form field named data. Replies are decrypted
 * with the matching daily key and checked in a fixed order: a session-invalid reason first, then
 * the error flag, then the fields. Each response or network failure ends in a listener call;
 * failures while building the request report nothing.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.TopUpLinkAja.network;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.TopUpLinkAja.UserInterface.presenter.TopUpLinkAjaPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TopUpLinkAjaRequest {

    /**
     * Typed as the interface, though the constructor only accepts a TopUpLinkAjaPresenter.
     */
    TopUpListener listener;

    public TopUpLinkAjaRequest(
            TopUpLinkAjaPresenter listener) {
        this.listener = listener;
    }

    /**
     * Asks the server for the name, fee, limit and transaction identifiers for a top-up of amount
     * to msisdn. The payment type is fixed to LINKAJATCASH here, whereas sendPayment takes it from
     * the caller.
     */
    public void sendInquiry(String msisdn, String amount, User user, Context context) {
        try {
            // reffNum is compactTimestamp with the outlet code appended. It is rebuilt on each
            // call, so a later payment carries a new one rather than the inquiry's.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("payment_type", "LINKAJATCASH")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("h_msisdn", msisdn)
                    .put("h_amount", amount);

            Log.d("DATA INQUIRY REQUEST", "" + data);

            JSONObject json = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", data)
                    .put("id_api", "mobile");

            // The entire envelope, session included, is encrypted as one string; the form carries
            // only that ciphertext.
            String encrypt = SecurityUtils.encryptWithDailyKey(json.toString());

            FormBody body = new FormBody.Builder()
                    .add("data", encrypt)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.linkAjaInquiryUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status is closed without reading the body and reported with the
                    // timeout text.
                    if (response.isSuccessful()) {
                        try {
                            // Decryption or parse failures fall to the catch below and show the
                            // generic failure message.
                            String decryptedResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject resultJson = new JSONObject(decryptedResponse);
                            System.out.println(decryptedResponse);
                            Log.d("DATA RESPONSE INQUIRY", decryptedResponse);

                            // A session-invalid reply is reported once and ends processing.
                            if (resultJson.has("reason")) {
                                // The reason is compared ignoring case; the code passed on is what
                                // the presenter tests for "66".
                                if (resultJson.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    listener.showError(resultJson.getString("code"), "");
                                    return;
                                }
                            }

                            // The inquiry reply is flat: error and all result fields sit at the
                            // top level, unlike the payment reply, which nests them under data.
                            // Any missing field throws and ends in the generic failure message.
                            if (!resultJson.getBoolean("error")) {
                                String ket = resultJson.getString("ket");
                                String paymentType = resultJson.getString("payment_type");
                                String reffNum = resultJson.getString("reffNum");
                                String customerName = resultJson.getString("h_customerName");
                                String msisdnResult = resultJson.getString("h_msisdn");
                                String amountResult = resultJson.getString("h_amount");
                                String fee = resultJson.getString("c_fee");
                                String cashInLimit = resultJson.getString("h_cashInLimit");
                                String trxId = resultJson.getString("h_merchantTrxID");
                                String sessionId = resultJson.getString("h_sessionID");
                                String loketFee = resultJson.getString("biaya_loket");
                                String totalAmount = resultJson.getString("total_amount");

                                listener.showResult(ket, paymentType, reffNum, customerName, msisdnResult, amountResult, fee, cashInLimit,
                                        trxId, sessionId, loketFee, totalAmount);

                            } else {
                                // Passing "none" keeps the presenter from treating this as a
                                // logout; the text joins errorNum and message on two lines.
                                listener.showError("none", "Error: " + resultJson.getString("errorNum") + "\n" + resultJson.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        listener.showError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Reached when no response arrived at all; it shares the wording of the
                    // non-2xx branch.
                    listener.showError("", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            // Failures while building or encrypting the request are only printed; the listener is
            // not called, so the view gets no reply for this attempt.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a payment carrying the fields supplied by the caller, plus the outlet codes, the
     * user's account number and the PIN. paymentType is sent as given, and reffNum is regenerated
     * as in sendInquiry.
     */
    public void sendPayment(String paymentType,
                            String customerName,
                            String msisdn,
                            String amount,
                            String fee,
                            String cashInLimit,
                            String trxId,
                            String sessionId,
                            String loketFee,
                            String totalAmount,
                            String pin,
                            User user,
                            Context context) {

        try {
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("payment_type", paymentType)
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("h_customerName", customerName)
                    .put("h_msisdn", msisdn)
                    .put("h_amount", amount)
                    .put("c_fee", fee)
                    .put("h_cashInLimit", cashInLimit)
                    .put("h_merchantTrxID", trxId)
                    .put("h_sessionID", sessionId)
                    .put("biaya_loket", loketFee)
                    .put("total_amount", totalAmount)
                    .put("accountNum", user.getAcc_num())
                    .put("pin_transaksi", pin);

            // the transaction PIN is kept out of the log
            JSONObject loggedData = new JSONObject(data.toString());
            // Removing the PIN from a copy leaves the original data, PIN included, for the
            // encrypted body.
            loggedData.remove("pin_transaksi");
            Log.d("DATA PAYMENT REQUEST", "" + loggedData);

            // Key order differs from the inquiry envelope, which makes no difference to a JSON
            // object.
            JSONObject json = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data);

            String encrypt = SecurityUtils.encryptWithDailyKey(json.toString());

            FormBody body = new FormBody.Builder()
                    .add("data", encrypt)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.linkAjaPaymentUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String decryptedResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject resultJson = new JSONObject(decryptedResponse);
                            System.out.println(decryptedResponse);
                            Log.d("DATA PAYMENT RESPONSE", decryptedResponse);

                            if (resultJson.has("reason")) {
                                if (resultJson.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    listener.showError(resultJson.getString("code"), "");
                                    return;
                                }
                            }

                            // A payment reply nests its result under data, and that nested error
                            // flag decides between receipt and error.
                            if (resultJson.has("data")) {
                                if (!resultJson.getJSONObject("data").getBoolean("error")) {
                                    // The whole reply is passed on because the presenter reads
                                    // CustomerData.time as well as the data fields.
                                    listener.showReceipt("Transaksi berhasil dilakukan", resultJson);
                                } else {
                                    listener.showError("", "Error: " + resultJson.getJSONObject("data").getString("errorNum") +
                                            "\n" + resultJson.getJSONObject("data").getString("message"));
                                }
                            } else {
                                // Without data, the reply must carry message plus either code or
                                // errorNum. code is used when present, and a code of "66" makes
                                // the presenter log out.
                                String desc = resultJson.getString("message");
                                String num;

                                if (resultJson.has("code"))  {
                                    num = resultJson.getString("code");
                                    listener.showError(num, desc);
                                } else {
                                    num = resultJson.getString("errorNum");
                                    listener.showError(num, desc);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Also reached when a listener call above throws, since the catch
                            // covers the whole block.
                            listener.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        listener.showError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Reached when no response arrived at all; the text matches the non-2xx branch
                    // apart from capitalisation.
                    listener.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            // As in sendInquiry, a build or encryption failure is only printed and the listener is
            // not called.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
