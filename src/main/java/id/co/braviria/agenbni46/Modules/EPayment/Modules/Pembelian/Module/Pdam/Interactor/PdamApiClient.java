/*
 * Sends PDAM water-bill inquiry and payment requests and reports every parsed outcome to the
 * PdamCallback given at construction. Each request method builds an inner "data" JSON object and
 * wraps it with the session and id_api "mobile" in an outer object. The whole outer JSON string is
 * encrypted with the daily key and posted as the single form field "data" through
 * SessionHttpClient. The response callback decrypts the body with the matching daily-key decrypt,
 * parses it and routes the result to showInquiry, buildReceipt or onApiError.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.Interactor;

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

import org.json.JSONException;
import org.json.JSONObject;

public class PdamApiClient implements PdamApi {

    /**
     * Receiver of every result from both requests, set once by the constructor; each response path
     * calls exactly one of its methods.
     */
    PdamCallback callback;


    public PdamApiClient(PdamCallback callback) {
        this.callback = callback;
    }

    @Override
    public void sendInquiry(String pdamCode, String customerId, User user, String session, Context context, String adminFlag, String pdamType) {

        try {
            // The reference number is the compact timestamp followed by the outlet code
            // (kode_loket), so requests from one outlet differ only by the timestamp part.
            JSONObject data = new JSONObject()
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("providerId",   pdamCode)
                    .put("billingId",    customerId)
                    .put("adminFeeFlag", adminFlag)
                    .put("pdam_type",    pdamType);

            Log.d("INQUIRY REQUEST", "" + data);
            // The session comes from the method argument here, while sendPayment reads it from
            // user.getSession().
            JSONObject outer = new JSONObject()
                    .put("session", session)
                    .put("data", data)
                    .put("id_api", "mobile");

            // Only the encrypted string leaves the device, so the server response must be
            // decrypted with the same daily key before it can be parsed.
            String enc = SecurityUtils.encryptWithDailyKey(outer.toString());

            FormBody body = new FormBody.Builder()
                    .add("data", enc)

                    .build();

            // The request is asynchronous: sendInquiry returns before a reply exists, and the
            // caller learns the outcome only through the callback.
            SessionHttpClient.sendRequest(ApiUrls.pdamInquiryUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // Only successful HTTP responses are read and parsed; every other status takes
                    // the else branch below.
                    if (response.isSuccessful()) {
                        try {
                            // Reads the whole body as one string, which is the encrypted reply.
                            String bodyString = response.body().string().toString();
                            String decrypted = SecurityUtils.decryptWithDailyKey(bodyString);
                            Log.d("DATATRIP INQUIRY",decrypted);
                            // A missing "error" key makes getBoolean throw, which lands in the
                            // catch below with the generic failure message.
                            JSONObject reader     = new JSONObject(decrypted);



                            // ERROR
                            boolean error         = reader.getBoolean("error");

                            // A "Session invalid" reason forwards the server's code with an empty
                            // message, and the presenter logs out only for "66". Processing
                            // stops there.
                            if((reader.has("reason")) && (reader.getString("reason")).equalsIgnoreCase("Session invalid")){
                                callback.onApiError(reader.getString("code"),"");
                                return;
                            }

                            // On success all eleven keys must be present: any missing one makes
                            // getString throw, and the user sees "Transaksi tidak dapat
                            // dilakukan." instead of the bill.
                            if(!error)
                            {
                                String ket                      = reader.getString("ket");
                                String billingId                = reader.getString("billingId");
                                String customerName             = reader.getString("customerName");
                                String responseValue            = reader.getString("response");
                                String billDate                 = reader.getString("bl_th");
                                String penalti                  = reader.getString("penalti");
                                String kubikasi                 = reader.getString("kubikasi");
                                String amount                   = reader.getString("amount");
                                String adminFee                 = reader.getString("adminFee");
                                String nominalTagihan           = reader.getString("nominalTagihan");
                                String totalTagihan             = reader.getString("totalTagihan");

                                // Argument order must match showInquiry's parameters; the server's
                                // "response" value is passed through unchanged so that sendPayment
                                // can echo it back later.
                                callback.showInquiry(ket, billingId, customerName, responseValue, billDate, penalti, kubikasi, amount, adminFee, nominalTagihan, totalTagihan);

                            }
                            else
                            {
                                // Code "none" never matches "66", so a server-side error only
                                // shows a message. For example, errorNum "E1" and message "Gagal"
                                // produce "Error: E1\nGagal".
                                callback.onApiError("none","Error: "+reader.getString("errorNum")+"\n"+reader.getString("message"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Catches decrypt, parse and missing-key failures alike and reports
                            // them with an empty code, so no logout follows.
                            callback.onApiError("","Transaksi tidak dapat dilakukan.");
                        }
                    }
                    else
                    {
                        // The body is not read on this path, so the response is closed here. Any
                        // non-success status, such as 500, is shown to the user as a timeout.
                        response.close();
                        callback.onApiError("none","Connection timeout. Silahkan cek laporan transaksi");
                    }
                }
                @Override
                public void onFailure(Call call, IOException e) {
                    // A transport failure gets the same message, which tells the user to check the
                    // transaction report because the outcome is unknown.
                    callback.onApiError("none","Connection timeout. Silahkan cek laporan transaksi");
                }
            });

        }
        catch (JSONException er){
            // Failures while building or encrypting the request are only printed, and no callback
            // method is called for them.
            er.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Echoes the values from the inquiry back to the server, together with the agent's partner,
     * outlet and branch codes, the transaction PIN and the account number.
     */
    @Override
    public void sendPayment(String pdamCode, String customerId, String customerName, String response, String billMonth, String penalty, String usage, String amount, String adminFee, String nominalTagihan, String totalTagihan, String pdamName, String pin, User user, Context context) {

        try {
            // Unlike the inquiry, the payment body also carries the user's agent codes and
            // accountNum.
            JSONObject data = new JSONObject()

                    .put("kode_mitra",user.getKode_mitra())
                    .put("kode_loket",user.getKode_loket())
                    .put("kode_cabang",user.getKode_cabang())

                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("providerId",           pdamCode)
                    .put("billingId",            customerId)
                    .put("customerName",         customerName)
                    .put("response",             response)
                    .put("bl_th",                billMonth)
                    .put("penalti",              penalty)
                    .put("namaPerusahaan",       pdamName)
                    .put("kubikasi",             usage)
                    .put("amount",               amount)
                    .put("adminFee",             adminFee)
                    .put("nominalTagihan",       nominalTagihan)

                    .put("totalTagihan",         totalTagihan)

                    .put("pin_transaksi",        pin)
                    .put("accountNum",           user.getAcc_num())

               ;

            // The session is taken from the stored user, so no separate session argument exists
            // for payment.
            JSONObject outer = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api","mobile")
                    .put("data", data);

            String enc = SecurityUtils.encryptWithDailyKey(outer.toString());

            FormBody body = new FormBody.Builder()
                    .add("data", enc)

                    .build();

            SessionHttpClient.sendRequest(ApiUrls.pdamPaymentUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // As with the inquiry, only a successful HTTP status leads to parsing.
                    if (response.isSuccessful()) {
                        try {
                            String bodyString = response.body().string().toString() ;
                            String decrypted= SecurityUtils.decryptWithDailyKey(bodyString);
                            JSONObject reader = new JSONObject(decrypted);
                            System.out.println(decrypted);

                            Log.d("DATADITRIP PAYMENT",decrypted);

                            // Same session check as the inquiry: it forwards the server code, and
                            // only "66" makes the presenter log out.
                            if((reader.has("reason")) && (reader.getString("reason")).equalsIgnoreCase("Session invalid")){
                                callback.onApiError(reader.getString("code"),"");
                                return;
                            }

                            // On success the result is nested under "data". The whole reader is
                            // passed on because buildReceipt reads both "data" and "CustomerData"
                            // from it.
                            if(reader.has("data")){
                                if(!reader.getJSONObject("data").getBoolean("error"))
                                {
                                    callback.buildReceipt("Transaksi berhasil dilakukan",reader);
                                }
                                else
                                {
                                    // The code is empty here, so a payment rejected inside "data"
                                    // never triggers a logout.
                                    callback.onApiError("","Error: "+reader.getJSONObject("data").getString("errorNum")+"\n"+reader.getJSONObject("data").getString("message"));
                                }
                            }else{
                                // For a top-level failure, "message" must exist. The "code" key is
                                // used when present, otherwise "errorNum", and either one equal to
                                // "66" logs the user out.
                                String errorMsg = reader.getString("message");
                                if(reader.has("code")){
                                    String code =  reader.getString("code");
                                    callback.onApiError(code,errorMsg);
                                }else{
                                    String errrorNum =  reader.getString("errorNum");
                                    callback.onApiError(errrorNum,errorMsg);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any parse failure, including a success reply without "CustomerData"
                            // fields later, is reported with this generic text.
                            callback.onApiError("","Transaksi tidak dapat dilakukan.");
                        }
                    }
                    else
                    {
                        // An HTTP error after the payment was sent leaves its result unknown, so
                        // the user is pointed to the transaction report.
                        response.close();
                        callback.onApiError("","Connection timeout. Silahkan cek laporan transaksi");
                    }
                }
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failure gets the same advice, with an empty code so the session is
                    // kept.
                    callback.onApiError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });

        }
        catch (JSONException er){
            er.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }



    }


}
