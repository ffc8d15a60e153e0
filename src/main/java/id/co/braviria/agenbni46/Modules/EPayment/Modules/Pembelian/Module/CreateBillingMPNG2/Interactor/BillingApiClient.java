/*
 * Builds and sends the two encrypted requests of the MPN billing flow and turns their replies into
 * BillingCallback calls. requestBilling sends the deposit details as an inquiry and hands the
 * returned fields to showBillingDetails. submitPayment sends those fields back with the PIN and
 * account number, then passes the whole reply to onBillingCreated. Both put their fields in a data
 * object next to the session and an id_api of mobile, encrypt the JSON with
 * SecurityUtils.encryptWithDailyKey, post it as one form field, and decrypt the reply with the
 * matching daily-key call. Each reply path ends in a callback call; a failure while the request is
 * being built does not.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2.Interactor;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state besides the callback, so the two requests are independent of each other.
 */
public class BillingApiClient implements BillingRepository {

    /**
     * Receives every result; it is set once in the constructor and shared by both requests and
     * their asynchronous replies.
     */
    BillingCallback callback;

    public BillingApiClient(BillingCallback callback) {
        this.callback = callback;
    }

    /**
     * The parameter order here (mapCode and depositType before taxPeriod, taxYear and trxAmt)
     * differs from BillingPresenter.requestBilling, which reorders the values when it calls this;
     * change both together.
     */
    @Override
    public void requestBilling(String npwpDepositNum, String npwpNum, String mapCode, String depositType, String taxPeriod, String taxYear, String trxAmt, String requestUrl, User user, Context context) {

        try {
            // The reference number is built here from SecurityUtils.compactTimestamp() with the
            // user's loket code appended, whereas submitPayment does not generate one and sends
            // whatever reffNum it is given.
            JSONObject dataObject = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("npwpDepositNum", npwpDepositNum)
                    .put("npwpNum", npwpNum)
                    .put("mapCode", mapCode)
                    .put("depositType", depositType)
                    .put("trxAmt", trxAmt)
                    .put("taxPeriod", taxPeriod)
                    .put("taxYear", taxYear);

            JSONObject jsonObject = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", dataObject)
                    .put("id_api", "mobile");

            // The whole envelope, session included, is encrypted as one string, and the reply is
            // expected under the same daily key, as the decryptWithDailyKey call below assumes.
            String data = SecurityUtils.encryptWithDailyKey(jsonObject.toString());

            FormBody RequestBody = new FormBody.Builder()
                    .add("data", data)
                    .build();
            SessionHttpClient.sendRequest(requestUrl, context, RequestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            // body().string() reads the whole body and closes it, so only the
                            // non-success branch needs its own response.close().
                            String responDataString = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            Log.d("requesttInq", responDataString);
                            JSONObject element = new JSONObject(responDataString);
                            // A session rejection is checked before the error flag and reported by
                            // the server's code with an empty message; BillingPresenter logs out
                            // and supplies its own text when that code is 66.
                            if (element.has("reason")) {
                                if (element.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.onError(element.getString("code"), "");
                                    return;
                                }
                            }
                            // Inquiry replies carry their fields at the top level; a missing error
                            // flag or any missing field below throws JSONException, which the
                            // catch turns into the generic failure message.
                            boolean responError = element.getBoolean("error");
                            if (!responError) {
                                callback.showBillingDetails(
                                        element.getString("ket"),
                                        element.getString("reffNum"),
                                        element.getString("npwpDepositNum"),
                                        element.getString("npwpNum"),
                                        element.getString("mapCode"),
                                        element.getString("depositType"),
                                        element.getString("trxAmt"),
                                        element.getString("taxPeriod"),
                                        element.getString("taxYear"),
                                        element.getString("wpName"),
                                        element.getString("wpAddress"),
                                        element.getString("mapDepositName")
                                );
                            } else {
                                // The code none never matches the logout code in the presenter, so
                                // server-reported errors are only shown, as errorNum and message
                                // on two lines.
                                callback.onError("none", "Error: " + element.getString("errorNum") + "\n" + element.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // A non-2xx reply is not read, so it is closed here and reported with the
                        // same text as onFailure.
                        response.close();
                        callback.onError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // Network-level failures land here and show the same message as an HTTP error
                    // status.
                    callback.onError("none", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            // Errors while building or encrypting the request are only printed; the callback gets
            // no call in this case.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the confirmed billing data with the transaction PIN and the user's account number;
     * reffNum and ket come from the caller rather than being generated.
     */
    @Override
    public void submitPayment(String pin, String reffNum, String ket, String npwpDepositNum, String npwpNum, String mapCode, String depositType, String trxAmt, String taxPeriod, String taxYear, String wpName, String wpAddress, String mapDepositName, String requestUrl, User user, Context context) {

        try {
            JSONObject dataObject = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("reffNum", reffNum)
                    .put("ket", ket)
                    .put("npwpDepositNum", npwpDepositNum)
                    .put("npwpNum", npwpNum)
                    .put("mapCode", mapCode)
                    .put("depositType", depositType)
                    .put("trxAmt", trxAmt)
                    .put("taxPeriod", taxPeriod)
                    .put("taxYear", taxYear)
                    .put("wpName", wpName)
                    .put("wpAddress", wpAddress)
                    .put("mapDepositName", mapDepositName)
                    .put("pin_transaksi", pin)
                    .put("accountNum", user.getAcc_num());

            JSONObject jsonObject = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", dataObject);

            // Encrypted the same way as the inquiry, so the PIN travels inside the encrypted
            // envelope.
            String data = SecurityUtils.encryptWithDailyKey(jsonObject.toString());

            FormBody RequestBody = new FormBody.Builder()
                    .add("data", data)
                    .build();

            SessionHttpClient.sendRequest(requestUrl, context, RequestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String responDataString = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject element = new JSONObject(responDataString);
                            Log.d("requesttPay", responDataString);
                            System.out.println(responDataString);
                            if (element.has("reason")) {
                                if (element.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.onError(element.getString("code"), "");
                                    return;
                                }
                            }
                            // Payment replies nest their result under data, unlike the inquiry
                            // reply; on success the whole reply, not just data, goes to
                            // onBillingCreated, which reads the data object itself.
                            if (element.has("data")) {
                                if (!element.getJSONObject("data").getBoolean("error")) {
                                    callback.onBillingCreated("Pembuatan Kode Billing MPN", element);
                                } else {
                                    callback.onError("", "Error: " + element.getJSONObject("data").getString("errorNum") + "\n" + element.getJSONObject("data").getString("message"));
                                }
                            }else{
                                // Without data, both message and errorNum must be present or the
                                // catch reports the generic failure; code, when present, is used
                                // as the error code so a server code of 66 can trigger logout,
                                // otherwise errorNum is used.
                                String msg = element.getString("message");
                                String errorCode;

                                if(element.has("code")){
                                    errorCode = element.getString("code");
                                    callback.onError(errorCode, "Error: " + element.getString("errorNum") + "\n" + msg);
                                }else{
                                    errorCode = element.getString("errorNum");
                                    callback.onError(errorCode, "Error: " + element.getString("errorNum") + "\n" + msg);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        // The empty code here, like the inquiry's none, is treated by the
                        // presenter as an ordinary error.
                        callback.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
