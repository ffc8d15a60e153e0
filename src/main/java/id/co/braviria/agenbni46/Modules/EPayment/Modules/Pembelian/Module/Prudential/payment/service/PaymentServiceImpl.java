/*
 * Builds an encrypted payment request, posts it through SessionHttpClient and sorts the decrypted
 * reply into one PaymentCallback call. The user's partner, counter and branch codes and account
 * number are packed with the PIN, amount and policy number into a data object. That object is
 * wrapped with the session and encrypted into one form field. The reply is checked in a fixed
 * order: session failure first, then a nested data object, then top-level error and message
 * fields.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.service;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.presenter.PrudentialPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentServiceImpl implements PaymentService {

    PaymentCallback callback;

    public PaymentServiceImpl(PrudentialPresenter callback){
        this.callback = callback;
    }
    @Override
    public void submitPayment(String pin, String nopolis, String nominal, User user, Context context) {
        try {
            // reffNum joins SecurityUtils.compactTimestamp() with the counter code, so two
            // requests from one counter differ only when the timestamp string differs.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("pin_transaksi", pin)
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("amount", nominal)
                    .put("billingId", nopolis)
                    .put("accountNum", user.getAcc_num())
                    .put("paramsId", "1");

            // Only the encrypted string leaves the device; session, data and id_api travel inside
            // it, not as separate form fields.
            String encrypt = SecurityUtils.encryptWithDailyKey(new JSONObject()
                    .put("session", user.getSession())
                    .put("data", data)
                    .put("id_api", "mobile")
                    .toString()
            );

            FormBody body = new FormBody.Builder()
                    .add("data", encrypt)
                    .build();

            // On a network failure the user is told to check the transaction report, since a
            // payment may still have gone through on the server side.
            SessionHttpClient.sendRequest(ApiUrls.prudentialPayment1Url(), context, body, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    callback.onError("", "Connection Timeout. Silakan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only a successful HTTP status gets its body decrypted; any other status
                    // closes the response and reports the same timeout text.
                    if(response.isSuccessful()){
                        try {
                            //Decrypt response body
                            String responBodyDecrypt = SecurityUtils.decryptWithDailyKey(response.body()
                                    .string().toString());
                            JSONObject json = new JSONObject(responBodyDecrypt);
                            System.out.println(responBodyDecrypt);
                            //Jika sesi tidak valid, teruskan kode error ke callback
                            if(json.has("reason")){
                                // A "Session invalid" reason, in any letter case, sends the
                                // server's code with an empty message and stops. If "code" is
                                // missing, getString throws and the generic failure below is
                                // reported instead.
                                if(json.getString("reason").equalsIgnoreCase("Session invalid")){
                                    callback.onError(json.getString("code"), "");
                                    return;
                                }
                            }
                            //Check if part of the json object has data.
                            if(json.has("data")){
                                //If json data contains error == false, this will indicate successful transaction,
                                if(!json.getJSONObject("data").getBoolean("error")){
                                    // When data.error is false, all three receipt fields must be
                                    // present, or the JSONException falls to the generic failure.
                                    String billingId = json.getJSONObject("data").getString("billingId");
                                    String financialJournal = json.getJSONObject("data").getString("financialJournal");
                                    String amount = json.getJSONObject("data").getString("amount");
                                    callback.onSuccess(billingId, financialJournal, amount);
//                                    get error message from json and pass it to callback
                                }else{
                                    // A nested error uses data.message with an empty code, so the
                                    // presenter shows this text as it is.
                                    String msg = json.getJSONObject("data").getString("message");
                                    callback.onError("", msg);
                                }
                            }else{
                                // Without a data object, the top-level error flag chooses between
                                // a plain message and an error. If either key is missing, the
                                // generic failure is reported.
                                boolean isError = json.getBoolean("error");
                                String msg = json.getString("message");
                                if(!isError){
                                    callback.onMessage(msg);
//                                    get error message from json and pass it to callback
                                }else{
                                    callback.onError("", msg);
                                }
                            }
                        }catch (Exception e){
                            // Any decrypt or JSON failure in the reply ends here, so the user
                            // always gets a callback once a 2xx response arrives.
                            e.printStackTrace();
                            callback.onError("","Transaksi tidak dapat dilakukan.");
                        }
                    }else{
                        response.close();
                        callback.onError("", "Connection Timeout. Silakan cek laporan transaksi");
                    }
                }
            });
        } catch (JSONException e){
            // An exception thrown while building or encrypting the request is only printed, and
            // the callback is not called.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
