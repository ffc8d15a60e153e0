/*
 * Builds the two i.Saku top-up requests, an inquiry and a payment, from the logged-in user's codes
 * and the form values. Each request is wrapped with the session and the id "mobile", encrypted
 * with the daily key, and posted as the single form field "data" through SessionHttpClient. Each
 * response is decrypted and parsed inside the OkHttp Callback, then routed to the callback field.
 * A "Session invalid" reason goes to onApiError with the server code, success goes to
 * onInquiryResult or onPaymentSuccess, and anything else goes to onApiError with a message.
 * sendPayment sends back the bill fields under the same keys the inquiry response uses.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpisaku.Api;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpisaku.UserInterface.Presenter.TopUpisakuPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TopUpisakuApi {
    /**
     * Set once in the constructor; every outcome of both requests, success or failure, is reported
     * only through this object.
     */
    TopUpisakuCallback callback;

    /**
     * Takes the presenter itself, so results always return to the presenter that owns this
     * instance.
     */
    public TopUpisakuApi(TopUpisakuPresenter upisakuPresenter) {
        this.callback = upisakuPresenter;
    }

    /**
     * Returns as soon as the request is queued; the outcome arrives later through onInquiryResult
     * or onApiError.
     */
    public void sendInquiry(String vaNumber, String amount, User user, Context context) {
        try {
            // reffNum is a fresh compact timestamp followed by the counter code, so each call,
            // including a later payment, carries its own reference.
            JSONObject inquiry = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("h_VANumber", vaNumber)
                    .put("h_BillAmount", amount);

            Log.d("DATA INQUIRY REQUEST", inquiry+"");
            // The envelope nests the inquiry object under "data" next to the session and "mobile"
            // id, and the whole envelope string is encrypted, so the server receives one opaque
            // value.
            String encryptedRequest =
                    SecurityUtils.encryptWithDailyKey(
                            new JSONObject()
                                    .put("session", user.getSession())
                                    .put("data", inquiry)
                                    .put("id_api", "mobile")
                                    .toString()
                    );


            // The server expects exactly one form field, "data", holding the encrypted envelope.
            FormBody formBody =
                    new FormBody.Builder()
                            .add("data", encryptedRequest)
                            .build();

            // The first anonymous Callback method handles any HTTP reply and the second handles
            // transport failure; exactly one of them runs per request.
            SessionHttpClient.sendRequest(ApiUrls.isakuInquiryUrl(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Non-2xx replies skip decryption and go to the timeout message in the else
                    // branch.
                    if (response.isSuccessful()) {
                        try {

                            // decrypt the response body
                            String 
                            responseData = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            // The decrypted text must be a JSON object; anything else throws and
                            // ends in the generic "Transaksi tidak dapat dilakukan." message
                            // below.
                            JSONObject inquiryResponse = new JSONObject(responseData);
                            System.out.println(responseData);
                            Log.d("DATA RESPONSE INQUIRY", responseData);

                            // The session check comes before the error flag, so an invalid session
                            // is reported with the server's "code" and an empty message; the
                            // presenter logs out when that code is "66".
                            if (inquiryResponse.has("reason")) {
                                if (inquiryResponse.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.onApiError(inquiryResponse.getString("code"), "");
                                    return;
                                }
                            }
                            // getBoolean and each getString below throw if the key is missing, so
                            // all fourteen fields are required; a single missing key sends the
                            // whole reply to the generic failure message.
                            if (!inquiryResponse.getBoolean("error")) {
                                String serviceType = inquiryResponse.getString("ket");
                                String vaNumber = inquiryResponse.getString("h_VANumber");
                                String billAmount = inquiryResponse.getString("h_BillAmount");
                                String billName = inquiryResponse.getString("h_BillName");
                                String reffNumber = inquiryResponse.getString("reffNum");
                                String loketFee = inquiryResponse.getString("biaya_loket");
                                String adminFee = inquiryResponse.getString("biaya_adm");
                                String info1 = inquiryResponse.getString("h_Info1");
                                String info2 = inquiryResponse.getString("h_Info2");
                                String info3 = inquiryResponse.getString("h_Info3");
                                String info4 = inquiryResponse.getString("h_Info4");
                                String info5 = inquiryResponse.getString("h_Info5");
                                String totalAmount = inquiryResponse.getString("h_totalAmount");
                                String loketTotalAmount = inquiryResponse.getString("loket_totalAmount");
                                // Arguments are positional and must follow the interface order; a
                                // swap would silently show fees or amounts in the wrong fields.
                                callback.onInquiryResult(
                                        serviceType,
                                        vaNumber,
                                        billAmount,
                                        billName,
                                        reffNumber,
                                        loketFee,
                                        adminFee,
                                        info1,
                                        info2,
                                        info3,
                                        info4,
                                        info5,
                                        totalAmount,
                                        loketTotalAmount
                                );
                            } else {
                                // Code "none" never equals "66", so the presenter shows this
                                // errorNum and message text instead of logging out.
                                callback.onApiError("none", "Error: " + inquiryResponse.getString("errorNum") +
                                        "\n" + inquiryResponse.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Catches JSON errors, a null body and decryption failures alike, so
                            // the view always gets a result it can dismiss the loading dialog on.
                            callback.onApiError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // The body is not read on this path, so the response is closed here to
                        // release the connection.
                        response.close();
                        callback.onApiError("none", "Connection timeout. Silahkan cek laporan transaksi");

                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // A transport failure uses code "" and so is never treated as a session
                    // logout.
                    callback.onApiError("", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            // Exceptions thrown while building or encrypting the request are only printed; no
            // request is sent and the callback is never called.
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Every bill field comes from an earlier inquiry; only the PIN is new, and the account number
     * and codes are read from the user.
     */
    public void sendPayment(String vaNumber,
                            String billAmount,
                            String billName,
                            String adminFee,
                            String loketFee,
                            String info1,
                            String info2,
                            String info3,
                            String info4,
                            String info5,
                            String totalAmount,
                            String loketTotalAmount,
                            String pin,
                            User user,
                            Context context) {
        try {
            // This payload includes the transaction PIN in plain form before encryption, next to
            // the user's account number.
            JSONObject payment = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("h_VANumber", vaNumber)
                    .put("h_BillAmount", billAmount)
                    .put("h_BillName", billName)
                    .put("biaya_adm", adminFee)
                    .put("biaya_loket", loketFee)
                    .put("h_Info1", info1)
                    .put("h_Info2", info2)
                    .put("h_Info3", info3)
                    .put("h_Info4", info4)
                    .put("h_Info5", info5)
                    .put("h_totalAmount", totalAmount)
                    .put("loket_totalAmount", loketTotalAmount)
                    .put("pin_transaksi", pin)
                    .put("accountNum", user.getAcc_num());

            // the transaction PIN is masked in the log
            Log.d("DATA PAYMENT REQUEST", new JSONObject(payment.toString()).put("pin_transaksi", "******")+"");

            // Same envelope as the inquiry: session, "mobile" id and the payment object under
            // "data", encrypted as one string.
            String encryptedRequest =
                    SecurityUtils.encryptWithDailyKey(
                            new JSONObject()
                                    .put("session", user.getSession())
                                    .put("id_api", "mobile")
                                    .put("data", payment)
                                    .toString()
                    );


            FormBody formBody =
                    new FormBody.Builder()
                            .add("data", encryptedRequest)
                            .build();

            // Results arrive asynchronously, through onPaymentSuccess or onApiError.
            SessionHttpClient.sendRequest(ApiUrls.isakuPaymentUrl(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            // decrypt the response body
                            String responseData = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject paymentResponse = new JSONObject(responseData);
                            System.out.println(responseData);
                            Log.d("DATA PAYMENT RESPONSE", responseData);
                            // An invalid session is checked first, exactly as in the inquiry
                            // reply.
                            if (paymentResponse.has("reason")) {
                                if (paymentResponse.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.onApiError(paymentResponse.getString("code"), "");
                                    return;
                                }
                            }

                            // A successful reply carries a nested "data" object with its own
                            // "error" flag; the full reply, not only that object, is passed on
                            // because the presenter also reads "CustomerData".
                            if (paymentResponse.has("data")) {
                                if (!paymentResponse.getJSONObject("data").getBoolean("error")) {
                                    callback.onPaymentSuccess("Transaksi berhasil dilakukan", paymentResponse);
                                } else {
                                    // errorNum and message are read from the nested object, and
                                    // code "" keeps the presenter from logging out.
                                    callback.onApiError("", "Error: " + paymentResponse.getJSONObject("data").getString("errorNum") +
                                            "\n" + paymentResponse.getJSONObject("data").getString("message"));
                                }
                            } else {
                                // Without "data", a top-level "message" is required and "code" is
                                // preferred over "errorNum"; for example,
                                // {"message":"x","code":"66"} reaches the presenter as code "66"
                                // and triggers logout.
                                String message = paymentResponse.getString("message");
                                if (paymentResponse.has("code")) {
                                    String errorNumber = paymentResponse.getString("code");
                                    callback.onApiError(errorNumber, message);
                                }else {
                                    String errorNumber = paymentResponse.getString("errorNum");
                                    callback.onApiError(errorNumber, message);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Also catches exceptions thrown inside onPaymentSuccess itself, such
                            // as a number-parse failure there, which replaces the summary with
                            // this message.
                            callback.onApiError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        // Closed unread, for the same reason as in the inquiry.
                        callback.onApiError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Same text as the non-2xx case apart from capitalisation, and code "" avoids
                    // logout.
                    callback.onApiError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
