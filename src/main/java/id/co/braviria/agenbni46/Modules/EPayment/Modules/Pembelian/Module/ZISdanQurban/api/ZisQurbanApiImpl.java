/*
 * Sends the purchase, inquiry and payment requests for ZIS and qurban, and reports their outcomes
 * to the PaymentCallback given at construction. Each method builds a JSON payload from its
 * arguments and the User. It wraps the payload with the session and an id_api of mobile, encrypts
 * the whole object with SecurityUtils.encryptWithDailyKey, and posts it as a single form field
 * named data through SessionHttpClient. Replies are decrypted with the matching helper and parsed.
 * Purchase outcomes use showError and showPurchaseSummary, while inquiry and payment outcomes use
 * showInquiryError, showInquiryResult and showPaymentSummary.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban.api;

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

public class ZisQurbanApiImpl implements ZisQurbanApi{
    /**
     * The only field. All three methods report through it, and nothing else is kept between calls.
     */
    PaymentCallback callback;

    public ZisQurbanApiImpl(PaymentCallback CallBack){
        this.callback = CallBack;
    }

    /**
     * Posts a purchase to zakatPaymentUrl and routes the reply to showPurchaseSummary or
     * showError.
     */
    @Override
    public void sendPurchase(String provider, String denom, String pin, User user, Context context) {
        try {
            // reffNum is the compact timestamp with kode_loket appended.
            JSONObject dataRequest = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("providerId", provider)
                    .put("amount", denom)
                    .put("accountNum", user.getAcc_num())
                    .put("pin_transaksi", pin);

            // The transaction PIN is kept out of the log
            JSONObject loggedRequest = new JSONObject(dataRequest.toString());
            // The PIN is removed from a copy made by going through a string. Removing it from
            // dataRequest itself would strip it from the request sent below.
            loggedRequest.remove("pin_transaksi");
            Log.d("DATA INQUIRY", "" + loggedRequest);

            // Session and id_api sit beside data in the outer object, and the whole object is
            // encrypted, not only data.
            String requestBase192 = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", dataRequest).toString();
            String dataRequestEncrypted = SecurityUtils.encryptWithDailyKey(requestBase192);

            FormBody body = new FormBody.Builder()
                    .add("data", dataRequestEncrypted)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.zakatPaymentUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call e, Response response) throws IOException {
                    // A non-2xx response is not parsed; its body is closed and a timeout message
                    // is reported with an empty code.
                    if (response.isSuccessful()) {
                        try {
                            // Any decryption or JSON parse failure here falls to the generic catch
                            // below.
                            String dataServer = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            Log.d("DATA RESPON", ""+dataServer);
                            JSONObject responPostExecute = new JSONObject(dataServer);
                            System.out.println(dataServer);

                            // A session-invalid reply is reported with its code so the presenter
                            // can log out on 66. This check returns; the branches below
                            // do not run on the same response.
                            if (responPostExecute.has("reason") && responPostExecute.getString("reason").equalsIgnoreCase("Session invalid")) {
                                callback.showError(responPostExecute.getString("code"), "");
                                return;
                            }

                            // Replies come in two shapes: a nested data object carrying an error
                            // flag, or a top-level message with either code or errorNum.
                            if (responPostExecute.has("data")) {
                                // On success the whole response is passed on, not just data,
                                // because the summary also reads CustomerData.
                                if (!responPostExecute.getJSONObject("data").getBoolean("error")) {
                                    callback.showPurchaseSummary("Pembayaran ZIS & Qurban", responPostExecute);
                                } else {
                                    // The text is "Error: " plus errorNum, a line break and
                                    // message. For example, errorNum 14 with message X gives
                                    // "Error: 14", then X on the next line.
                                    callback.showError("", "Error: "+responPostExecute.getJSONObject("data").getString("errorNum") + "\n" + responPostExecute.getJSONObject("data").getString("message"));
                                }
                            } else {
                                // message is read before the code check, so a reply without
                                // message throws into the generic catch.
                                String pesan = responPostExecute.getString("message");
                                if(responPostExecute.has("code")) {
                                    // code is preferred; errorNum is read only when code is
                                    // absent, and if both are missing the reply ends in the
                                    // generic error.
                                    String kode_rspn = responPostExecute.getString("code");
                                    callback.showError(kode_rspn, pesan);
                                }else{
                                    String kode_rspn = responPostExecute.getString("errorNum");
                                    callback.showError(kode_rspn, pesan);
                                }
                            }

                        } catch (Exception e1) {
                            // This also catches exceptions thrown by the callback itself, such as
                            // a NumberFormatException from showPurchaseSummary, which then leads
                            // to a second, generic error callback.
                            e1.printStackTrace();
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }

                    } else {
                        response.close();
                        callback.showError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call e, IOException e1) {
                    // Called when no HTTP response was received at all, so there is no body to
                    // close.
                    callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            // Failures while building or encrypting the request are only printed, and no callback
            // runs in that case.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server about a bill before payment. No PIN is included, so the request is logged in
     * full. A successful reply is flat, with the error flag and all fields at the top level,
     * unlike the nested data of purchase and payment replies.
     */
    @Override
    public void sendInquiry(String providerId, String billingId, String regionCode, String amount, User user, Context context) {
        try {
            JSONObject dataRequest = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("providerId", providerId)
                    .put("billingId", billingId)
                    .put("regionCode", regionCode)
                    .put("amount", amount);

            Log.d("DATA INQUIRY REQUEST", "" + dataRequest);

            String requestBase192 = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", dataRequest)
                    .put("id_api", "mobile")
                    .toString();

            String dataRequestEncrypted = SecurityUtils.encryptWithDailyKey(requestBase192);

            FormBody body2 = new FormBody.Builder()
                    .add("data", dataRequestEncrypted)
                    .build();

            // Only a success goes to showInquiryResult; every other outcome goes to
            // showInquiryError.
            SessionHttpClient.sendRequest(ApiUrls.zakatInquiryUrl(), context, body2, new Callback() {
                @Override
                public void onResponse(Call e, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String dataServer = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject responPostExecute = new JSONObject(dataServer);
                            System.out.println(dataServer);
                            Log.d("DATA RESPONSE INQUIRY", dataServer);

                            // Checked first and returns, so the error flag is not read for such a
                            // reply.
                            if (responPostExecute.has("reason") && responPostExecute.getString("reason").equalsIgnoreCase("Session invalid")) {
                                callback.showInquiryError(responPostExecute.getString("code"), "");
                                return;
                            }
                            // getBoolean throws if error is absent, and the reply then ends in the
                            // generic catch.
                            if (!responPostExecute.getBoolean("error")) {
                                // Every field is required. getString throws on the first missing
                                // one, so showInquiryResult is not called and the generic error is
                                // reported instead.
                                String ket = responPostExecute.getString("ket");
                                String reffNum = responPostExecute.getString("reffNum");
                                String providerId = responPostExecute.getString("providerId");
                                String billingId = responPostExecute.getString("billingId");
                                String regionCode = responPostExecute.getString("regionCode");
                                String amount = responPostExecute.getString("amount");
                                String customerName = responPostExecute.getString("customerName");
                                String cardHolderName = responPostExecute.getString("cardHolderName");
                                String reffNumber = responPostExecute.getString("reffNumber");
                                String textInfo = responPostExecute.getString("textInfo");
                                String lengthData = responPostExecute.getString("lengthData");
                                String valueData = responPostExecute.getString("valueData");
                                String biayaAdm = responPostExecute.getString("biaya_adm");
                                String totalAmount = responPostExecute.getString("total_amount");


                                // Passes fourteen values, in the same order the presenter hands
                                // them to the view.
                                callback.showInquiryResult(ket, reffNum, providerId, billingId, regionCode, amount, customerName, cardHolderName, reffNumber, textInfo, lengthData, valueData, biayaAdm, totalAmount);


                            } else {
                                // Server-reported failures here use the code "none", as does the
                                // non-2xx branch. Parse errors and onFailure use an empty code.
                                callback.showInquiryError("none", "Error: "+responPostExecute.getString("errorNum") + "\n" + responPostExecute.getString("message"));
                            }

                        } catch (Exception e1) {
                            e1.printStackTrace();
                            callback.showInquiryError("", "Transaksi tidak dapat dilakukan.");
                        }

                    } else {
                        response.close();
                        callback.showInquiryError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call e, IOException e1) {
                    callback.showInquiryError("", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends bill fields whose names match the inquiry result, with the PIN, account number, fee
     * and total. It posts to zakatPaymentUrl2, a different endpoint from sendPurchase's. Replies
     * have the nested shape of purchase replies, but every error goes to showInquiryError.
     */
    @Override
    public void sendPayment(String providerId, String billingId, String regionCode, String amount, String cardHolderName, String reffNumber, String lengthData, String valueData, String biayaAdm, String totalAmount, String pin, User user, Context context) {
        try {
            // No reffNum parameter exists, so a fresh reffNum is generated here; the reffNumber
            // argument travels as a separate field.
            JSONObject dataRequest = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket())
                    .put("pin_transaksi", pin)
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("providerId", providerId)
                    .put("billingId", billingId)
                    .put("regionCode", regionCode)
                    .put("amount", amount)
                    .put("cardHolderName", cardHolderName)
                    .put("reffNumber", reffNumber)
                    .put("lengthData", lengthData)
                    .put("valueData", valueData)
                    .put("accountNum", user.getAcc_num())
                    .put("biaya_adm", biayaAdm)
                    .put("total_amount", totalAmount);

            // The transaction PIN is kept out of the log
            JSONObject loggedRequest = new JSONObject(dataRequest.toString());
            // As in sendPurchase, only the logged copy loses the PIN.
            loggedRequest.remove("pin_transaksi");
            Log.d("DATA PAYMENT REQUEST", "" + loggedRequest);

            String requestBase192 = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", dataRequest).toString();
            String dataRequestEncrypted = SecurityUtils.encryptWithDailyKey(requestBase192);

            FormBody body = new FormBody.Builder()
                    .add("data", dataRequestEncrypted)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.zakatPaymentUrl2(), context, body, new Callback() {
                @Override
                public void onResponse(Call e, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String dataServer = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject responPostExecute = new JSONObject(dataServer);
                            System.out.println(dataServer);
                            Log.d("DATA PAYMENT RESPONSE", dataServer);

                            // A session-invalid reply is reported with its code, so the presenter
                            // logs out. The return keeps the branches below from running on the
                            // same reply.
                            if (responPostExecute.has("reason") && responPostExecute.getString("reason").equalsIgnoreCase("Session invalid")) {
                                callback.showInquiryError(responPostExecute.getString("code"), "");
                                return;
                            }

                            if (responPostExecute.has("data")) {
                                // On success the full response goes to showPaymentSummary, which
                                // reads the nested data object.
                                if (!responPostExecute.getJSONObject("data").getBoolean("error")) {
                                    // On success, the full response goes to showPaymentSummary,
                                    // which reads the nested data object.
                                    callback.showPaymentSummary("Transaksi berhasil dilakukan", responPostExecute);
                                } else {
                                    // This server error uses an empty code, whereas sendInquiry
                                    // uses "none" for the same case.
                                    callback.showInquiryError("", "Error: "+responPostExecute.getJSONObject("data").getString("errorNum") + "\n" + responPostExecute.getJSONObject("data").getString("message"));
                                }
                            } else {
                                // Uses the same fallback as sendPurchase: a missing message
                                // throws, and code is preferred over errorNum.
                                String pesan = responPostExecute.getString("message");
                                if(responPostExecute.has("code")) {
                                    String kode_rspn = responPostExecute.getString("code");
                                    callback.showInquiryError(kode_rspn, pesan);
                                }else{
                                    String kode_rspn = responPostExecute.getString("errorNum");
                                    callback.showInquiryError(kode_rspn, pesan);
                                }
                            }

                        } catch (Exception e1) {
                            e1.printStackTrace();
                            // This also runs when showPaymentSummary throws, giving a generic
                            // error after that callback.
                            callback.showInquiryError("", "Transaksi tidak dapat dilakukan.");
                        }

                    } else {
                        response.close();
                        // HTTP errors here use an empty code, while sendInquiry uses "none".
                        callback.showInquiryError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call e, IOException e1) {
                    callback.showInquiryError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            // Request-building failures are only printed; the callback is not called.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
