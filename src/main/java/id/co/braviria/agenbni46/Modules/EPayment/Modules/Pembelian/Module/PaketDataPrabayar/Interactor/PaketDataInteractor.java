/*
 * Talks to the server for the prepaid data package screen: it loads the package catalogue, asks
 * for a price quote on a chosen package, and submits the purchase. Each method sends a form POST
 * through SessionHttpClient and reports back only through the PaketDataCallback it was built with,
 * from inside the HTTP callback. The list request sends a plain form field. Inquiry and purchase
 * wrap the agent codes, session and payload in a JSON envelope encrypted with the daily key, and
 * decrypt the reply with the same key. No state is kept between calls beyond the callback and a
 * Gson instance.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.Interactor;

import okhttp3.Response;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import id.co.braviria.agenbni46.Entity.Model.ListPaketData;
import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.UserInterface.Presenter.PaketDataPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaketDataInteractor {
    /**
     * Receives every result and error. It is set once in the constructor to the presenter, which
     * is the only type the constructor accepts.
     */
    PaketDataCallback callback;
    /**
     * Reused for each element of the package list; a Gson instance can be shared this way because
     * it is thread-safe.
     */
    Gson gson;

    public PaketDataInteractor(PaketDataPresenter presenter) {
        callback = presenter;
        gson = new Gson();
    }

    /**
     * Loads the data package catalogue and keeps only the entries of five known provider groups.
     * Errors use showRequestError with code 1, or 66 for a non-2xx status.
     */
    public void fetchPackages(Context context){
        // Filled inside the response handler and handed to showPackages. A new list is made on
        // each call, so repeated loads don't accumulate entries.
        final ArrayList<ListPaketData> packages = new ArrayList<>();
        FormBody body = new FormBody.Builder()
                .add("type", "parameter_paket_data")
                .build();
        Log.d("DATA LIST PAKET DATA", ""+body);
        // The request is asynchronous: this method returns at once, and every outcome, including
        // failure, reaches the callback later.
        SessionHttpClient.sendRequest(ApiUrls.getParamUrl(), context, body, new Callback() {
            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    try{
                        // string() reads the whole body and closes it, so this branch needs no
                        // explicit close. An unparsable body throws JSONException and leads to the
                        // generic load message.
                        JSONObject responData = new JSONObject(response.body().string());
                        Log.d("DATA RESPON PAKET DATA", ""+responData);

                        // The flag is compared as text, case-insensitively. Any other value goes
                        // to the message path, and a missing key throws into the generic load
                        // error.
                        if (responData.getString("error").equalsIgnoreCase("false")){
                            JSONArray data = responData.getJSONArray("data");
                            for (int inc = 0; inc < data.length(); inc++){
                                ListPaketData packageList = gson.fromJson(data.getJSONObject(inc).toString(), ListPaketData.class);
                                JSONObject map = data.getJSONObject(inc);
                                //filter data sesuai dengan master namanya
                                if (map.getString("group_param_name").equals("TELKOMSEL_DATA")) {
                                    packages.add(packageList);
                                } else if (map.getString("group_param_name").equals("XL_DATA")) {
                                    packages.add(packageList);
                                } else if (map.getString("group_param_name").equals("INDOSAT_DATA")) {
                                    packages.add(packageList);
                                } else if (map.getString("group_param_name").equals("TRI_DATA")) {
                                    packages.add(packageList);
                                } else if (map.getString("group_param_name").equals("SMART_DATA")) {
                                    packages.add(packageList);
                                }

                            }
                            // This is called even when nothing matched, so the view can receive an
                            // empty list.
                            callback.showPackages(packages);
                        }else {
                            String message = responData.getString("message");
                            callback.showRequestError("1", message);
                        }

                    }catch (JSONException e){
                        e.printStackTrace();
                        callback.showRequestError("1", "Data paket tidak dapat dimuat");
                    }

                }else{
                    response.close();
                    // Any non-2xx status is reported as code 66, which the presenter's
                    // showRequestError treats as an expired session and logs out.
                    callback.showRequestError("66", "Session anda telah berakhir");

                }
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Network failures use code 1, so they show a message without logging out.
                callback.showRequestError("1", "Connection timeout");
            }
        });
    }

    /**
     * Requests a price quote for one package and phone number. reffNum is the compact timestamp
     * with kode_loket appended, built afresh on each call. Exceptions thrown while building,
     * encrypting or sending the request are only printed, so the callback is not reached and the
     * view gets no reply.
     */
    public void inquire(String msisdn, String providerId, String productCodeAgent, String packageDescription, User user, Context context) {
        try {

            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("msisdn", msisdn)
                    .put("providerId", providerId)
                    .put("productCodeAgent", productCodeAgent)
                    .put("packageDescription", packageDescription);

            Log.d("DATA INQUIRY REQUEST", ""+data);

            // The payload is nested in an envelope with the session token and a fixed id_api. The
            // whole envelope is encrypted as one string and sent in the single form field "data".
            String dataEnc = SecurityUtils.encryptWithDailyKey(new JSONObject()
                    .put("session", user.getSession())
                    .put("data", data)
                    .put("id_api", "mobile").toString());

            FormBody body = new FormBody.Builder()
                    .add("data", dataEnc)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.prepaidDataMultiInquiryUrl(), context, body, new Callback() {
                @Override
                public void onResponse(okhttp3.Call call, Response response) throws IOException {
                    if (response.isSuccessful()){
                        try {
                            // The body is expected to be ciphertext. A decryption or JSON failure
                            // falls to the catch below and shows the generic transaction message.
                            String plainResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject responseJson = new JSONObject(plainResponse);
                            System.out.println(plainResponse);

                            Log.d("DATA RESPONSE INQUIRY", plainResponse);

                            // After a session-invalid reply, processing stops here. A missing
                            // "error" key throws into the generic message.
                            if (responseJson.has("reason")){
                                if (responseJson.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    // The server's code is forwarded. If it is 66, the presenter
                                    // logs out and shows its own text; any other code shows an
                                    // empty message.
                                    callback.showError(responseJson.getString("code"), "");
                                    return;
                                }
                            }

                            // Read with getBoolean, unlike the string comparison that
                            // fetchPackages uses for the same key.
                            if(!responseJson.getBoolean("error")) {
                                String ket = responseJson.getString("ket");
                                String providerId1 = responseJson.getString("providerId");
                                String productCodeAgent1 = responseJson.getString("productCodeAgent");
                                // The description is the caller's own value, not one taken from
                                // the reply.
                                String packageDescription1 = packageDescription;
                                String msisdn1 = responseJson.getString("msisdn");
                                String packageCode = responseJson.getString("packageCode");
                                String packageAmount = responseJson.getString("packageAmount");
                                String totalAmount = responseJson.getString("totalAmount");

                                callback.showInquiryResult(ket, providerId1, productCodeAgent1, packageDescription1, msisdn1, packageCode, packageAmount, totalAmount);
                            } else {
                                // Code "none" never matches 66, so server-side inquiry errors
                                // don't log the user out. The shown text puts errorNum and message
                                // on two lines.
                                callback.showError("none","Error: "+responseJson.getString("errorNum")+"\n"+responseJson.getString("message"));
                            }

                        }
                        catch (Exception e){
                            e.printStackTrace();
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        // Unlike fetchPackages, a non-2xx status here is not treated as session
                        // expiry.
                        callback.showError("none","Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    callback.showError("","Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Submits the purchase with the transaction PIN and the agent's account number. The payload
     * repeats the inquiry fields and adds packageCode, the amounts, accountNum and the PIN, with a
     * fresh reffNum. The PIN log first copies data through its string form before masking, so the
     * mask never replaces the PIN that is encrypted and sent. As in inquire, exceptions while
     * building or sending are only printed and no callback fires.
     */
    public void purchase(String providerId, String packageCode, String packageAmount, String msisdn, String packageDescription, String pinTransaksi, String totalAmount,  User user, Context context) {
        try {

            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("msisdn", msisdn)
                    .put("providerId", providerId)
                    .put("packageCode", packageCode)
                    .put("packageAmount", packageAmount)
                    .put("packageDescription", packageDescription)
                    .put("totalAmount", totalAmount)
                    .put("accountNum", user.getAcc_num())
                    .put("pin_transaksi", pinTransaksi);

            // the transaction PIN is masked before logging
            Log.d("DATA INQUIRY", ""+new JSONObject(data.toString()).put("pin_transaksi", "******"));

            String dataEnc = SecurityUtils.encryptWithDailyKey(new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data).toString());

            FormBody body = new FormBody.Builder()
                    .add("data", dataEnc)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.prepaidDataMultiPaymentUrl(), context, body, new Callback() {
                @Override
                public void onResponse(okhttp3.Call call, Response response) throws IOException {
                    if (response.isSuccessful()){
                        try {
                            String plainResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            Log.d("DATA RESPON", ""+plainResponse);
                            JSONObject responseJson = new JSONObject(plainResponse);
                            System.out.println(plainResponse);


                            if (responseJson.has("reason")){
                                if (responseJson.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.showError(responseJson.getString("code"), "");
                                    return;
                                }
                            }

                            // A reply with a data object carries the transaction outcome. Without
                            // it, the top-level message and code describe a rejection.
                            if (responseJson.has("data")){
                                if(!responseJson.getJSONObject("data").getBoolean("error")) {
                                    // The whole decrypted reply is passed on, because the receipt
                                    // reads both its data and CustomerData objects.
                                    callback.showReceipt("Transaksi Berhasil Dilakukan", responseJson);
                                } else {
                                    callback.showError("","Error: "+responseJson.getJSONObject("data").getString("errorNum")+"\n"+responseJson.getJSONObject("data").getString("message"));
                                }
                            }else {

                                String message = responseJson.getString("message");
                                // code is preferred over errorNum, and code 66 makes the presenter
                                // log out. A reply that lacks message, or lacks both codes, throws
                                // into the generic error.
                                if (responseJson.has("code")) {
                                    String errorNumber = responseJson.getString("code");
                                    callback.showError(errorNumber, message);
                                }
                                else {
                                    String errorNumber = responseJson.getString("errorNum");
                                    callback.showError(errorNumber, message);

                                }

                            }

                        }
                        catch (Exception e){
                            e.printStackTrace();
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        // Failures use the empty code, so the presenter only shows the text and
                        // does not log out.
                        callback.showError("","Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

}
