/*
 * Builds and sends the two encrypted HTTP calls for a UM PTKIN bill: an inquiry that looks up a
 * billing number, and a payment that sends the inquiry's fields back with a transaction PIN. Each
 * method nests its fields under "data" next to the session and "id_api". It encrypts the whole
 * JSON with SecurityUtils.encryptWithDailyKey and posts it as a single form field named "data"
 * through SessionHttpClient. Each HTTP response is decrypted with the matching daily-key call,
 * parsed, and reported to the UmptkinCallback stored by the constructor. Success goes to
 * showResult or showReceipt and anything else to showError. A "Session invalid" reason is checked
 * first and forwarded with the server's code.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.UMPTKIN.Interactor;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.UMPTKIN.UserInterface.Presenter.UmptkinPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class UmptkinRequest {

    /**
     * The only place results go; set once in the constructor, so a request object always reports
     * to the presenter that created it.
     */
    UmptkinCallback callback;

    /**
     * The presenter implements UmptkinCallback, so it is stored directly as the callback.
     */
    public UmptkinRequest(UmptkinPresenter presenter) {
        callback = presenter;
    }

    /**
     * The user supplies the partner, counter and branch codes plus the session, and billing_num is
     * sent as "billingNumber". Nothing is returned; the outcome arrives through the callback. If
     * building or encrypting the request throws, the outer catch only prints the trace and no
     * callback fires, so the view shows nothing.
     */
    public void sendInquiry(String billing_num, User user, final Context context) {
        JSONObject dataO = null;
        try {
            // Biller and university codes are fixed literals, so every inquiry from this method
            // targets the same biller, with flexiField always "1".
            dataO = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("billerCode", "0026")
                    .put("univCode", "3001")
                    .put("billingNumber", billing_num)
                    .put("flexiField", "1");

            // The variable is reused: the field object becomes the "data" member of an envelope
            // shaped {session, data:{...}, id_api}.
            dataO = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", dataO)
                    .put("id_api", "mobile");

                // The whole envelope, session included, is encrypted into one string, and that
                // string is the only thing the form carries.
                final String encMessage = SecurityUtils.encryptWithDailyKey(dataO.toString());
                // the session token is masked before logging
                Log.d("DATA INQUIRY REQUEST", "umptkinInquiry: "
                        + new JSONObject(dataO.toString()).put("session", "***").toString());

                FormBody requestBody = new FormBody.Builder()
                        .add("data", encMessage).build();

                // Every outcome of the network call goes through this Callback's two methods.
                SessionHttpClient.sendRequest(ApiUrls.umptkinInquiryUrl(), context,requestBody, new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        JSONObject responseJson = null;
                        // Only 2xx responses are decrypted; any other status closes the response
                        // and reports the HTTP code.
                        if (response.isSuccessful()) {
                            try {
                                // The body is read once here and decrypted with the same daily key
                                // that encrypted the request.
                                String encString = response.body().string().toString();
                                String respon = SecurityUtils.decryptWithDailyKey(encString);
                                responseJson = new JSONObject(respon);

                                System.out.println(respon);

                                // This forwards the server's "code" so the presenter can log out
                                // on "66". Processing stops here; the "error" check below
                                // does not run on the same object.
                                if (responseJson.has("reason")) {
                                    // The match ignores case, so "session invalid" also triggers
                                    // it; the "code" key must exist or JSONException sends the
                                    // generic error instead.
                                    if (responseJson.getString("reason").equalsIgnoreCase("Session invalid")) {
                                        callback.showError(responseJson.getString("code"), "");
                                        return;
                                    }
                                }

                                // Inquiry fields sit at the top level of the response, unlike
                                // payment, where they are under "data". Every key read below must
                                // be present. A missing one throws JSONException, which is
                                // reported to the view as an error.
                                if (responseJson.getBoolean("error") == false) {
                                    String billerCode = responseJson.getString("billerCode");
                                    String univCode = responseJson.getString("univCode");
                                    String billingNumber = responseJson.getString("billingNumber");
                                    String flexiField = responseJson.getString("flexiField");
                                    String univName = responseJson.getString("univName");
                                    String isRegistration = responseJson.getString("isRegistration");
                                    String studentId = responseJson.getString("studentId");
                                    String studentName = responseJson.getString("studentName");
                                    String phoneNumber = responseJson.getString("phoneNumber");
                                    String numberOfBills = responseJson.getString("numberOfBills");
                                    String billInfo = responseJson.getString("billInfo");
                                    String billAmount = responseJson.getString("billAmount");
                                    String billCode = responseJson.getString("billCode");
                                    String totalAmount = responseJson.getString("totalAmount");
                                    String narration = responseJson.getString("narration");
                                    String transactionId = responseJson.getString("transactionId");

                                    String paymentStatus = responseJson.getString("paymentStatus");
                                    String hostTransactionId = responseJson.getString("hostTransactionId");
                                    String fee = responseJson.getString("fee");

                                    // All arguments are strings, so the order must match
                                    // UmptkinCallback.showResult exactly; a swapped pair still
                                    // compiles but shows values under the wrong labels.
                                    callback.showResult(billerCode, univCode, billingNumber, flexiField, univName, isRegistration,
                                            studentId,studentName, phoneNumber, numberOfBills, billInfo, billAmount, billCode,
                                            totalAmount, narration, transactionId, paymentStatus, hostTransactionId, fee);
                                } else {
                                    // When "error" is true, both errorNum and message must be
                                    // present. The code "none" keeps the presenter from treating
                                    // this as a logout. For example, errorNum "14" with message
                                    // "X" becomes "Error: 14\nX".
                                    String errNum = responseJson.getString("errorNum");
                                    String message = responseJson.getString("message");
                                    callback.showError("none", "Error: " +errNum+"\n"+message);
                                }
                            } catch (JSONException e) {
                                // Parse failures and, in the next catch, any other exception (for
                                // example from decryption) show the same message, so the cause
                                // appears only in the printed trace.
                                e.printStackTrace();
                                callback.showError("", "Gagal memproses respon inquiry");
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.showError("", "Gagal memproses respon inquiry");
                            }
                        } else {
                            // The body is not read on this branch, so it is closed explicitly.
                            response.close();
                            callback.showError("", "Error: " + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // An IOException before any response arrives is always reported as a
                        // timeout, whatever its actual cause.
                        callback.showError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                });

        } catch (JSONException e) {
            // Request-building failures end here without any callback.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends back every field the inquiry returned, plus the agent's PIN and account number taken
     * from user. fee comes before narration in this signature, while the presenter's pay takes it
     * after payment_status and reorders it when forwarding.
     */
    public void sendPayment(String billerCode, String univ_code, String billingNumber, String flexi_field,
                            String univname, String isRegist, String studentId, String student_name, String phone_num,
                            String num_of_bill, String bill_info, String bill_amount, String bill_code,
                            String total_amount, String fee, String narration,String trx_id, String payment_status,
                            String postPin, User user, final Context context) {

        try {
                Log.d("Account", "umptkinPayment: "+user.getAcc_num());
            // Each field goes out under the same key the inquiry read it from, so the server
            // receives the inquiry values unchanged.
            JSONObject dataO = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("billerCode", billerCode)
                    .put("univCode", univ_code)
                    .put("billingNumber", billingNumber)
                    .put("flexiField", flexi_field)
                    .put("univName", univname)
                    .put("isRegistration", isRegist)
                    .put("studentId", studentId)
                    .put("studentName", student_name)
                    .put("phoneNumber", phone_num)
                    .put("numberOfBills", num_of_bill)
                    .put("billInfo", bill_info)
                    .put("billAmount", bill_amount)
                    .put("billCode", bill_code)
                    .put("totalAmount", total_amount)
                    .put("fee", fee)
                    .put("narration", narration)
                    .put("transactionId", trx_id)
                    .put("paymentStatus", payment_status)
                    .put("pin_transaksi", postPin)
                    .put("accountNumber", user.getAcc_num());

            // the transaction PIN is masked before logging
            JSONObject maskedData = new JSONObject(dataO.toString()).put("pin_transaksi", "***");
            Log.d("DATAPAYMENTREQUEST", ""+maskedData);

            // This is the same envelope as the inquiry; the inner object is nested under "data"
            // after the masked copy has been logged.
            dataO = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", dataO);

            // Encryption and the single "data" form field work exactly as in sendInquiry.
            final String encMessage = SecurityUtils.encryptWithDailyKey(dataO.toString());

            FormBody requestBody = new FormBody.Builder()
                    .add("data", encMessage).build();
                    SessionHttpClient.sendRequest(ApiUrls.umptkinPaymentUrl(), context ,requestBody, new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        JSONObject responseJson;
                        if (response.isSuccessful()) {
                            try {
                                String encString = response.body().string().toString();
                                String respon = SecurityUtils.decryptWithDailyKey(encString); // response is in encrypted format
                                responseJson = new JSONObject(respon);

                                System.out.println(respon);
                                Log.d("DATAPAYMENTRESPONSE1", respon);

                                // The session check runs before any "data" access, so an invalid
                                // session never reaches receipt handling.
                                if (responseJson.has("reason")) {
                                    if (responseJson.getString("reason").equalsIgnoreCase("Session invalid")) {
                                        callback.showError(responseJson.getString("code"), "");
                                        return;
                                    }
                                }

                                // Payment results, unlike inquiry results, sit under "data", and
                                // its "error" flag chooses between receipt and error. The whole
                                // response is passed on because showReceipt reads its fields from
                                // "data" itself.
                                if (responseJson.has("data")) {
                                    if (responseJson.getJSONObject("data").getBoolean("error") == false) {
                                        callback.showReceipt("Transaksi berhasil dilakukan", responseJson);
                                    } else {
                                        String errNum = responseJson.getJSONObject("data").getString("errorNum");
                                        String message = responseJson.getJSONObject("data").getString("message");
                                        callback.showError("", "Error: " + errNum + "\n" + message);
                                    }
                                }
                                else {
                                    // Without "data", the top level must carry "message" plus
                                    // either "code" or "errorNum". A response such as
                                    // {"code":"66","message":"..."} reaches the presenter as code
                                    // "66" and logs the user out.
                                    String message = responseJson.getString("message");
                                    if (responseJson.has("code")) {
                                        String errNum = responseJson.getString("code");
                                        callback.showError(errNum , message);
                                    }
                                    else {
                                        String errNum = responseJson.getString("errorNum");
                                        callback.showError(errNum , message);
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // These messages point to the transaction report because a payment
                                // that reached the server may have completed even when its
                                // response cannot be read.
                                callback.showError("", "Gagal memproses respon. Silahkan cek laporan transaksi");
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.showError("", "Gagal memproses respon. Silahkan cek laporan transaksi");
                            }
                        } else {
                            response.close();
                            // The HTTP status is shown together with the same advice to check the
                            // transaction report.
                            callback.showError("", "Error: " + response.code() + ". Silahkan cek laporan transaksi");
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A dropped connection leaves the payment's fate unknown, hence the same
                        // advice.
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
