/*
 * Sends Railink bill inquiries and payments to the server and reports each outcome to the
 * presenter through RailinkCallback. Both requests are built the same way: a data object holds the
 * agent's partner, counter and branch codes and a reffNum, and it sits in an envelope with the
 * session and id_api. That envelope string is passed through SecurityUtils.encryptWithDailyKey and
 * posted as the single form field "data" through SessionHttpClient. Each response is decrypted
 * with decryptWithDailyKey and parsed; a "Session invalid" reason goes up with its code, otherwise
 * success data or an error message goes up. The payment request carries the same bill fields that
 * an inquiry hands back, plus amount and PIN.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink.Interactor;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink.UserInterface.Presenter.RailinkPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class RailinkApi {
    /**
     * Receives every result and error from both requests; it is the presenter passed to the
     * constructor.
     */
    RailinkCallback callback;

    public RailinkApi(RailinkPresenter callback) {
        this.callback = callback;
    }

    /**
     * Posts one inquiry for billingId. The result arrives later, never as a return value:
     * showInquiryResult on success, showError otherwise. Errors while building or encrypting the
     * request are only printed, and no callback is made for them.
     */
    public void inquiry(String billingId, User user, final Context context) {
        try {
            // reffNum joins SecurityUtils.compactTimestamp() with the counter code, so it varies
            // with both the counter and the time of the call.
            JSONObject dataObject = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("billingId", billingId);

            Log.d("DATA INQUIRY REQUEST", "" + dataObject);

            // The whole envelope, session included, is encrypted as one string, not just the data
            // object.
            String dataEncrypt = SecurityUtils.encryptWithDailyKey(new JSONObject()
                    .put("session", user.getSession())
                    .put("data", dataObject)
                    .put("id_api", "mobile")
                    .toString());

            FormBody body = new FormBody.Builder()
                    .add("data", dataEncrypt)
                    .build();

            // The request completes through the OkHttp Callback, so inquiry returns before any
            // result is known.
            SessionHttpClient.sendRequest(ApiUrls.railinkInquiryUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status closes the response and reports a timeout message with code
                    // "none"; the presenter treats this as an ordinary error because the code is
                    // not "66".
                    if (!response.isSuccessful()) {
                        response.close();
                        callback.showError("none", "Connection timeout. Silahkan cek laporan transaksi");
                        return;
                    }

                    try {
                        // The body is read once as a string and decrypted before parsing; a
                        // decrypt or parse failure falls into the catch below and shows the
                        // generic failure message.
                        String r = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                        JSONObject json = new JSONObject(r);

                        System.out.println(r);
                        Log.d("DATA RESPONSE INQUIRY", r);

                        // Only the reason "Session invalid", in any case, returns early with the
                        // server's code; any other reason falls through to the error flag check.
                        if (json.has("reason")) {
                            if(json.getString("reason").equalsIgnoreCase("Session invalid")) {
                                callback.showError(json.getString("code"), "");
                                return;
                            }
                        }

                        // getBoolean throws when "error" is missing, and that is reported through
                        // the catch as a generic failure.
                        if(!json.getBoolean("error")) {
                            String ket = json.getString("ket");
                            String amount = json.getString("amount");
                            // This billingId is read from the response and shadows the method
                            // parameter inside this callback.
                            String billingId = json.getString("billingId");
                            String regionCode = json.getString("regionCode");
                            String customerName = json.getString("customerName");
                            String ticketType = json.getString("ticketType");
                            String billAmount = json.getString("billAmount");
                            String fee = json.getString("fee");
                            String totalAmount = json.getString("totalAmount");
                            String RouteTerminalCode = json.getString("RouteTerminalCode");
                            String quota = json.getString("quota");
                            String lengthData = json.getString("lengthData");
                            String data = json.getString("data");

                            // Thirteen values go out in the order the callback declares them, with
                            // "ket" first.
                            callback.showInquiryResult(ket, amount, billingId, regionCode,
                                    customerName, ticketType, billAmount, fee, totalAmount,
                                    RouteTerminalCode, quota, lengthData, data);
                            return;
                        } else {
                            // With errorNum "14" and message "Not found", the text is "Error: 14",
                            // then a line break, then "Not found".
                            String message = "Error: " + json.getString("errorNum") + "\n" + json.getString("message");
                            callback.showError("none", message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.showError("", "Transaksi tidak dapat dilakukan.");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // A transport IOException, such as a timeout, reports the same message with an
                    // empty code.
                    callback.showError("", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the payment for a bill. The bill fields go out under the same keys the inquiry
     * response used, with routeTerminalCode sent as "RouteTerminalCode"; amount and pin are added,
     * and accountNum comes from the user. As in inquiry, build or encryption errors are only
     * printed.
     */
    public void payment(String billingId, String regionCode, String customerName,
                        String ticketType, String billAmount, String fee, String totalAmount,
                        String routeTerminalCode, String quota, String lengthData,
                        String data, String amount, String pin, User user,
                        final Context context) {
        try {
            JSONObject dataObject = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("billingId", billingId)
                    .put("regionCode", regionCode)
                    .put("customerName", customerName)
                    .put("ticketType", ticketType)
                    .put("billAmount", billAmount)
                    .put("fee", fee)
                    .put("totalAmount", totalAmount)
                    .put("RouteTerminalCode", routeTerminalCode)
                    .put("quota", quota)
                    .put("lengthData", lengthData)
                    .put("data", data)
                    .put("amount", amount)
                    .put("accountNum", user.getAcc_num())
                    .put("pin_transaksi", pin);

            // the transaction PIN is masked before logging
            Log.d("DATA PAYMENT REQUEST", "" + new JSONObject(dataObject.toString()).put("pin_transaksi", "****"));

            String dataEncrypt = SecurityUtils.encryptWithDailyKey(
                    new JSONObject()
                            .put("session", user.getSession())
                            .put("id_api", "mobile")
                            .put("data", dataObject)
                            .toString());

            FormBody body = new FormBody.Builder()
                    .add("data", dataEncrypt)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.railinkPaymentUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // On a non-2xx status the response is closed and an empty code is passed, so
                    // this path never logs the agent out.
                    if (!response.isSuccessful()) {
                        response.close();
                        callback.showError("", "Connection timeout. Silahkan cek laporan transaksi");
                        return;
                    }

                    try {
                        String r = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                        JSONObject json = new JSONObject(r);
                        System.out.println(r);
                        Log.d("DATA PAYMENT RESPONSE", r);

                        if (json.has("reason")) {
                            if (json.getString("reason").equalsIgnoreCase("Session invalid")) {
                                callback.showError(json.getString("code"), "");
                                return;
                            }
                        }

                        // A successful payment is recognised by a nested "data" object whose own
                        // "error" flag is false; the whole response, CustomerData included, goes
                        // to showReceipt.
                        if (json.has("data")) {
                            if(!json.getJSONObject("data").getBoolean("error")) {
                                callback.showReceipt("Transaksi berhasil dilakukan", json);
                            } else {
                                String message = "Error: " + json.getJSONObject("data").getString("errorNum") + "\n" + json.getJSONObject("data").getString("message");
                                callback.showError("", message);
                            }
                        } else {
                            // Without "data", "message" must exist. The code comes from "code"
                            // when present, otherwise from "errorNum", so a "code" of "66" still
                            // logs the agent out in the presenter.
                            String errorMessage = json.getString("message");

                            if (json.has("code")) {
                                String errorCode = json.getString("code");
                                callback.showError(errorCode, errorMessage);
                            } else {
                                String errorCode = json.getString("errorNum");
                                callback.showError(errorCode, errorMessage);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any parsing failure, including a key missing in the branches above, ends
                        // here with the generic message.
                        callback.showError("", "Transaksi tidak dapat dilakukan.");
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
