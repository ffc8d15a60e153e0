/*
 * Fetches the agent's profile for a session token. The token is wrapped in JSON, encrypted with
 * the daily key from SecurityUtils and posted as form field "data" to the profile URL through
 * SessionHttpClient. On code "1" the reply's encrypted "data" payload is decrypted and handed to
 * the SessionCallback given to the constructor. Every other outcome goes to onError with a code
 * and a message.
 */
package id.co.braviria.agenbni46.Modules.Ecommerce.Interactor;

import android.content.Context;

import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiSessionRequester implements SessionRequester {

    /**
     * Receives the one outcome of each request; it is set once, in the constructor.
     */
    SessionCallback sessionCallback;

    public ApiSessionRequester(SessionCallback sessionCallback) {
        this.sessionCallback = sessionCallback;
    }

    @Override
    public void requestSession(final Context context, String session) {
        try {
            JSONObject js = new JSONObject();
            js.put("session",session);
            // The payload is sent only in encrypted form, and the reply's payload is read back
            // with the matching decryptWithDailyKey below.
            String encText = SecurityUtils.encryptWithDailyKey(js.toString());
            FormBody formBody = new FormBody.Builder()
                    .add("data",encText).build();
            SessionHttpClient.sendRequest(ApiUrls.getProfileUrl(), context, formBody, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Transport failures report an empty error code, so apart from the message
                    // they look the same as the invalid-response case below.
                    sessionCallback.onError("","Connection timeout");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if(response.isSuccessful()){
                        try{
                            // string() reads the whole body, and OkHttp closes it afterwards, so
                            // this path needs no explicit close.
                            String mresponse = response.body().string();
                            JSONObject json = new JSONObject(mresponse);
                            String code = json.getString("code");
                            // Only code "1" counts as success; for example, "0" or "2" goes to
                            // onError with the server's own "message" text.
                            if(code.equalsIgnoreCase("1")){
                                String decText = SecurityUtils.decryptWithDailyKey(json.getString("data"));
                                JSONObject jsonDataDec = new JSONObject(decText);
                                sessionCallback.onSuccess(jsonDataDec);
                            }else{
                                sessionCallback.onError(code,json.getString("message"));
                            }
                        }catch (Exception e){
                            // Any parse or decryption failure ends here as a generic
                            // invalid-response error, including a missing "code", "message" or
                            // "data" key.
                            e.printStackTrace();
                            sessionCallback.onError("","Invalid response");
                        }
                    }else{
                        // The body is never read for non-2xx replies, so it is closed here by
                        // hand.
                        response.close();
                        sessionCallback.onError("none","Connection timeout1");
                    }

                }
            });
        }catch (JSONException e){
            // Errors raised while building or sending the request are only printed, and neither
            // callback method runs.
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
