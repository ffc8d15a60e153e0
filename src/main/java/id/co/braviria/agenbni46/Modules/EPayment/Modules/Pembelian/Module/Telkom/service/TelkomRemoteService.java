/*
 * Builds the encrypted requests for a Telkom bill inquiry and a payment, sends them, and turns
 * each decrypted reply into a call on TelkomServiceCallback. Each request puts its parameters in a
 * "data" object next to the user's session and id_api "mobile". That JSON is encrypted with
 * SecurityUtils.encryptWithDailyKey and posted as the single form field "data" through
 * SessionHttpClient. In the OkHttp callback, a successful reply is decrypted with
 * decryptWithDailyKey and parsed. A non-2xx status or a transport failure becomes showError with a
 * fixed connection message. Inquiry results are also stored in this object's fields before they
 * are forwarded, so the instance keeps the latest inquiry's data.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.service;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.UserInterface.presenter.TelkomPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TelkomRemoteService implements TelkomService{

    /**
     * Typed as the callback interface although the constructor takes a TelkomPresenter. All
     * outcomes are reported through it.
     */
    TelkomServiceCallback presenter;
    /**
     * Written only by a successful inquiry reply. requestPayment receives its values as
     * parameters, and those parameters shadow these fields.
     */
    String description, referenceNum, npwp, amount, customerName, phoneNumber, areaCode, divreCode, paymentFlag, amountBill, dateCode, billAmount1, billRef1, billAmount2, billRef2, billAmount3, billRef3, adminFee;

    public TelkomRemoteService(TelkomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void requestInquiry(String areaCode, final String phoneNumber, User user, Context context) {
        try {
            JSONObject dataToEncrypt = new JSONObject()
                    .put("clientId","IBOC")
                    .put("areaCode",areaCode)
                    .put("phoneNum",phoneNumber)
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket());
            // The session sits beside "data" inside the encrypted payload, so the server only sees
            // it after decrypting.
            String encrypted_data = SecurityUtils.encryptWithDailyKey(new JSONObject().put("session",user.getSession()).put("data",dataToEncrypt).put("id_api","mobile").toString());


            FormBody requestBody = new FormBody.Builder()
                    .add("data", encrypted_data)
                    .build();
            SessionHttpClient.sendRequest(ApiUrls.telkomInquiryUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // isSuccessful covers HTTP 2xx only. Other statuses go to the else branch
                    // without reading the body.
                    if(response.isSuccessful()){
                        try {

                            // ResponseBody.string() reads the whole body and closes it, so the
                            // body can be read only once.
                            String decrypted = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject json = new JSONObject(decrypted);
                            System.out.println(decrypted);
                            // An "error" value of false means success. Every key read below is
                            // then required, because getString throws on a missing key and the
                            // catch then reports a generic failure to the presenter.
                            if (json.getBoolean("error") == false){
                                description = json.getString("ket");
                                referenceNum = json.getString("reffNum");
                                amount =  json.getString("amount");
                                // Qualified because the parameter areaCode shadows the field. The
                                // field takes the area code from the reply, not the one that was
                                // sent.
                                TelkomRemoteService.this.areaCode = json.getString("areaCode");
                                // The phone number comes from the request argument, because the
                                // reply's number is not read.
                                TelkomRemoteService.this.phoneNumber = phoneNumber;
                                divreCode = json.getString("divreCode");
                                npwp = json.getString("NPWP");
                                customerName = json.getString("customerName");
                                paymentFlag = json.getString("paymentFlag");
                                amountBill = json.getString("amountBill");
                                dateCode = json.getString("datelCode");
                                billAmount1 = json.getString("billAmount1");
                                billRef1 = json.getString("billRef1");
                                billAmount2 = json.getString("billAmount2");
                                billRef2 = json.getString("billRef2");
                                billAmount3 = json.getString("billAmount3");
                                billRef3 = json.getString("billRef3");
                                adminFee = json.getString("biaya_adm");
                                // The argument order must match showInquiryResult's parameters,
                                // because all of them are Strings and a swap would not fail to
                                // compile.
                                presenter.showInquiryResult(description,referenceNum,npwp,amount,customerName,phoneNumber,TelkomRemoteService.this.areaCode,divreCode,paymentFlag,amountBill,dateCode,billAmount1,billRef1,billAmount2,billRef2,billAmount3,billRef3,adminFee);
                            }
                            else {
                                // The reply must carry "message" when error is true. If it is
                                // missing, getString throws and the generic failure text is
                                // reported instead.
                                String message =json.getString("message");
                                String prompt = "";
                                presenter.showError(prompt, message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            presenter.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    }
                    else {
                        // The body is not read on this path, so it is closed here to release the
                        // connection.
                        response.close();
                        presenter.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    // Called when no HTTP reply arrived at all, for example when the connection
                    // fails.
                    presenter.showError("", "Connection Timeout. Silahkan cek laporan transaksi1");
                }
            });
        } catch (JSONException e1) {
            // Failures while building or encrypting the request are only printed. No callback
            // reaches the presenter, and no request is sent.
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void requestPayment(String pin, String amount, String customerName, String phoneNumber, String areaCode, String divreCode, String npwp, String paymentFlag, String amountBill, String dateCode, String billAmount1, String billRef1, String billAmount2, String billRef2, String billAmount3, String billRef3, User user, Context context) {
        try {
            JSONObject dataToEncrypt = new JSONObject()
                    .put("kode_mitra",user.getKode_mitra())
                    .put("kode_loket",user.getKode_loket())
                    .put("kode_cabang",user.getKode_cabang())
                    .put("clientId","IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("providerId","TELKOM")
                    .put("amount",amount)
                    .put("areaCode",areaCode)
                    .put("phoneNum",phoneNumber)
                    .put("divreCode",divreCode)
                    .put("NPWP",npwp)
                    .put("customerName",customerName)
                    .put("paymentFlag",paymentFlag)
                    .put("amountBill",amountBill)
                    .put("datelCode",dateCode)
                    .put("billAmount1",billAmount1)
                    .put("billRef1",billRef1)
                    .put("billAmount2",billAmount2)
                    .put("billRef2",billRef2)
                    .put("billAmount3",billAmount3)
                    .put("billRef3",billRef3)
                    .put("accountNum",user.getAcc_num())
                    .put("pin_transaksi",pin);
            // The transaction PIN is kept out of the log
            JSONObject loggedData = new JSONObject(dataToEncrypt.toString());
            loggedData.remove("pin_transaksi");
            Log.d("DATA INQUIRY REQUEST",""+loggedData);
            String encrypted_data = SecurityUtils.encryptWithDailyKey(new JSONObject().put("session",user.getSession()).put("data",dataToEncrypt).put("id_api","mobile").toString());


            FormBody requestBody = new FormBody.Builder()
                    .add("data", encrypted_data)
                    .build();
            // The reply is handled the same way as in requestInquiry, but the checks below are
            // ordered for the payment reply layout.
            SessionHttpClient.sendRequest(ApiUrls.telkomPaymentUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if(response.isSuccessful()){
                        try {

                            String decrypted = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject json = new JSONObject(decrypted);
                            System.out.println(decrypted);

                            // This check returns after the session-invalid call, so the checks
                            // below do not run for that reply.
                            if (json.has("reason")){
                                String reason = json.getString("reason");
                                if (reason.equalsIgnoreCase("Session invalid")){
                                    // The title carries the reply's "code", and the message is
                                    // empty. The view then receives an empty message string.
                                    presenter.showError(json.getString("code"), "");
                                    return;
                                }
                            }

                            if (json.has("data")) {
                                // Success is recognised only through error false inside the nested
                                // "data" object.
                                if (json.getJSONObject("data").getBoolean("error") == false) {
                                    // The whole reply is passed on, so a view can read both "data"
                                    // and "CustomerData", as TelkomInquiryFragment does.
                                    presenter.showPaymentResult("Transaksi berhasil dilakukan", json);
                                } else {
                                    String errorNum = json.getJSONObject("data").getString("errorNum");
                                    String message = json.getJSONObject("data").getString("message");
                                    // For example, errorNum "14" and message "X" give the text
                                    // "Error :14" followed by a new line and "X".
                                    presenter.showError("", "Error :" + errorNum + "\n" + message);
                                }
                            }
                            else {
                                // Without "data", the keys error and message are required and
                                // errorNum is optional. A missing required one throws and ends in
                                // the generic failure message below.
                                boolean error = json.getBoolean("error");
                                String message = json.getString("message");
                                // optString returns an empty string when errorNum is absent. The
                                // has check below decides whether it is shown.
                                String errorNum = json.optString("errorNum");
                                // Even with error false, a reply without "data" is reported
                                // through showError with its message, because success is only
                                // recognised inside "data".
                                if (!error) {
                                    presenter.showError("", message);
                                } else {
                                    if (json.has("errorNum")) {
                                        presenter.showError("", "Error :" + errorNum + "\n" + message);
                                    } else {
                                        presenter.showError("", message);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Also covers decryption failures, malformed JSON and any missing
                            // required key from the branches above.
                            presenter.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    }
                    else {
                        response.close();
                        presenter.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    // Reports the same connection text as a non-2xx status, so the view cannot
                    // tell the two cases apart.
                    presenter.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
