/*
 * Builds, encrypts and sends the Prudential bill inquiry and payment requests, then turns the
 * decrypted replies into BillCallback calls. Each request wraps its fields in a "data" object
 * beside the session and "id_api", encrypts the JSON text, and posts it as one form field through
 * SessionHttpClient. inquireBill stores the parsed bill in fields and passes it to the callback.
 * The pay methods read only their own parameters. A session-invalid reason, a server error flag, a
 * non-2xx status, a transport failure or a parse error each ends in handleError.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.billing.request;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.billing.presenter.PaymentPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class BillApi implements BillRequest {

    /**
     * Typed as the interface, although the constructor accepts only a PaymentPresenter.
     */
    BillCallback callback;
    /**
     * Written only by inquireBill's reply handler and overwritten on each successful inquiry.
     * maxAmount keeps its old value when a later reply lacks it, but it is passed on only in the
     * branch that has just set it. The pay methods never read these fields.
     */
    String billingId, customerName, flag, billStatOut, customerGroup, adm, referenceNumber, amount, billIndicator, minAmount,maxAmount, standMeter;

    public BillApi(PaymentPresenter callback) {
        this.callback = callback;
    }

    @Override
    public void inquireBill(String requestedBillingId, String paramsId, String providerId, User user, final Context context) {
        try {
            // reffNum is SecurityUtils.compactTimestamp() with user.getKode_loket() appended,
            // built fresh for each request. billingId here is the requested one from the
            // parameter, kept apart from the billingId field that the reply fills.
            JSONObject jsonData = new JSONObject()
                    .put("clientId","IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("providerId", providerId)
                    .put("paramsId", paramsId)
                    .put("billingId", requestedBillingId);
            // The session value travels inside the encrypted envelope, next to the data object and
            // the fixed id_api value.
            JSONObject jsonOuter = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", jsonData)
                    .put("id_api", "mobile");
            // The whole envelope is encrypted as one string, and the reply is decrypted with the
            // matching decryptWithDailyKey call before it is parsed.
            String encryptData = SecurityUtils.encryptWithDailyKey(jsonOuter.toString());
            FormBody formBody = new FormBody.Builder()
                    .add("data",encryptData)
                    .build();
            // paramsId both picks the URL and travels in the body. Reply errors are handled by
            // onResponse's own try/catch, not by the catches at the end of this method.
            SessionHttpClient.sendRequest(ApiUrls.prudentialInquiryUrl(paramsId),context,formBody,new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // isSuccessful is true only for status 200 to 299. Any other status, such as
                    // 500, skips parsing and reports the timeout text that asks the user to check
                    // the transaction report.
                    if (response.isSuccessful()) {
                        try {
                            // string() reads the whole body and closes it, so the body can be read
                            // only once here.
                            String responseBody = response.body().string().toString();
                            responseBody = SecurityUtils.decryptWithDailyKey(responseBody);
                            // If the decrypted text is not JSON, this constructor throws and the
                            // catch below sends the generic failure message.
                            JSONObject jsonInput = new JSONObject(responseBody);
                            System.out.println(responseBody);
                            // The reason is compared case-insensitively, and its code goes to
                            // handleError, where "66" logs the user out. Parsing stops after
                            // this check, so the branches below do not run.
                            if (jsonInput.has("reason")){
                                if (jsonInput.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    // getString("code") throws when the reply has no code. The
                                    // catch below then reports the generic failure instead of
                                    // triggering the logout.
                                    callback.handleError(jsonInput.getString("code"), "");
                                    return;
                                }
                            }
                            // getBoolean throws when "error" is missing, so a reply without that
                            // flag ends in the generic failure message.
                            if (!jsonInput.getBoolean("error")) {
                                // Only the presence of maxAmount picks the branch: with it the
                                // view gets showBillResultWithMaxAmount, without it
                                // showBillResult. Every other key read below is required, so a
                                // single missing key, for example "standMeter", throws and no bill
                                // is shown.
                                if (jsonInput.has("maxAmount")) {
                                    billingId = jsonInput.getString("billingId");
                                    // The reply keys customeName, customeGroup, reffNum1, amount1
                                    // and billIndicator1 fill fields with different names; the key
                                    // spellings must match what the server sends.
                                    customerName = jsonInput.getString("customeName");
                                    flag = jsonInput.getString("flag");
                                    billStatOut = jsonInput.getString("billStatOut");
                                    customerGroup = jsonInput.getString("customeGroup");
                                    adm = jsonInput.getString("adm");
                                    referenceNumber = jsonInput.getString("reffNum1");
                                    amount = jsonInput.getString("amount1");
                                    billIndicator = jsonInput.getString("billIndicator1");
                                    minAmount = jsonInput.getString("minAmount");
                                    maxAmount = jsonInput.getString("maxAmount");
                                    standMeter = jsonInput.getString("standMeter");
                                    callback.showBillResultWithMaxAmount(billingId, customerName, flag, billStatOut, customerGroup, adm, referenceNumber, amount, billIndicator, minAmount, standMeter, maxAmount);
                                }
                                else {
                                    billingId = jsonInput.getString("billingId");
                                    customerName = jsonInput.getString("customeName");
                                    flag = jsonInput.getString("flag");
                                    billStatOut = jsonInput.getString("billStatOut");
                                    customerGroup = jsonInput.getString("customeGroup");
                                    adm = jsonInput.getString("adm");
                                    referenceNumber = jsonInput.getString("reffNum1");
                                    amount = jsonInput.getString("amount1");
                                    billIndicator = jsonInput.getString("billIndicator1");
                                    minAmount = jsonInput.getString("minAmount");
                                    standMeter = jsonInput.getString("standMeter");
                                    callback.showBillResult(billingId, customerName, flag, billStatOut, customerGroup, adm, referenceNumber, amount, billIndicator, minAmount, standMeter);
                                }

                            } else {
                                // message is required on this path too; without it the catch
                                // reports the generic text instead.
                                String message = jsonInput.getString("message");
                                // The empty code makes handleError show the message without
                                // logging out.
                                callback.handleError("", message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.handleError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // Closed here because this path never reads the body; on the success path
                        // string() consumes and closes it.
                        response.close();
                        callback.handleError("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    // A transport failure gets the same text as a non-2xx status, so the view
                    // cannot tell the two apart.
                    callback.handleError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            // Errors while building or sending this request are printed and not passed to the
            // callback.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the payment from the values the inquiry returned. customerName must have at least
     * four characters because its first four become "productIndicator". A shorter name makes
     * substring throw before anything is sent, and the catch at the end reports it through the callback.
     */
    @Override
    public void payBill(String providerId, String paramsId, String pin, String amount, String billingId, String customerName, String flag, String billStatOut, String customerGroup, String adm, String referenceNumber,String amount1, String billIndicator, String minAmount, String standMeter, User user, final Context context) {
        try {
            // Fields come from the parameters and the user. billStatCode is always "1", and
            // minAmount goes out twice, under "minamount" and "minAmount". billIndicator is sent
            // as billIndikator1 and standMeter as standMeter1, so renaming a key changes what the
            // server receives.
            JSONObject jsonData = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("pin_transaksi", pin)
                    .put("clientId","IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("providerId", providerId)
                    .put("paramsId", paramsId)
                    .put("amount", amount)
                    .put("billingId", billingId)
                    .put("customName", customerName)
                    .put("flag", flag)
                    .put("billStatCode", "1")
                    .put("billStatOut", billStatOut)
                    .put("reffNum1", referenceNumber)
                    .put("minamount", minAmount)
                    .put("productIndicator", customerName.substring(0,4))
                    .put("accountNum", user.getAcc_num())
                    .put("adm", adm)
                    .put("billIndikator1", billIndicator)
                    .put("amount1", amount1)
                    .put("minAmount", minAmount)
                    .put("standMeter1", standMeter)
                    .put("customGroup", customerGroup);
            JSONObject jsonOuter = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", jsonData)
                    .put("id_api", "mobile");
            String encryptData = SecurityUtils.encryptWithDailyKey(jsonOuter.toString());
            FormBody formBody = new FormBody.Builder()
                    .add("data",encryptData)
                    .build();
            // The same encrypted envelope as inquireBill, posted to the payment URL for paramsId.
            SessionHttpClient.sendRequest(ApiUrls.prudentialPaymentUrl(paramsId),context,formBody,new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String responseBody = response.body().string().toString();
                            responseBody = SecurityUtils.decryptWithDailyKey(responseBody);
                            JSONObject jsonInput = new JSONObject(responseBody);
                            System.out.println(responseBody);
                            // The session check comes first, as in inquireBill, and its return
                            // skips every data check below.
                            if (jsonInput.has("reason")){
                                if (jsonInput.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.handleError(jsonInput.getString("code"), "");
                                    return;
                                }
                            }
                            // There are three outcomes. data with error false is a completed
                            // payment. data with error true is a failure carrying data.message.
                            // With no data, the top-level error and message choose between a
                            // warning and an error.
                            if (jsonInput.has("data")==true)
                            {
                                if (!jsonInput.getJSONObject("data").getBoolean("error"))
                                {
                                    String journal = jsonInput.getJSONObject("data").getString("journal");
                                    String financialJournal = jsonInput.getJSONObject("data").getString("financialJournal");
                                    String billingId = jsonInput.getJSONObject("data").getString("billingId");
                                    // The name and nominal come from a separate top-level
                                    // CustomerData object; if it is missing, no success is shown
                                    // and the catch reports the generic failure.
                                    String customName = jsonInput.getJSONObject("CustomerData").getString("customName");
                                    String nominal = jsonInput.getJSONObject("CustomerData").getString("nominal");
                                    // billingId here is the value echoed in the reply's data
                                    // object, not the one that was sent.
                                    callback.showPaymentResult(journal, financialJournal, billingId,customName,nominal);
                                }
                                else
                                {
                                    String message = jsonInput.getJSONObject("data").getString("message");
                                    callback.handleError("", message);
                                }

                            }
                            else
                            {
                                // A reply such as {"error":false,"message":"..."} without data
                                // goes to showMessage, which the presenter shows as a warning, not
                                // as a payment result.
                                if (!jsonInput.getBoolean("error")) {
                                    String message = jsonInput.getString("message");
                                    callback.showMessage(message);
                                } else {
                                    String message = jsonInput.getString("message");
                                    callback.handleError("", message);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.handleError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        callback.handleError("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    callback.handleError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            // Build errors reach the view here, including the substring failure for a customerName
            // shorter than four characters.
            callback.handleError("", "Transaksi tidak dapat dilakukan.");
        }
    }

    /**
     * Sends the same request as payBill plus maxAmount, under the same rule that customerName
     * needs at least four characters for productIndicator. The reply is parsed by the same rules
     * as in payBill.
     */
    @Override
    public void payBillWithMaxAmount(String providerId, String paramsId, String pin, String amount, String billingId, String customerName, String flag, String billStatOut, String customerGroup, String adm, String referenceNumber, String amount1, String billIndicator, String minAmount, String standMeter, String maxAmount, User user, Context context) {
        try {
            JSONObject jsonData = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("pin_transaksi", pin)
                    .put("clientId","IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("providerId", providerId)
                    .put("paramsId", paramsId)
                    .put("amount", amount)
                    .put("billingId", billingId)
                    .put("customName", customerName)
                    .put("flag", flag)
                    .put("billStatCode", "1")
                    .put("billStatOut", billStatOut)
                    .put("reffNum1", referenceNumber)
                    .put("minamount", minAmount)
                    .put("productIndicator", customerName.substring(0,4))
                    .put("accountNum", user.getAcc_num())
                    .put("adm", adm)
                    .put("billIndikator1", billIndicator)
                    .put("amount1", amount1)
                    .put("minAmount", minAmount)
                    .put("maxAmount", maxAmount)
                    .put("standMeter1", standMeter)
                    .put("customGroup", customerGroup);
            JSONObject jsonOuter = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", jsonData)
                    .put("id_api", "mobile");
            String encryptData = SecurityUtils.encryptWithDailyKey(jsonOuter.toString());
            FormBody formBody = new FormBody.Builder()
                    .add("data",encryptData)
                    .build();
            SessionHttpClient.sendRequest(ApiUrls.prudentialPaymentUrl(paramsId),context,formBody,new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String responseBody = response.body().string().toString();
                            responseBody = SecurityUtils.decryptWithDailyKey(responseBody);
                            JSONObject jsonInput = new JSONObject(responseBody);
                            System.out.println(responseBody);
                            if (jsonInput.has("reason")){
                                if (jsonInput.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.handleError(jsonInput.getString("code"), "");
                                    return;
                                }
                            }
                            // The same three-way split as in payBill; maxAmount does not change
                            // how the reply is read.
                            if (jsonInput.has("data")==true)
                            {
                                if (!jsonInput.getJSONObject("data").getBoolean("error"))
                                {
                                    String journal = jsonInput.getJSONObject("data").getString("journal");
                                    String financialJournal = jsonInput.getJSONObject("data").getString("financialJournal");
                                    String billingId = jsonInput.getJSONObject("data").getString("billingId");
                                    String customName = jsonInput.getJSONObject("CustomerData").getString("customName");
                                    String nominal = jsonInput.getJSONObject("CustomerData").getString("nominal");
                                    callback.showPaymentResult(journal, financialJournal, billingId,customName,nominal);
                                }
                                else
                                {
                                    String message = jsonInput.getJSONObject("data").getString("message");
                                    callback.handleError("", message);
                                }

                            }
                            else
                            {
                                if (!jsonInput.getBoolean("error")) {
                                    String message = jsonInput.getString("message");
                                    callback.showMessage(message);
                                } else {
                                    String message = jsonInput.getString("message");
                                    callback.handleError("", message);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.handleError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        // A non-2xx status is reported with the same timeout text as in the other
                        // two requests.
                        callback.handleError("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    callback.handleError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            // Build errors, such as a customerName under four characters, are reported to the view
            // here.
            callback.handleError("", "Transaksi tidak dapat dilakukan.");
        }
    }
}
