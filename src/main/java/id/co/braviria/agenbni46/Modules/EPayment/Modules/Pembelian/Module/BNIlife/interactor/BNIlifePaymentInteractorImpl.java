/*
 * Sends the BNI Life inquiry and payment requests and turns each encrypted response into one
 * callback on the presenter. Both methods build a JSON request and wrap it with the user's session
 * and a fixed id_api. The wrapper is encrypted with SecurityUtils.encryptWithDailyKey and posted
 * as the single form field "data" through SessionHttpClient. The reply body is decrypted with the
 * matching daily-key method and parsed. A session-invalid reason, an error flag, a non-2xx status,
 * a parse failure or a network failure each lead to onError, and success leads to showDetails or
 * onPaymentSuccess.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.interactor;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.UserInterface.presenter.BNIlifePaymentPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class BNIlifePaymentInteractorImpl implements BNIlifePaymentInteractor{
    /**
     * The presenter passed to the constructor; all response handling reports here.
     */
    BNIlifePaymentCallback interactorCallback;

    /**
     * These fields hold the values of the last successful inquiry. They are written inside the
     * network callback just before showDetails, and requestPayment reads its own parameters
     * instead.
     */
    String providerId;
    String amount;
    String reffNum;
    String responseAmount;
    String spajNumber;
    String name;
    String telkomFlag;
    String billStatCode;
    String productIndicator;
    String product1;
    String premiAmount1;
    String product2;
    String premiAmount2;
    String product3;
    String premiAmount3;
    String installment;
    String dueDate;

    public BNIlifePaymentInteractorImpl(BNIlifePaymentPresenter callback){
        this.interactorCallback = callback;
    }

    @Override
    public void requestInquiry(
            final String providerId,
            final String spajNumber,
            final String amount,
            User user,
            Context context){
        try {
            // Request Body Preparation
            String signature = SecurityUtils.timestampToken() + user.getKode_loket();
            JSONObject requestBody = new JSONObject()
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("providerId", providerId)
                    .put("spajNumber", spajNumber)
                    .put("amount", amount);
            // Logs the plain inquiry body before encryption; this body carries no PIN.
            Log.d("DATADIKRIMINQ", requestBody + "");
            // Prepare Data to Send
            JSONObject dataValue = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", requestBody)
                    .put("id_api", "mobile");
            // The whole wrapper, session included, is encrypted into one string, so the server
            // receives a single form field.
            FormBody body = new FormBody.Builder()
                    .add("data", SecurityUtils.encryptWithDailyKey(dataValue.toString()))
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.bniLifeInquiryUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, final Response response)  throws IOException{
                    // Only a 2xx status leads to decryption; any other status gets the same
                    // message as a network failure.
                    if(response.isSuccessful()){
                        try{
                            // OkHttp's string() reads and closes the body, so only the
                            // unsuccessful branch below closes the response itself.
                            String data_enkripsi = response.body().string().toString();
                            String data_dekripsi = SecurityUtils.decryptWithDailyKey(data_enkripsi);

                            // Decryption or parse failures throw into the catch below and surface
                            // as the generic failure message.
                            JSONObject jsonObject = new JSONObject(data_dekripsi);
                            // A "Session invalid" reason passes the server's code on, and "66"
                            // there leads to logout. Processing of the response then stops.
                            if(jsonObject.has("reason") && jsonObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                interactorCallback.onError(jsonObject.getString("code"), "");
                                return;
                            }

                            // A missing "error" key, or any field missing from the reads below,
                            // throws JSONException. A partial success payload therefore ends in
                            // the generic message instead of showDetails.
                            if(!jsonObject.getBoolean("error")){
                                // providerId and amount come from the request. Everything else
                                // comes from the response, including the server's reffNum and the
                                // server's amount, which is stored as responseAmount.
                                BNIlifePaymentInteractorImpl.this.providerId= providerId;
                                BNIlifePaymentInteractorImpl.this.amount= amount;
                                BNIlifePaymentInteractorImpl.this.reffNum= jsonObject.getString("reffNum");
                                BNIlifePaymentInteractorImpl.this.responseAmount= jsonObject.getString("amount");
                                BNIlifePaymentInteractorImpl.this.spajNumber= jsonObject.getString("spajNumber");
                                BNIlifePaymentInteractorImpl.this.name= jsonObject.getString("name");
                                BNIlifePaymentInteractorImpl.this.telkomFlag= jsonObject.getString("telkomFlag");
                                BNIlifePaymentInteractorImpl.this.billStatCode= jsonObject.getString("billStatCode");
                                BNIlifePaymentInteractorImpl.this.productIndicator= jsonObject.getString("productIndicator");
                                BNIlifePaymentInteractorImpl.this.product1= jsonObject.getString("product1");
                                BNIlifePaymentInteractorImpl.this.premiAmount1= jsonObject.getString("premiAmount1");
                                BNIlifePaymentInteractorImpl.this.product2= jsonObject.getString("product2");
                                BNIlifePaymentInteractorImpl.this.premiAmount2= jsonObject.getString("premiAmount2");
                                BNIlifePaymentInteractorImpl.this.product3= jsonObject.getString("product3");
                                BNIlifePaymentInteractorImpl.this.premiAmount3= jsonObject.getString("premiAmount3");
                                BNIlifePaymentInteractorImpl.this.installment= jsonObject.getString("installment");
                                BNIlifePaymentInteractorImpl.this.dueDate= jsonObject.getString("dueDate");


                                interactorCallback.showDetails(
                                        BNIlifePaymentInteractorImpl.this.providerId,
                                        BNIlifePaymentInteractorImpl.this.amount,
                                        BNIlifePaymentInteractorImpl.this.reffNum,
                                        BNIlifePaymentInteractorImpl.this.responseAmount,
                                        BNIlifePaymentInteractorImpl.this.spajNumber,
                                        BNIlifePaymentInteractorImpl.this.name,
                                        BNIlifePaymentInteractorImpl.this.telkomFlag,
                                        BNIlifePaymentInteractorImpl.this.billStatCode,
                                        BNIlifePaymentInteractorImpl.this.productIndicator,
                                        BNIlifePaymentInteractorImpl.this.product1,
                                        BNIlifePaymentInteractorImpl.this.premiAmount1,
                                        BNIlifePaymentInteractorImpl.this.product2,
                                        BNIlifePaymentInteractorImpl.this.premiAmount2,
                                        BNIlifePaymentInteractorImpl.this.product3,
                                        BNIlifePaymentInteractorImpl.this.premiAmount3,
                                        BNIlifePaymentInteractorImpl.this.installment,
                                        BNIlifePaymentInteractorImpl.this.dueDate);
                            }else{
                                String message = jsonObject.getString("message");
                                // For example, errorNum "14" with message "Bad" reaches the view
                                // as "Error: 14" with "Bad" on the next line.
                                interactorCallback.onError("", "Error: "+jsonObject.getString("errorNum")+"\n"+message);
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                            interactorCallback.onError("","Transaksi tidak dapat dilakukan.");
                        }
                    }else{
                        // The body is never read here, so the response is closed to release the
                        // connection.
                        response.close();
                        interactorCallback.onError("","Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }
                @Override
                public void onFailure(Call call, IOException ex){
                    ex.printStackTrace();
                    // A network failure and a non-2xx status give the user the same message.
                    interactorCallback.onError("","Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        }catch (JSONException ex){
            // Failures while building or encrypting the request are only printed. No callback is
            // made, so the presenter hears nothing for this request.
            ex.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void requestPayment(
            final String pin,
            final String providerId,
            final String amount,
            final String reffNum,
            final String responseAmount,
            final String spajNumber,
            final String name,
            final String telkomFlag,
            final String billStatCode,
            final String productIndicator,
            final String product1,
            final String premiAmount1,
            final String product2,
            final String premiAmount2,
            final String product3,
            final String premiAmount3,
            final String installment,
            final String dueDate,
            User user,
            Context context){
        try {
            // Besides the inquiry values, the payment body adds the user's kode_mitra, kode_loket,
            // kode_cabang and acc_num, plus the transaction PIN. It also gets a newly built
            // reffNum rather than the reffNum parameter returned by the inquiry.
            final JSONObject requestBody = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("pin_transaksi",pin)
                    .put("clientId","IBOC")
                    .put("reffNum",SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("providerId",providerId)
                    .put("amount",amount)
                    .put("spajNumber",spajNumber)
                    .put("installment",installment)
                    .put("dueDate",dueDate)
                    .put("name",name)
                    .put("telkomFlag",telkomFlag)
                    .put("billStatCode",billStatCode)
                    .put("productIndicator",productIndicator)
                    .put("product1",product1)
                    .put("premiAmount1",premiAmount1)
                    .put("product2",product2)
                    .put("premiAmount2",premiAmount2)
                    .put("product3",product3)
                    .put("premiAmount3",premiAmount3)
                    .put("accountNum",user.getAcc_num());
            // The transaction PIN is kept out of the log
            JSONObject loggedBody = new JSONObject(requestBody.toString());
            // The copy comes from re-parsing the string, so removing the PIN here leaves
            // requestBody, which is the body actually sent, untouched.
            loggedBody.remove("pin_transaksi");
            Log.d("DATADIKRIMPAY", loggedBody + "");
            final JSONObject dataValue = new JSONObject()
                    .put("session",user.getSession())
                    .put("data",requestBody)
                    .put("id_api","mobile");
            FormBody body = new FormBody.Builder()
                    .add("data", SecurityUtils.encryptWithDailyKey(dataValue.toString()))
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.bniLifePaymentUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, final Response response)  throws IOException{
                    if(response.isSuccessful()){
                        String data_enkripsi;
                        try {
                            data_enkripsi = response.body().string().toString();
                            String data_dekripsi = SecurityUtils.decryptWithDailyKey(data_enkripsi);
                            JSONObject jsonObject = new JSONObject(data_dekripsi);
                            // Same session check as the inquiry: the server code and an empty
                            // message go to the presenter, and processing stops.
                            if (jsonObject.has("reason") && jsonObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                interactorCallback.onError(jsonObject.getString("code"), "");
                                return;
                            }

                            // Two reply shapes are handled. With a nested "data" object, its error
                            // flag decides the outcome. Without it, the top-level "error" and
                            // "message" decide.
                            if (jsonObject.has("data")) {
                                if (!jsonObject.getJSONObject("data").getBoolean("error")) {
                                    // The presenter reads the receipt fields from the nested data
                                    // object, so the full response is passed on rather than just
                                    // data.
                                    interactorCallback.onPaymentSuccess("Pembayaran BNILife Sukses", jsonObject);
                                } else {
                                    String message = jsonObject.getJSONObject("data").getString("message");
                                    interactorCallback.onError("", "Error: " + jsonObject.getJSONObject("data").getString("errorNum") + "\n" + message);
                                }
                            } else {
                                boolean error = jsonObject.getBoolean("error");
                                String msg = jsonObject.getString("message");
                                if (!error) {
                                    // The server message becomes the headline, and the presenter
                                    // shows no detail rows for the null object.
                                    interactorCallback.onPaymentSuccess(msg, null);
                                } else {
                                    interactorCallback.onError("", "Error: " + jsonObject.getString("errorNum") + "\n" + msg);
                                }
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                            // Any decryption or parsing failure after a 2xx status, including a
                            // missing key, reports the generic message.
                            interactorCallback.onError("","Transaksi tidak dapat dilakukan.");
                        }
                    }else{
                        response.close();
                        interactorCallback.onError("","Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }
                @Override
                public void onFailure(Call call, IOException ex){
                    ex.printStackTrace();
                    // As with the inquiry, a network failure and a non-2xx status share one
                    // message.
                    interactorCallback.onError("","Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        }catch (JSONException ex){
            // Request-building failures are only printed and produce no callback.
            ex.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
