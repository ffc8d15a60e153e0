/*
 * Loads the PDAM provider list. It works the same way as the job fetcher, but it posts type=pdam
 * to the param URL and maps each "data" element to ProviderPdamModel with Gson. Results go to the
 * PdamFetcherCallback given at construction, and they arrive from the HTTP callback rather than
 * from load. Every onError call here uses an empty code. The message is the server's "message",
 * the JSONException text, the HTTP reason phrase, or "Connection timeout".
 */
package id.co.braviria.agenbni46.Support.pdam.data;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;

import com.google.gson.Gson;

import id.co.braviria.agenbni46.Entity.Model.ProviderPdamModel;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PdamFetcher implements PdamLoader {
    PdamFetcherCallback callback;
    Gson gson;

    public PdamFetcher(PdamFetcherCallback callback) {
        this.callback = callback;
        gson = new Gson();
    }

    @Override
    public void load(Context context) {
        // Each load call gets its own list; an empty "data" array still produces onPdamsLoaded
        // with an empty list.
        final ArrayList<ProviderPdamModel> items = new ArrayList<>();
        FormBody body = new FormBody.Builder()
                .add("type", "pdam")
                .build();

        SessionHttpClient.sendRequest(ApiUrls.getParamUrl(), context, body, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An unsuccessful response is reported through onError; unlike JobFetcher, no
                // "66" session error is raised.
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());

                        // Compared as text and case-insensitively; a missing "error" or "data" key
                        // throws JSONException and is handled by the catch below.
                        if (jsonObject.getString("error").equalsIgnoreCase("false")) {
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int x = 0; x < data.length(); x++) {
                                // Each element is turned back into a JSON string so that Gson can
                                // map it onto ProviderPdamModel.
                                ProviderPdamModel item = gson.fromJson(data.getJSONObject(x).toString(), ProviderPdamModel.class);
                                items.add(item);
                            }

                            callback.onPdamsLoaded(items);
                        } else {
                            String errorMessage = jsonObject.getString("message");

                            // The empty code sets server-reported failures apart from no other
                            // failure; callers can tell them apart only by the message.
                            callback.onError("", errorMessage);
                        }
                    } catch (JSONException e) {
                        // A malformed body is reported through onError.
                        e.printStackTrace();
                        callback.onError("", e.getMessage());
                    }
                } else {
                    response.close();
                    // message() returns the HTTP status line's reason phrase, not body content, so
                    // it can still be read after close.
                    callback.onError("", response.message());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException from the call is reported as a timeout, whatever its actual
                // cause.
                callback.onError("", "Connection timeout");
            }
        });
    }
}
