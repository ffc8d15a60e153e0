/*
 * Sends prepaid mobile top-up requests to the server and reports every outcome through the single
 * listener given at construction. loadTopUpPulsa posts a plain form and filters the returned
 * nominal parameters. inquiry and payment put the user's branch codes and the request values into
 * a session envelope, encrypt it with the daily key, post it as one form field and decrypt the
 * reply. payment takes the productCode and totalAmount that an inquiry reply supplies. Each method
 * returns at once and answers only through the listener.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TelponSelulerPrabayar.Repository;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import id.co.braviria.agenbni46.Entity.Model.ListTopUpPulsa;
import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TelponSelulerRepository  {
    /**
     * Receives every success and error; the same instance serves all three request methods.
     */
    TelponSelulerCallback listener;
    /**
     * Shared Gson that maps each returned top-up entry to a ListTopUpPulsa.
     */
    Gson gson;

    public TelponSelulerRepository(TelponSelulerCallback listener) {
        this.listener = listener;
        gson = new Gson();
    }

    public void loadTopUpPulsa(Context context) {
        // Filled inside the response callback and handed to the listener whole once every entry
        // has been scanned.
        ArrayList<ListTopUpPulsa> listCat = new ArrayList<>();
        FormBody reqBody = new FormBody.Builder().add("type","parameter_pulsa").build();
        Log.d("DATA LIST TOPUP PULSA", "" + reqBody);

        // Returns immediately; results and failures alike arrive through the listener from the
        // callbacks below.
        SessionHttpClient.sendRequest(ApiUrls.getParamUrl(), context, reqBody, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        JSONObject respJSON = new JSONObject(response.body().string());

                        Log.d("DATA RESPON TOPUP PULSA", ""+ respJSON);
                        if (respJSON.getString("error").equalsIgnoreCase("false")) {
                            JSONArray array = respJSON.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                ListTopUpPulsa topUp = gson.fromJson(array.getJSONObject(i).toString(), ListTopUpPulsa.class);
                                JSONObject json = array.getJSONObject(i);

                                // Only entries whose group_param_name equals one of these five
                                // values exactly (case matters) are kept; any other group is
                                // skipped, and if none match, an empty list is still delivered.
                                if (json.getString("group_param_name").equals("AS_nominal")) {
                                    listCat.add(topUp);
                                }
                                else if (json.getString("group_param_name").equals("XL_REG_nominal")) {
                                    listCat.add(topUp);
                                }
                                else if (json.getString("group_param_name").equals("INDOSAT_PREPAID_nominal")) {
                                    listCat.add(topUp);
                                }
                                else if (json.getString("group_param_name").equals("THREE_nominal")) {
                                    listCat.add(topUp);
                                }
                                else if (json.getString("group_param_name").equals("FREN_nominal")) {
                                    listCat.add(topUp);
                                }

                            }
                            listener.onTopUpListLoaded(listCat);
                        } else {
                            String respMsg = respJSON.getString("message");

                            listener.onLoadError("1", respMsg);
                        }
                    } catch (JSONException je) {
                        // Malformed JSON or a missing key lands here with code 1, and no partial
                        // list is delivered.
                        je.printStackTrace();
                        listener.onLoadError("1", je.getMessage());

                    }
                } else {
                    // A non-2xx reply is reported as code 66, which the presenter treats as an
                    // expired session and answers with a logout.
                    response.close();
                    listener.onLoadError("66", "Session anda telah berakhir");

                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Any transport IOException, not only a timeout, is reported with this message.
                listener.onLoadError("1", "Connection timeout");
            }
        });
    }


    /**
     * Asks the server to price a top-up for phoneNumber before payment; a reply carrying ket,
     * reffNum, productCode and totalAmount goes to onInquirySuccess.
     */
    public void inquiry(String providerId, String nominal, String phoneNumber, User user, Context context) {
        JSONObject fixData;
        try {
            // reffNum is the compact timestamp followed by the user's kode_loket; payment builds
            // its own reffNum the same way rather than reusing this one.
            fixData = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("msisdn", phoneNumber)
                    .put("providerId",providerId)
                    .put("nominal", nominal);

            Log.d("DATA INQUIRY REQUEST", ""+ fixData);
            // The plaintext envelope holds the session, the request data and id_api; only its
            // encrypted form is sent, under the single form field data.
            String encryptedData = SecurityUtils.encryptWithDailyKey(new org.json.JSONObject()
                    .put("session", user.getSession())
                    .put("data", fixData)
                    .put("id_api","mobile").toString());

            FormBody reqBody = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.topupGsmMultiInquiryUrl(), context,reqBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            // The whole body is decrypted with the daily key before parsing, and a
                            // decrypt or parse failure falls to the generic catch below.
                            String decryptRes = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject respJSON = new JSONObject(decryptRes);
                            System.out.println(decryptRes);
                            Log.d("Responsee","Responsee: "+respJSON);
                            Log.d("DATA RESPONSE INQUIRY", decryptRes);
                            // The Session invalid reason is checked before the error flag and
                            // returns early with the server's code and an empty message; the
                            // presenter logs out when that code is 66.
                            if (respJSON.has("reason")) {
                                if (respJSON.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    listener.onErrorResponse(respJSON.getString("code"), "");
                                    return;
                                }
                            }

                            // Here error is read as a boolean, and every success field is read
                            // with getString, so one missing field sends control to the catch and
                            // no success is reported.
                            if (!respJSON.getBoolean("error")) {

                                String ket = respJSON.getString("ket");
                                String reffNum = respJSON.getString("reffNum");
                                String phoneNumber = respJSON.getString("msisdn");
                                String providerId = respJSON.getString("providerId");
                                String nominal = respJSON.getString("nominal");
                                String productCode = respJSON.getString("productCode");
                                String totalAmount = respJSON.getString("totalAmount");

                                listener.onInquirySuccess(ket, reffNum, phoneNumber, providerId,nominal, productCode, totalAmount);
                            } else {
                                // Server failures are shown as Error: errorNum, a newline, then
                                // message, with code none so the presenter does not log out on
                                // them.
                                String errorMsg = "Error: " + respJSON.getString("errorNum") + "\n" + respJSON.getString("message");
                                String errorCode = "none";
                                listener.onErrorResponse(errorCode, errorMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onErrorResponse("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // Unlike the list load, a non-2xx status here is not treated as session
                        // expiry; the message points the user to the transaction report instead.
                        response.close();
                        listener.onErrorResponse("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    listener.onErrorResponse("", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e2) {
            // If building or encrypting the request throws, the stack trace is printed and the
            // listener is not called, so the view gets no reply.
            e2.printStackTrace();
        }catch (Exception e2) {
            e2.printStackTrace();
        }

    }

    /**
     * Pays for a top-up priced by inquiry, sending the chosen product, both amounts, the user's
     * account number and the transaction PIN; a successful reply is passed whole to
     * onPaymentSuccess as raw JSON.
     */
    public void payment(String phoneNumber, String providerId, String productCode, String nominal, String totalAmount, String pin, User user,Context context) {
        JSONObject fixData;
        try {
            fixData = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("msisdn", phoneNumber)
                    .put("providerId", providerId)
                    .put("productCode", productCode)
                    .put("nominal", nominal)
                    .put("totalAmount", totalAmount)
                    .put("accountNum", user.getAcc_num());

            Log.d("telponSelulerPrabayar: ", "" + fixData);

            Log.d("DATA INQUIRY",""+ fixData);

            // the PIN is added after logging so it never reaches the log
            fixData.put("pin_transaksi", pin);

            // Same envelope as inquiry, with the PIN now inside the encrypted data.
            String encryptedData = SecurityUtils.encryptWithDailyKey(new org.json.JSONObject()
                    .put("session", user.getSession())
                    .put("id_api","mobile")
                    .put("data",fixData).toString());

            FormBody reqBody = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.topupGsmMultiPaymentUrl(), context, reqBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String decryptRes = SecurityUtils.decryptWithDailyKey(response.body().string().toString());

                            Log.d("DATA RESPON", ""+ decryptRes);
                            JSONObject respJSON=new JSONObject(decryptRes);


                            System.out.println(decryptRes);

                            if (respJSON.has("reason")) {
                                if (respJSON.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    listener.onErrorResponse(respJSON.getString("code"), "");
                                    return;
                                }
                            }
                            // Success needs a nested data object whose own error flag is false;
                            // the whole reply is passed on because the presenter also reads
                            // CustomerData from it.
                            if(respJSON.has("data")){
                                if(!respJSON.getJSONObject("data").getBoolean("error")){
                                    listener.onPaymentSuccess("Transaksi berhasil dilakukan", respJSON);
                                }else{
                                    String errorMsg = "Error: " + respJSON.getJSONObject("data").getString("errorNum") + "\n"+ respJSON.getJSONObject("data").getString("message");
                                    String errorCode = "";
                                    listener.onErrorResponse(errorCode, errorMsg);
                                }
                            }else{
                                // Without data the reply is a top-level failure: message is
                                // required, and the code comes from code if present, else from
                                // errorNum, whose absence sends control to the catch.
                                String errorMsg = respJSON.getString("message");

                                if(respJSON.has("code")) {
                                    String errorCode = respJSON.getString("code");
                                    listener.onErrorResponse(errorCode, errorMsg);
                                }else {
                                    String errorCode = respJSON.getString("errorNum");
                                    listener.onErrorResponse(errorCode, errorMsg);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onErrorResponse("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        // An empty code here and in the catch and onFailure means the presenter
                        // only shows the message, with no logout.
                        listener.onErrorResponse("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    listener.onErrorResponse("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        }catch (JSONException e2) {
        e2.printStackTrace();
        } catch (Exception e2) {
        e2.printStackTrace();
        }

    }

}
