/*
 * Runs the GSM postpaid inquiry and payment calls against the server and reports each outcome to
 * the listener given at construction. Both inquire and pay build an inner JSON payload, wrap it
 * with the user's session and an id_api of "mobile", encrypt the wrapper with
 * SecurityUtils.encryptWithDailyKey and post it as the single form field "data" through
 * SessionHttpClient. The response callback decrypts the body with the matching daily-key call,
 * parses it as JSON and routes it to onInquirySuccess, onPaymentSuccess, onMessage or onError. Pay
 * reads no state left by inquire: the caller passes every bill field back in as arguments.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.Service;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.UserInterface.Presenter.PostpaidPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PostpaidServiceImpl implements PostpaidService {
    /**
     * Receives every result. The constructor assigns the presenter here, so PostpaidPresenter must
     * implement PostpaidListener.
     */
    PostpaidListener listener;
    /**
     * Written by inquire with the latest provider. The inquiry callback reads the final method
     * parameter of the same name, not this field.
     */
    String providerId;

    public PostpaidServiceImpl(PostpaidPresenter presenter) {
        this.listener = presenter;
    }

    @Override
    public void inquire(final String providerId, String customerNo, final User user, final Context context) {
        this.providerId = providerId;
        try {
            // Inner payload of the inquiry: a fixed clientId, the provider, a reference number and
            // the customer's phone number.
            final JSONObject myData = new JSONObject()
                    .put("clientId", "IBOC")
                    .put("providerId", providerId)
                    .put("reffNum", SecurityUtils.compactTimestamp()+ user.getKode_loket())
                    .put("phoneNum", customerNo);
            // The session token travels in the outer object beside the payload, and the whole
            // object is encrypted as one string.
            String data = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", myData)
                    .put("id_api","mobile")
                    .toString();
            String encryptedData = SecurityUtils.encryptWithDailyKey(data);
            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();

            // The outcome is delivered only through this callback; inquire itself returns nothing
            // to its caller.
            SessionHttpClient.sendRequest(ApiUrls.mPostPaidInquiryUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Any non-2xx status goes to the else branch below.
                    if (response.isSuccessful()) {
                        String resString = "";
                        try {
                            // The body is read in full and decrypted with the daily key before
                            // parsing. A decryption or parse failure falls to the catch below.
                            resString = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jsonData = new JSONObject(resString);
                            System.out.println(resString);

                            // A session-invalid reply passes the server's code with an empty
                            // message. This check returns, so the error flag below is not
                            // read.
                            if(jsonData.has("reason") && jsonData.getString("reason").equalsIgnoreCase("Session invalid")){
                                listener.onError(jsonData.getString("code"), "");
                                return;
                            }

                            // getBoolean throws if "error" is missing or not boolean-like, which
                            // ends in the generic failure message below.
                            if(!jsonData.getBoolean("error")){

                                // Since error was false, this yields the text "false", and that is
                                // what reaches onInquirySuccess. Every getString below throws if
                                // its key is absent, so a success reply lacking any of these
                                // fields is reported as the generic failure instead.
                                String error = jsonData.getString("error");
                                String ket = jsonData.getString("ket");
                                String clientId = jsonData.getString("clientId");
                                String reffNum = jsonData.getString("reffNum");
                                String amount = jsonData.getString("amount");
                                String phoneNum = jsonData.getString("phoneNum");
                                String customerNum = jsonData.getString("customerNum");
                                String NPWP = jsonData.getString("NPWP");
                                String customerName = jsonData.getString("customerName");
                                String flag = jsonData.getString("flag");
                                String billStatCode = jsonData.getString("billStatCode");
                                String kandatelNum = jsonData.getString("kandatelNum");
                                String biaya_adm = jsonData.getString("biaya_adm");
                                String loket_totalAmount = jsonData.getString("loket_totalAmount");
                                String billingReff3 = jsonData.getString("billingReff3");
                                String billingAmount3 = jsonData.getString("billingAmount3");
                                String billingReff2 = jsonData.getString("billingReff2");
                                String billingAmount2 = jsonData.getString("billingAmount2");
                                String billingReff1 = jsonData.getString("billingReff1");
                                String billingAmount1 = jsonData.getString("billingAmount1");
                                // This is the final parameter captured from inquire, so each
                                // callback reports the provider of its own request.
                                String inquiredProviderId = providerId;

                                listener.onInquirySuccess(
                                        error,
                                        ket,
                                        clientId,
                                        reffNum,
                                        amount,
                                        phoneNum,
                                        customerNum,
                                        NPWP,
                                        customerName,
                                        flag,
                                        billStatCode,
                                        kandatelNum,
                                        biaya_adm,
                                        loket_totalAmount,
                                        billingReff3,
                                        billingAmount3,
                                        billingReff2,
                                        billingAmount2,
                                        billingReff1,
                                        billingAmount1,
                                        inquiredProviderId
                                );

                            } else {
                                // A failed inquiry must carry "message"; the code slot is left
                                // empty.
                                String message = jsonData.getString("message");
                                listener.onError("",message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception in decrypting, parsing or reading a key ends here, so
                            // a 2xx reply that cannot be handled still produces an onError with a
                            // generic message.
                            listener.onError("","Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // Closes the unread response before reporting. Every non-success status
                        // gets the same timeout text, whatever its code.
                        response.close();
                        listener.onError("","Connection Timeout. Silahkan cek laporan transaksi");

                    }
                }

                @Override
                public void onFailure(Call call, final IOException exception) {
                    exception.printStackTrace();

                    // Transport failures get the same text as a bad status, so the listener cannot
                    // tell the two apart.
                    listener.onError("","Connection Timeout. Silahkan cek laporan transaksi");
                }

            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a payment built from the bill fields passed in, most copied into the payload
     * unchanged. The request is wrapped, encrypted and posted as in inquire, but the reply comes
     * in two shapes, told apart by a "data" key.
     */
    @Override
    public void pay(final String pin, String error, String ket, String clientId, String reffNum, String amount, String phoneNum,
                    String customerNum, String NPWP, String customerName, String flag, String billStatCode, String kandatelNum,
                    String billingReff3, String billingAmount3, String billingReff2, String billingAmount2, String billingReff1,
                    String billingAmount1, String loket_totalAmount, String providerId, final User user, final Context context) {
        try {
            // On top of the bill fields, the payload adds the user's kode_mitra, kode_loket,
            // kode_cabang and account number, plus the transaction PIN.
            final JSONObject myData = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("pin_transaksi", pin)
                    .put("clientId", clientId)
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("amount", amount)
                    .put("phoneNum", phoneNum)
                    .put("customerNum", customerNum)
                    .put("NPWP", NPWP)
                    .put("customerName", customerName)
                    .put("flag", flag)
                    .put("billStatCode", billStatCode)
                    .put("kandatelNum", kandatelNum)
                    .put("billingReff3", billingReff3)
                    .put("billingReff2", billingReff2)
                    .put("billingAmount2", billingAmount2)
                    .put("billingReff1", billingReff1)
                    .put("billingAmount1", billingAmount1)
                    .put("providerId", providerId)
                    .put("billingAmount3", billingAmount3)
                    .put("loket_totalAmount", loket_totalAmount)
                    .put("accountNum", user.getAcc_num());

            String data = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", myData)
                    .put("id_api","mobile")
                    .toString();
            String encryptedData = SecurityUtils.encryptWithDailyKey(data);
            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.mPostPaidPaymentUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        String resString = "";
                        try {
                            resString = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jsonData = new JSONObject(resString);
                            System.out.println(resString);
                            // Same session check as in inquire: it passes the server's code with
                            // an empty message and stops.
                            if(jsonData.has("reason") && jsonData.getString("reason").equalsIgnoreCase("Session invalid")){
                                listener.onError(jsonData.getString("code"), "");
                                return;
                            }

                            // Replies carrying a "data" object are the detailed payment result.
                            // The else branch handles a flat reply with error and message at the
                            // top level.
                            if (jsonData.has("data")) {
                                // Success values come from three places: trxType at the top level;
                                // ket, the journals, amount and loket_totalAmount inside "data";
                                // and customerName, no_tel, biaya_adm and time inside
                                // "CustomerData". All but biaya_adm are required.
                                if (!jsonData.getJSONObject("data").getBoolean("error")) {
                                    String trxType = jsonData.getString("trxType");
                                    String ket = jsonData.getJSONObject("data").getString("ket");
                                    String financialJournal = jsonData.getJSONObject("data").getString("financialJournal");
                                    String journal = jsonData.getJSONObject("data").getString("journal");
                                    String customerName = jsonData.getJSONObject("CustomerData").getString("customerName");
                                    String no_tel = jsonData.getJSONObject("CustomerData").getString("no_tel");
                                    String amount = jsonData.getJSONObject("data").getString("amount");
                                    // biaya_adm may be absent or JSON null; either case yields "0"
                                    // instead of throwing.
                                    String biaya_adm = (jsonData.getJSONObject("CustomerData").has("biaya_adm")
                                            && !jsonData.getJSONObject("CustomerData").isNull("biaya_adm")) ?
                                            jsonData.getJSONObject("CustomerData").getString("biaya_adm") : "0";
                                    String loket_totalAmount = jsonData.getJSONObject("data").getString("loket_totalAmount");
                                    String time = jsonData.getJSONObject("CustomerData").getString("time");

                                    // The server time is parsed with a numeric zone offset (Z). It
                                    // is then shown as a dd/MM/yyyy date and an HH:mm:ss time in
                                    // the device's default time zone.
                                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                                    Date std = null;
                                    try {
                                        // A parse failure is only printed and leaves std null.
                                        std = df.parse(time);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    SimpleDateFormat df2 = new SimpleDateFormat("dd/MM/yyyy");
                                    SimpleDateFormat df3 = new SimpleDateFormat("HH:mm:ss");

                                    // If the time could not be parsed, the raw server string
                                    // stands in as the date and the time is left empty.
                                    String getDate = std != null ? df2.format(std) : time;
                                    String getTime = std != null ? df3.format(std) : "";

                                    listener.onPaymentSuccess(
                                            trxType,
                                            ket,
                                            financialJournal,
                                            journal,
                                            customerName,
                                            no_tel,
                                            amount,
                                            biaya_adm,
                                            loket_totalAmount,
                                            getDate,
                                            getTime
                                    );
                                } else {
                                    String errorNum = jsonData.getJSONObject("data").getString("errorNum");
                                    String message = jsonData.getJSONObject("data").getString("message");
                                    // The text is "Error :", then errorNum, a line break, then the
                                    // message. For example, errorNum "05" with message "X" gives
                                    // "Error :05\nX".
                                    listener.onError("","Error :"+errorNum+"\n"+ message);
                                }

                            } else {
                                // In the flat shape, "error" and "message" are required and
                                // errorNum is optional. optString returns an empty string when
                                // errorNum is absent.
                                boolean error = jsonData.getBoolean("error");
                                String message = jsonData.getString("message");
                                String errorNum = jsonData.optString("errorNum");

                                // A flat reply without an error is passed on as a plain message
                                // through onMessage, not as a payment success.
                                if(!error){
                                    listener.onMessage(message);
                                }else {
                                    // has(), not the empty optString, decides the format, so an
                                    // errorNum that is present but empty still gives "Error :"
                                    // plus a line break.
                                    if(jsonData.has("errorNum")){
                                        listener.onError("","Error :"+errorNum+"\n"+ message);
                                    }else{
                                        listener.onError("",message);
                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onError("","Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // Same handling as in inquire: the response is closed and reported with
                        // the timeout text.
                        response.close();
                        listener.onError("","Connection Timeout. Silahkan cek laporan transaksi");

                    }
                }

                @Override
                public void onFailure(Call call, final IOException exception) {
                    exception.printStackTrace();

                    listener.onError("","Connection Timeout. Silahkan cek laporan transaksi");
                }

            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
