/*
 * Fetches dashboard data over HTTP and reports each outcome to a DashboardView. loadRunningText
 * posts a plain form with type=runningtext to the param URL. It maps each element of the reply's
 * data array to a ListRunningText with Gson and hands the list to showRunningText, or routes
 * failures to showError. checkAccount wraps the account number in a session envelope, encrypts it
 * with SecurityUtils' daily key and posts it as the single form field data. It then decrypts the
 * reply and sends the balance to showBalance or a message to showMessage. Results reach the view
 * only through the Callback given to SessionHttpClient.sendRequest.
 */
package id.co.braviria.agenbni46.Modules.Dashboard.RunningText;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import id.co.braviria.agenbni46.Entity.Model.ListRunningText;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardPresenterImpl implements DashboardPresenter {

    /**
     * Receiver of every result and error; both requests call into it from their callbacks.
     */
    DashboardView view;
    /**
     * One Gson instance, reused to map each running-text item.
     */
    Gson gson;

    public DashboardPresenterImpl(DashboardView view){
        this.view = view;
        this.gson = new Gson();
    }


    @Override
    public void loadRunningText(Context context) {

        // Filled inside onResponse and handed to the view whole; a new list is made per call, so
        // repeated loads never share items.
        final ArrayList<ListRunningText> dataarray = new ArrayList<>();

        FormBody requestBody = new FormBody.Builder().add("type","runningtext").build();
        Log.d("DATA RUNNINGTXT",""+requestBody);

        SessionHttpClient.sendRequest(ApiUrls.getParamUrl(), context, requestBody, new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    try {
                        // The body is read once as a string. A reply that is not a JSON object, or
                        // lacks the error field, throws JSONException, which is only printed, so
                        // the view gets no callback.
                        final JSONObject responseData = new JSONObject(response.body().string());
                        Log.d("DATA RESPON TEXT",""+responseData);

                            // The error field is compared as a string, so both a JSON boolean
                            // false and the text "false" in any letter case take this branch.
                            if (responseData.getString("error").equalsIgnoreCase("false")){

                                JSONArray jsonArray = responseData.getJSONArray("data");

                                // Each element is re-serialized and parsed by Gson; an empty array
                                // still calls showRunningText, with an empty list.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    ListRunningText textt = gson.fromJson(jsonArray.getJSONObject(i).toString(), ListRunningText.class);
                                    dataarray.add(textt);
                                }

                                view.showRunningText(dataarray);

                            } else {
                                // A server-reported failure passes the server's message with code
                                // "1".
                                String message = responseData.getString("message");
                                view.showError("1", message);

                            }


                    } catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                else  {
                    // The body is never read on this path, so the response is closed here; the
                    // view gets code "66" and a fixed session message.
                    response.close();
                    view.showError("66", "Session anda telah berakhir");
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Any transport failure is reported as a timeout with code "1", the same code a
                // server error uses.
                view.showError("1", "Connection timeout");
            }

        });

    }

    @Override
    public void checkAccount(String nomer,String session, Context context) {

        try {
            // Request shape: {session, data: {accountNum}, id_api: "mobile"}, serialized and
            // encrypted as one string.
            JSONObject data = new JSONObject()
                    .put("accountNum",nomer);


            JSONObject unenc = new JSONObject()
                    .put("session",session)
                    .put("data", data)
                    .put("id_api","mobile");
            // Only the inner data object is logged, not the envelope that carries the session.
            Log.d("DATA REQUEST CHECKACC",""+data);
            // The encrypted string becomes the value of the one form field data; the reply is
            // decrypted with the matching daily-key helper below.
            String requestBody = SecurityUtils.encryptWithDailyKey(unenc.toString());

            FormBody body = new FormBody.Builder().add("data",requestBody).build();

            SessionHttpClient.sendRequest(ApiUrls.allTypeAccountInquiryUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    if (response.isSuccessful()){
                        try {
                            // The whole body is decrypted before parsing; any failure in
                            // decrypting or parsing falls to the catch below, which shows the
                            // generic transaction message.
                            String result = SecurityUtils.decryptWithDailyKey(response.body().string().toString());

                            JSONObject responseJson = new JSONObject(result);
                            Log.d("DATA RESPON CHECKACC",""+responseJson);

                            // This returns, so nothing runs after showMessage.
                            if (responseJson.has("reason") && responseJson.getString("reason").equalsIgnoreCase("Session invalid")){
                                // A "Session invalid" reason, matched case-insensitively, passes
                                // the server's code with an empty message.
                                view.showMessage(responseJson.getString("code"),"");
                                return;
                            }

                            // getBoolean accepts a JSON boolean or the text true/false. A missing
                            // error or accountBalance field throws and ends in the generic
                            // message.
                            if (responseJson.getBoolean("error") == false) {
                                view.showBalance(responseJson.getString("accountBalance"));
                            } else {
                                view.showMessage("", "Transaksi tidak dapat dilakukan.");
                            }
                        }
                        catch (Exception e){
                            e.printStackTrace();
                            view.showMessage("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        // Non-2xx replies are closed unread and reported with code "none", the
                        // same as transport failures in onFailure.
                        view.showMessage("none", "Connection timeout");

                    }

                }

                @Override
                public void onFailure(Call call, IOException e) {
                    view.showMessage("none", "Connection timeout");

                }
            });
        }
        catch (JSONException je){
            // Reached only if building or encrypting the request fails; nothing is sent and the
            // view is not told.
            je.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
}
