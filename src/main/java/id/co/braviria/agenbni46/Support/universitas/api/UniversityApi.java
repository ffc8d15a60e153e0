/*
 * Posts a form request with type=listuniv to the parameter endpoint through SessionHttpClient. It
 * turns each element of the response's data array into a ListUniversitas, and keeps those whose
 * jenis_layanan value equals the caller's argument. The outcome goes to the single
 * UniversityCallback given at construction: either the filtered list or an error whose code is
 * always an empty string here.
 */
package id.co.braviria.agenbni46.Support.universitas.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import id.co.braviria.agenbni46.Entity.Model.ListUniversitas;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UniversityApi implements UniversityFetcher {

    UniversityCallback callback;

    Gson gson;

    public UniversityApi(UniversityCallback callback) {
        this.callback = callback;
        this.gson = new Gson();
    }

    @Override
    public void fetchUniversities(Context context, final String jenisLayanan) {
        // This list is local to each call and filled inside the response handler, so separate
        // fetches never share results.
        final ArrayList<ListUniversitas> universities = new ArrayList<>();

        FormBody formBody = new FormBody.Builder()
                .add("type", "listuniv")
                .build();

        SessionHttpClient.sendRequest(ApiUrls.getParamUrl(), context, formBody, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    try {
                        JSONObject json = new JSONObject(response.body().string());

                        Log.d("LISTUNIV", json+"");

                        // The flag is read as a string and compared case-insensitively, so "false"
                        // and "FALSE" both count as success. A missing flag throws and lands in
                        // the catch below, which reports the exception message.
                        if (json.getString("error").equalsIgnoreCase("false")) {
                            JSONArray data = json.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                ListUniversitas universitas = gson.fromJson(data.getJSONObject(i).toString(), ListUniversitas.class);

                                // keep only institutions offering the requested service type
                                JSONObject jsonData = new JSONObject(data.get(i).toString());
                                // Each element is parsed twice, once by Gson for the model and
                                // once as a JSONObject to read the type. If the jenis_layanan key
                                // is missing, get() throws, which abandons the whole list and
                                // reports the exception text instead.
                                if (jenisLayanan.equals(jsonData.get("jenis_layanan")))
                                    universities.add(universitas);
                            }

                            // This is called even when no entry matched, in which case the list is
                            // empty.
                            callback.onUniversitiesLoaded(universities);
                        } else {
                            String error = json.getString("message");
                            callback.onError("", error);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onError("", e.getMessage());
                    }
                } else {
                    // The body is closed before reporting, and the HTTP status message becomes the
                    // error text.
                    response.close();
                    callback.onError("", response.message());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Every IOException is reported with this same text, whatever its cause.
                callback.onError("", "Connection timeout");
            }
        });

    }
}
