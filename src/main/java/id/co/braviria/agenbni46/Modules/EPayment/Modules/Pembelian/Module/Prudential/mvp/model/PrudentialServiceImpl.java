/*
 * Sends the two server calls of the payment flow, an inquiry and a payment, and reports each
 * outcome to a PrudentialCallback. Both calls follow the same path: build a JSON body, wrap it in
 * an envelope with the user's session and "id_api" set to "mobile", encrypt it with SecurityUtils'
 * daily key, and post it as the single form field "data" through SessionHttpClient. Each response
 * is decrypted, parsed and routed to one of the callback methods: showError, showInquiryResult,
 * showJournal or showSuccess. A successful inquiry also stores the returned bill details in this
 * object's fields before passing them on.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.mvp.model;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.mvp.ui.presenter.PrudentialPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PrudentialServiceImpl implements PrudentialService {
   /**
    * Receives every result. The constructor takes the presenter, which implements
    * PrudentialCallback.
    */
   PrudentialCallback callback;

   public PrudentialServiceImpl(PrudentialPresenter callback){
        this.callback = callback;
   }

    /**
     * productCode only selects the inquiry URL, while billingId goes in the body. The reference
     * number is the compact timestamp followed by the user's counter code, so it differs per
     * request and per counter.
     */
    @Override
    public void sendInquiry(String billingId, String productCode, User user, final Context context){
        try {
            JSONObject dataInquiry = new JSONObject()
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("billingId", billingId);

            JSONObject dataRequest = new JSONObject()
                    .put("session",user.getSession())
                    .put("data",dataInquiry)
                    .put("id_api","mobile");

            // The server expects this whole envelope encrypted, and the same daily key is used to
            // decrypt the reply below.
            String encryptedData = SecurityUtils.encryptWithDailyKey(dataRequest.toString());

            FormBody formBody = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.prudentialInquiryUrl(productCode), context, formBody, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if(response.isSuccessful()){
                        try {

                            // The body can be read only once, so the string is kept and then
                            // replaced by its decrypted form.
                            String responseData = response.body().string().toString();
                            responseData = SecurityUtils.decryptWithDailyKey(responseData);
                            JSONObject json = new JSONObject(responseData);
                            System.out.println(responseData);

                            // Processing ends after this report, so the branches below do not
                            // report again for the same response.
                            if (json.has("reason")){
                                // Only the exact reason "Session invalid" (in any letter case)
                                // forwards the server's code. The presenter logs the user out when
                                // that code is "66".
                                if (json.getString("reason").equalsIgnoreCase("Session invalid")){
                                    callback.showError(json.getString("code"), "");
                                    return;
                                }
                            }

                            // If "error" is missing or not a boolean this throws, and the catch
                            // below reports the generic failure message instead.
                            Boolean isError = json.getBoolean("error");

                            // On success every listed key must be present, because getString
                            // throws on a missing key and the whole result would become the
                            // generic error.
                            if (!isError){
                                PrudentialServiceImpl.this.billingId = json.getString("billingId");
                                customerName = json.getString("customeName");
                                flag = json.getString("flag");
                                productIndicator = json.getString("productIndicator");
                                billStatus = json.getString("billStatOut");
                                customerGroup = json.getString("customeGroup");
                                adminFee = json.getString("adm");
                                reffNum = json.getString("reffNum1");
                                amount = json.getString("amount1");
                                billIndicator = json.getString("billIndicator1");
                                minAmount = json.getString("minAmount");
                                standMeter = json.getString("standMeter");

                                // The stored fields are passed straight on, so the callback
                                // receives the values of this response.
                                callback.showInquiryResult(PrudentialServiceImpl.this.billingId, customerName, flag, productIndicator, billStatus, customerGroup, adminFee, reffNum, amount, billIndicator, minAmount, standMeter);
                            } else {
                                // A "message" entry takes priority. Otherwise the text is built as
                                // "code:reason", for example a code of 14 with reason "Not found"
                                // becomes "14:Not found".
                                if (json.has("message")){
                                    String message = json.getString("message");
                                    callback.showError("", message);
                                } else {
                                    String code = json.getString("code");
                                    String reason = json.getString("reason");

                                    callback.showError("", code + ":" + reason);
                                }
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // Non-success HTTP statuses are reported with the same text as a network
                        // failure.
                        response.close();
                        callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }
            });
        } catch (JSONException e){
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Unlike the inquiry, the payment URL is chosen by paramsId, and the body carries the user's
     * partner, counter and branch codes, the PIN, the account number and the values from the
     * earlier inquiry.
     */
    @Override
    public void sendPayment(String pin, String providerId, String paramsId, String amount, String billingId, String customerName, String flag, String productIndicator, String billStatOut, String customerGroup, String adminFee, String reffNum1, String amount1, String billIndikator1, String minAmount, String standMeter1, User user, final Context context){
        try {
            // The second "amount" entry replaces the first one
            JSONObject dataPayment = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("pin_transaksi", pin)
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("reffNum1", reffNum1)
                    .put("providerId", providerId)
                    .put("paramsId", paramsId)
                    .put("amount", amount1)
                    .put("billingId", billingId)
                    .put("customName", customerName)
                    .put("customGroup", customerGroup)
                    .put("flag", flag)
                    .put("billStatOut", billStatOut)
                    .put("billStatCode", "1")
                    .put("productIndicator", productIndicator)
                    .put("accountNum", user.getAcc_num())
                    .put("adm", adminFee)
                    .put("billIndikator1", billIndikator1)
                    .put("amount", amount)
                    .put("minAmount", minAmount)
                    .put("standMeter1", standMeter1);

            // Writes paramsId to the debug log before the request is built.
            Log.d("Infoe 123", paramsId);


            JSONObject dataRequest = new JSONObject()
                    .put("session",user.getSession())
                    .put("data",dataPayment)
                    .put("id_api","mobile");

            String encryptedData = SecurityUtils.encryptWithDailyKey(dataRequest.toString());

            FormBody formBody = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();

            // The response handling mirrors sendInquiry, except for the success branches described
            // below.
            SessionHttpClient.sendRequest(ApiUrls.prudentialPaymentUrl(paramsId), context, formBody, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if(response.isSuccessful()){
                        try {

                            String responseData = response.body().string().toString();
                            responseData = SecurityUtils.decryptWithDailyKey(responseData);
                            JSONObject json = new JSONObject(responseData);
                            System.out.println(responseData);

                            if (json.has("reason")){
                                if (json.getString("reason").equalsIgnoreCase("Session invalid")){
                                    callback.showError(json.getString("code"), "");
                                    return;
                                }
                            }

                            // There are two response shapes. A nested "data" object yields the
                            // financial journal on success, and a flat one yields a plain success
                            // message. In both, isError holds the "error" flag, so false means
                            // the payment went through.
                            if (json.has("data")){
                                Boolean isError = json.getJSONObject("data").getBoolean("error");

                                if (!isError){
                                    String jurnal = json.getJSONObject("data").getString("financialJournal");
                                    callback.showJournal(jurnal);
                                } else {
                                    String message = json.getJSONObject("data").getString("message");
                                    callback.showError("", message);
                                }
                            } else {
                                Boolean isError = json.getBoolean("error");
                                String message = json.getString("message");

                                if (!isError){
                                    callback.showSuccess(message);
                                } else {
                                    callback.showError("", message);
                                }
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }
            });
        } catch (JSONException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Filled only by a successful inquiry response and overwritten by the next one. They are read
     * only to pass them to showInquiryResult.
     */
    String billingId;
    String customerName;
    String flag;
    String productIndicator;
    String billStatus;
    String customerGroup;
    String adminFee;
    String reffNum;
    String amount;
    String billIndicator;
    String minAmount;
    String standMeter;
}
