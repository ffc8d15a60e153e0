/*
 * Sends TV subscription bill inquiries and payments to the server and reports each outcome through
 * the callback given to the constructor. Every method builds a data JSON whose reffNum is a
 * compact timestamp followed by the user's kode_loket, wraps it with the session and id_api,
 * encrypts the whole envelope with the daily key, and posts it as the single form field data.
 * Replies are decrypted with the same daily key and parsed. A Session invalid reason goes to
 * onError first; after that, inquiries branch on the top-level error flag, while payments branch
 * on the error flag inside a nested data object. Network failures, non-2xx replies and parse
 * exceptions all end in onError, but exceptions thrown while building or sending the request are
 * only printed.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.payment;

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

public class TvSubscriptionHandler implements TvBerlanggananInteractor {
    /**
     * Receives the outcome of every request made through this handler; it is set only in the
     * constructor.
     */
    TvSubscriptionCallback callback;

    public TvSubscriptionHandler(TvSubscriptionCallback callback) {
        this.callback = callback;
    }

    /**
     * Looks up a TV bill by customer id at the fm inquiry URL and, on success, passes nine
     * top-level reply fields to onBillInquiry. Unlike the other two inquiries, it sends no
     * providerId.
     */
    @Override
    public void inquireTvBill(String customerId, User user, String session, Context context) {

        try {
            // reffNum is plain concatenation with no separator: a timestamp T and kode_loket L
            // give "TL".
            JSONObject data = new JSONObject()
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("customerId", customerId);
            // Only the inner data is logged here; the session is added afterwards in the envelope,
            // so it does not appear in this log.
            Log.d("SUBDATA", data+"");

            // The envelope's string form is encrypted as one unit, so session, data and id_api are
            // all inside the single encrypted value.
            String dataEncrypt = SecurityUtils.encryptWithDailyKey((new JSONObject()
                    .put("session", session)
                    .put("data", data)
                    .put("id_api", "mobile").toString()));

            // The encrypted text is the only form field sent.
            FormBody body = new FormBody.Builder()
                    .add("data", dataEncrypt)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.fmInquiryUrl(),context,body,new Callback(){

                @Override
                public void onFailure(Call call, final IOException e) {

                  // Every IOException, not only a timeout, produces this same text with code none.
                  callback.onError("none","Connection timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {

                    if(response.isSuccessful()){
                        try {
                            // The body is read once as a string and decrypted with the same daily
                            // key used for the request; any exception from here onward falls into
                            // the catch below.
                            String decryptedResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());

                            System.out.println(decryptedResponse);
                            Log.d("DATAINQUIRY", decryptedResponse);

                            JSONObject jsonObject = new JSONObject(decryptedResponse);

                            // This read comes before the session check. A reply without a boolean
                            // error field therefore goes to the catch and the generic message,
                            // even when its reason is Session invalid.
                            boolean responseError = jsonObject.getBoolean("error");
                            // This branch returns, so the error/success branch below does not
                            // run for the same response.
                            if(jsonObject.has("reason")&&jsonObject.getString("reason").equalsIgnoreCase("Session invalid")){
                                // The reason match ignores case. The server's code is passed with
                                // an empty message, and a missing code throws into the catch.
                                String code = jsonObject.getString("code");

                                callback.onError(code,"");
                                return;
                            }
                            if (!responseError) {
                                // Each field is read with getString, which throws when the key is
                                // absent, so a single missing key sends the whole reply to the
                                // generic message instead of onBillInquiry.
                                String billingText = jsonObject.getString("ket");
                                String systemId = jsonObject.getString("systemId");
                                String tagihan = jsonObject.getString("amount");
                                String customer_id = jsonObject.getString("customerId");
                                String penalty = jsonObject.getString("penalty");
                                String billReffNo = jsonObject.getString("billReffNo");
                                String customerName = jsonObject.getString("customerName");
                                String kandatelNum = jsonObject.getString("kandatelNum");
                                String fee = jsonObject.getString("fee");

                                // Arguments follow the interface order, so ket arrives as
                                // tagihanTxt and amount arrives as tagihan.
                                callback.onBillInquiry(billingText, systemId, tagihan, customer_id,penalty,billReffNo,customerName,kandatelNum,fee);
                            } else {
                                // Both errorNum and message must be present. For example, errorNum
                                // 14 and message X reach the user as "Error: 14" followed by X on
                                // a second line.
                                String errorNumber = jsonObject.getString("errorNum");
                                String errorMessage = jsonObject.getString("message");
                                callback.onError("none", "Error: " + errorNumber + "\n" + errorMessage);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            // Decryption, parsing and missing-field errors all end here with an
                            // empty code, unlike network failures, which use none.
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    }
                    else {
                        // A non-2xx reply is closed without reading its body and reported with the
                        // same text as a connection failure.
                        response.close();
                        callback.onError("none","Connection timeout. Silahkan cek laporan transaksi");
                    }


                }

            });


        } catch (JSONException e) {
            // If building, encrypting or sending the request throws, the exception is only printed
            // and no callback method is invoked for this call.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Works like inquireTvBill, but it adds providerId, posts to tvInquiryUrl, and hands eight
     * top-level reply fields to onProviderBillInquiry.
     */
    @Override
    public void inquireProviderBill(String providerId, String customerId, User user, String session, Context context) {

        try {
            JSONObject data = new JSONObject()
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("providerId", providerId)
                    .put("customerId", customerId);
            Log.d("SUBDATA", data+"");

            // The envelope is kept in a variable so that a copy of it can be logged below.
            JSONObject datax = new JSONObject()
                    .put("session", session)
                    .put("data", data)
                    .put("id_api", "mobile");

            String dataEncrypt = SecurityUtils.encryptWithDailyKey(datax.toString());

            FormBody body = new FormBody.Builder()
                    .add("data", dataEncrypt)
                    .build();

            // The session token is left out of the log
            JSONObject loggedData = new JSONObject(datax.toString());
            // The copy is made by reparsing the string, so removing session changes only the
            // logged copy, not datax, which was already encrypted above.
            loggedData.remove("session");
            Log.d("DATA DIKIRIM", "" +loggedData);

            SessionHttpClient.sendRequest(ApiUrls.tvInquiryUrl(),context,body,new Callback(){

                @Override
                public void onFailure(Call call, final IOException e) {

                   callback.onError("none","Connection timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {

                    if(response.isSuccessful()){
                        try {
                            String decryptedResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());

                            Log.d("DATATRIP", decryptedResponse);
                            JSONObject jsonObject = new JSONObject(decryptedResponse);

                            // As in inquireTvBill, the error flag is read before the session
                            // check, so a reply missing that flag ends in the generic message.
                            boolean responseError = jsonObject.getBoolean("error");

                            if(jsonObject.has("reason")&&jsonObject.getString("reason").equalsIgnoreCase("Session invalid")){
                                String code = jsonObject.getString("code");
                                callback.onError(code,"");
                                return;
                            }

                            if (!responseError) {
                                // No npwp, kandatelNum or billReffNum is read here; each field
                                // that is read must exist, or the catch runs.
                                String amount = jsonObject.getString("amount");
                                String customerId = jsonObject.getString("customerId");
                                String customNum = jsonObject.getString("customNum");
                                String ket = jsonObject.getString("ket");
                                String customerName = jsonObject.getString("customerName");
                                String telkomFlag = jsonObject.getString("telkomFlag");
                                String numOfBill = jsonObject.getString("numOfBill");
                                String billAmount = jsonObject.getString("billAmount");

                                // ket is passed fourth, after customNum, to match the parameter
                                // order of onProviderBillInquiry.
                                callback.onProviderBillInquiry(
                                        amount, customerId, customNum,
                                        ket, customerName, telkomFlag,
                                        numOfBill, billAmount);
                            } else {
                                String errorNumber = jsonObject.getString("errorNum");
                                String errorMessage = jsonObject.getString("message");
                                callback.onError("none", "Error: " + errorNumber + "\n" + errorMessage);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    }
                    else {
                        response.close();
                        callback.onError("none","Connection timeout. Silahkan cek laporan transaksi");
                    }


                }

            });


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Pays a bill using the values onBillInquiry delivers (tagihan, penalty, billReffNo,
     * customerName, kandatelNum), together with the agent's kode_mitra, kode_loket, kode_cabang,
     * account number and transaction PIN, at the fm payment URL. systemId and fee from the inquiry
     * are not sent.
     */
    @Override
    public void payTvBillPenalty(String customerId, String tagihan,
                           String penalty, String billReffNo,
                           String customerName, String kandatelNum,String pin, User user, Context context) {
        try {
            // The tagihan parameter is sent under the key amount.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("pin_transaksi", pin)
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("amount", tagihan)
                    .put("customerId", customerId)
                    .put("penalty", penalty)
                    .put("billReffNo", billReffNo)
                    .put("customerName", customerName)
                    .put("kandatelNum", kandatelNum)
                    .put("accountNum",user.getAcc_num());
            // The transaction PIN is left out of the log
            JSONObject loggedData = new JSONObject(data.toString());
            // The copy is made by reparsing, so removing the PIN from it leaves data, which is
            // encrypted below, unchanged.
            loggedData.remove("pin_transaksi");
            Log.d("SUBPARAMS", loggedData+"");

            // Here the session comes from user.getSession(), whereas the inquiry methods receive
            // it as a parameter.
            String dataEncrypt = SecurityUtils.encryptWithDailyKey((new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data).toString()));

            FormBody body = new FormBody.Builder()
                    .add("data", dataEncrypt)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.fmPaymentUrl(),context,body,new Callback(){

                @Override
                public void onFailure(Call call, final IOException e) {

                    // Payment network failures use an empty code, whereas inquiry network failures
                    // use none.
                    callback.onError("","Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {

                    if(response.isSuccessful()){
                        try {
                            String decryptedResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());

                            JSONObject jsonObject = new JSONObject(decryptedResponse);

                            System.out.println(decryptedResponse);

                            // Payments never read a top-level error flag; after the session check,
                            // the outcome depends on whether a data object is present.
                            if(jsonObject.has("reason")&&jsonObject.getString("reason").equalsIgnoreCase("Session invalid")){
                                String code = jsonObject.getString("code");
                                callback.onError(code,"");
                                return;
                            }

                            // A reply can take three shapes. If data.error is false, the payment
                            // succeeded. If data.error is true, errorNum and message are read from
                            // inside data. If there is no data object, message and either code or
                            // errorNum are read from the top level.
                            if (jsonObject.has("data")) {
                                if(!jsonObject.getJSONObject("data").getBoolean("error")){
                                    // The whole decrypted reply, not just its data object, goes to
                                    // onPaid.
                                    callback.onPaid("Transaksi berhasil dilakukan", jsonObject);
                                }
                                else{
                                    String errorNumber = jsonObject.getJSONObject("data").getString("errorNum");
                                    String errorMessage = jsonObject.getJSONObject("data").getString("message");
                                    callback.onError("", "Error: " + errorNumber + "\n" + errorMessage);
                                }
                            } else {
                                String message = jsonObject.getString("message");
                                // code takes priority over errorNum when both are present. For
                                // example, {message:"X", code:"05"} gives onError("05","X"), and
                                // {message:"X", errorNum:"14"} gives onError("14","X").
                                if(jsonObject.has("code")){
                                    String code = jsonObject.getString("code");
                                    callback.onError(code, message);
                                }
                                else {
                                    String errorNum = jsonObject.getString("errorNum");
                                    callback.onError(errorNum, message);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any missing key in the chosen branch, such as data.error or the
                            // top-level message, ends here.
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    }
                    else {
                        response.close();
                        // A non-2xx reply is closed unread and reported with an empty code.
                        callback.onError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }

                }

            });


        } catch (JSONException e) {
            // As in the inquiries, request-building errors are printed only and trigger no
            // callback.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pays an Indovision bill at tvPaymentUrl with providerId fixed to INDOVISION. The reply
     * follows the same three-shape rule as payTvBillPenalty, and success goes to onIndovisionPaid.
     */
    @Override
    public void payIndovision(String pin, String amount, String customerId,
                              String customNum, String npwp, String customerName,
                              String telkomFlag, String numOfBill, String billAmount, User user, Context context) {
        try {
            // providerId is fixed here, so this method pays only INDOVISION, even though
            // inquireProviderBill accepts any providerId.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("providerId", "INDOVISION")
                    .put("amount", amount)
                    .put("customerId", customerId)
                    .put("customNum", customNum)
                    .put("npwp", npwp)
                    .put("customerName", customerName)
                    .put("telkomFlag", telkomFlag)
                    .put("numOfBill", numOfBill)
                    .put("billAmount", billAmount)
                    .put("accountNum", user.getAcc_num())
                    .put("pin_transaksi",pin);

            // The transaction PIN is left out of the log
            JSONObject loggedData = new JSONObject(data.toString());
            // As in payTvBillPenalty, only the reparsed copy loses the PIN; data keeps it for
            // encryption.
            loggedData.remove("pin_transaksi");
            Log.d("SUBPARAMS", loggedData+"");

            // The envelope and session source match payTvBillPenalty; only the URL and the success
            // callback differ.
            String dataEncrypt = SecurityUtils.encryptWithDailyKey((new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data).toString()));

            FormBody body = new FormBody.Builder()
                    .add("data", dataEncrypt)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.tvPaymentUrl(),context,body,new Callback(){

                @Override
                public void onFailure(Call call, final IOException e) {

                    callback.onError("","Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {

                    if(response.isSuccessful()){
                        try {
                            String decryptedResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());

                            JSONObject jsonObject = new JSONObject(decryptedResponse);

                            System.out.println(decryptedResponse);

                            // An invalid session ends the handling here, before the data object is
                            // looked at.
                            if(jsonObject.has("reason")&&jsonObject.getString("reason").equalsIgnoreCase("Session invalid")){
                                String code = jsonObject.getString("code");
                                callback.onError(code,"");
                                return;
                            }

                            if (jsonObject.has("data")) {
                                if(!jsonObject.getJSONObject("data").getBoolean("error")){
                                    // Success passes the full reply, data object included, with a
                                    // fixed success text.
                                    callback.onIndovisionPaid("Transaksi berhasil dilakukan", jsonObject);
                                }
                                else{
                                    String errorNumber = jsonObject.getJSONObject("data").getString("errorNum");
                                    String errorMessage = jsonObject.getJSONObject("data").getString("message");
                                    // The error details come from inside data, and the code passed
                                    // is empty.
                                    callback.onError("", "Error: " + errorNumber + "\n" + errorMessage);
                                }
                            } else {
                                String message = jsonObject.getString("message");
                                if(jsonObject.has("code")){
                                    String code = jsonObject.getString("code");
                                    callback.onError(code, message);
                                }
                                else {
                                    String errorNum = jsonObject.getString("errorNum");
                                    callback.onError(errorNum, message);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // The generic message here also covers a reply that has neither data
                            // nor a top-level message.
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    }
                    else {
                        response.close();
                        callback.onError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }

                }

            });


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Pays a Transvision bill using the values onDetailedBillInquiry delivers, all except ket,
     * plus the PIN, agent codes and account number. providerId is fixed to TRANSVISION, and the
     * request is posted to transvisionPaymentUrl.
     */
    @Override
    public void payTransvision(String pin, String amount, String customerId,
                               String customNum, String npwp, String customerName,
                               String telkomFlag, String numOfBill, String billAmount,
                               String kandatelNum, String billReffNum, String biayaAdm,
                               String totalAmount, User user, Context context) {

        try {
            // biaya_adm and total_amount use the same snake_case keys that the detailed inquiry
            // reply provides; the other keys are camelCase.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("providerId", "TRANSVISION")
                    .put("amount", amount)
                    .put("customerId", customerId)
                    .put("customNum", customNum)
                    .put("npwp", npwp)
                    .put("customerName", customerName)
                    .put("telkomFlag", telkomFlag)
                    .put("numOfBill", numOfBill)
                    .put("billAmount", billAmount)
                    .put("accountNum", user.getAcc_num())
                    .put("kandatelNum", kandatelNum)
                    .put("billReffNum", billReffNum)
                    .put("biaya_adm", biayaAdm)
                    .put("total_amount", totalAmount)
                    .put("pin_transaksi",pin);

            // The transaction PIN is left out of the log
            JSONObject loggedData = new JSONObject(data.toString());
            // Only the logged copy loses the PIN; data keeps it for encryption.
            loggedData.remove("pin_transaksi");
            Log.d("SUBPARAMS", loggedData+"");

            String dataEncrypt = SecurityUtils.encryptWithDailyKey((new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data).toString()));

            FormBody body = new FormBody.Builder()
                    .add("data", dataEncrypt)
                    .build();

            // The reply handling below matches the other two payments, and success goes to
            // onTransvisionPaid.
            SessionHttpClient.sendRequest(ApiUrls.transvisionPaymentUrl(),context,body,new Callback(){

                @Override
                public void onFailure(Call call, final IOException e) {

                    callback.onError("","Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {

                    if(response.isSuccessful()){
                        try {
                            String decryptedResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());

                            JSONObject jsonObject = new JSONObject(decryptedResponse);

                            System.out.println(decryptedResponse);

                            if(jsonObject.has("reason")&&jsonObject.getString("reason").equalsIgnoreCase("Session invalid")){
                                String code = jsonObject.getString("code");
                                callback.onError(code,"");
                                return;
                            }

                            if (jsonObject.has("data")) {
                                if(!jsonObject.getJSONObject("data").getBoolean("error")){
                                    // As in the other payments, the full reply is passed, not just
                                    // its data object.
                                    callback.onTransvisionPaid("Transaksi berhasil dilakukan", jsonObject);
                                }
                                else{
                                    String errorNumber = jsonObject.getJSONObject("data").getString("errorNum");
                                    String errorMessage = jsonObject.getJSONObject("data").getString("message");
                                    callback.onError("", "Error: " + errorNumber + "\n" + errorMessage);
                                }
                            } else {
                                String message = jsonObject.getString("message");
                                if(jsonObject.has("code")){
                                    String code = jsonObject.getString("code");
                                    callback.onError(code, message);
                                }
                                else {
                                    String errorNum = jsonObject.getString("errorNum");
                                    // With no data and no code, errorNum becomes the reported
                                    // code; if errorNum is also missing, the catch reports the
                                    // generic message.
                                    callback.onError(errorNum, message);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    }
                    else {
                        response.close();
                        callback.onError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }

                }

            });


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same request fields as inquireProviderBill, but to transvisionInquiryUrl. On
     * success, thirteen values, including npwp, kandatelNum, billReffNum, biaya_adm and
     * total_amount, go to onDetailedBillInquiry.
     */
    @Override
    public void inquireTvBillDetail(String providerId, String customerId, User user, String session, Context context) {

        try {
            JSONObject data = new JSONObject()
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("providerId", providerId)
                    .put("customerId", customerId);
            Log.d("SUBDATA", data+"");

            // The envelope uses the session parameter, like the other inquiries.
            String dataEncrypt = SecurityUtils.encryptWithDailyKey((new JSONObject()
                    .put("session", session)
                    .put("data", data)
                    .put("id_api", "mobile").toString()));

            FormBody body = new FormBody.Builder()
                    .add("data", dataEncrypt)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.transvisionInquiryUrl(),context,body,new Callback(){

                @Override
                public void onFailure(Call call, final IOException e) {

                    callback.onError("none","Connection timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {

                    if(response.isSuccessful()){
                        try {
                            String decryptedResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());

                            Log.d("DATAINQUIRY", decryptedResponse);

                            JSONObject jsonObject = new JSONObject(decryptedResponse);

                            // As in the other inquiries, this flag is read before the session
                            // check.
                            boolean responseError = jsonObject.getBoolean("error");
                            if(jsonObject.has("reason")&&jsonObject.getString("reason").equalsIgnoreCase("Session invalid")){
                                String code = jsonObject.getString("code");

                                callback.onError(code,"");
                                return;
                            }
                            if (!responseError) {

                                // ket is passed first, as billingText.
                                String billingText = jsonObject.getString("ket");
                                String tagihan = jsonObject.getString("amount");
                                String customer_id = jsonObject.getString("customerId");
                                String customNum = jsonObject.getString("customNum");
                                String npwp = jsonObject.getString("npwp");
                                String customerName = jsonObject.getString("customerName");
                                String telkomFlag = jsonObject.getString("telkomFlag");
                                String numOfBill = jsonObject.getString("numOfBill");
                                String billAmount = jsonObject.getString("billAmount");
                                String kandatelNum = jsonObject.getString("kandatelNum");
                                String billReffNum = jsonObject.getString("billReffNum");
                                String biayaAdm = jsonObject.getString("biaya_adm");
                                // Only total_amount is read with getInt and converted back to
                                // text, so it must be a number or a numeric string. For example,
                                // 152500 becomes "152500". Every other field is read with
                                // getString.
                                String totalAmount = String.valueOf(jsonObject.getInt("total_amount"));

                                callback.onDetailedBillInquiry(billingText, tagihan, customer_id, customNum, npwp,
                                        customerName, telkomFlag, numOfBill, billAmount, kandatelNum,
                                        billReffNum, biayaAdm, totalAmount);
                            } else {
                                String errorNumber = jsonObject.getString("errorNum");
                                String errorMessage = jsonObject.getString("message");
                                // The error text has the same "Error: " plus errorNum, newline,
                                // message format as the other inquiries.
                                callback.onError("none", "Error: " + errorNumber + "\n" + errorMessage);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            // A missing field or a non-numeric total_amount ends here with the
                            // generic message.
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    }
                    else {
                        response.close();
                        // As in the other inquiries, a non-2xx reply is reported with code none
                        // and the timeout text.
                        callback.onError("none","Connection timeout. Silahkan cek laporan transaksi");
                    }


                }

            });


        } catch (JSONException e) {
            // Exceptions while building or sending the request are printed only; the callback is
            // not told.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
