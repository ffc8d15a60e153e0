/*
 * Sends KUMI transaction-history inquiries for a NIK and turns each reply into a callback. Both
 * methods build the same request: a credential object from the user's partner, branch and counter
 * codes plus the query type, wrapped with the session and id_api "mobile", passed through
 * SecurityUtils.encryptWithDailyKey and posted as the single form field "data" to
 * ApiUrls.historyTransaksiKumiUrl(). The reply body is decrypted with the matching daily-key call,
 * parsed, and each history entry is mapped by the shared Gson into a HistoryKUMIModel. Success,
 * server refusal, malformed JSON and transport or other errors are reported through different
 * callback methods, as traced below.
 */
package id.co.braviria.agenbni46.Modules.kumi.inquiry;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import id.co.braviria.agenbni46.Entity.Model.HistoryKUMIModel;
import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.history.presenter2.HistoryPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KumiInquiryPresenter implements KumiInquirer{

    /**
     * Receiver of every result, set once in the constructor.
     */
    KumiInquiryCallback callback;
    /**
     * One Gson reused for each history entry of every reply.
     */
    Gson gson;

	/**
	 * Takes a HistoryPresenter, which must implement KumiInquiryCallback for this assignment to
	 * compile, so results go straight back to it.
	 */
	public KumiInquiryPresenter(final HistoryPresenter callback){
        this.callback = callback;
        gson = new Gson();
    }

    /**
     * Asks for the most recent entries: type "bylastnum" with last_n fixed at 5 and both dates
     * sent as empty strings.
     */
    @Override
    public void inquireByLastNum(final User user, String nik, final Context context) {

        try{
            JSONObject credential = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket())
                    .put("nik", nik)
                    .put("type", "bylastnum")
                    .put("date_start", "")
                    .put("date_end", "")
                    .put("last_n", 5);
            Log.d("DATA REQUEST INQUIRY", ""+credential);
            // The credential is nested under "data" beside the session and id_api; only this whole
            // envelope string is encrypted.
            String data = new JSONObject().put("session", user.getSession()).put("id_api", "mobile").put("data", credential).toString();
            String encryptedContent = SecurityUtils.encryptWithDailyKey(data);
            FormBody formBody = new FormBody.Builder()
                    .add("data", encryptedContent)
                    .build();
            // Results come back only through this Callback, never as a return value of the method.
            SessionHttpClient.sendRequest(ApiUrls.historyTransaksiKumiUrl(), context, formBody,new Callback() {
                @Override
                public void onResponse(Call call, final Response response) throws IOException {

                    // When this check fails, the response is closed and an inquiry failure is reported.
                    if (response.isSuccessful()) {
                        try {
                            // Reads the whole body; a missing body or a read error is not a
                            // JSONException, so it falls to the generic catch and shows as a
                            // connection error.
                            String strEncrypt = response.body().string().toString();
                            String strDecrypt = SecurityUtils.decryptWithDailyKey(strEncrypt);

                            JSONObject jsonData = new JSONObject(strDecrypt);
                            // Read before the code is checked, so a reply with no "data" object
                            // throws JSONException and is reported as the generic failure even
                            // when the code is not 1.
                            JSONObject historyJSON = jsonData.getJSONObject("data");
                            Log.d("DATA RESPONSE INQUIRY", "code " + jsonData.optString("code"));
                            // Only the code "1" counts as success; any other value, such as "05",
                            // goes to the else branch.
                            if(jsonData.getString("code").equalsIgnoreCase("1")){
                                String nikText = historyJSON.getString("nik");
                                String nameText = historyJSON.getString("nama");
                                // The balance stays the raw string from "nilai"; no number parsing
                                // happens here.
                                String saldo = historyJSON.getString("nilai");
                                JSONArray jsonHistory = historyJSON.getJSONArray("history");
                                // Each reply fills a list of its own, which the callback keeps.
                                ArrayList<HistoryKUMIModel> historyList = new ArrayList<HistoryKUMIModel>();

                                // An empty history is still a success: the callback gets an empty
                                // list together with the name, NIK and saldo.
                                if(jsonHistory.length() == 0){
                                    callback.showInquiryResult(historyList,  nameText, nikText, saldo);
                                } else {
                                    for(int i = 0; i < jsonHistory.length(); i++){
                                        // Each entry is turned back into text for Gson; an element
                                        // that is not an object throws JSONException, so the whole
                                        // reply becomes a failure and no partial list is
                                        // delivered.
                                        HistoryKUMIModel historyModel = gson.fromJson(jsonHistory.getJSONObject(i).toString(), HistoryKUMIModel.class);
                                        historyList.add(historyModel);
                                    }

                                    callback.showInquiryResult(historyList,  nameText, nikText, saldo);
                                }

                            } else {
                                String code = jsonData.getString("code");
                                // A refusal without data.message throws here and is reported
                                // through the JSONException catch instead.
                                String message = jsonData.getJSONObject("data").getString("message");
                                // Example: code "05" with message "NIK not found" gives "Error:
                                // 05\nNIK not found", with "none" as the response code.
                                callback.showInquiryFailure("none", "Error: "+code+"\n"+message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Malformed or incomplete JSON is reported as an inquiry failure with
                            // an empty code.
                            callback.showInquiryFailure("", "Transaksi tidak dapat dilakukan.");
                        } catch (Exception e){
                            e.printStackTrace();
                            // Any other exception, including a runtime exception thrown by a
                            // callback method inside this try, is shown as a connection error that
                            // tells the user to check the transaction report.
                            callback.showConnectionError("none", "Connection timeout. Silahkan cek laporan transaksi");
                        }
                    } else {
                        response.close();
                        // Example: an HTTP 500 reply is reported as code "500"; closing releases
                        // only the body, so the status is still readable.
                        callback.showInquiryFailure(String.valueOf(response.code()), "Transaksi tidak dapat dilakukan.");
                    }

                }
                @Override
                public void onFailure(Call call, IOException e1) {
                    // Any transport failure, whatever its cause, is shown as a timeout with an
                    // empty code.
                    callback.showConnectionError("", "Connection timeout");
                }
            });
        }catch (JSONException e1){
            // Errors while building or encrypting the request, or thrown by sendRequest itself,
            // are reported on the calling thread.
            e1.printStackTrace();
            callback.showConnectionError("", "Connection timeout");
        } catch (Exception e){
            // Both catches report the same way, so the cause is visible only in the stack trace.
            e.printStackTrace();
            callback.showConnectionError("", "Connection timeout");
        }
    }

    /**
     * Same request and reply handling as inquireByLastNum, but type "bydate" with the given start
     * and end dates and last_n sent as an empty string; the dates are passed on without any check.
     */
    @Override
    public void inquireByDate(final User user, String nik, String dateStart, String dateEnd, final Context context) {

        try{
            JSONObject credential = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket())
                    .put("nik", nik)
                    .put("type", "bydate")
                    .put("date_start", dateStart)
                    .put("date_end", dateEnd)
                    .put("last_n", "");
            Log.d("DATA REQUEST INQUIRY", ""+credential);
            String data = new JSONObject().put("session", user.getSession()).put("id_api", "mobile").put("data", credential).toString();
            String encryptedContent = SecurityUtils.encryptWithDailyKey(data);
            FormBody formBody = new FormBody.Builder()
                    .add("data", encryptedContent)
                    .build();
            SessionHttpClient.sendRequest(ApiUrls.historyTransaksiKumiUrl(), context, formBody,new Callback() {
                @Override
                public void onResponse(Call call, final Response response) throws IOException {

                    // Non-2xx replies are closed and reported with their HTTP status, as in
                    // inquireByLastNum.
                    if (response.isSuccessful()) {
                        try {
                            String strEncrypt = response.body().string().toString();
                            String strDecrypt = SecurityUtils.decryptWithDailyKey(strEncrypt);

                            JSONObject jsonData = new JSONObject(strDecrypt);
                            // As above, a missing "data" object fails here, before the code is
                            // checked.
                            JSONObject historyJSON = jsonData.getJSONObject("data");
                            Log.d("DATA RESPONSE INQUIRY", "code " + jsonData.optString("code"));
                            if(jsonData.getString("code").equalsIgnoreCase("1")){
                                String nikText = historyJSON.getString("nik");
                                String nameText = historyJSON.getString("nama");
                                String saldo = historyJSON.getString("nilai");
                                JSONArray jsonHistory = historyJSON.getJSONArray("history");
                                // A new list for each reply, handed over to the callback.
                                ArrayList<HistoryKUMIModel> historyList = new ArrayList<HistoryKUMIModel>();

                                if(jsonHistory.length() == 0){
                                    callback.showInquiryResult(historyList,  nameText, nikText, saldo);
                                } else {
                                    for(int i = 0; i < jsonHistory.length(); i++){
                                        // A non-object element aborts the whole reply through the
                                        // JSONException catch.
                                        HistoryKUMIModel historyModel = gson.fromJson(jsonHistory.getJSONObject(i).toString(), HistoryKUMIModel.class);
                                        historyList.add(historyModel);
                                    }

                                    callback.showInquiryResult(historyList,  nameText, nikText, saldo);
                                }

                            } else {
                                String code = jsonData.getString("code");
                                String message = jsonData.getJSONObject("data").getString("message");
                                // Same "Error: code\nmessage" text as in the last-entries inquiry.
                                callback.showInquiryFailure("none", "Error: "+code+"\n"+message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.showInquiryFailure("", "Transaksi tidak dapat dilakukan.");
                        } catch (Exception e){
                            e.printStackTrace();
                            // Non-JSON errors, such as a missing body, become a connection error.
                            callback.showConnectionError("none", "Connection timeout. Silahkan cek laporan transaksi");
                        }
                    } else {
                        response.close();
                        callback.showInquiryFailure(String.valueOf(response.code()), "Transaksi tidak dapat dilakukan.");
                    }

                }
                @Override
                public void onFailure(Call call, IOException e1) {
                    // Transport failures show as a timeout with an empty code.
                    callback.showConnectionError("", "Connection timeout");
                }


            });
        }catch (JSONException e1){
            e1.printStackTrace();
            // Request-building errors are reported synchronously as a connection error.
            callback.showConnectionError("", "Connection timeout");
        } catch (Exception e){
            e.printStackTrace();
            callback.showConnectionError("", "Connection timeout");
        }
    }
}
