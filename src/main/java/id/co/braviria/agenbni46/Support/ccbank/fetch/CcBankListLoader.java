/*
 * Posts a form with type=list_bank_cc to the parameter URL through SessionHttpClient and turns the
 * JSON reply into ListBankCc objects. The handled outcomes each end in one callback call. A
 * successful parse goes to onLoaded with the full list. Server-reported errors, JSON errors and
 * connection failures go to onError with code "1". A non-success HTTP status goes to onError with
 * code "66".
 */
package id.co.braviria.agenbni46.Support.ccbank.fetch;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import id.co.braviria.agenbni46.Entity.Model.ListBankCc;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CcBankListLoader implements CcBankLoader{

    Gson gson;
    CcBankListCallback callback;

    public CcBankListLoader(CcBankListCallback callback){
        this.callback = callback;
        gson = new Gson();
    }

    @Override
    public void load(Context context) {
        // A new list is made per call, so separate loads never share entries.
        final ArrayList<ListBankCc> banks = new ArrayList<ListBankCc>();
        FormBody body = new FormBody.Builder()
                .add("type", "list_bank_cc")
                .build();


        Log.d("DATA LIST BANK CC",""+body);
        SessionHttpClient.sendRequest(ApiUrls.getParamUrl(),context,body, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.isSuccessful()){
                    try{
                        JSONObject j = new JSONObject(response.body().string());
                        Log.d("DATA RESPON LIST BANK",""+j);
                        // Success needs the string "false" in the error field, in any case. For
                        // example, {"error":"false","data":[{…},{…}]} gives two entries and
                        // onLoaded, while "true" sends the server's message under code "1". A
                        // missing error, data or message key throws JSONException, which the catch
                        // below handles.
                        if(j.getString("error").equalsIgnoreCase("false")){
                            JSONArray arr = j.getJSONArray("data");
                            for(int i=0; i<arr.length(); i++){
                                // Each element is turned back into text and parsed by Gson, which
                                // maps its keys onto ListBankCc fields.
                                ListBankCc bank = gson.fromJson(arr.getJSONObject(i).toString(), ListBankCc.class);
                                banks.add(bank);
                            }

                            callback.onLoaded(banks);
                        }else{
                            String msg = j.getString("message");
                            callback.onError("1", msg);
                        }
                    }catch(JSONException ex){
                        ex.printStackTrace();
                        // The exception text is sent as the message, with code "1".
                        callback.onError("1", ex.getMessage());
                    }

                }else{
                    // Any non-success status is reported as "66", which CcBankPresenter treats as
                    // an expired session and answers with a logout. The body is closed here
                    // because this branch never reads it.
                    response.close();
                    callback.onError("66", "Session anda telah berakhir");
                }
            }

            @Override
            public void onFailure(Call call, IOException iox) {
                // Every transport failure reports the same fixed text under code "1", whatever the
                // IOException says.
                callback.onError("1", "Connection timeout");
            }
        });
    }
}
