package id.co.braviria.agenbni46.Support.bank.fetch;

import a.ab;
import a.f;
import a.p;

import android.content.Context;
import android.util.Log;

import com.google.gson.e;

import id.co.braviria.agenbni46.Entity.Model.ListBank;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a "type=bank" request to the param URL and turns the response's "data" array into ListBank
 * objects for the callback.
 */
public class BankListFetcher implements BankListLoader {

    BankListCallback callback;
    e gson;

    public BankListFetcher(BankListCallback callback){
        this.callback = callback;
        gson = new e();
    }

    @Override
    public void load(final Context context) {
        // A new list is made for each load() call, so results from separate loads never mix.
        final ArrayList<ListBank> data = new ArrayList<>();
        p body = new p.a_2()
                .a("type", "bank")
                .a();
        Log.d("DATA LIST BANK", ""+body);
        SessionHttpClient.sendRequest(ApiUrls.getParamUrl(), context, body, new f() {
            @Override
            public void a(a.e call, ab response) throws IOException {
                if (response.c()) {
                    try {
                        JSONObject jsonResponse = new JSONObject(response.f().d());
                        Log.d("DATA RESPON LIST BANK", ""+jsonResponse);
                        // Only an "error" value of "false", in any case, counts as success.
                        // Anything else is passed on as code "1" with the server's "message".
                        if(jsonResponse.getString("error").equalsIgnoreCase("false")){
                            JSONArray bankList = jsonResponse.getJSONArray("data");
                            // An empty "data" array still calls onSuccess, with an empty list.
                            for (int i=0; i < bankList.length(); i++) {
                                ListBank listBank = gson.a(bankList.getJSONObject(i).toString(), ListBank.class);
                                data.add(listBank);
                            }
                            callback.onSuccess(data);
                        }else {
                            String errorMsg = jsonResponse.getString("message");
                            callback.onError("1", errorMsg);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }else{
                    // BankListPresenter treats code "66" as an ended session and answers it with a
                    // logout.
                    callback.onError("66", "Session anda telah berakhir");
                }
            }
            @Override
            public void a(a.e call, IOException e) {
                // Every I/O failure is reported as "Connection timeout", whatever its actual
                // cause.
                callback.onError("1", "Connection timeout");
            }

        });
    }
}
