/*
 * Runs the two network steps of an interbank transfer, an account inquiry and then the transfer
 * itself. Each step wraps its fields in a JSON envelope holding the user's session, id_api and
 * data. It encrypts that envelope with SecurityUtils' daily key and posts it as the single form
 * field "data" through SessionHttpClient. The reply is decrypted in the HTTP callback and checked
 * first for an invalid session, then for its error flag. Every outcome is reported through the
 * TransferCallback held in callback.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.interactor;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.presenter.InterbankTransferPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class InterbankTransferInteractor implements TransferInteractor {
    /**
     * Receives every result of both requests; set once in the constructor, which takes the
     * presenter, so results go back to the presenter that created this interactor.
     */
    TransferCallback callback;

    public InterbankTransferInteractor(InterbankTransferPresenter callback) {
        this.callback = callback;
    }

    @Override
    public void inquireAccount(String acc, String bankCode, String amount, User user, final Context context) {
        try {
            JSONObject obj=new JSONObject()
                    .put("destinationBankCode", bankCode)
                    .put("destinationAccountNum", acc)
                    .put("accountNum", user.getAcc_num())
                    .put("userChannelId", user.getUsername());

            String post=new JSONObject()
                    .put("session",user.getSession())
                    .put("id_api","mobile")
                    .put("data", obj)
                    .toString();

            // The encrypted string replaces the plain JSON, so only ciphertext goes into the form
            // body; the reply is decrypted with the matching helper below.
            post=SecurityUtils.encryptWithDailyKey(post); //encrypt

            FormBody formBody= new FormBody.Builder()
                    .add("data",post)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.tfInquiryUrl(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            // string() reads the whole body; a null body or a failed read throws
                            // and ends in the generic message in the catch below.
                            String str=response.body().string().toString();
                            str= SecurityUtils.decryptWithDailyKey(str); //decrypt
                            JSONObject resp=new JSONObject(str);
                            System.out.println(str);
                            //Check session
                            if(resp.has("reason")){
                                // A session-invalid reply passes its code to onError and returns.
                                if(resp.getString("reason").equalsIgnoreCase("Session invalid")){
                                    callback.onError(resp.getString("code"),"");
                                    return;
                                }
                            }
                            // A reply lacking "error" or any key read below throws JSONException,
                            // which the catch turns into the generic message.
                            if(!resp.getBoolean("error")){
                                String destinationAccountNum=resp.getString("destinationAccountNum");
                                String destinationAccountName=resp.getString("destinationAccountName");
                                String destinationBankName=resp.getString("destinationBankName");
                                String retrievalReffNum=resp.getString("retrievalReffNum");
                                String accountName=resp.getString("accountName");
                                String customerReffNum=resp.getString("customerReffNum");
                                // Bank code and amount are not read from the reply but echoed from
                                // this call's arguments, which the anonymous callback captures.
                                String destinationBankCode=bankCode;
                                String userChannelId=resp.getString("userChannelId");
                                String responseCode=resp.getString("responseCode");
                                String biayaLoket=resp.getString("biaya_loket");
                                String nominal=amount;
                                // Argument order must match onInquirySuccess's parameters: nominal
                                // comes before biayaLoket, unlike the order the fields were read
                                // in.
                                callback.onInquirySuccess(
                                        destinationAccountNum,
                                        destinationAccountName,
                                        destinationBankName,
                                        retrievalReffNum,
                                        accountName,
                                        customerReffNum,
                                        destinationBankCode,
                                        userChannelId,
                                        responseCode,
                                        nominal,
                                        biayaLoket
                                );
                            }else{
                                // The server's errorNum and message are joined on a new line, e.g.
                                // errorNum "05" and message "X" give "Error: 05\nX"; the empty
                                // code keeps the presenter from treating it as a session error.
                                String message =resp.getString("message");
                                callback.onError("","Error: "+resp.getString("errorNum")+"\n"+message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError("","Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // The body is never read on this path, so the response is closed here.
                        response.close();
                        callback.onError("","Connection Timeout. Silakan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException exception) {
                    // A failed call and a non-2xx reply show the user the same message.
                    exception.printStackTrace();
                    callback.onError("","Connection Timeout. Silakan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            // Failures while building or sending the request are only printed; callback is not
            // invoked on this path.
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void executeTransfer(String pin, String destAcc, String destAccName, String destBank, String retrReffNum, String accName, String custReffNum, String destBankCode, String userChnlId, String respCode, String amount, String feeAmount, User user, final Context context) {

        String isoDate= SecurityUtils.gmtDateCompact().toString();

        // Takes the first eight characters of the compact GMT date string and inserts hyphens
        // after the fourth and sixth, so a value starting YYYYMMDD yields YYYY-MM-DD. This runs
        // outside the try, so a string shorter than eight characters throws
        // StringIndexOutOfBoundsException out of the method.
        String date=isoDate.substring(0,4)+"-"+isoDate.substring(4,6)+"-"+isoDate.substring(6,8);

        try {
            // reffNum is the compact timestamp with the user's kode_loket appended.
            JSONObject obj=new JSONObject()
                    .put("kode_mitra",user.getKode_mitra())
                    .put("kode_loket",user.getKode_loket())
                    .put("kode_cabang",user.getKode_cabang())
                    .put("date",date)
                    .put("pin_transaksi",pin)
                    .put("destinationBankCode",destBankCode)
                    .put("destinationBankName",destBank)
                    .put("destinationAccountNum",destAcc)
                    .put("destinationAccountName",destAccName)
                    .put("userChannelId",user.getUsername())
                    .put("customerReffNum",custReffNum)
                    .put("amount",amount)
                    .put("biaya_loket",feeAmount)
                    .put("accountNum",user.getAcc_num())
                    .put("reffNum",SecurityUtils.compactTimestamp()+user.getKode_loket());
            String post=new JSONObject()
                    .put("session",user.getSession())
                    .put("id_api","mobile")
                    .put("data", obj)
                    .toString();
            post=SecurityUtils.encryptWithDailyKey(post); //encrypt

            FormBody formBody= new FormBody.Builder()
                    .add("data",post)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.tfPaymentUrl(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        String str=response.body().string().toString();
                        str= SecurityUtils.decryptWithDailyKey(str); //decrypt
                        JSONObject resp=new JSONObject(str);
                        System.out.println(str);
                        //Check session
                        if(resp.has("reason")){
                            if(resp.getString("reason").equalsIgnoreCase("Session invalid")){
                                callback.onError(resp.getString("code"),"");
                                return;
                            }
                        }
                        // The transfer reply nests its result under "data"; without it, errorNum
                        // and message are read from the top level instead.
                        if(resp.has("data")) {
                            if (!resp.getJSONObject("data").getBoolean("error")) {
                                String destinationBankName = resp.getJSONObject("data").getString("destinationBankName");
                                String destinationAccountNum = resp.getJSONObject("data").getString("destinationAccountNum");
                                // Amount and counter fee come from a separate "CustomerData"
                                // object, not "data"; if it is missing, the generic error is
                                // reported even though "data" showed no error.
                                String nominal = resp.getJSONObject("CustomerData").getString("nominal");
                                String biayaLoket = resp.getJSONObject("CustomerData").getString("biaya_loket");
                                String destinationName = resp.getJSONObject("data").getString("destinationAccountName");
                                String retrievalRR = resp.getJSONObject("data").getString("retrievalReffNum");
                                String responseCode = resp.getJSONObject("data").getString("responseCode");

                                callback.onTransferSuccess(destinationBankName, destinationAccountNum, nominal, biayaLoket, destinationName, retrievalRR, responseCode);
                            } else {
                                String message = resp.getJSONObject("data").getString("message");
                                callback.onError("", "Error: " + resp.getJSONObject("data").getString("errorNum") + "\n" + message);
                            }
                        }else{
                            String message = resp.getString("message");
                            callback.onError("", "Error: " + resp.getString("errorNum") + "\n" + message);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError("", "Transaksi tidak dapat dilakukan.");
                    }
                } else {
                    response.close();
                    callback.onError("", "Connection Timeout. Silakan cek laporan transaksi");
                }
                }

                @Override
                public void onFailure(Call call, IOException exception) {
                    exception.printStackTrace();
                    callback.onError("", "Connection Timeout. Silakan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
