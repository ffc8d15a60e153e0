/*
 * Builds the two withdrawal requests, encrypts each one, sends it through SessionHttpClient and
 * turns the decrypted reply into WithdrawalCallback calls. Both methods put the outlet codes from
 * User and the request fields into a JSON data object. That object is wrapped in an envelope with
 * the session and id_api "mobile". The envelope string is encrypted with the daily key and posted
 * as the single form field "data". The reply's shape picks which callbacks run: a session-invalid
 * reason, a nested data object with its own error flag, or a top-level errorNum and message.
 * Exceptions while building a request are only printed and produce no callback.
 */
package id.co.braviria.agenbni46.Modules.Withdrawal.Api;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalApiImpl implements WithdrawalApi {

    /**
     * Receiver of every result, set once in the constructor and used from both onResponse and
     * onFailure.
     */
    WithdrawalCallback callback;

    public WithdrawalApiImpl(WithdrawalCallback callback){
        this.callback = callback;
    }

    @Override
    public void requestOtp(String customerAccountNum, String amount, User user, String session, Context context) {

        try {

            // keyValue joins the account number and amount as strings. For example, account "123"
            // and amount "50000" give "12350000".
            final JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("customerAccountNum", customerAccountNum)
                    .put("amount", amount)
                    .put("keyValue", customerAccountNum + amount)
                    .put("transactionId", SecurityUtils.randomSixDigitCode());

            Log.d ("DATA INQUIRY OTP", "" + data);

            // The session travels in the outer envelope, not inside data. The server receives only
            // the encrypted string of this whole object.
            JSONObject body = new JSONObject()
                    .put("session", session)
                    .put("data", data)
                    .put("id_api", "mobile");

            String encrypted = SecurityUtils.encryptWithDailyKey(body.toString());

            FormBody.Builder formBody = new FormBody.Builder()
                    .add("data", encrypted);

            FormBody requestBody = formBody.build();

            SessionHttpClient.sendRequest(ApiUrls.createOtpUrl(),context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A status outside 200–299 skips decryption and parsing. The unread response
                    // is closed and the view is told to check the transaction report, the same
                    // advice as for an IO failure.
                    if (response.isSuccessful()) {
                        try {

                            // Any exception from decrypting or parsing the body ends in the catch
                            // below, which shows the generic "cannot be done" text with code "".
                            String decrypted = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jsonObject = new JSONObject(decrypted);
                            // fails when the response carries no error flag
                            jsonObject.getBoolean("error");

                            Log.d ("DATA RESPON OTP","" +jsonObject);
                            Log.d ("RESPOOONN","" + jsonObject);

                            // The server code is forwarded, and the presenter logs out when it is
                            // "66". This branch then returns.
                            if (jsonObject.has("reason") && jsonObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                callback.showMessage(jsonObject.getString("code"), "");
                                return;
                            }

                            // With a data object present, that object's own error flag picks
                            // success or failure. Without it, the top-level message and errorNum
                            // are shown instead.
                            if(jsonObject.has("data")){
                                if(!jsonObject.getJSONObject("data").getBoolean("error")){
                                String number = jsonObject.getJSONObject("data")
                                        .getString("mobilePhone");

                                // Only the last four characters are shown after the mask. For
                                // example, "081234567890" gives "7890", and a number shorter than
                                // four characters shows nothing after the mask.
                                String formatedNumber = number.length() >= 4 ? number.substring(number.length() - 4) : "";

                                callback.showInfo("OTP telah dikirimkan No HP XXXXXXXX" + formatedNumber + ". Untuk melanjutkan transaksi, Silakan minta Nasabah input kode OTP pada layar penarikan");

                                // showInfo runs before showCustomerName. On the PIN screen the
                                // name is then forwarded to DashboardActivity together with the
                                // stored account and amount.
                                String customerName = jsonObject.getJSONObject("data").getString("name");
                                callback.showCustomerName(customerName);

                                }else{

                                    String errormsg = jsonObject.getJSONObject("data").getString("message");
                                    // The text has the form "Error: <errorNum>\n<message>". For
                                    // example, errorNum "12" and message "X" give "Error: 12", a
                                    // newline, then "X".
                                    callback.showMessage("", "Error: " + jsonObject.getJSONObject("data").getString("errorNum") + "\n" + errormsg);

                                }
                            }else{

                                    // getString throws when either key is missing, so a reply with
                                    // neither data nor these keys ends in the generic message.
                                    String message = jsonObject.getString("message");
                                    String errorNum = jsonObject.getString("errorNum");

                                    // Code "none" never equals "66", so the presenter shows this
                                    // text as an error dialog and does not log out.
                                    callback.showMessage("none", "Error: " + errorNum + "\n" + message);

                                    String nama = jsonObject.getString("message");
                                       Log.d("NAMANAMA", nama);

                                }


                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.showMessage("","Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        // Closing releases the response, since only the success branch reads the
                        // body.
                        callback.showMessage("none","Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // IO failures get the same advice as a bad status. Code "none" keeps the
                    // presenter from logging out.
                    callback.showMessage("none","Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void submitTransaction(String customerAccountNum, String amount, String customerOtp, String pinTransaksi, User user, String customerName, Context context) {
        try {

            // requestId joins SecurityUtils.timestampToken() with the outlet code. For example, a
            // token "T1" and kode_loket "L01" give "T1L01". d_name is the name the fragment passes
            // in.
            JSONObject data = new JSONObject()
                    .put("kode_mitra",user.getKode_mitra())
                    .put("kode_loket",user.getKode_loket())
                    .put("kode_cabang",user.getKode_cabang())
                    .put("clientId", user.getKode_agen())
                    .put("clientAccountNum", user.getAcc_num())
                    .put("requestId", SecurityUtils.timestampToken() + user.getKode_loket())
                    .put("customerAccountNum", customerAccountNum)
                    .put("amount", amount)
                    .put("customerOtp", customerOtp)
                    .put("pin_transaksi", pinTransaksi)
                    .put("date", SecurityUtils.gmtDate())
                    .put("d_name", customerName)
                    ;

            // Unlike requestOtp, the session is read from the stored User instead of being passed
            // as an argument. The envelope is otherwise the same.
            String encrypted = SecurityUtils.encryptWithDailyKey(
                    new JSONObject()
                            .put("session", user.getSession())
                            .put("id_api", "mobile")
                            .put("data", data).toString());

            FormBody.Builder formBody = new FormBody.Builder()
                    .add("data", encrypted);

            FormBody requestBody = formBody.build();

            SessionHttpClient.sendRequest(ApiUrls.tarikTunaiUrl(),context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Here the bad-status branch sends code "" instead of "none". In either case
                    // the presenter does not log out.
                    if (response.isSuccessful()) {


                        try {
                            String decrypted = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            System.out.println(decrypted);

                            JSONObject jsonObject = new JSONObject(decrypted);


                            Log.d("RESPON", "" + jsonObject);

                            Log.d ("DATA RESPON", "" +jsonObject);

                            // As in requestOtp, this stops the data handling below.
                            if (jsonObject.has("reason") && jsonObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                callback.showMessage(jsonObject.getString("code"), "");
                                return;
                            }

                            if(jsonObject.has("data")){
                                if(!jsonObject.getJSONObject("data").getBoolean("error")){
                                    // The whole reply goes to showResponse. The OTP screen reads
                                    // CustomerData.noRek, CustomerData.nominal and
                                    // data.transactionJournal from it.
                                    callback.showResponse("Transaksi berhasil dilakukan" ,jsonObject);
                                }else{
                                    callback.showMessage("","Error: " + jsonObject.getJSONObject("data").getString("errorNum") + "\n" +
                                            jsonObject.getJSONObject("data").getString("message"));
                                }
                            }else{
                                // errorNum is passed as the code here. An errorNum of "66"
                                // therefore logs the user out the same way an invalid session
                                // does.
                                callback.showMessage(jsonObject.getString("errorNum"), jsonObject.getString("message"));
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            // Code "" shows this text without logging out.
                            callback.showMessage("","Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        callback.showMessage("","Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.showMessage("none","Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
