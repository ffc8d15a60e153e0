/*
 * Posts a form with type=list_bank_loan to the parameter URL through SessionHttpClient and turns
 * the JSON reply into ListBank objects. The handled outcomes each end in one callback call. A
 * successful parse goes to onLoaded with the list. Server-reported errors, JSON errors and
 * connection failures go to onError with code "1". A non-success HTTP status goes to onError with
 * code "66".
 */
package id.co.braviria.agenbni46.Support.loanbank.fetch;

import okhttp3.Response;
import okhttp3.Call;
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

public class LoanBankListLoader implements LoanBankLoader{

    Gson gson;
    LoanBankListCallback callback;

    public LoanBankListLoader(LoanBankListCallback callback){
        this.callback = callback;
        gson = new Gson();
    }

    @Override
    public void load(Context context) {
        // A new list is made for each load, so separate calls never share entries.
        final ArrayList<ListBank> banks = new ArrayList<ListBank>();
        FormBody body = new FormBody.Builder()
                .add("type", "list_bank_loan")
                .build();


        Log.d("DATA LIST BANK",""+body);
        SessionHttpClient.sendRequest(ApiUrls.getParamUrl(),context,body, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.isSuccessful()){
                    try{
                        JSONObject j = new JSONObject(response.body().string());
                        Log.d("DATA RESPON LIST BANK",""+j);
                        // Only "false" in the error field, in any case, counts as success. For
                        // example, {"error":"false","data":[{…}]} gives one entry and onLoaded,
                        // while any other value sends the server's message under code "1". A
                        // missing key throws JSONException, which is caught below.
                        if(j.getString("error").equalsIgnoreCase("false")){
                            JSONArray arr = j.getJSONArray("data");
                            for(int i=0; i<arr.length(); i++){
                                // Each array element is turned back into a string and parsed by
                                // Gson, which maps its keys onto ListBank fields.
                                ListBank bank = gson.fromJson(arr.getJSONObject(i).toString(), ListBank.class);
                                banks.add(bank);
                            }

                            callback.onLoaded(banks);
                        }else{
                            String msg = j.getString("message");
                            callback.onError("1", msg);
                        }
                    }catch(JSONException ex){
                        ex.printStackTrace();
                        // The exception's own text becomes the error message, under code "1".
                        callback.onError("1", ex.getMessage());
                    }

                }else{
                    // Every non-success status is reported as "66", which LoanBankPresenter treats
                    // as an expired session and logs out. The body is closed here because this
                    // branch never reads it.
                    response.close();
                    callback.onError("66", "Session anda telah berakhir");
                }
            }

            @Override
            public void onFailure(Call call, IOException iox) {
                // All transport failures give the same fixed message with code "1", whatever the
                // IOException says.
                callback.onError("1", "Connection timeout");
            }
        });
    }
}
