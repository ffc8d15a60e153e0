/*
 * Sends the three history requests to the server and turns each answer into a HistoryCallback
 * call. Every method builds a parameter object and wraps it with the user's session, the fixed
 * id_api value "mobile" and the parameters under data. It encrypts that JSON with SecurityUtils'
 * daily key and posts it as the single form field data through SessionHttpClient. The OkHttp
 * Callback decrypts and parses the reply and reports one outcome. Network failures, non-2xx
 * replies and parse errors become a generic Connection timeout message.
 */
package id.co.braviria.agenbni46.Modules.history.data;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import id.co.braviria.agenbni46.Entity.Model.FilterTypeModel;
import id.co.braviria.agenbni46.Entity.Model.HistoryModel;
import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryRepository implements HistoryDataSource {
    /**
     * One Gson instance is shared by both list requests to map each JSON array element to its
     * model class.
     */
    Gson gson;
    /**
     * The only receiver of results; it is set once in the constructor and every outcome is
     * reported here.
     */
    HistoryCallback callback;
    public HistoryRepository(HistoryCallback callback){
        this.callback = callback;
        gson = new Gson();
    }

    @Override
    public void getFilterTypes(User user, Context context) {
        // A new list for each call, filled only inside the response callback, so the caller never
        // sees it partly built.
        ArrayList<FilterTypeModel> filterTypes = new ArrayList<>();
        // This outer try covers only building, encrypting and sending the request. Errors raised
        // later in onResponse are handled by the inner try there.
        try {

            //Param
            JSONObject subParam = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket());
            Log.d("Subparam2", String.valueOf(subParam));

            //Data
            JSONObject data = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", subParam);

            //Encrypt
            String encryptedData = SecurityUtils.encryptWithDailyKey(data.toString());

            //Call
            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();
            Log.d("Cek2 : ", "Uhuy");
            // The result is not returned from this method; it reaches the presenter only through
            // the callback calls made in onResponse or onFailure.
            SessionHttpClient.sendRequest(ApiUrls.getFilterTransaksiUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // isSuccessful is true only for 2xx status codes. Any other status skips
                    // parsing: the body is closed and a timeout is reported.
                    if (response.isSuccessful()) {
                        try {
                            // The reply is encrypted like the request, so it is decrypted with the
                            // same daily key before JSON parsing. A body that fails to decrypt or
                            // parse goes to the catch below.
                            String originalData = SecurityUtils.decryptWithDailyKey(response.body().string());
                            JSONObject responseObject = new JSONObject(originalData);
                            Log.d("DATATRIMA3",""+ responseObject);
                            // Response
                            JSONArray listFilter = responseObject.getJSONArray("data");
                            // An empty data array is reported as an empty state with Data tidak
                            // ditemukan, not as an empty list. A reply without a data array
                            // throws, and the catch reports a timeout instead.
                            if (listFilter.length() == 0) {
                                callback.showEmptyState ("", "Data tidak ditemukan");
                            } else {
                                for (int j = 0; j < listFilter.length(); j++) {
                                    FilterTypeModel filterType;
                                    // Each element is turned back into a string so Gson can map it
                                    // to FilterTypeModel. For example, a data array of three
                                    // objects produces a list of three models in server order.
                                    filterType = gson.fromJson(listFilter.get(j).toString(), FilterTypeModel.class);
                                    filterTypes.add(filterType);

                                }
                                callback.showFilterTypes(filterTypes);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.showTimeoutError("", "Connection timeout");
                        }
                    } else {
                        response.close();
                        callback.showTimeoutError("", "Connection timeout");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Unlike the other two requests, a network failure here is passed to
                    // showEmptyState rather than showTimeoutError.
                    callback.showEmptyState("", "Connection timeout");
                }
            });
        } catch (JSONException ex) {
            // JSONException can only come from the put calls that build the parameters. Any other
            // exception, for example from encryption or sending, is handled the same way by the
            // next catch.
            ex.printStackTrace();
            callback.showTimeoutError("", "Connection timeout");
        } catch (Exception ex) {
            ex.printStackTrace();
            callback.showTimeoutError("", "Connection timeout");
        }
    }

    @Override
    public void getTransactionDetail(User user, String transactionId, String typeTransaction, String typeStatus, Context context) {
        try {
            //Param
            JSONObject subParam = new JSONObject()
                    .put("transaksi_id", transactionId)
                    .put("type_status",typeStatus);
            Log.d("Subparam1", String.valueOf(subParam));

            //Data
            JSONObject data = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", subParam);

            //Encrypt
            String encryptedData = SecurityUtils.encryptWithDailyKey(data.toString());

            //Call
            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();
            // Every failure after sending goes to showDialogMessage. That call also closes the
            // presenter's loading dialog opened in loadTransactionDetail.
            SessionHttpClient.sendRequest(ApiUrls.getOneTransaksiUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    if (response.isSuccessful()) {
                        try {
                            String originalData = SecurityUtils.decryptWithDailyKey(response.body().string());
                            // The request's type_status is copied into the decrypted reply. The
                            // presenter reads the status from the data object and keeps no state
                            // of its own between request and answer.
                            JSONObject responseObject = new JSONObject(originalData)
                                    .put("type_status",typeStatus);
                            Log.d("DATATRIMA2","type_statustype_status"+ responseObject);
                            // Response
                            if (responseObject.has("trxtype_id")) {
                                // A reply with trxtype_id is treated as a transaction record.
                                // Without it, the reply is shown as an error using its message
                                // field.
                                callback.showTransactionDetail(responseObject);
                            } else {
                                // If message is also missing, getString throws and the catch shows
                                // Connection timeout instead.
                                String errorMsg = responseObject.getString("message");
                                callback.showDialogMessage("",errorMsg);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.showDialogMessage("","Connection timeout");
                        }
                    } else {
                        response.close();
                        callback.showDialogMessage("","Connection timeout");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.showDialogMessage("","Connection timeout");
                }
            });
        } catch (JSONException ex) {
            // Errors raised before sending use showTimeoutError. The presenter closes its loading
            // dialog there too, so the dialog does not stay open.
            ex.printStackTrace();
            callback.showTimeoutError("", "Connection timeout");
        } catch (Exception ex) {
            ex.printStackTrace();
            callback.showTimeoutError("", "Connection timeout");
        }
    }

    @Override
    public void getHistory(User user, String dateFrom, String dateTo, String typeStatus, JSONArray filterType, Context context) {
        // Holds the parsed rows for this call only, in the order the server returns them.
        ArrayList<HistoryModel> histories = new ArrayList<>();
        // group_id is always sent as "0". filterType goes in as a JSON array of type id strings,
        // empty when none are selected. type_status is empty when no status radio button is
        // checked.
        try {

            //Param
            JSONObject subParam = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket())
                    .put("group_id","0")
                    .put("dari",dateFrom)
                    .put("sampai",dateTo)
                    .put("filterType",filterType)
                    .put("type_status", typeStatus);
            Log.d("Subparam3", String.valueOf(subParam));

            //Data
            JSONObject data = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", subParam);

            //Encrypt
            String encryptedData = SecurityUtils.encryptWithDailyKey(data.toString());
            //Call
            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();
            // Same envelope and encryption as the other requests, sent to the transaction list
            // endpoint.
            SessionHttpClient.sendRequest(ApiUrls.getTransaksiUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String originalData = SecurityUtils.decryptWithDailyKey(response.body().string());
                            JSONObject responseObject = new JSONObject(originalData);
                            Log.d("DATATRIMA1",""+ responseObject);
                            //Response
                            String statusCode = responseObject.getString("code");
                            // Code "1" leads to the data path, code "66" to an error with a
                            // reason, and any other code to a generic timeout.
                            if (statusCode.equalsIgnoreCase("1")) {
                                // Response
                                if (responseObject.has("error") || responseObject.has("data")) {
                                    // The guard above passes when either error or data exists, but
                                    // only data is read here. A reply with error but no data
                                    // throws and becomes a timeout. A reply with neither key
                                    // reports nothing.
                                    JSONArray listHistory = responseObject.getJSONArray("data");
                                    // An empty list is reported through showErrorMessage with Data
                                    // tidak ditemukan. The fragment then hides the list and shows
                                    // that text.
                                    if (listHistory.length() == 0) {
                                        callback.showErrorMessage("", "Data tidak ditemukan");
                                    } else {
                                        for (int i = 0; i < listHistory.length(); i++) {
                                            HistoryModel historyModel;
                                            // Each element is mapped to a HistoryModel through its
                                            // string form. The full list is delivered once, after
                                            // the loop ends.
                                            historyModel = gson.fromJson((listHistory.get(i)).toString(), HistoryModel.class);
                                            histories.add(historyModel);
                                        }
                                        callback.showHistory(histories);
                                    }
                                }
                            }else if (statusCode.equalsIgnoreCase("66")) {
                                // For code 66 the text comes from reason, and the code is passed
                                // on as rc. The presenter then shows the message and logs the user
                                // out.
                                String errorMessage = responseObject.getString("reason");
                                callback.showErrorMessage(statusCode, errorMessage);
                            }else{
                                //RC Gagal
                                callback.showTimeoutError("", "Connection timeout");
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.showTimeoutError("", "Connection timeout");
                        }
                    } else {
                        response.close();
                        callback.showTimeoutError("", "Connection timeout");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Both a network failure and an unread non-2xx reply reach the view as the
                    // same timeout message.
                    callback.showTimeoutError("", "Connection timeout");
                }
            });
        } catch (JSONException ex) {
            ex.printStackTrace();
            callback.showTimeoutError("", "Connection timeout");
        } catch (Exception ex) {
            ex.printStackTrace();
            callback.showTimeoutError("", "Connection timeout");
        }
    }
}
