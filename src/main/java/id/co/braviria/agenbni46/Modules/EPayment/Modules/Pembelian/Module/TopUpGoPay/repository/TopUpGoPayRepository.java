/*
 * Builds, encrypts and posts the inquiry and payment requests, then parses their replies. Each
 * request puts the operator codes from User and the transaction fields in a "data" object. It adds
 * the session and id_api "mobile", encrypts the whole JSON with SecurityUtils' daily key, and
 * sends it as the single form field "data" through SessionHttpClient. Replies are decrypted with
 * the same key. A session-invalid reason, a server error, a non-success HTTP status, a network
 * failure or a parsing exception each lead to callback.onError; success leads to showInquiryResult
 * or buildReceipt. Errors while building a request are only printed and reach no callback.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay.repository;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay.UserInterface.presenter.TopUpGoPayPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TopUpGoPayRepository {
    /**
     * Typed as the callback interface, though the constructor accepts only the presenter.
     */
    TopUpGoPayRepositoryCallback callback;

    public TopUpGoPayRepository(TopUpGoPayPresenter callback) {
        this.callback = callback;
    }

    public void requestInquiry(String mcpId, String customerNumber, final String amount,
                               User user, final Context context) {
        try {
            // For an inquiry, amount carries the requested top-up and billingId1 the customer's
            // phone number; reffNum joins a compact timestamp with the counter code.
            JSONObject data = new JSONObject().put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("MCP_ID", mcpId)
                    .put("amount", amount)
                    .put("billingId1", customerNumber);

            Log.d("DATA INQUIRY REQUEST", data + "");

            JSONObject source = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", data)
                    .put("id_api", "mobile");

            // Session, id_api and data are encrypted together as one string, so the server needs
            // the same daily key to read any of them.
            String enc = SecurityUtils.encryptWithDailyKey(source.toString());

            FormBody formBody = new FormBody.Builder()
                    .add("data", enc)
                    .build();

            // Replies reach the callback on whatever thread SessionHttpClient uses; the fragment
            // moves its own UI work to the main thread.
            SessionHttpClient.sendRequest(ApiUrls.gopayInquiryUrl(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {

                        try {
                            // ResponseBody.string() reads the whole body and closes it, so the
                            // body can be read only once.
                            String respon = response.body().string().toString();
                            String decrypt = SecurityUtils.decryptWithDailyKey(respon);

                            JSONObject data = new JSONObject(decrypt);

                            System.out.println(decrypt);

                            Log.d("DATA RESPONSE INQUIRY", decrypt);

                            // After a session-invalid report, processing stops, so the view is
                            // notified only once.
                            if (data.has("reason")) {
                                if (data.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.onError(data.getString("code"), "");
                                    return;
                                }
                            }

                            // Inquiry replies keep their fields at the top level. When "error" is
                            // false, every key below must be present, or getString throws into the
                            // catch and the user sees the generic failure text.
                            if (!data.getBoolean("error")) {
                                String paymentType = data.getString("PAYMENT_TYPE");
                                String channel = data.getString("CHANNEL");
                                String mcpId = data.getString("MCP_ID");
                                String customerName = data.getString("h_customerName");
                                String currency = data.getString("h_currency");
                                // the total confirmed by the server is passed on
                                String totalAmount = data.getString("h_totalAmount");
                                String fee = data.getString("c_fee");
                                String companyCode = data.getString("h_companyCode");
                                String customerNumber = data.getString("h_customerNumber");
                                String requestId = data.getString("h_requestId");
                                String inquiryStatus = data.getString("h_inquiryStatus");
                                String inquiryReason = data.getString("h_inquiryReason");
                                String reference = data.getString("h_reference");
                                String loketFee = data.getString("biaya_loket");

                                callback.showInquiryResult(paymentType, channel, mcpId, customerName,
                                        currency, totalAmount, fee, companyCode, customerNumber, requestId,
                                        inquiryStatus, inquiryReason, reference, loketFee);

                            } else {
                                // For example, errorNum "05" with message "Ditolak" gives "Error:
                                // 05", a newline, then "Ditolak"; the code "none" never matches
                                // "66", so no logout follows.
                                String errorNum = data.getString("errorNum");
                                String error = data.getString("message");
                                String result = "Error: " + errorNum + "\n" + error;
                                callback.onError("none", result);
                            }
                        } catch (Exception ex) {
                            // Any exception here, such as a failed decrypt, a missing key or
                            // non-JSON text, ends in the same generic message.
                            ex.printStackTrace();
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // A non-success HTTP status closes the unread body before the error goes
                        // up.
                        response.close();
                        callback.onError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }

                }

                @Override
                public void onFailure(Call call, IOException ex) {
                    // onFailure covers requests that got no HTTP response at all.
                    callback.onError("", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });

        } catch (JSONException e) {
            // Only failures while building or sending the request land here; they are printed, and
            // no callback runs.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestPayment(String mcpId, String customerNumber,
                               String customerName, String totalAmount,
                               String reference, String fee,
                               String paymentType, String biayaLoket,
                               String total, String pin,
                               User user, final Context context) {

        try {
            // The payment request sends back the inquiry values (reference, fees, nominal and
            // total) together with the account number from User and the transaction PIN.
            JSONObject data = new JSONObject().put("kode_mitra", user.getKode_mitra())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("MCP_ID", mcpId)
                    .put("h_customerNumber", customerNumber)
                    .put("h_customerName", customerName)
                    .put("h_totalAmount", totalAmount)
                    .put("h_reference", reference)
                    .put("c_fee", fee)
                    .put("jenis_layanan", paymentType)
                    .put("biaya_loket", biayaLoket)
                    .put("total_bayar", total)
                    .put("h_accountNumber", user.getAcc_num())
                    .put("pin_transaksi", pin);

            // the transaction PIN is masked in the log
            Log.d("DATA PAYMENT REQUEST", new JSONObject(data.toString()).put("pin_transaksi", "******") + "");

            // The logged copy was parsed from data's text before its PIN was masked, so data
            // itself still carries the real pin_transaksi into this envelope.
            JSONObject source = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data);

            String encrypt = SecurityUtils.encryptWithDailyKey(source.toString());

            FormBody formBody = new FormBody.Builder()
                    .add("data", encrypt)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.gopayPaymentUrl(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {

                        try {
                            String respon = response.body().string().toString();
                            String decrypt = SecurityUtils.decryptWithDailyKey(respon);

                            JSONObject data = new JSONObject(decrypt);

                            System.out.println(decrypt);

                            Log.d("DATA PAYMENT RESPONSE", decrypt);

                            // Same session-invalid check as the inquiry; the server's code goes to
                            // the presenter, which logs out on "66".
                            if (data.has("reason")) {
                                if (data.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.onError(data.getString("code"), "");
                                    return;
                                }
                            }

                            // Payment replies nest the result in a "data" object. If its "error"
                            // is false, the whole reply goes to buildReceipt, which reads the
                            // receipt fields from that nested object.
                            if(data.has("data")){
                                if(!data.getJSONObject("data").getBoolean("error")){
                                    callback.buildReceipt("Transaksi berhasil dilakukan", data);
                                }
                                else{
                                    // For example, nested errorNum "51" with message "Saldo tidak
                                    // cukup" gives "Error: 51", a newline, then "Saldo tidak
                                    // cukup"; the code "" means the presenter never logs out here.
                                    String error = "Error: " + data.getJSONObject("data").getString("errorNum") +
                                            "\n" + data.getJSONObject("data").getString("message");
                                    callback.onError("", error);
                                }
                            }
                            else{
                                // A reply without "data" must still have "message", or the catch
                                // takes over. Its "code", or "errorNum" when code is absent, goes
                                // on as the error code, so a value of "66" in either field logs
                                // the user out.
                                String message = data.getString("message");

                                if (data.has("code")) {
                                    String messageCode = data.getString("code");
                                    callback.onError(messageCode, message);
                                } else {
                                    String messageCode = data.getString("errorNum");
                                    callback.onError(messageCode, message);
                                }
                            }
                        } catch (Exception ex) {
                            // A failed decrypt, a missing key or non-JSON text all end in the same
                            // generic message.
                            ex.printStackTrace();
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // A non-success HTTP status closes the unread body before the error goes
                        // up.
                        response.close();
                        callback.onError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }


                }

                @Override
                public void onFailure(Call call, IOException ex) {
                    // onFailure covers requests that got no HTTP response at all; the code ""
                    // causes no logout.
                    callback.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });

        } catch (JSONException e) {
            // Only failures while building or sending the request land here; they are printed, and
            // no callback runs.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
