/*
 * Runs the two steps of a train ticket bill: an inquiry that fetches the bill details, and a
 * payment that sends those details back with the PIN. Both methods wrap a data object in an
 * envelope carrying the user's session and "id_api", encrypt the whole envelope with the daily
 * key, and post it as the single form field "data". The response body is decrypted with the
 * matching daily-key call before it is parsed. Inquiry results go to showBillingInfo and payment
 * results to showReceipt, and failures go to showError, all on the stored callback.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketKeretaApi.Interactor;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketKeretaApi.UserInterface.Presenter.KeretaPaymentPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class KeretaPaymentApi implements KeretaPaymentService {


    /**
     * Receives every result from both requests. It is set once in the constructor, which takes the
     * concrete presenter and keeps it only as the callback interface.
     */
    KeretaPaymentCallback callback;

    /**
     * Written by each successful inquiry on the HTTP callback and then passed straight to
     * showBillingInfo. In payBilling, parameters with the same names shadow these fields, so
     * payment reads only what its caller passes.
     */
    String reffNum, billingId, formatVersion, productIndicator, bookingCode, trainName, passengerName,
            telkomFlag, kandNum, stationFrom, stationTo, langCode, billValue,
            totalPassenger, depatureDate, totalBilling, depatureTime, adminFee, classType, seatNo;

    public KeretaPaymentApi(KeretaPaymentPresenter callback) {
        this.callback = callback;
    }


    /**
     * Results come back only through the Callback given to SessionHttpClient.sendRequest; the
     * method itself returns nothing to the caller.
     */
    @Override
    public void inquireBilling(String trxId, User user, final Context context) {
        try {

            // The reference joins SecurityUtils.compactTimestamp() with the user's kode_loket, so
            // each request built at a different moment carries a different reference.
            JSONObject jsonObject = new JSONObject()
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp()+ user.getKode_loket())
                    .put("providerId","KAI")
                    .put("billingId",trxId);

            JSONObject envelope = new JSONObject()
                    .put("session",user.getSession())
                    .put("data",jsonObject)
                    .put("id_api","mobile");

            // the whole request is encrypted and sent as the form field "data"
            String enc = SecurityUtils.encryptWithDailyKey(envelope.toString());

            FormBody body = new FormBody.Builder()
                    .add("data", enc)
                    .build();
            // The Callback is the only place the reply is handled, so every outcome must end in
            // one call on the callback or the screen never hears back.
            SessionHttpClient.sendRequest(ApiUrls.keretaApiInquiryUrl(), context, body, new Callback() {

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // Any non-2xx status is reported with the same timeout text as a network
                        // failure, even though the server did answer.
                        if (response.isSuccessful()) {
                            // ResponseBody.string() reads the whole body and can be consumed only
                            // once, so the encrypted text is kept in a local before decrypting.
                            String encryptedBody = response.body().string().toString();
                            String decryptedBody = SecurityUtils.decryptWithDailyKey(encryptedBody);
                            JSONObject jsonResponse = new JSONObject(decryptedBody);
                            // Prints the full decrypted reply, bill details included, to standard
                            // output.
                            System.out.println(decryptedBody);
                            // The presenter logs out only if the code here is "66". Parsing
                            // stops there.
                            if (jsonResponse.has("reason")) {
                                // The match ignores case, and the server's "code" is forwarded as
                                // is with an empty message.
                                if (jsonResponse.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.showError(jsonResponse.getString("code"), "");
                                    return;
                                }
                            }
                            // getBoolean throws if "error" is missing or not a boolean, and the
                            // catch below turns that into the generic failure message.
                            if (!jsonResponse.getBoolean("error")) {
                                // Each getString throws a JSONException when its key is absent, so
                                // a single missing field skips showBillingInfo and ends in the
                                // generic failure message.
                                reffNum = jsonResponse.getString("reffNum").toString();
                                billingId = jsonResponse.getString("billingId").toString();
                                formatVersion = jsonResponse.getString("formatVersion").toString();
                                productIndicator = jsonResponse.getString("productIndicator").toString();
                                bookingCode = jsonResponse.getString("bookingCode").toString();
                                trainName = jsonResponse.getString("trainName").toString();
                                passengerName = jsonResponse.getString("passengerName").toString();
                                telkomFlag = jsonResponse.getString("telkomFlag").toString();
                                kandNum = jsonResponse.getString("kandNum").toString();
                                stationFrom = jsonResponse.getString("stationFrom").toString();
                                stationTo = jsonResponse.getString("stationTo").toString();
                                langCode = jsonResponse.getString("langCode").toString();
                                billValue = jsonResponse.getString("billValue").toString();
                                totalPassenger = jsonResponse.getString("totalPassenger").toString();
                                depatureDate = jsonResponse.getString("depatureDate").toString();
                                totalBilling = jsonResponse.getString("totalBilling").toString();
                                depatureTime = jsonResponse.getString("depatureTime").toString();
                                adminFee = jsonResponse.getString("adminFee").toString();
                                // The reply names this field "class", but payBilling sends the
                                // same value back under "classInfo".
                                classType = jsonResponse.getString("class").toString();
                                seatNo = jsonResponse.getString("seatNo").toString();
                                callback.showBillingInfo(reffNum, billingId, formatVersion, productIndicator, bookingCode, trainName, passengerName, telkomFlag, kandNum, stationFrom, stationTo, langCode, billValue, totalPassenger, depatureDate, totalBilling, depatureTime, adminFee, classType, seatNo);
                            } else {
                                // A server error is shown as "Error: <errorNum>" followed by a
                                // newline and the message. If either key is missing, the generic
                                // failure text is shown instead.
                                String message = jsonResponse.getString("message");
                                callback.showError("", "Error: " + jsonResponse.getString("errorNum") + "\n" +
                                        message);
                            }

                        } else {
                            response.close();
                            callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.showError("", "Transaksi tidak dapat dilakukan.");
                    }
                }

                // OkHttp calls this for I/O failures such as a timeout or no connection, and it
                // shows the same text as a non-2xx reply.
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The request carries every billing field, plus the PIN, the account number and the user's
     * kode_mitra, kode_loket and kode_cabang. The body gets a freshly generated reffNum rather
     * than the reffNum parameter.
     */
    @Override
    public void payBilling(String pin, String totalAmount, String reffNum, String billingId, String formatVersion, String productIndicator, String bookingCode, String trainName, String passengerName, String telkomFlag, String kandNum, String stationFrom, String stationTo, String langCode, String billValue, String totalPassenger, String depatureDate, String totalBilling, String depatureTime, String adminFee, String classType, String seatNo, User user, final Context context) {
        try {
            JSONObject jsonObject = new JSONObject()
                    .put("clientId", "IBOC")
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("amount", totalBilling)
                    .put("providerId", "KAI")
                    .put("billingId", billingId)
                    .put("formatVersion", formatVersion)
                    .put("productIndicator", productIndicator)
                    .put("bookingCode", bookingCode)
                    .put("trainName", trainName)
                    .put("passengerName", passengerName)
                    .put("telkomFlag", telkomFlag)
                    .put("kandNum", kandNum)
                    .put("stationFrom", stationFrom)
                    .put("stationTo", stationTo)
                    .put("langCode", langCode)
                    .put("billValue", billValue)
                    .put("totalPassenger", totalPassenger)
                    .put("depatureDate", depatureDate)
                    .put("totalBilling", totalBilling)
                    .put("depatureTime", depatureTime)
                    .put("adminFee", adminFee)
                    .put("classInfo", classType)
                    .put("seatNo", seatNo)
                    .put("pin_transaksi", pin)
                    .put("accountNum", user.getAcc_num());

            JSONObject envelope = new JSONObject()
                    .put("session",user.getSession())
                    .put("data",jsonObject)
                    .put("id_api","mobile");

            // the whole request is encrypted and sent as the form field "data"
            String enc = SecurityUtils.encryptWithDailyKey(envelope.toString());

            FormBody body = new FormBody.Builder()
                    .add("data", enc)
                    .build();
            SessionHttpClient.sendRequest(ApiUrls.keretaApiPaymentUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Unlike the inquiry, the status check sits outside the try, so only the body
                    // handling is covered by the generic-error catch.
                    if (response.isSuccessful()) {
                        try {
                            String encryptedBody = response.body().string().toString();
                            String decryptedBody = SecurityUtils.decryptWithDailyKey(encryptedBody);
                            JSONObject jsonResponse = new JSONObject(decryptedBody);
                            Log.d("RESPOPAY", "" + jsonResponse);
                            if (jsonResponse.has("reason")) {
                                if (jsonResponse.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.showError(jsonResponse.getString("code"), "");
                                    return;
                                }
                            }
                            // The payment reply nests its result under "data", while the inquiry
                            // reply is flat. getJSONObject throws if "data" is absent, which leads
                            // to the generic message.
                            JSONObject data = jsonResponse.getJSONObject("data");
                            if (!data.getBoolean("error")) {
                                // The whole reply is passed on, not just "data", and showReceipt
                                // reads the "data" object out of it again.
                                callback.showReceipt("Transaksi Berhasil Dilakukan", jsonResponse);
                            } else {
                                String message = data.getString("message");
                                callback.showError("", "Error: " + data.getString("errorNum") + "\n" +
                                        message);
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
                    e.printStackTrace();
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
