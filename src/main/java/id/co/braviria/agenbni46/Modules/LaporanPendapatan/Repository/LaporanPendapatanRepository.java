/*
 * Sends the income report request and turns the reply into callback calls. The filter values are
 * wrapped with the user's session in a JSON envelope, encrypted with SecurityUtils' daily key and
 * posted as a single form field through SessionHttpClient. The reply is decrypted with the same
 * daily key and dispatched on its "code" field. Outcomes are reported as onError, as onFailure, or
 * as onDataLoaded followed by onFooterLoaded.
 */
package id.co.braviria.agenbni46.Modules.LaporanPendapatan.Repository;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import id.co.braviria.agenbni46.Entity.Model.LaporanPendapatanModel;
import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LaporanPendapatanRepository implements LaporanPendapatanRemote {

    Gson gson;
    LaporanPendapatanCallback callback;
    // NOTE footer terakhir dari response
    JSONObject footerJson;

    public LaporanPendapatanRepository(LaporanPendapatanCallback callback) {
        this.callback = callback;
        gson = new Gson();
    }

    @Override
    public void requestLaporanPendapatan(User user, String startDate, String endDate, String offset, String limit, String order, Context context) {
        // A fresh list per call, filled only inside the response handler and handed to
        // onDataLoaded.
        final ArrayList<LaporanPendapatanModel> rows = new ArrayList<>();
        try {
            // The username sent to the server is kode_mitra, kode_cabang and kode_loket joined
            // with no separator; empty filter strings are sent as they are.
            JSONObject requestJSON = new JSONObject()
                    .put("username", user.getKode_mitra() + user.getKode_cabang() + user.getKode_loket())
                    .put("start_date",startDate)
                    .put("end_date", endDate)
                    .put("offset", offset)
                    .put("limit", limit)
                    .put("order", order);

            // NOTE membuat request body
            Log.d("requestJSON",""+requestJSON);
            String plainData = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", requestJSON)
                    .toString();

            // The whole envelope, session included, travels encrypted in the single "data" form
            // field.
            String encryptedData = SecurityUtils.encryptWithDailyKey(plainData);
            FormBody body = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();

            // NOTE melakukan request
            SessionHttpClient.sendRequest(ApiUrls.feeBookingBlmTerbayarUrl(), context, body, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Transport errors carry an empty code, so the presenter and fragment show the
                    // message without logging out.
                    callback.onFailure("", "Connection timeout");

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    //NOTE dapatkan respon json
                    if (response.isSuccessful()) {
                        try {
                            // The body is read once here. Decryption or parsing errors, and
                            // missing "code", "data", "rows" or "footer" keys, all fall into the
                            // catch below and become onFailure.
                            String decryptResponse = SecurityUtils.decryptWithDailyKey(response.body().string());
                            final JSONObject content = new JSONObject(decryptResponse);
                            //NOTE mencari response code
                            Log.d("DATATRIMA1",""+content);
                            String code = content.getString("code");
                            if (code.equalsIgnoreCase("00")) {
                                // Rows are read whenever code is "00", with or without an
                                // "error" key.
                                {

                                    JSONObject JSONdata = content.getJSONObject("data");
                                    JSONArray rowData = JSONdata.getJSONArray("rows");
                                    JSONArray footerRows = JSONdata.getJSONArray("footer");
                                    Log.d("ISIrowData",""+footerRows);
                                    // An empty rows array is reported as an error with an empty
                                    // code, and onFooterLoaded is not called.
                                    if (rowData.length() == 0 ) {
                                        callback.onError("", "Data tidak ditemukan");
                                    } else {

                                        for (int i = 0; i < rowData.length(); i++) {

                                            // Each row is turned back into a JSON string and
                                            // mapped by Gson onto LaporanPendapatanModel.
                                            LaporanPendapatanModel model = gson.fromJson(rowData.get(i).toString(), LaporanPendapatanModel.class);

                                            rows.add(model);
                                        }
                                        footerJson = null;
                                        for (int i=0; i<footerRows.length(); i++) {
                                            // Each pass overwrites footerJson, so only the last
                                            // footer row is passed on. An empty footer array
                                            // passes null.
                                            footerJson = new JSONObject(footerRows.get(i).toString());

                                        }
                                        callback.onDataLoaded(rows);
                                        callback.onFooterLoaded(footerJson);
                                    }
                                }
                            } else if (code.equalsIgnoreCase("66")) {
                                // For code "66" the server's "reason" text becomes the message;
                                // the presenter reacts to this code by logging out.
                                String reason = content.getString("reason");
                                callback.onError(code, reason);
                            }
                            else {
                                // Any other code is reported with the generic text and an empty
                                // code.
                                callback.onError("", "Connection timeout");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure("", "Connection timeout");
                        }
                    }else {
                        // A response outside the 2xx range is closed without reading the body and
                        // reported as a failure.
                        response.close();
                        callback.onFailure("", "Connection timeout");
                    }
                }
            });
        } catch (JSONException e) {
            // Errors while building the request, before any network call, are reported through the
            // same failure callback.
            e.printStackTrace();
            callback.onFailure("", "Connection timeout");
        } catch ( Exception e) {
            e.printStackTrace();
            callback.onFailure("", "Connection timeout");
        }

    }
}
