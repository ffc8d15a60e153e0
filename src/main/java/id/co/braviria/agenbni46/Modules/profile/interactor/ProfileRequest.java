/*
 * Fetches the agent profile for a session. fetchProfile encrypts a JSON object holding only the
 * session with SecurityUtils' daily key and posts it as the form field "data" through
 * SessionHttpClient. The outcome arrives later through ProfileCallback. Unlike the password
 * requests, the reply envelope is plain JSON, and only its "data" field is decrypted.
 */
package id.co.braviria.agenbni46.Modules.profile.interactor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Response;

import android.content.Context;

import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileRequest implements ProfileRequester {
    /**
     * Receiver of the outcome, fixed at construction.
     */
    ProfileCallback callback;

    static MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public ProfileRequest(ProfileCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns at once. Each reply or transport failure is later turned into a callback call.
     */
    @Override
    public void fetchProfile(Context context, String session) {

        try {

            JSONObject jsonObject = new JSONObject().put("session", session);

            String data = SecurityUtils.encryptWithDailyKey(jsonObject.toString());
            FormBody formBody = new FormBody.Builder()
                    .add("data", data)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.getProfileUrl(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {

                            String encResponse = response.body().string();
                            JSONObject jso = new JSONObject(encResponse);

                            // code and message come from the outer envelope, the profile from the decrypted data
                            String code = jso.getString("code");
                            if (code.equalsIgnoreCase("1")) {
                                String profile = SecurityUtils.decryptWithDailyKey(jso.getString("data"));

                                // The code is checked before decryption, so only a success reply
                                // whose "data" cannot be decrypted or parsed ends in the catch
                                // below, which reports an error.
                                JSONObject profileObject = new JSONObject(profile);
                                callback.onSuccess(profileObject);
                            } else {
                                // A non-success reply passes the server's code as the status. For
                                // example, code "-1" with message m gives onError("-1", m). A
                                // missing "message" key throws and is reported with an empty
                                // status instead.
                                callback.onError(code, jso.getString("message"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError("", "Connection timeout");
                        }
                    } else {
                        response.close();
                        // For a non-2xx HTTP status, the body is closed unread. Status "none" sets
                        // this case apart from the empty status used for exceptions and transport
                        // failures.
                        callback.onError("none", "Connection timeout1");
                    }

                }

                @Override
                public void onFailure(Call call, IOException e) {

                    // A transport failure gives an empty status, the same as a parse failure.
                    callback.onError("", "Connection timeout");

                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
