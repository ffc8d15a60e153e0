/*
 * Sends the two calls of an internet bill payment for a teller user: an inquiry that fetches a
 * bill, then a payment that settles it. Each method wraps its fields in a JSON envelope that
 * carries the user's session and an id_api of "mobile". It passes that envelope through
 * SecurityUtils.encryptWithDailyKey and posts it as the single form field "data" through
 * SessionHttpClient. Replies are decrypted with the matching daily-key call and parsed, and each
 * outcome goes to the InternetPaymentCallback given in the constructor: a session reject, a server
 * error, a success or a transport failure. The payment takes the same bill fields that
 * showInquiryResult hands out.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Internet.Interactor;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Internet.UserInterface.Presenter.InternetPaymentPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class InternetPaymentService {
    /**
     * Receiver of every result from both requests; it is set once in the constructor and shared by
     * the asynchronous callbacks of all calls.
     */
    InternetPaymentCallback callback;

    /**
     * The presenter is stored as the InternetPaymentCallback, so results go straight back to the
     * object that started the request.
     */
    public InternetPaymentService(InternetPaymentPresenter presenter) {
        this.callback = presenter;
    }

    /**
     * Builds and posts the bill inquiry, then returns at once; the result comes later through the
     * callback. If building the request throws, the exception is only printed and the callback is
     * never called.
     */
    public void inquire(final String providerId,
                        String billNo,
                        final User user,
                        final Context context) {
        try {
            // clientId is the plain concatenation of partner, branch and counter codes: for
            // example "001" + "02" + "0003" gives "001020003". reffNum is a compact timestamp
            // followed by the counter code, so two inquiries from one counter differ only in the
            // timestamp.
            JSONObject dataInquiry = new JSONObject()
                    .put("clientId", user.getKode_mitra() + user.getKode_cabang() + user.getKode_loket())
                    .put("providerId", providerId)
                    .put("billNo", billNo)
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket());
            Log.d("DATA INQUIRY REQUEST", dataInquiry + "");
            // Envelope: session and id_api sit beside the inquiry data, which is nested as a JSON
            // object and not as a string.
            String requestJson = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", dataInquiry)
                    .put("id_api", "mobile")
                    .toString();
            // The whole envelope is encrypted as one string, and the reply is decrypted with the
            // matching call, so both ends must use the same daily key.
            String encrypted = SecurityUtils.encryptWithDailyKey(requestJson);
            FormBody requestBody = new FormBody.Builder()
                    .add("data", encrypted).build();
            SessionHttpClient.sendRequest(ApiUrls.speedyInquiryUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only 2xx replies are decrypted; any other status closes the response and is
                    // reported like a timeout, with code "none".
                    if (response.isSuccessful()) {
                        try {
                            String responseBody = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject responseJson = new JSONObject(responseBody);
                            System.out.println(responseBody);
                            Log.d("DATA RESPONSE INQUIRY", responseBody);
                            // A session reject is checked before the error flag. It forwards the
                            // server's own code, which the presenter compares with "66" to decide
                            // on logout, and leaves the message empty.
                            if (responseJson.has("reason") && responseJson.getString("reason").equalsIgnoreCase("Session invalid")) {
                                callback.handleError(responseJson.getString("code"), "");
                                return;
                            }

                            // An error flag of false means a bill was found. Every key read below
                            // must be present, or getString throws and the generic failure in the
                            // catch below is reported instead.
                            if (!responseJson.getBoolean("error")) {
                                // providerCode echoes the caller's providerId; it is not read from
                                // the reply.
                                String providerCode = providerId;
                                String ket = responseJson.getString("ket");
                                String amount = responseJson.getString("amount");
                                String billNo = responseJson.getString("billNo");
                                String divreCode = responseJson.getString("divreCode");
                                String NPWP = responseJson.getString("npwp");
                                String customerName = responseJson.getString("customerName");
                                String paymentFlag = responseJson.getString("paymentFlag");
                                String datelCode = responseJson.getString("datelCode");
                                String amountBill = responseJson.getString("amountBill");
                                String billAmount1 = responseJson.getString("billAmount1");
                                String billAmount2 = responseJson.getString("billAmount2");
                                String billAmount3 = responseJson.getString("billAmount3");
                                String billRef1 = responseJson.getString("billRef1");
                                String billRef2 = responseJson.getString("billRef2");
                                String billRef3 = responseJson.getString("billRef3");
                                String biayaAdm = responseJson.getString("biaya_adm");
                                String totalbill = responseJson.getString("total_amount");

                                // Every value is a String, so the argument order must match the
                                // callback's signature exactly; a swap would still compile.
                                callback.showInquiryResult(providerCode, ket,
                                        amount,
                                        billNo,
                                        divreCode,
                                        NPWP,
                                        customerName,
                                        paymentFlag,
                                        datelCode,
                                        amountBill,
                                        billAmount1,
                                        billAmount2,
                                        billAmount3,
                                        billRef1,
                                        billRef2,
                                        billRef3,
                                        biayaAdm,
                                        totalbill);

                            } else {
                                // Server-side error: errorNum and message are joined on two lines.
                                // Code "none" keeps the presenter from treating it as a session
                                // reject.
                                callback.handleError("none","Error: " + responseJson.getString("errorNum") + "\n" + responseJson.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure while decrypting or reading the reply ends here, with an
                            // empty code and a generic message.
                            callback.handleError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        callback.handleError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // A network-level failure is reported with the same text as a non-2xx status.
                    callback.handleError("", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Posts the payment for a bill from an earlier inquiry, together with the transaction PIN and
     * the user's account number. Like inquire, it returns at once and answers through the
     * callback.
     */
    public void pay(final String providerId,
                    String amount,
                    String billNo,
                    String divreCode,
                    String NPWP,
                    String customerName,
                    String paymentFlag,
                    String amountBill,
                    String datelCode,
                    String billAmount1,
                    String billAmount2,
                    String billAmount3,
                    String billRef1,
                    String billRef2,
                    String billRef3,
                    String pinTransaksi,
                    User user,
                    final Context context) {



        try {
            // Unlike the inquiry, the payment sends the three user codes as separate fields and a
            // fixed clientId of "IBOC". reffNum is built the same way, so it is new on each call
            // and is not reused from the inquiry.
            JSONObject dataPayment = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("pin_transaksi", pinTransaksi)
                    .put("providerId",providerId)
                    .put("accountNum", user.getAcc_num())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("amount", amount)
                    .put("providerId", providerId)
                    .put("billNo", billNo)
                    .put("divreCode", divreCode)
                    .put("NPWP", NPWP)
                    .put("customerName", customerName)
                    .put("paymentFlag", paymentFlag)
                    .put("amountBill", amountBill)
                    .put("datelCode", datelCode)
                    .put("billAmount1", billAmount1)
                    .put("billAmount2", billAmount2)
                    .put("billAmount3", billAmount3)
                    .put("billRef1", billRef1)
                    .put("billRef2", billRef2)
                    .put("billRef3", billRef3)
                    .put("pin_transaksi", pinTransaksi);

            // the transaction PIN is kept out of the log
            JSONObject loggedPayment = new JSONObject(dataPayment.toString());
            // The copy is parsed from the serialized text, so removing the PIN from it leaves
            // dataPayment unchanged, and dataPayment is what gets sent.
            loggedPayment.remove("pin_transaksi");
            Log.d("DATA PAYMENT REQUEST", loggedPayment + "");
            // Same envelope layout as the inquiry: session and id_api beside the nested data
            // object.
            String requestJson = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", dataPayment)
                    .toString();
            String encrypted = SecurityUtils.encryptWithDailyKey(requestJson);
            FormBody requestBody = new FormBody.Builder()
                    .add("data", encrypted).build();
            SessionHttpClient.sendRequest(ApiUrls.speedyPaymentUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // As in inquire, only 2xx replies are decrypted; other statuses close the
                    // response and report a timeout.
                    if (response.isSuccessful()) {
                        try {
                            String responseBody = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject responseJson = new JSONObject(responseBody);
                            System.out.println(responseBody);
                            Log.d("DATA PAYMENT RESPONSE", responseBody);
                            // A session reject is handled exactly as in inquire, before any other
                            // field is read.
                            if (responseJson.has("reason") && responseJson.getString("reason").equalsIgnoreCase("Session invalid")) {
                                callback.handleError(responseJson.getString("code"), "");
                                return;
                            }

                            // The payment reply nests its result under "data", and the error flag
                            // there picks between the receipt and an errorNum/message error. The
                            // full reply, not just "data", goes to showReceipt, which also reads
                            // its "CustomerData" part.
                            if (responseJson.has("data")) {
                                if ((!responseJson.getJSONObject("data").getBoolean("error"))) {
                                    callback.showReceipt("Transaksi berhasil dilakukan", responseJson);
                                } else {
                                    callback.handleError("","Error: " + responseJson.getJSONObject("data").getString("errorNum") + "\n" + responseJson.getJSONObject("data").getString("message"));
                                }
                            } else {
                                // Without "data", the reply carries a top-level message. Its
                                // "code" is preferred, otherwise errorNum is passed as the code,
                                // so a code of "66" here also makes the presenter log out.
                                String message = responseJson.getString("message");
                                if (responseJson.has("code")) {
                                    String code = responseJson.getString("code");
                                    callback.handleError(code, message);
                                }
                                else {
                                    String code = responseJson.getString("errorNum");
                                    callback.handleError(code, message);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Decrypt or parse failures give an empty code and the generic
                            // message, as in inquire.
                            callback.handleError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        callback.handleError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Transport failure, reported with the same timeout text used for a non-2xx
                    // status.
                    callback.handleError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
