/*
 * Sends the two GrabPay top-up requests, an inquiry on a billing number and a payment, and turns
 * each decrypted reply into one call on the callback. Each method puts the outlet codes and a new
 * reference number into a data object. It wraps that object with the session token and "id_api",
 * encrypts it with SecurityUtils' daily key and posts it as a single form field through
 * SessionHttpClient. Each reply is decrypted, parsed and routed. An invalid session goes to
 * showError with the server's code, and server errors also go to showError. A successful reply
 * goes to showInquiryResult or showReceipt. The callback field is set once in the constructor and
 * is shared by both methods.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGrabPay.Api;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGrabPay.UserInterface.Presenter.TopUpGrabPayPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TopUpGrabPayApi {

    /**
     * Receives every outcome of both requests. The constructor accepts only the presenter, which
     * implements this interface.
     */
    TopUpGrabPayCallback callback;

    public TopUpGrabPayApi(TopUpGrabPayPresenter callback){
        this.callback = callback;
    }

    /**
     * accountNumber is sent as billingId1. total is never sent; it is only carried through as the
     * last argument of showInquiryResult, so the view gets the typed amount back with the server's
     * reply. If building the JSON or encrypting throws, the exception is caught at the end and
     * printed, and no callback method is called.
     */
    public void inquire(String accountNumber, final String total, User user, final Context context){
        try {
            // reffNum is SecurityUtils.compactTimestamp() followed directly by the outlet code
            // (kode_loket), joined by string concatenation.
            final JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("billingId1", accountNumber);

            Log.d("DATA INQUIRY REQUEST", "" + data);

            // data goes in as a nested JSON object beside the session token, and the whole
            // envelope is serialised and encrypted as one string.
            String encryptedRequest = SecurityUtils.encryptWithDailyKey(new JSONObject()
                    .put("session", user.getSession())
                    .put("data", data)
                    .put("id_api", "mobile").toString());

            // The encrypted text travels as one form-encoded field named "data".
            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedRequest)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.grabpayInquiryUrl(),context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only a 2xx status is decrypted. Any other status closes the response and
                    // reports a timeout message with the code "none".
                    if(response.isSuccessful()) {
                        try {
                            // body().string() reads the body once. The catch below turns any
                            // failure in decrypting, parsing or reading a missing key into the
                            // generic "cannot be done" message.
                            String decryptedResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject resp = new JSONObject(decryptedResponse);

                            System.out.println(decryptedResponse);

                            Log.d("DATA RESPONSE INQUIRY", decryptedResponse);

                            // A "Session invalid" reason reports its code, and "66" makes the
                            // presenter log out. Processing stops there, so the "error" check
                            // below does not run.
                            if(resp.has("reason")){
                                if(resp.getString("reason").equalsIgnoreCase("Session invalid")){
                                    callback.showError(resp.getString("code"), "");
                                    return;
                                }
                            }

                            // getBoolean throws if "error" is absent, and that case ends in the
                            // catch. Server errors are passed with the code "none", which never
                            // equals "66", so they never log the user out.
                            if(resp.getBoolean("error")){
                                callback.showError("none", "Error: "+resp.getString("errorNum")+"\n"+resp.getString("message"));
                            }
                            else{

                                // Every one of these keys must be present on success. A single
                                // missing key sends the whole reply to the catch instead of to
                                // showInquiryResult.
                                String ket = resp.getString("ket");
                                String companyCode = resp.getString("h_companyCode");
                                String customerNumber = resp.getString("h_customerNumber");
                                String requestId = resp.getString("h_requestID");
                                String activeStatus = resp.getString("h_inquiryStatus");
                                String resultDesc = resp.getString("h_inquiryReason");
                                String name = resp.getString("h_customerName");
                                String fee = resp.getString("c_fee");
                                String biayaLoket = resp.getString("biaya_loket");


                                callback.showInquiryResult(ket, companyCode, customerNumber, requestId, activeStatus, resultDesc, name, fee, biayaLoket, total);
                            }
                        }
                        catch (Exception e){
                            e.printStackTrace();
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    }
                    else{
                        response.close();
                        callback.showError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // A failed call (no response at all) uses an empty code and the same text as a
                    // non-2xx status.
                    callback.showError("", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the payment for an earlier inquiry. customerNumber and requestId come from the inquiry
     * result, fee is sent as c_fee and feeLoket as biaya_loket. The account number is read from
     * the stored user, not from the caller.
     */
    public void pay(String customerNumber, String requestId, String paidAmount, String customerName, String fee, String feeLoket, final String pin, User user, final Context context){
        try {
            // A new reffNum is generated here, so the payment does not reuse the inquiry's
            // reference number.
            final JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("pin_transaksi", pin)
                    .put("h_customerNumber", customerNumber)
                    .put("h_requestId", requestId)
                    .put("h_paidAmount", paidAmount)
                    .put("h_customerName", customerName)
                    .put("c_fee", fee)
                    .put("accountNum", user.getAcc_num())
                    .put("biaya_loket", feeLoket);

            // The transaction PIN is masked before logging
            Log.d("DATA PAYMENT REQUEST", ""+new JSONObject(data.toString()).put("pin_transaksi", "******"));

            String encryptedRequest = SecurityUtils.encryptWithDailyKey(new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data).toString()
            );

            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedRequest)
                    .build();

			SessionHttpClient.sendRequest(ApiUrls.grabpayPaymentUrl(),context, requestBody, new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if(response.isSuccessful()) {
                                try {
                                    String decryptedResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                                    JSONObject resp = new JSONObject(decryptedResponse);

                                    System.out.println(decryptedResponse);

                                    Log.d("DATA PAYMENT RESPONSE", decryptedResponse);
                                    // This is the same session handling as the inquiry, and
                                    // processing stops after it.
                                    if(resp.has("reason")){
                                        if(resp.getString("reason").equalsIgnoreCase("Session invalid")){
                                            callback.showError(resp.getString("code"), "");
                                            return;
                                        }
                                    }
                                    // Payment replies are shaped differently from inquiry replies.
                                    // Success and server errors sit inside a nested "data" object,
                                    // and showReceipt gets the whole reply so that it can read
                                    // "data" itself.
                                    if(resp.has("data")){
                                        if(resp.getJSONObject("data").getBoolean("error")){
                                            callback.showError("", "Error: "+resp.getJSONObject("data").getString("errorNum")+"\n"+resp.getJSONObject("data").getString("message"));
                                        }
                                        else{
                                            callback.showReceipt("Transaksi berhasil dilakukan", resp);
                                        }
                                    }
                                    else {
                                        // Without "data", "message" must be present. "code" takes
                                        // priority over "errorNum" as the code passed on, so a
                                        // code of "66" here also logs the user out.
                                        String message = resp.getString("message");
                                        if(resp.has("code")){
                                            String code = resp.getString("code");
                                            callback.showError(code, message);
                                        }
                                        else{
                                            // If neither "data" nor "code" is present, "errorNum"
                                            // must be, or the catch shows the generic message.
                                            String errorNum = resp.getString("errorNum");
                                            callback.showError(errorNum, message);
                                        }
                                    }
                                }
                                catch (Exception e){
                                    e.printStackTrace();
                                    callback.showError("", "Transaksi tidak dapat dilakukan.");
                                }
                            }
                            else{
                                response.close();
                                callback.showError("", "Connection timeout. Silahkan cek laporan transaksi");
                            }
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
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
