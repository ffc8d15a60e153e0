/*
 * Builds the LPG inquiry and payment requests, sends them through SessionHttpClient and turns each
 * reply into a call on the PresenterView it was given. Both methods follow the same path. They put
 * the user's codes and the form values into a JSON object and wrap it with the session and the
 * fixed id_api "mobile". They pass that text through SecurityUtils.encryptWithDailyKey and post it
 * as the single form field "data". The reply body goes through SecurityUtils.decryptWithDailyKey,
 * is parsed, and is reported through onInquirySuccess, onPaymentResult or onError. The only state
 * is the callback, so one instance serves one presenter.
 */
package id.co.braviria.agenbni46.Modules.lpg.request;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.Util.DeviceDateUtils;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionApi implements TransactionCallback {
    /**
     * Receives every result; set once by the constructor and used from inside the network
     * callbacks.
     */
    PresenterView callback;

    public TransactionApi(PresenterView callback) {
        this.callback = callback;
    }

    @Override
    public void requestInquiry(String id_pangkalan, String id_agen_lpg, String jumlah_tabung, String tgl_kirim, User user, String session, Context context) {
        try {
            DeviceDateUtils deviceDateUtils = new DeviceDateUtils();
            JSONObject jsonobject = new JSONObject();
            jsonobject.put("kode_mitra", user.getKode_mitra());
            jsonobject.put("kode_loket", user.getKode_loket());
            jsonobject.put("kode_cabang", user.getKode_cabang());

            // The reference number joins SecurityUtils.compactTimestamp() with the counter code
            // from user, with no separator.
            jsonobject.put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket());

            jsonobject.put("retailerId", id_pangkalan);

            jsonobject.put("agentLPGId", id_agen_lpg);

            jsonobject.put("requestQuantity", jumlah_tabung);

            // Converts the picked date from display form to compact form; the payment screen later
            // turns the returned compact date back into display form.
            jsonobject.put("deliveryDate", deviceDateUtils.formatDisplayToCompactDate(tgl_kirim));


            Log.d("INQUIRY REQUEST", "" + jsonobject);

            // Envelope around the payload: the session token, the data object and the fixed id_api
            // value.
            JSONObject jsonobject1 = new JSONObject();
            jsonobject1.put("session", session);
            jsonobject1.put("data", jsonobject);
            jsonobject1.put("id_api", "mobile");

            // The whole envelope is encrypted as one string, and that string is the only form
            // field posted.
            String output = SecurityUtils.encryptWithDailyKey(jsonobject1.toString());

            FormBody formBody = new FormBody.Builder()
                    .add("data", output)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.lpg3kgInquiryUrl(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Any status outside 200–299 skips parsing and is reported with the same text
                    // as a network failure, which asks the user to check the transaction report.
                    if (response.isSuccessful()) {
                        try {
                            // string() reads the whole body at once and can only be called once
                            // per response.
                            String testresp = response.body().string();

                            testresp = SecurityUtils.decryptWithDailyKey(testresp);

                            Log.d("DATATRIP INQUIRY", testresp);
                            JSONObject jsonObject = new JSONObject(testresp);
                            // Read before the session check, so a reply without an "error" key
                            // throws here and ends in the generic failure message below.
                            boolean status = jsonObject.getBoolean("error");

                            // A session-invalid reply reports its code with an empty message, and
                            // the presenter logs out on code "66". Execution then stops.
                            if (jsonObject.has("reason")) {
                                if (jsonObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.onError(jsonObject.getString("code"),"");
                                    return;
                                }
                            }

                            // error false means the inquiry passed. Every field below is read with
                            // getString, so one missing key throws and the user sees the generic
                            // failure text instead of a partial result.
                            if (status == false) {
                                String message = jsonObject.getString("ket");
                                String reffNum = jsonObject.getString("reffNum");
                                String retailerId = jsonObject.getString("retailerId");
                                String agentLPGId = jsonObject.getString("agentLPGId");
                                String agentLPGName = jsonObject.getString("agentLPGName");
                                String availableQuantity = jsonObject.getString("availableQuantity");
                                String price = jsonObject.getString("price");
                                String deliveryDate = jsonObject.getString("deliveryDate");
                                String requestQuantity = jsonObject.getString("requestQuantity");
                                String amount = jsonObject.getString("amount");
                                String fee = jsonObject.getString("fee");
                                String biayaLoket = jsonObject.getString("biaya_loket");
                                String totalBayar = jsonObject.getString("loket_totalBayar");

                                // Hands all thirteen values on unchanged, in the order the
                                // PresenterView method declares them.
                                callback.onInquirySuccess(message, reffNum, retailerId, agentLPGId, agentLPGName, availableQuantity,
                                        price, deliveryDate, requestQuantity, amount, fee, biayaLoket, totalBayar);

                            } else {
                                // For example, errorNum "12" with message "x" gives "Error: 12"
                                // followed by "x" on a second line. The code "none" never matches
                                // the presenter's logout code "66".
                                String errormsg = "Error: " + jsonObject.getString("errorNum") + "\n" + jsonObject.getString("message");
                                callback.onError("none", errormsg);
                            }
                        } catch (Exception e) {
                            // Decryption errors, JSON parse errors and missing keys all land here
                            // and are shown as one generic message with an empty code.
                            e.printStackTrace();
                            callback.onError("","Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // Closes the unread body so the underlying connection is released.
                        response.close();
                        callback.onError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Called when no HTTP response arrived at all, such as on a timeout or a lost
                    // connection.
                    callback.onError("none", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void requestPayment(String id_pangkalan, String id_agen_lpg, String nama_agen_lpg, String tersedia,
                               String harga, String tgl_kirim, String jumlah_tabung, String nominal, String fee,
                               String biaya_loket, String total_bayar, String pin_transaksi, User user, Context context) {
        try {
            JSONObject jsonobject = new JSONObject();
            jsonobject.put("kode_mitra", user.getKode_mitra());
            jsonobject.put("kode_loket", user.getKode_loket());
            jsonobject.put("kode_cabang",user.getKode_cabang());

            // A fresh reference number is made for the payment; the one returned by the inquiry is
            // not reused.
            jsonobject.put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket());


            jsonobject.put("retailerId", id_pangkalan);

            jsonobject.put("agentLPGId", id_agen_lpg);

            jsonobject.put("agentLPGName", nama_agen_lpg);

            jsonobject.put("availableQuantity", tersedia);

            jsonobject.put("price", harga);

            jsonobject.put("deliveryDate", tgl_kirim);

            jsonobject.put("requestQuantity", jumlah_tabung);

            jsonobject.put("amount", nominal);

            jsonobject.put("fee", fee);

            jsonobject.put("biaya_loket", biaya_loket);

            // Normalises the total to a plain integer, so "0150000" becomes "150000". A null or
            // non-integer value throws before anything is sent, and the catch below reports it.
            jsonobject.put("loket_totalBayar", Integer.toString(Integer.parseInt(total_bayar)));

            jsonobject.put("pin_transaksi",pin_transaksi);

            // The account number comes from the stored user, not from the screen.
            jsonobject.put("accountNum",user.getAcc_num());

            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("session", user.getSession());
            jsonObject1.put("id_api", "mobile");
            jsonObject1.put("data", jsonobject);

            String output = SecurityUtils.encryptWithDailyKey(jsonObject1.toString());

            FormBody formBody = new FormBody.Builder()
                    .add("data", output)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.lpg3kgPaymentUrl(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String testresp = response.body().string().toString();

                            testresp = SecurityUtils.decryptWithDailyKey(testresp);

                            JSONObject jsonObject = new JSONObject(testresp);
                            System.out.println(testresp);
                            Log.d("DATADITRIP PAYMENT", testresp);
                            if(jsonObject.has("reason")){
                                if(jsonObject.getString("reason").equalsIgnoreCase("Session invalid")){
                                    callback.onError(jsonObject.getString("code"),"");
                                    return;
                                }
                            }

                            // A reply with a "data" object carries the transaction result, and
                            // that object's own "error" flag decides success. On success the whole
                            // reply, not just "data", goes to the presenter, which also reads
                            // CustomerData from it.
                            if(jsonObject.has("data")){
                                Log.d("test","test1");
                                if(jsonObject.getJSONObject("data").getBoolean("error") == false){
                                    String resultMsg = "Transaksi berhasil dilakukan";
                                    callback.onPaymentResult(resultMsg, jsonObject);
                                } else {
                                    // Builds the same two-line "Error: num" text as the inquiry,
                                    // from the fields inside "data".
                                    String errormsg = "Error: "+jsonObject.getJSONObject("data").getString("errorNum")+"\n"+jsonObject.getJSONObject("data").getString("message");
                                    callback.onError("", errormsg);
                                }
                            } else {
                                // Without "data", the error sits at top level and "message" is
                                // required. The code comes from "code" when present, otherwise
                                // from "errorNum". A code of "66" makes the presenter log out.
                                String errorMessage = jsonObject.getString("message");
                                if(jsonObject.has("code")) {
                                    String errorCode = jsonObject.getString("code");
                                    callback.onError(errorCode, errorMessage);
                                } else {
                                    String errorCode = jsonObject.getString("errorNum");
                                    callback.onError(errorCode,errorMessage);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The "1." prefix makes this text differ from the outer catch's
                            // message, so failures after the response can be told apart on screen
                            // from failures while building the request.
                            callback.onError("","1.Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        callback.onError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError("","Connection Timeout. Silahkan cek laporan transaksi");
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
            callback.onError("","Transaksi tidak dapat dilakukan.");
        }
    }
}
