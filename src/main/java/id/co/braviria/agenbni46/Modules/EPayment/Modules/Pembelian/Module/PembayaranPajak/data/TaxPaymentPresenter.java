/*
 * Sends the requests behind the regional tax payment flow and turns each response into a call on
 * the PembayaranPajakCallback held in callback. loadRegionalTaxes posts a plain form to the
 * parameter URL and keeps only the entries grouped as PAJAKDAERAH. inquireTax and inquireTaxByNop
 * post an encrypted inquiry and pass the bill fields on, while payTax and payTaxWithFee post an
 * encrypted payment and pass the receipt on. The four encrypted methods wrap session, id_api and
 * the data object in one JSON string encrypted with SecurityUtils.encryptWithDailyKey, and they
 * decrypt each reply the same way before parsing it. All five methods return void, so their
 * results reach the view only through the callback once the HTTP exchange ends.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.data;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import id.co.braviria.agenbni46.Entity.Model.ListPajakDaerah;
import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.UserInteface.presenter.PembayaranPajakPresenter;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.interactor.PembayaranPajakCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.interactor.PembayaranPajakRepository;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Talks to the tax endpoints for the PembayaranPajak screens and reports every outcome back
 * through the callback. It keeps no state between calls except the callback and a shared Gson
 * instance.
 */
public class TaxPaymentPresenter implements PembayaranPajakRepository {

    /**
     * Every outcome of every request goes to this object: showRegions, showBillDetails,
     * showPaymentDetails, showReceipt and showPbbReceipt on success, and showFailure or
     * handleError otherwise.
     */
    PembayaranPajakCallback callback;
    /**
     * One Gson instance is made in the constructor and reused for each element of the region list.
     * No other method uses it.
     */
    Gson gson;

    /**
     * The argument is typed as the presenter but is stored in a PembayaranPajakCallback field.
     * That assignment compiles only because PembayaranPajakPresenter is a subtype of that callback
     * type, so the presenter itself receives the results.
     */
    public TaxPaymentPresenter(PembayaranPajakPresenter callback) {
        this.callback = callback;
        gson   = new Gson();
    }
    /**
     * Loads the list of regional taxes and reports it through showRegions. Unlike the other
     * requests, the body is a plain form field with no session and no encryption.
     */
    @Override
    public void loadRegionalTaxes(Context context) {
        // The list is created before the request and filled inside onResponse. The callback is
        // handed the list only once, after the whole array has been scanned.
        final ArrayList<ListPajakDaerah> listData = new ArrayList<>();

        // The only field sent is type=parameter. The filtering by group happens on the client
        // after the reply arrives.
        FormBody body = new FormBody.Builder()
                .add("type", "parameter")
                .build();
        Log.d("DATA LIST DAERAH", ""+body);
        SessionHttpClient.sendRequest(ApiUrls.getParamUrl(), context, body, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful is true only for HTTP codes 200 to 299. Any other status skips
                // parsing and is reported as an ended session with code "66".
                if(response.isSuccessful()){
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.d("DATA RESPON DAERAH", ""+jsonObject);
                        // Android's org.json getString turns a boolean into its text, so an error
                        // value of false or "false" passes the check below. A missing "error" key
                        // throws and ends in the catch block.
                        String err = jsonObject.getString("error");
                        if(err.equalsIgnoreCase("false")) {
                            // An empty data array still reaches showRegions, with an empty list.
                            JSONArray arrayData = jsonObject.getJSONArray("data");
                            for (int i = 0; i < arrayData.length(); i++) {
                                // Every element is converted by Gson before its group is checked.
                                // Each element must therefore also carry group_param_name, or
                                // getString throws and the whole list is dropped for showFailure.
                                String temp_data = arrayData.getJSONObject(i).toString();
                                ListPajakDaerah data = gson.fromJson(temp_data, ListPajakDaerah.class);
                                // Only exact, case-sensitive PAJAKDAERAH entries are kept. For
                                // example, with groups PAJAKDAERAH, OTHER and PAJAKDAERAH, the
                                // list passed on has two items, in their original order.
                                if(arrayData.getJSONObject(i).getString("group_param_name").equals("PAJAKDAERAH")){
                                    listData.add(data);
                                }
                            }
                            callback.showRegions(listData);
                        } else {
                            // When the error flag is anything but false, the server's message text
                            // is shown with code "1". A missing message key makes getString throw
                            // and moves the call to the catch block.
                            String errNum = jsonObject.getString("message");
                            callback.showFailure("1", errNum);
                        }
                    } catch (JSONException e) {
                        // When parsing fails here, the view is told through showFailure.
                        e.printStackTrace();
                        callback.showFailure("1", "Transaksi tidak dapat dilakukan.");
                    }
                } else {
                    // On this branch the body is never read, so close() releases the response. On
                    // the success branch, body().string() reads the body to the end and closes it.
                    response.close();
                    callback.showFailure("66","Session anda telah berakhir");
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException from the transport, not only a timeout, is reported with this
                // same text and code "1".
                callback.showFailure("1", "Connection timeout");
            }
        });
    }

    /**
     * Sends a bill inquiry for a tax object number and passes the twenty returned bill fields to
     * showBillDetails. The taxYear argument is not used, because tahunPajak is sent as an empty
     * string.
     */
    @Override
    public void inquireTax(String nop, String providerId, String region, String taxYear, String billerCode, User userInfo, Context context) {
        try {
            // reffNum joins the compact timestamp and the counter code with no separator. For
            // example, timestamp 123456 and kode_loket 007 give 123456007.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", userInfo.getKode_mitra())
                    .put("kode_loket", userInfo.getKode_loket())
                    .put("kode_cabang", userInfo.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + userInfo.getKode_loket())
                    .put("nop", nop)
                    .put("providerId", providerId)
                    .put("daerah", region)
                    .put("tahunPajak", "")
                    .put("billerCode", billerCode);
            Log.d("DATA INQUIRY REQUEST", ""+data);
            // The session and id_api sit beside the data object in the outer JSON. Only this whole
            // string is encrypted and sent as the single form field "data".
            String encData = SecurityUtils.encryptWithDailyKey(new JSONObject()
                            .put("session", userInfo.getSession())
                            .put("data", data)
                            .put("id_api", "mobile")
                            .toString());

            FormBody body = new FormBody.Builder()
                    .add("data", encData)
                    .build();


            SessionHttpClient.sendRequest(ApiUrls.epbbInquiryUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if(response.isSuccessful()) {
                        try {
                            // The body is decrypted with the same daily-key routine used for the
                            // request before any JSON parsing. A reply that fails to decrypt or
                            // parse lands in the generic catch below.
                            String rawResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject serverResponse = new JSONObject(rawResponse); // Get the raw response ready in a json object
                            System.out.println(rawResponse);
                            Log.d("DATA RESPONSE INQUIRY", rawResponse);
                            // The session check runs before the error flag is read. A reply whose
                            // reason is Session invalid, in any case, goes to handleError with the
                            // server's code and an empty message, and nothing else happens. Any
                            // other reason value falls through to the normal handling.
                            if(serverResponse.has("reason")) {
                                if(serverResponse.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    // If a Session invalid reply has no "code" key, getString
                                    // throws, and the generic failure message is reported instead.
                                    String expiredCode = serverResponse.getString("code");
                                    callback.handleError(expiredCode, "");
                                    return;
                                }
                            }

                            // Android's getBoolean accepts a JSON boolean or the strings "true"
                            // and "false". A missing or other value throws into the catch block.
                            Boolean err = serverResponse.getBoolean("error");   // Get the error flag
                            if(!err) { // if no error found in response
                                // All twenty fields must be present. If any one is missing,
                                // getString throws before showBillDetails runs, so the view never
                                // gets a partial bill and only sees the generic failure.
                                String amount = serverResponse.getString("amount");
                                String nop = serverResponse.getString("nop");
                                String namaWp = serverResponse.getString("namaWp");
                                String tahunPajak = serverResponse.getString("tahunPajak");
                                String jumlahTagihan = serverResponse.getString("jumlahTagihan");
                                String kecamatan = serverResponse.getString("kecamatan");
                                String alamatWp = serverResponse.getString("alamatWp");
                                String kodeRekeningPokok = serverResponse.getString("kodeRekeningPokok");
                                String jumlahPokok = serverResponse.getString("jumlahPokok");
                                String jenisPajakAtauKodya = serverResponse.getString("jenisPajakAtauKodya");
                                String kodeRekeningBunga = serverResponse.getString("kodeRekeningBunga");
                                String kodeRekeningDenda = serverResponse.getString("kodeRekeningDenda");
                                String kodeRekeningSanksi = serverResponse.getString("kodeRekeningSanksi");
                                String jumlahDenda = serverResponse.getString("jumlahDenda");
                                String jumlahSanksi = serverResponse.getString("jumlahSanksi");
                                String fee = serverResponse.getString("fee");
                                String namaPbb = serverResponse.getString("namaPBB");
                                String totalAmount = serverResponse.getString("total_amount");
                                String ket = serverResponse.getString("ket");
                                String providerId = serverResponse.getString("providerId");
                                callback.showBillDetails(amount, nop, namaWp, tahunPajak, jumlahTagihan, kecamatan, alamatWp, kodeRekeningPokok, jumlahPokok, jenisPajakAtauKodya, kodeRekeningBunga, kodeRekeningDenda, kodeRekeningSanksi, jumlahDenda, jumlahSanksi, fee, namaPbb, totalAmount, ket, providerId);

                            } else {   // if error found in response
                                // The error text is built as the number, a newline, then the
                                // message. For example, errorNum 14 and message X give "Error: 14"
                                // followed by X on the next line. It is sent with code "none".
                                String errdata = "Error: " +
                                        serverResponse.getString("errorNum") + "\n" +
                                        serverResponse.getString("message");
                                callback.handleError("none", errdata);
                            }
                        } catch (Exception ex) { //on failure while handling the response
                            ex.printStackTrace();
                            // Parse, decrypt and missing-field failures all end here with an empty
                            // code. The server-reported errors above use "none" instead.
                            callback.handleError("", "Transaksi tidak dapat dilakukan.");
                        }

                    } else { //on unsuccessful HTTP response
                        response.close();
                        // A non-2xx status is reported with code "none", the same as a
                        // server-reported error, but with text that asks the user to check the
                        // transaction report.
                        callback.handleError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, final IOException e) {
                    // A transport failure uses an empty code, which separates it from the non-2xx
                    // case above, even though the text is the same.
                    callback.handleError("", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a payment built from the inquiry results and the transaction PIN, and on success
     * passes the whole decrypted reply to showReceipt. The PIN travels only inside the encrypted
     * envelope.
     */
    @Override
    public void payTax(String amount, String nop, String tahunPajak, String namaPbb, String kecamatan, String providerId, String fee, String pinTransaksi, String kodeRekeningPokok, String kodeRekeningBunga, String kodeRekeningDenda, String kodeRekeningSanksi, String dearah, String ket, String alamatWp, String namaWp, String jenisPajakAtauKodya, String jumlahPokok, String jumlahTagihan, String jumlahDenda, String jumlahSanksi, String totalAmount, String billerCode, User userInfo, Context context) {
        try {
            // Most values are copied from the caller unchanged. kode_mitra, kode_loket,
            // kode_cabang, accountNum and the session come from userInfo, and reffNum is built the
            // same way as in the inquiry.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", userInfo.getKode_mitra())
                    .put("kode_loket", userInfo.getKode_loket())
                    .put("kode_cabang", userInfo.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + userInfo.getKode_loket())
                    .put("amount", amount)
                    .put("nop", nop)
                    .put("tahunPajak", tahunPajak)
                    .put("accountNum", userInfo.getAcc_num())
                    .put("namaPBB", namaPbb)
                    .put("kecamatan", kecamatan)
                    .put("providerId", providerId)
                    .put("fee", fee)
                    .put("pin_transaksi", pinTransaksi)
                    .put("kodeRekeningPokok", kodeRekeningPokok)
                    .put("kodeRekeningBunga", kodeRekeningBunga)
                    .put("kodeRekeningDenda", kodeRekeningDenda)
                    .put("kodeRekeningSanksi", kodeRekeningSanksi)
                    .put("dearah", dearah)
                    .put("ket", ket)
                    .put("alamatWp", alamatWp)
                    .put("namaWp", namaWp)
                    .put("jenisPajakAtauKodya", jenisPajakAtauKodya)
                    .put("jumlahPokok", jumlahPokok)
                    .put("jumlahTagihan", jumlahTagihan)
                    .put("jumlahDenda", jumlahDenda)
                    .put("jumlahSanksi", jumlahSanksi)
                    .put("total_amount", totalAmount)
                    .put("billerCode", billerCode);
            // the transaction PIN is kept out of the log
            JSONObject logData = new JSONObject(data.toString());
            // The copy is made by reserializing data, so removing the PIN affects only the logged
            // object. The encrypted payload below still carries pin_transaksi.
            logData.remove("pin_transaksi");
            Log.d("DATA PAYMENT REQUEST", ""+logData);
            String encData = SecurityUtils.encryptWithDailyKey(new JSONObject()
                    .put("session", userInfo.getSession())
                    .put("id_api", "mobile")
                    .put("data", data)
                    .toString());

            FormBody body = new FormBody.Builder()
                    .add("data", encData)
                    .build();
            // Both payment methods post to the same payment URL. They differ only in the
            // biaya_loket field and in which receipt callback they call.
            SessionHttpClient.sendRequest(ApiUrls.epbbPaymentUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if(response.isSuccessful()){
                        try {
                            String rawResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject serverResponse = new JSONObject(rawResponse); //get raw response ready in a json object
                            System.out.println(rawResponse);
                            Log.d("DATA PAYMENT RESPONSE", rawResponse);
                            // The same Session invalid short-circuit as in the inquiry runs first.
                            // It returns before the data and error fields are looked at.
                            if(serverResponse.has("reason")) {
                                if(serverResponse.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    String expiredCode = serverResponse.getString("code");
                                    callback.handleError(expiredCode, "");
                                    return;
                                }
                            }

                            // A reply with a nested data object is judged by data.error. A reply
                            // without one is treated as a failure described at the top level.
                            if(serverResponse.has("data")) { //if data found in response
                                boolean errdt = serverResponse.getJSONObject("data").getBoolean("error");   //get error flag in serverResponse
                                if(!errdt) { //if error not found in serverResponse
                                    String data = "Transaksi berhasil dilakukan";
                                    // showReceipt gets the full reply, not just its data object,
                                    // so the view can read any top-level field as well.
                                    callback.showReceipt(data, serverResponse);
                                } else { //if error found in serverResponse
                                    // Both errorNum and message are read from the nested data
                                    // object, not from the top level.
                                    String errdata = "Error: " +
                                            serverResponse.getJSONObject("data").getString("errorNum") + "\n" +
                                            serverResponse.getJSONObject("data").getString("message");
                                    callback.handleError("", errdata);
                                }
                            } else { //if no data found in serverResponse
                                // Without a data object, message is required. The code comes from
                                // "code" if present, else from "errorNum". For example, a message
                                // M with code C leads to handleError("C", "M"). A reply with
                                // neither key throws and ends in the generic failure.
                                String errdtrsp = serverResponse.getString("message");
                                if(serverResponse.has("code")) { //if code available
                                    String errorCode = serverResponse.getString("code");
                                    callback.handleError(errorCode, errdtrsp);

                                } else { //if no code available
                                    String errorCode = serverResponse.getString("errorNum");
                                    callback.handleError(errorCode, errdtrsp);
                                }
                            }

                        } catch (Exception ex) { //on failure while handling the response
                            ex.printStackTrace();
                            callback.handleError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else { //on unsuccessful HTTP response
                        response.close();
                        // Unlike the inquiry, a non-2xx payment status is reported with an empty
                        // code, the same as a transport failure.
                        callback.handleError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.handleError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    /**
     * Same request and reply handling as payTax, with biaya_loket added to the payload and success
     * reported through showPbbReceipt instead of showReceipt.
     */
    @Override
    public void payTaxWithFee(String amount, String nop, String tahunPajak, String namaPbb, String kecamatan, String providerId, String fee, String pinTransaksi, String kodeRekeningPokok, String kodeRekeningBunga, String kodeRekeningDenda, String kodeRekeningSanksi, String dearah, String ket, String alamatWp, String namaWp, String jenisPajakAtauKodya, String jumlahPokok, String jumlahTagihan, String jumlahDenda, String jumlahSanksi, String totalAmount, String billerCode, String biayaLoket, User userInfo, Context context) {
        try {
            JSONObject data = new JSONObject()
                    .put("kode_mitra", userInfo.getKode_mitra())
                    .put("kode_loket", userInfo.getKode_loket())
                    .put("kode_cabang", userInfo.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + userInfo.getKode_loket())
                    .put("amount", amount)
                    .put("nop", nop)
                    .put("tahunPajak", tahunPajak)
                    .put("accountNum", userInfo.getAcc_num())
                    .put("namaPBB", namaPbb)
                    .put("kecamatan", kecamatan)
                    .put("providerId", providerId)
                    .put("fee", fee)
                    .put("pin_transaksi", pinTransaksi)
                    .put("kodeRekeningPokok", kodeRekeningPokok)
                    .put("kodeRekeningBunga", kodeRekeningBunga)
                    .put("kodeRekeningDenda", kodeRekeningDenda)
                    .put("kodeRekeningSanksi", kodeRekeningSanksi)
                    .put("dearah", dearah)
                    .put("ket", ket)
                    .put("alamatWp", alamatWp)
                    .put("namaWp", namaWp)
                    .put("jenisPajakAtauKodya", jenisPajakAtauKodya)
                    .put("jumlahPokok", jumlahPokok)
                    .put("jumlahTagihan", jumlahTagihan)
                    .put("jumlahDenda", jumlahDenda)
                    .put("jumlahSanksi", jumlahSanksi)
                    .put("total_amount", totalAmount)
                    .put("billerCode", billerCode)
                    .put("biaya_loket", biayaLoket);
            // the transaction PIN is kept out of the log
            JSONObject logData = new JSONObject(data.toString());
            // As in payTax, the PIN is stripped only from the logged copy, and the encrypted
            // request still includes it.
            logData.remove("pin_transaksi");
            Log.d("DATA PAYMENT REQUEST", ""+logData);
            String encData = SecurityUtils.encryptWithDailyKey(new JSONObject()
                    .put("session", userInfo.getSession())
                    .put("id_api", "mobile")
                    .put("data", data)
                    .toString());

            FormBody body = new FormBody.Builder()
                    .add("data", encData)
                    .build();
            SessionHttpClient.sendRequest(ApiUrls.epbbPaymentUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if(response.isSuccessful()){
                        try {
                            String rawResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject serverResponse = new JSONObject(rawResponse); //get raw response ready in a json object
                            System.out.println(rawResponse);
                            Log.d("DATA PAYMENT RESPONSE", rawResponse);
                            if(serverResponse.has("reason")) {
                                if(serverResponse.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    String expiredCode = serverResponse.getString("code");
                                    callback.handleError(expiredCode, "");
                                    return;
                                }
                            }

                            // The reply is split the same way as in payTax: a nested data object
                            // with its error flag, or a top-level message with either code or
                            // errorNum.
                            if(serverResponse.has("data")) { //if data found in response
                                boolean errdt = serverResponse.getJSONObject("data").getBoolean("error");   //get error flag in serverResponse
                                if(!errdt) { //if error not found in serverResponse
                                    String data = "Transaksi berhasil dilakukan";
                                    // The receipt goes to showPbbReceipt with the full decrypted
                                    // reply.
                                    callback.showPbbReceipt(data, serverResponse);
                                } else { //if error found in serverResponse
                                    String errdata = "Error: " +
                                            serverResponse.getJSONObject("data").getString("errorNum") + "\n" +
                                            serverResponse.getJSONObject("data").getString("message");
                                    callback.handleError("", errdata);
                                }
                            } else { //if no data found in serverResponse
                                // When neither "code" nor "errorNum" is present, getString throws
                                // and the catch block reports the generic failure with an empty
                                // code.
                                String errdtrsp = serverResponse.getString("message");
                                if(serverResponse.has("code")) { //if code available
                                    String errorCode = serverResponse.getString("code");
                                    callback.handleError(errorCode, errdtrsp);

                                } else { //if no code available
                                    String errorCode = serverResponse.getString("errorNum");
                                    callback.handleError(errorCode, errdtrsp);
                                }
                            }

                        } catch (Exception ex) { //on failure while handling the response
                            ex.printStackTrace();
                            callback.handleError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else { //on unsuccessful HTTP response
                        response.close();
                        callback.handleError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.handleError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike inquireTax, the tax year is taken from taxYear, and daerah and billerCode are sent
     * empty.
     */
    @Override
    public void inquireTaxByNop(String nop, String providerId, String region, String taxYear, String billerCode, User userInfo, Context context) {
        // The envelope, encryption and reffNum format match inquireTax, so both inquiries reach
        // the same inquiry URL with the same outer layout.
        try {
            JSONObject data = new JSONObject()
                    .put("kode_mitra", userInfo.getKode_mitra())
                    .put("kode_loket", userInfo.getKode_loket())
                    .put("kode_cabang", userInfo.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + userInfo.getKode_loket())
                    .put("nop", nop)
                    .put("tahunPajak", taxYear)
                    .put("providerId", providerId)
                    .put("daerah", "")
                    .put("billerCode", "");
            Log.d("DATA INQUIRY REQUEST", ""+data);
            String encData = SecurityUtils.encryptWithDailyKey(new JSONObject()
                    .put("session", userInfo.getSession())
                    .put("data", data)
                    .put("id_api", "mobile")
                    .toString());

            FormBody body = new FormBody.Builder()
                    .add("data", encData)
                    .build();


            SessionHttpClient.sendRequest(ApiUrls.epbbInquiryUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if(response.isSuccessful()) {
                        try {
                            String rawResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject serverResponse = new JSONObject(rawResponse); // Get the raw response ready in a json object
                            System.out.println(rawResponse);
                            Log.d("DATA RESPONSE INQUIRY", rawResponse);
                            if(serverResponse.has("reason")) {
                                if(serverResponse.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    String expiredCode = serverResponse.getString("code");
                                    callback.handleError(expiredCode, "");
                                    return;
                                }
                            }

                            // As in inquireTax, a missing or non-boolean error value throws and
                            // ends in the generic failure with an empty code.
                            Boolean err = serverResponse.getBoolean("error");   // Get the error flag
                            if(!err) { // if no error found in response
                                // The same twenty fields as inquireTax are read, plus biaya_loket.
                                // All twenty-one must be present before showPaymentDetails runs,
                                // or the generic failure is reported instead.
                                String amount = serverResponse.getString("amount");
                                String nop = serverResponse.getString("nop");
                                String namaWp = serverResponse.getString("namaWp");
                                String tahunPajak = serverResponse.getString("tahunPajak");
                                String jumlahTagihan = serverResponse.getString("jumlahTagihan");
                                String kecamatan = serverResponse.getString("kecamatan");
                                String alamatWp = serverResponse.getString("alamatWp");
                                String kodeRekeningPokok = serverResponse.getString("kodeRekeningPokok");
                                String jumlahPokok = serverResponse.getString("jumlahPokok");
                                String jenisPajakAtauKodya = serverResponse.getString("jenisPajakAtauKodya");
                                String kodeRekeningBunga = serverResponse.getString("kodeRekeningBunga");
                                String kodeRekeningDenda = serverResponse.getString("kodeRekeningDenda");
                                String kodeRekeningSanksi = serverResponse.getString("kodeRekeningSanksi");
                                String jumlahDenda = serverResponse.getString("jumlahDenda");
                                String jumlahSanksi = serverResponse.getString("jumlahSanksi");
                                String fee = serverResponse.getString("fee");
                                String namaPbb = serverResponse.getString("namaPBB");
                                String totalAmount = serverResponse.getString("total_amount");
                                String ket = serverResponse.getString("ket");
                                // biaya_loket is the extra value that separates this reply from
                                // the one inquireTax expects. It is handed on so the view can pass
                                // it back to payTaxWithFee.
                                String biayaLoket = serverResponse.getString("biaya_loket");
                                String providerId = serverResponse.getString("providerId");
                                callback.showPaymentDetails(amount, nop, namaWp, tahunPajak, jumlahTagihan, kecamatan, alamatWp, kodeRekeningPokok, jumlahPokok, jenisPajakAtauKodya, kodeRekeningBunga, kodeRekeningDenda, kodeRekeningSanksi, jumlahDenda, jumlahSanksi, fee, namaPbb, totalAmount, ket, biayaLoket, providerId);

                            } else {   // if error found in response
                                String errdata = "Error: " +
                                        serverResponse.getString("errorNum") + "\n" +
                                        serverResponse.getString("message");
                                // The codes match inquireTax: "none" for server-reported errors
                                // and non-2xx statuses, and an empty code for parse and transport
                                // failures.
                                callback.handleError("none", errdata);
                            }
                        } catch (Exception ex) { //on failure while handling the response
                            ex.printStackTrace();
                            callback.handleError("", "Transaksi tidak dapat dilakukan.");
                        }

                    } else { //on unsuccessful HTTP response
                        response.close();
                        // The body is not read on this branch, so close() releases the response
                        // before the error is reported.
                        callback.handleError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, final IOException e) {
                    callback.handleError("", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
