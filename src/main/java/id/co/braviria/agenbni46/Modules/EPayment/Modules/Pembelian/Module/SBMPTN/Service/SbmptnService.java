/*
 * Sends bill inquiry and payment requests for SBMPTN to the server and reports each outcome
 * through an SbmptnCallback. Both methods work the same way. They put the agent codes from User
 * and the bill fields into a "data" object, wrap it with the session and id_api, and encrypt the
 * whole JSON string with the daily key. The result is posted as one form field, also named "data",
 * through SessionHttpClient. Replies are decrypted and parsed inside OkHttp Callback methods, and
 * each path ends in onInquirySuccess, onPaymentSuccess or onError. sendPayment takes the same
 * eighteen bill fields that onInquirySuccess delivers, plus the transaction PIN.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.SBMPTN.Service;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.SBMPTN.UserInterface.Presenter.SbmptnPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SbmptnService {
    /**
     * Receives every result of both requests; it is set once in the constructor and never
     * replaced.
     */
    SbmptnCallback presenter;

    public SbmptnService(SbmptnPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * billerCode, univCode and flexiField are fixed for every inquiry.
     */
    public void sendInquiry(String billNumber, String studentId, User user ,Context context) {
        // An exception thrown while building or sending the request is only printed here, so no
        // callback reaches the presenter for that attempt.
        try {
            JSONObject inquirySbmptnData = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("billerCode", "0026")
                    .put("univCode", "2001")
                    .put("billingNumber", billNumber)
                    .put("studentId", studentId)
                    .put("flexiField", "0");

            // Envelope: the session token sits beside the bill data as a nested JSON object, not
            // as a string.
            JSONObject inquirySbmptn = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", inquirySbmptnData)
                    .put("id_api", "mobile");

            // The request body is sent encrypted
            String token = SecurityUtils.encryptWithDailyKey(inquirySbmptn.toString());

            // Logs the unencrypted data object; unlike the payment request, it holds no PIN or
            // account number to mask.
            Log.d("DATA INQUIRY REQUEST", "sbmptnInquiry: "+inquirySbmptnData.toString());
            FormBody formBody = new FormBody.Builder()
                    .add("data",token)
                    .build();
            // Exactly one of onResponse or onFailure below reports the outcome back to the
            // presenter.
            SessionHttpClient.sendRequest(ApiUrls.sbmptnInquiryUrl(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status skips decryption entirely and takes the else branch.
                    if (response.isSuccessful()) {
                        try {
                            // The body string can be read only once; it is decrypted with the same
                            // daily key that encrypted the request.
                            String respon = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jsonRespon = new JSONObject(respon);

                            // A session rejection is checked before the "error" flag and forwards
                            // the server's "code" as the error code. The presenter logs out when
                            // that code is "66" and ignores the empty message.
                            if (jsonRespon.has("reason") && jsonRespon.getString("reason").equalsIgnoreCase("Session invalid")) {
                                presenter.onError(jsonRespon.getString("code"),"");
                                return;
                            }

                            // getBoolean throws if "error" is missing or not a boolean, which ends
                            // in the generic failure message below.
                            if (!jsonRespon.getBoolean("error")) {

                                // Each getString throws JSONException when its key is absent. One
                                // missing field therefore turns the whole inquiry into the generic
                                // "Transaksi tidak dapat dilakukan." message.
                                String billerCode = jsonRespon.getString("billerCode");
                                String univCode = jsonRespon.getString("univCode");
                                String billingNumber = jsonRespon.getString("billingNumber");
                                String flexiField = jsonRespon.getString("flexiField");
                                String univName = jsonRespon.getString("univName");
                                String isRegistration = jsonRespon.getString("isRegistration");
                                String studentId = jsonRespon.getString("studentId");
                                String studentName = jsonRespon.getString("studentName");
                                String period = jsonRespon.getString("period");
                                String numberOfBills = jsonRespon.getString("numberOfBills");
                                String billInfo = jsonRespon.getString("billInfo");
                                String billAmount = jsonRespon.getString("billAmount");
                                String billCode = jsonRespon.getString("billCode");
                                String totalAmount = jsonRespon.getString("totalAmount");
                                String transactionId = jsonRespon.getString("transactionId");
                                String paymentStatus = jsonRespon.getString("paymentStatus");
                                String fee = jsonRespon .getString("fee");
                                String department = jsonRespon.getString("department");

                                // A successful inquiry is reported through onInquirySuccess, which
                                // shows the details for confirmation.
                                presenter.onInquirySuccess(billerCode, univCode, billingNumber, flexiField, univName, isRegistration, studentId,
                                        studentName, period, numberOfBills, billInfo, billAmount, billCode, totalAmount, transactionId, paymentStatus, fee, department);
                            } else {
                                // Code "none" makes the presenter show this text as it is. For
                                // example, errorNum "14" and message "Tagihan tidak ditemukan"
                                // become "Error: 14\nTagihan tidak ditemukan".
                                presenter.onError("none","Error: " + jsonRespon.getString("errorNum") + "\n" + jsonRespon.getString("message"));

                            }
                        } catch (Exception e) {
                            // Catches decryption, parsing and missing-key failures alike, and
                            // reports them with one fixed message.
                            e.printStackTrace();
                            presenter.onError("","Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // The body is never read on this path, so the response is closed here to
                        // release the connection.
                        response.close();
                        presenter.onError("none","Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // A network-level failure reuses the same text as an unsuccessful HTTP status.
                    presenter.onError("","Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the payment request from the inquiry fields, the PIN the user entered, and the
     * account number in User. It then sends the request in the same encrypted envelope as
     * sendInquiry.
     */
    public void sendPayment(String billerCode, String univCode, String billingNumber, String flexiField, String univName, String isRegistration, String studentId, String studentName, String period,
                            String numberOfBills, String billInfo, String billAmount, String billCode, String totalAmount, String transactionId, String paymentStatus, String fee, String department, String transactionPin, User user, Context context)  {


        try {
            Log.d("accounnnnn", "sbmptnPayment");
            // pin_transaksi and accountNumber travel inside the data object, which is why the log
            // line below masks a copy instead of this object.
            JSONObject sbmptn = new JSONObject().put("kode_mitra", user.getKode_mitra()).put("kode_loket", user.getKode_loket()).put("kode_cabang", user.getKode_cabang())
                    .put("billerCode", billerCode).put("univCode", univCode).put("billingNumber", billingNumber)
                    .put("flexiField", flexiField).put("univName", univName).put("isRegistration", isRegistration)
                    .put("studentId", studentId).put("studentName", studentName).put("period", period)
                    .put("numberOfBills", numberOfBills).put("billInfo", billInfo).put("billAmount", billAmount)
                    .put("billCode", billCode).put("totalAmount", totalAmount).put("transactionId", transactionId)
                    .put("paymentStatus", paymentStatus).put("fee", fee).put("department", department)
                    .put("pin_transaksi", transactionPin).put("accountNumber", user.getAcc_num());

                // The transaction PIN and the account number are masked in the log
                Log.d("DATAPAYMENTREQUEST", "" + new JSONObject(sbmptn.toString()).put("pin_transaksi", "******").put("accountNumber", "******"));

            JSONObject json = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", sbmptn);

            // The whole envelope, session included, is encrypted, not just the bill data.
            String token = SecurityUtils.encryptWithDailyKey(json.toString());

            FormBody formBody = new FormBody.Builder()
                    .add("data", token)
                    .build();
                // The reply is handled in the same order as the inquiry: HTTP status, then session
                // rejection, then the error flag.
                SessionHttpClient.sendRequest(ApiUrls.sbmptnPaymentUrl(), context, formBody, new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            try {
                                String respon = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                                JSONObject paymentResult = new JSONObject(respon);
                                Log.d("DATA PAYMENT RESPONSE", "sbmptnPayment response received");
                                if (paymentResult.has("reason") && paymentResult.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    presenter.onError(paymentResult.getString("code"),"");
                                    return;
                                }

                                // A reply with "data" is decided by data.error. On success the
                                // whole reply, not just "data", goes to onPaymentSuccess, which
                                // reads each field under "data".
                                if (paymentResult.has("data")) {
                                    if (!paymentResult.getJSONObject("data").getBoolean("error")) {
                                        presenter.onPaymentSuccess("Transaksi berhasil dilakukan",paymentResult);
                                    } else {
                                        presenter.onError("","Error: " + paymentResult.getJSONObject("data").getString("errorNum") + "\n" + paymentResult.getJSONObject("data").getString("message"));
                                    }
                                } else {
                                    // A reply without "data" must carry a top-level "message". Its
                                    // error code comes from "code" when present and from
                                    // "errorNum" otherwise; a "code" of "66" still triggers the
                                    // presenter's logout.
                                    String errorMessage = paymentResult.getString("message");
                                    if (paymentResult.has("code")) {
                                        String errorNum = paymentResult.getString("code");

                                        presenter.onError(errorNum, errorMessage);
                                    } else {
                                        String errorNum = paymentResult.getString("errorNum");
                                        presenter.onError(errorNum, errorMessage);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any failure while decrypting or reading the reply, including a
                                // missing "message" or "errorNum", ends here.
                                presenter.onError("","Transaksi tidak dapat dilakukan.");
                            }
                        } else {
                            response.close();
                            // Unlike the inquiry path, the error code here is empty rather than
                            // "none", and onError treats both the same way.
                            presenter.onError("","Connection timeout. Silahkan cek laporan transaksi");
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        presenter.onError("","Connection Timeout. Silahkan cek laporan transaksi");
                    }
                });
            } catch(JSONException e){
                e.printStackTrace();
            } catch(Exception e){
                e.printStackTrace();
            }

    }


}
