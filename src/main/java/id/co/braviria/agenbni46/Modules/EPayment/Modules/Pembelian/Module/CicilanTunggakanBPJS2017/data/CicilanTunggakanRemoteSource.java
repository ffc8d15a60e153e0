/*
 * Builds an inquiry request from the user's kode_mitra, kode_cabang and kode_loket plus the
 * account number and date range. It wraps that request in an envelope with the session token and
 * the api id "mobile", encrypts the whole JSON with SecurityUtils' daily key and posts it as one
 * form field. In the okhttp3 Callback, the response body is decrypted and parsed. A "false" error
 * flag turns each detail element into a model through Gson and passes it to showResult; other
 * outcomes go to showError or showFailure. Failures at each stage are reported through the
 * callback rather than thrown to the caller.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.data;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import id.co.braviria.agenbni46.Entity.Model.CicilanTunggakanBpjs2017Model;
import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

public class CicilanTunggakanRemoteSource implements CicilanTunggakanDataSource {
    CicilanTunggakanCallback callback;
    Gson gson;
    /**
     * Created once per source instance and only ever appended to below; showResult receives this
     * same list instance each time.
     */
    final ArrayList<CicilanTunggakanBpjs2017Model> results = new ArrayList<>();

    public CicilanTunggakanRemoteSource(CicilanTunggakanCallback callback){
        this.callback=callback;
        gson = new Gson();
    }

    /**
     * The context is final because the anonymous Callback below captures it. JSONObject.put throws
     * JSONException, which the outer catch turns into a showFailure.
     */
    @Override
    public void fetchInquiry(User user, String virtualAccountNum, String fromDate, String toDate, final Context context) {
        try {
            // Inner payload: the three codes taken from the User, then the raw inquiry parameters
            // as given.
            JSONObject jsonData = new JSONObject()
                    .put("kode_mitra",user.getKode_mitra())
                    .put("kode_cabang",user.getKode_cabang())
                    .put("kode_loket",user.getKode_loket())
                    .put("virtualAccountNum",virtualAccountNum)
                    .put("fromDate",fromDate)
                    .put("toDate",toDate);

            Log.d("DATA REQUEST INQUIRY", ""+jsonData);

            // The envelope carries the session token and the fixed api id around the inner
            // payload, so the server receives both inside the encrypted text.
            JSONObject jsonSender = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", jsonData);

            // The entire envelope, session included, is encrypted, which is why the form body
            // holds a single field named "data".
            String encryptedData = SecurityUtils.encryptWithDailyKey(jsonSender.toString());
            FormBody postBody = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();
            SessionHttpClient.sendRequest(ApiUrls.inquiryTrxVaUrl(), context, postBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // When the status is not successful, the body is closed and an error is reported.
                    if (response.isSuccessful()) {
                        try {
                            // body().string() consumes the response body, so the text is read once
                            // here and decrypted before any JSON parsing.
                            String decryptedData = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jsonResponse = new JSONObject(decryptedData);
                            // getJSONObject throws when the decrypted payload has no "data"
                            // object, which ends in the JSONException branch below.
                            JSONObject data = jsonResponse.getJSONObject("data");

                            System.out.println(decryptedData);
                            Log.d("DATA RESPONSE INQUIRY", decryptedData);

                            // The flag is compared as a string, case-insensitively; any value
                            // other than "false", such as "true", takes the error branch.
                            if (data.getString("error").equalsIgnoreCase("false")) {
                                String virtualAccountNum = data.getString("virtualAccountNum");
                                String virtualAccountName = data.getString("virtualAccountName");
                                String virtualAccountBalance = data.getString("virtualAccountBalance");
                                String companyName = data.getString("companyName");
                                String trxVirtualAccountCount = data.getString("trxVirtualAccountCount");

                                // getJSONArray throws if contentDetails_output is absent. An empty
                                // array still delivers showResult with the header fields and the
                                // list as it currently stands.
                                JSONArray contentDetailsArray = data.getJSONArray("contentDetails_output");
                                if(contentDetailsArray.length()==0){
                                    callback.showResult(results, virtualAccountNum,virtualAccountName, virtualAccountBalance, companyName, trxVirtualAccountCount);
                                }else{
                                    for (int i =0; i < contentDetailsArray.length(); i++ ) {
                                        JSONObject object = contentDetailsArray.getJSONObject(i);
                                        // Each element is turned back into JSON text and mapped
                                        // onto the model by Gson using its field names.
                                        CicilanTunggakanBpjs2017Model cicilanTunggakanBpjs2017Model = gson.fromJson(object.toString(), CicilanTunggakanBpjs2017Model.class);
                                        results.add(cicilanTunggakanBpjs2017Model);
                                    }
                                    callback.showResult(results, virtualAccountNum,virtualAccountName, virtualAccountBalance, companyName, trxVirtualAccountCount);
                                }

                            }else{
                                // Example: errorNum "12" and message "Invalid" give the text
                                // "Error: 12\nInvalid".
                                String error = "Error: "+data.getString("errorNum")+"\n"+data.getString("message");
                                // The server's errorNum appears only inside the text. The callback
                                // receives "none", so the presenter's "66" session check does not
                                // match on this path.
                                String errNum = "none";
                                callback.showError(errNum, error);
                            }

                        } catch (JSONException e) {
                            // Parse and other errors here are reported the same way as a transport
                            // failure.
                            e.printStackTrace();
                            callback.showFailure("", "Connection timeout");
                        }catch (Exception e) {
                            e.printStackTrace();
                            callback.showFailure("", "Connection timeout");
                        }
                    } else {
                        // Unsuccessful statuses skip decryption entirely; the code and reason
                        // phrase are still read for the message after closing.
                        response.close();
                        callback.showError("none", "Error: " + response.code() + "\n" + response.message());
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Transport failures pass an empty errNum, which also never matches the
                    // presenter's "66" check.
                    String errNum = "";
                    String message = "Connection timeout";
                    callback.showFailure(errNum, message);
                }
            });
        } catch (JSONException e) {
            // Reached when building the request JSON fails, before anything is sent.
            e.printStackTrace();
            String errNum = "";
            String message = "Connection timeout";
            callback.showFailure(errNum, message);
        } catch (Exception e){
            // Any other exception raised while preparing or sending the request is reported the
            // same way.
            e.printStackTrace();
            String errNum = "";
            String message = "Connection timeout";
            callback.showFailure(errNum, message);
        }
    }

}
