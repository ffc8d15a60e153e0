/*
 * Fetches the bank list by posting a form with type=bank to the parameter URL through
 * SessionHttpClient, then turns the JSON reply into ListBank objects. Every outcome goes to the
 * single BankListCallback given at construction. A success delivers the parsed list. A non-success
 * HTTP status, a server-side error flag, malformed JSON or a network failure each deliver an error
 * code and message instead.
 */
package id.co.braviria.agenbni46.Support.bank.fetch;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import id.co.braviria.agenbni46.Entity.Model.ListBank;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankListFetcher implements BankListLoader {

    BankListCallback callback;
    Gson gson;

    public BankListFetcher(BankListCallback callback){
        this.callback = callback;
        gson = new Gson();
    }

    @Override
    public void load(final Context context) {
        // A new list is built on each load call, so banks from one request never mix with
        // another's.
        final ArrayList<ListBank> data = new ArrayList<>();
        FormBody body = new FormBody.Builder()
                .add("type", "bank")
                .build();
        Log.d("DATA LIST BANK", ""+body);
        SessionHttpClient.sendRequest(ApiUrls.getParamUrl(), context, body, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonResponse = new JSONObject(response.body().string());
                        Log.d("DATA RESPON LIST BANK", ""+jsonResponse);
                        // The server marks success with an "error" field equal to "false" in any
                        // letter case, and any other value takes the message branch. A missing
                        // field throws JSONException and ends in the catch below.
                        if(jsonResponse.getString("error").equalsIgnoreCase("false")){
                            JSONArray bankList = jsonResponse.getJSONArray("data");
                            for (int i=0; i < bankList.length(); i++) {
                                // Each array element is turned back into a string and mapped onto
                                // ListBank by Gson using field names.
                                ListBank listBank = gson.fromJson(bankList.getJSONObject(i).toString(), ListBank.class);
                                data.add(listBank);
                            }
                            callback.onSuccess(data);
                        }else {
                            String errorMsg = jsonResponse.getString("message");
                            callback.onError("1", errorMsg);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        // Malformed or incomplete JSON also reports code "1" and carries the
                        // parser's message.
                        callback.onError("1", e1.getMessage());
                    }
                }else{
                    response.close();
                    // Any non-2xx status is reported with code "66", which BankListPresenter
                    // answers by logging out.
                    callback.onError("66", "Session anda telah berakhir");
                }
            }
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError("1", "Connection timeout");
            }

        });
    }
}
