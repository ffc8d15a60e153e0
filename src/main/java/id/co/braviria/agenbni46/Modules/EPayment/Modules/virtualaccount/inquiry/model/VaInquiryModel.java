/*
 * Sends the two server calls of the virtual-account flow, a bill inquiry and a bill payment, and
 * turns each reply into one call on the stored callback. Both methods put their fields under
 * "data" in a header that carries the user's session and the fixed id_api "mobile". They encrypt
 * the header JSON with SecurityUtils' daily key and post it as the single form field "data"
 * through SessionHttpClient. Replies are decrypted with the same daily key and parsed as JSON. A
 * "Session invalid" reason, a server error flag, a non-2xx status, a transport failure or a parse
 * error each map to a failure callback.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.model;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.presenter.VaInquiryPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class VaInquiryModel implements VaInquiryApi {
    /**
     * Receives every outcome of both requests; it is set once in the constructor, and the
     * VaInquiryPresenter passed in fits because it implements VaInquiryCallback.
     */
    VaInquiryCallback callback;

    public VaInquiryModel(VaInquiryPresenter callback)
    {
        this.callback = callback;
    }

    /**
     * The request carries only the billing number besides the session. The outcome arrives later
     * through onInquirySuccess or onInquiryFailed, and errors while building the request are
     * reported there too, before anything is sent.
     */
    @Override
    public void inquireBill(String billingNumber, User userData, Context context ) {

        try
        {
            // data
            JSONObject data = new JSONObject().put("billingNumber", billingNumber);
            // header
            JSONObject header = new JSONObject().put("session", userData.getSession())
                    .put("id_api", "mobile")
                    .put("data", data);

            // The whole header, session included, is encrypted as one string; the reply is decoded
            // below with the matching decryptWithDailyKey.
            String requestJSON = SecurityUtils.encryptWithDailyKey(header.toString());

            // begin HTTP REQUEST
            FormBody requestBody = new FormBody.Builder().add(
                    "data", requestJSON
            ).build();
            SessionHttpClient.sendRequest(ApiUrls.vaBillingInquiryUrl(), context, requestBody, new Callback()
            {
                @Override
                public void onResponse(Call call, Response response) {
                    try
                    {
                        // Only 2xx replies are parsed; any other status is closed and reported as
                        // a connection-timeout message with an empty code.
                        if(response.isSuccessful())
                        {
                            String json = response.body().string().toString();
                            String decoded = SecurityUtils.decryptWithDailyKey(json);
                            JSONObject object = new JSONObject(decoded);


                            // The session check runs before the error flag is read. A reason of
                            // "Session invalid", in any letter case, forwards the server's "code"
                            // with an empty message, and the presenter compares that code with
                            // "66" to decide on logout.
                            if(object.has("reason")){
                                String reason = object.getString("reason");
                                if(reason.equalsIgnoreCase("Session invalid")) {
                                    callback.onInquiryFailed(object.getString("code"), "");
                                    return;
                                }
                            }

                            // The "error" key is required. If it, "ket", "errorNum" or "message"
                            // is missing, the JSONException is caught below and reported as a
                            // failed inquiry.
                            if(!object.getBoolean("error"))
                            {
                                // On success the "ket" text becomes the type, and the whole
                                // decrypted object is handed on rather than a sub-object; the
                                // presenter passes it to the view unchanged.
                                callback.onInquirySuccess(object.getString("ket"), object);
                            }
                            else
                            {
                                // The code "none" keeps this apart from the session path. The
                                // message puts errorNum and message on two lines, e.g. errorNum
                                // "14" and message "not found" become "14\nnot found".
                                callback.onInquiryFailed("none", object.getString("errorNum")+ "\n" + object.getString("message"));
                            }
                        }
                        else
                        {
                            // Closing releases the unread response body before the failure is
                            // reported.
                            response.close();
                            callback.onInquiryFailed("", "Connection timeout. Silakan cek laporan transaksi");
                        }
                    }
                    catch (JSONException e){
                        e.printStackTrace();
                        callback.onInquiryFailed("", "Transaksi tidak dapat dilakukan.");
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        callback.onInquiryFailed("", "Transaksi tidak dapat dilakukan.");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    callback.onInquiryFailed("", "No Connection. Silakan cek laporan transaksi");
                }
            });

        }
        catch (JSONException e) {
            callback.onInquiryFailed("", "Connection timeout. Silakan cek laporan transaksi");
            e.printStackTrace();
        }
        catch (Exception e)
        {
            callback.onInquiryFailed("", "Transaksi tidak dapat dilakukan.");
            e.printStackTrace();
        }

    }

    /**
     * Posts a payment built from the inquiry fields that the presenter copies, plus the user's
     * kode_mitra, kode_loket, kode_cabang, account number and the transaction PIN; the outcome
     * arrives through onPaymentSuccess or onPaymentFailed.
     */
    @Override
    public void payBill(String billingLabel, String billingNumber, User userData, String clientId, String trxId, String vaNumber, String vaName, String vaNameLabel, String vaType, String billedAmount, String totalLabel, String totalValue, String feeAmount, String feeLabel, String feeValue, String currency, String totalAmount, String valueLabel1, String valueLabel2, String valueLabel3, String value1, String value2, String value3, String serviceFee, Context context, String pin) {
        try
        {
            // Keys here mirror those in the inquiry reply. "amount" carries totalAmount, which the
            // presenter sets to billedAmount for trx type "c" and to the entered nominal for any
            // other type.
            JSONObject data = new JSONObject()

                    .put("kode_mitra", userData.getKode_mitra())
                    .put("kode_loket", userData.getKode_loket())
                    .put("kode_cabang", userData.getKode_cabang())
                    .put("billingLabel", billingLabel)
                    .put("billingNumber", billingNumber)
                    .put("clientId", clientId)
                    .put("trxId", trxId)
                    .put("virtualAccountNumber", billingNumber)
                    .put("virtualAccountName", vaName)
                    .put("vaNameLabel", vaNameLabel)
                    .put("virtualAccountTrxType", vaType)
                    .put("billedAmount", billedAmount)
                    .put("billedAmountLabel", totalLabel)
                    .put("billedAmountValue", totalValue)
                    .put("feeAmount", feeAmount)
                    .put("feeAmountLabel", feeLabel)
                    .put("feeAmountValue", feeValue)
                    .put("currency", currency)
                    .put("amount", totalAmount)
                    .put("additionalLabel1", valueLabel1)
                    .put("additionalLabel2", valueLabel2)
                    .put("additionalLabel3", valueLabel3)
                    .put("additionalValue1", value1)
                    .put("additionalValue2", value2)
                    .put("additionalValue3", value3)
                    .put("biaya_loket", serviceFee)
                    .put("accountNum", userData.getAcc_num())
                    .put("pin_transaksi", pin);
            // header
            JSONObject header = new JSONObject().put("session", userData.getSession())
                    .put("id_api", "mobile")
                    .put("data", data);

            // Uses the same envelope and daily-key encryption as the inquiry.
            String requestJSON = SecurityUtils.encryptWithDailyKey(header.toString());

            // begin HTTP REQUEST
            FormBody requestBody = new FormBody.Builder().add(
                    "data", requestJSON
            ).build();
            SessionHttpClient.sendRequest(ApiUrls.vaBillingPaymentUrl(), context, requestBody, new Callback()
            {
                @Override
                public void onResponse(Call call, Response response) {
                    // Unlike the inquiry, the try covers only the 2xx branch; the else branch
                    // closes the response and reports a timeout message.
                    if(response.isSuccessful())
                    {
                        try
                        {
                            String json = response.body().string().toString();
                            String decoded = SecurityUtils.decryptWithDailyKey(json);
                            JSONObject object = new JSONObject(decoded);

                            Log.i("TAG_DATA", "RESPONSE VA nyanya: " + object);

                            // A "Session invalid" reason forwards the server's "code" to
                            // onPaymentFailed, and the presenter passes it to the view without
                            // logging out.
                            if(object.has("reason")){
                                String reason = object.getString("reason");
                                if(reason.equalsIgnoreCase("Session invalid")) {
                                    callback.onPaymentFailed(object.getString("code"), "");
                                    return;
                                }
                            }
                            // The payment reply nests its error flag, errorNum and message inside
                            // "data". Without "data" the same keys are read from the top level,
                            // and any missing key throws into the JSONException catch.
                            if(object.has("data"))
                            {
                                JSONObject data = object.getJSONObject("data");
                                if(!data.getBoolean("error"))
                                {
                                    // The fixed success text is passed as the type, and the full
                                    // object goes on to the view, which reads its receipt fields
                                    // from "data".
                                    callback.onPaymentSuccess("Transaksi berhasil dilakukan",object);
                                }
                                else
                                {
                                    // The failure text is "Error: " followed by errorNum and
                                    // message on separate lines, e.g. errorNum "51" and message
                                    // "failed" give "Error: 51\nfailed".
                                    callback.onPaymentFailed("", "Error: " + object.getJSONObject("data").getString("errorNum") +"\n" + object.getJSONObject("data").getString("message"));
                                }
                            }
                            else
                            {
                                String msg = object.getString("message");
                                callback.onPaymentFailed("", "Error: " + object.getString("errorNum") + "\n" + msg);


                            }
                        }
                        catch (JSONException e){
                            // Parse and decryption errors here reuse the timeout message with an
                            // empty code.
                            e.printStackTrace();
                            callback.onPaymentFailed("", "Connection timeout. Silahkan cek laporan transaksi");
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            callback.onPaymentFailed("", "Connection timeout. Silahkan cek laporan transaksi");
                        }
                    }
                    else {
                        response.close();
                        callback.onPaymentFailed("", "Connection timeout. Silahkan cek laporan transaksi");
                        Log.e("TAG_ERROR", "Not Success error ");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // No response reached the client; the failure is reported with an empty code.
                    e.printStackTrace();
                    Log.e("TAG_ERROR", "Failure "+ e.toString());

                    callback.onPaymentFailed("", "No Connection. Silakan cek laporan transaksi");
                }
            });
        }
        catch (JSONException e){
            e.printStackTrace();
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
