/*
 * Builds an encrypted personal-loan payment request, posts it and reports the decrypted reply to a
 * PersonalLoanListener. The transaction fields sit inside a wrapper that also carries the session;
 * the whole wrapper is encrypted with the daily key and sent as one form field. The reply is
 * decrypted with the daily key, then checked for an invalid session, a data object with an error
 * flag, or a top-level message. If building the request fails, nothing is sent and the listener is
 * not called.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PersonalLoan.payment;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PersonalLoan.UserInterface.presenter.PersonalLoanPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalLoanRequest {
    PersonalLoanListener listener;

    public PersonalLoanRequest(PersonalLoanPresenter presenter){
        this.listener = presenter;
    }

    public void requestPayment(String bankCode, String cardNum, String amount, String pinTransaksi, User user, Context context){
        try {
            // reffNum joins the compact timestamp with kode_loket, so two payments from one outlet
            // differ only through the timestamp.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("pin_transaksi", pinTransaksi)
                    .put("bankCode", bankCode)
                    .put("cardNum", cardNum)
                    .put("amount", amount)
                    .put("accountNum", user.getAcc_num())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket());

            JSONObject objEncrypt = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data);
            // The session and id_api travel inside the encrypted text, so the form body holds only
            // the single data field.
            String encryptedData = SecurityUtils.encryptWithDailyKey(objEncrypt.toString());

            FormBody formBody = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.personalLoanPaymentUrl(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if(response.isSuccessful()){
                        try {
                            JSONObject responseJson;

                            // The body can be read only once; it is taken here as text and
                            // decrypted before parsing.
                            String json = response.body().string().toString();
                            json = SecurityUtils.decryptWithDailyKey(json);
                            responseJson=new JSONObject(json);

                            // Session invalid is checked first and returns early, passing the
                            // server's code so the presenter can decide whether to log out.
                            if(responseJson.has("reason")) {
                                if (responseJson.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    listener.onFailure(responseJson.getString("code"), "");
                                    return;
                                }
                            }
                            if(responseJson.has("data")) {
                                // A data object without an error flag throws here and falls to the
                                // catch, which reports the generic failure.
                                if(!responseJson.getJSONObject("data").getBoolean("error")){
                                    listener.onSuccess("Transaksi berhasil dilakukan", responseJson);
                                }
                                else {
                                    // For example, errorNum 14 with message Kartu salah gives
                                    // Error: 14, a line break, then Kartu salah; the empty code
                                    // keeps the presenter from logging out.
                                    String strNoDialogError = "Error: " + responseJson.getJSONObject("data").getString("errorNum") + "\n" + responseJson.getJSONObject("data").getString("message");
                                    listener.onFailure("", strNoDialogError);
                                }
                            } else {
                                String strResponse = responseJson.getString("message");

                                // Without a data object, the code comes from code if present,
                                // otherwise errorNum; a missing message or errorNum also ends in
                                // the catch.
                                if(responseJson.has("code")){
                                    String strCode = responseJson.getString("code");
                                    listener.onFailure(strCode, strResponse);
                                } else {
                                    String strCode = responseJson.getString("errorNum");
                                    listener.onFailure(strCode, strResponse);
                                }
                            } //else
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailure("", "Transaksi tidak dapat dilakukan.");
                        } //catch
                    }//if
                    else {
                        // A non-success status is closed unread and reported as a timeout that
                        // asks the user to check the transaction report.
                        response.close();
                        listener.onFailure("", "Connection timeout. Silahkan cek laporan transaksi");
                    } //else
                } //response

                @Override
                public void onFailure(Call call, IOException e) {
                    // I/O failures give the same check-the-report message as a non-success status.
                    listener.onFailure("", "Connection Timeout. Silahkan cek laporan transaksi");
                } //failure
            });
        } catch (JSONException e2) {
            e2.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        } //catch
    }
}
