/*
 * Sends the two top-up requests over HTTP and turns each reply into a listener callback.
 * fetchNominals posts a plain form that asks for one parameter group and builds parallel display
 * and value lists from the reply. submitTopUp wraps the user and card fields in a session
 * envelope, encrypts it with the daily key and sends it as one form field. It decrypts the reply
 * the same way. In both, a "Session invalid" reason ends handling early, and an HTTP failure, a
 * non-success status or a parse error becomes an onError with a fixed message.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.request;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TopUpApi  implements TopUpService{
    /**
     * Holds the listener for all later callbacks, so one instance serves one presenter.
     */
    public TopUpApi(final TopUpListener listener){
        this.listener = listener;
    }

    TopUpListener listener;

    @Override
    public void fetchNominals(final User user, final Context cn) {
        try {
            // Selects parameters whose group_param_name equals topup_tapcash_nominal. This request
            // is not encrypted and does not use the user argument.
            FormBody formBody = new FormBody.Builder()
                    .add("param_group_by", "group_param_name")
                    .add("param_group_value", "topup_tapcash_nominal")
                    .build();
            Log.d("REQUEST", "" + formBody);

            SessionHttpClient.sendRequest(ApiUrls.getParamUrl(), cn,formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {

                            // The body is read once as a string. A non-JSON body throws, and the
                            // outer catch reports the generic failure message.
                            final JSONObject result = new JSONObject(response.body().string());
                            Log.d("RESPOOONN", "" + result);

                            boolean err = result.getBoolean("error");

                            // The reason is matched case-insensitively and its code goes out with
                            // an empty message so the presenter can decide on logout. Processing
                            // then stops, so no second callback follows.
                            if(result.has("reason")) {
                                if(result.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    listener.onError(result.getString("code"), "");
                                    return;
                                }
                            }

                            // The error flag is read before the session check, so a reply without
                            // an "error" key fails as a parse error even when it carries a reason.
                            if (!err) {
                                ArrayList<String> nominals = new ArrayList<>();
                                ArrayList<String> nominalValues = new ArrayList<>();

                                // Both lists start with the same placeholder, so index i in the
                                // display list always matches index i in the value list. The
                                // spinner relies on this, and treats position 0 as "nothing
                                // chosen".
                                nominals.add("Pilih Nominal");
                                nominalValues.add("Pilih Nominal");
                                // Example: data [{param_name:"Rp 20.000", param_value:"20000"}]
                                // gives nominals ["Pilih Nominal","Rp 20.000"] and values ["Pilih
                                // Nominal","20000"].
                                for (int i = 0; i < result.getJSONArray("data").length(); i++) {
                                    nominals.add(result.getJSONArray("data").getJSONObject(i).getString("param_name"));
                                    nominalValues.add(result.getJSONArray("data").getJSONObject(i).getString("param_value"));
                                }

                                listener.onNominalsLoaded(nominals, nominalValues);

                            }else {
                                // Code "none" keeps the presenter from logging out. The server
                                // code is only shown inside the message text.
                                listener.onError("none", "Error: " + result.getString("code") + "\n" + result.getString("message"));
                                Log.d("NAMANAMA", result.getString("message"));
                            }



                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception here reports with an empty code, so the presenter only
                            // shows the message.
                            listener.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {

                        // The unread body is closed before reporting. The success path instead
                        // consumes it by reading it with string().
                        response.close();
                        listener.onError("none", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failures use the same wording as a non-success status, so the user
                    // cannot tell the two apart.
                    listener.onError("none", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });

        } catch (Exception e) {
            // Catches only failures while building or sending the request. The listener is not
            // called in this case.
            e.printStackTrace();
        }
    }

    @Override
    public void submitTopUp(String tapcashNum, String nominal, String pin, User user, final Context context) {
        try {
            // reffNum joins the compact timestamp and the counter code, so two submissions from
            // one counter differ only by the timestamp. The PIN travels inside the encrypted
            // payload.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("tapcashNum", tapcashNum)
                    .put("amount", nominal)
                    .put("accountNum", user.getAcc_num())
                    .put("pin_transaksi", pin);

            // The envelope carries the session token and a fixed id_api beside the transaction
            // data. The server checks the session from this field.
            JSONObject result = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data);

            // The whole envelope is encrypted with the daily key and sent as the single form field
            // "data". The reply is expected to be encrypted with the same key.
            String encoded = SecurityUtils.encryptWithDailyKey(result.toString());
            FormBody formBody = new FormBody.Builder()
                    .add("data", encoded)
                    .build();

            // Each outcome below ends in exactly one listener call, or in none when the reply has
            // neither data nor message.
            SessionHttpClient.sendRequest(ApiUrls.topUpBniTapcashUrl(),context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String d = response.body().string().toString();
                            // A reply that fails to decrypt or is not JSON falls to the catch and
                            // gives the generic failure message.
                            String decoded = SecurityUtils.decryptWithDailyKey(d);
                            JSONObject result = new JSONObject(decoded);

                            if(result.has("reason")) {
                                if(result.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    listener.onError(result.getString("code"), "");
                                    return;
                                }
                            }

                            // With a "data" object, its own error flag decides the outcome.
                            // onSuccess gets the whole reply, because the presenter reads both
                            // "data" and "CustomerData" from it.
                            if(result.has("data")) {
                                if (!result.getJSONObject("data").getBoolean("error")) {
                                    listener.onSuccess("Transaksi berhasil dilakukan", result);
                                } else {
                                    // The server's errorNum and message are combined into the text
                                    // with an empty code, so a failed transaction never triggers
                                    // logout.
                                    listener.onError("", "Error: " + result.getJSONObject("data").getString("errorNum") + "\n" + result.getJSONObject("data").getString("message"));
                                }
                            }else{
                                // Without "data", the reply must still have "message". The code is
                                // taken from "code" if present, else from "errorNum", so the
                                // presenter can log out on its session code either way.
                                String message = result.getString("message");

                                if(result.has("code")) {
                                    String code = result.getString("code");
                                    listener.onError(code, message);
                                }else{
                                    String code = result.getString("errorNum");
                                    listener.onError(code, message);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Reports with an empty code, so a bad reply shows an error but never
                            // logs out.
                            listener.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // A non-success status is reported with timeout wording, and the user is
                        // pointed to the transaction report to check whether the top-up went
                        // through.
                        response.close();
                        listener.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    listener.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
