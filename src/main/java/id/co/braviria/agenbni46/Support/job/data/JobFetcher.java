/*
 * Loads the job list from the server. load posts a form with jenis=icons to the job URL through
 * SessionHttpClient, and the OkHttp callback parses the reply and reports to the
 * JobFetcherCallback given at construction, so results arrive later rather than as a return value.
 * A reply whose "error" field is "false" yields a list of NasabaPekerjaan built by Gson from each
 * "data" element. Server-reported errors, malformed bodies and transport failures go to onError
 * with code "1", and a non-2xx response goes with code "66".
 */
package id.co.braviria.agenbni46.Support.job.data;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import id.co.braviria.agenbni46.Entity.Model.NasabaPekerjaan;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobFetcher implements JobLoader {
    JobFetcherCallback callback;
    Gson gson;

    public JobFetcher(JobFetcherCallback callback) {
        this.callback = callback;
        gson = new Gson();
    }

    @Override
    public void load(Context context) {
        // Each load call gets its own list, which is filled inside the callback and handed over
        // whole; an empty "data" array still produces an onJobsLoaded call with an empty list.
        final ArrayList<NasabaPekerjaan> items = new ArrayList<>();
        FormBody body = new FormBody.Builder()
                .add("jenis", "icons")
                .build();

        SessionHttpClient.sendRequest(ApiUrls.getPekerjaanUrl(), context, body, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());

                            Log.d("RESPONKERJA", ""+jsonObject);

                            // The "error" value is compared as text and case-insensitively, so
                            // "false" and "FALSE" both count as success; a missing "error" or
                            // "data" key throws JSONException and is handled by the catch below.
                            if (jsonObject.getString("error").equalsIgnoreCase("false")) {
                                JSONArray data = jsonObject.getJSONArray("data");
                                for (int x = 0; x < data.length(); x++) {
                                    // Each element is turned back into a JSON string so that Gson
                                    // can map its fields onto NasabaPekerjaan.
                                    NasabaPekerjaan item = gson.fromJson(data.getJSONObject(x).toString(), NasabaPekerjaan.class);
                                    items.add(item);
                                }

                                callback.onJobsLoaded(items);
                            } else {
                                String errorMessage = jsonObject.getString("message");

                                callback.onError("1", errorMessage);
                            }
                        } catch (JSONException e) {
                            // A malformed body is reported as code "1", which does not cause a logout.
                            e.printStackTrace();
                            callback.onError("1", "Data tidak valid");
                        }
                } else {
                    // The body is closed without being read; the "66" code makes JobPresenter log
                    // the user out.
                    response.close();
                    callback.onError("66", "Session anda telah berakhir");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException from the call is reported with the same timeout text and code
                // "1", whatever its actual cause.
                callback.onError("1", "Connection timeout");
            }
        });
    }
}
