/*
 * Sends PLN non-taglis bill inquiries and payments to the server and reports each outcome to a
 * presenter through listener callbacks. Each request wraps its fields in a JSON object with the
 * user's session and "id_api", encrypts it with SecurityUtils' daily key, and posts it as a single
 * "data" form field through SessionHttpClient. Each response is decrypted, parsed and routed to
 * showInquiryResult, showPaymentResult or showError. A successful inquiry is first copied into the
 * instance fields and then read back from them to call showInquiryResult, so the fields keep the
 * most recent inquiry until the next one overwrites them.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.Interactor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.UserInterface.Presenter.PLNnonTaglisPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PLN Non Taglis Remote
 */
public class PlnNonTaglisRemote implements PlnNonTaglisInteractor {

    /**
     * Set once by the constructor and used by both response callbacks; any failure that reaches a
     * callback is reported through its showError.
     */
    PlnNonTaglisListener listener;
    /**
     * Written only in inquire's success path and read straight back to call showInquiryResult.
     * systemId, channelId, feeId and clientId get the same constants the inquiry request sent, and
     * formattedDate is derived from "registrationDate" rather than copied.
     */
    String  systemId,
            channelId,
            feeId,
            description,
            amount,
            registrationNum,
            areaCode,
            transactionCode,
            bankAdmin,
            languageCode,
            transactionName,
            formattedDate,
            expiryDate,
            customerNumber,
            customerName,
            plnReffNum,
            switcherReffNum,
            serviceUnitAddress,
            servicePhone,
            transactionAmountMinor,
            transactionAmount,
            billMinorUnit,
            billValue,
            adminChargeMinor,
            adminCharge,
            mutationNum,
            segmentation,
            usedCategory,
            switcherCode,
            receiptNote1,
            receiptNote2,
            receiptNote3,
            fee,
            response,
            clientId;

    /**
     * The listener gets every result through showInquiryResult, showPaymentResult or showError.
     * Neither request method returns a value.
     */
    public PlnNonTaglisRemote(PLNnonTaglisPresenter listener) {
        this.listener = listener;
    }


    /**
     * Looks up a PLN non-taglis bill by registration number. The outcome arrives later through the
     * listener callbacks. If building or sending the request throws, the exception is only printed
     * and the listener receives no callback.
     */
    @Override
    public void inquire(String noID, User detailUser, Context context) {
        try {
            // Inner payload; reffNum is the compact timestamp with the user's kode_loket appended,
            // so two requests from the same counter differ only by their timestamp.
            JSONObject item = new JSONObject()
                    .put("systemId", "POSTPAID")
                    .put("channelId", "NEWIBANK")
                    .put("feeId", "01070000")
                    .put("clientId", "NEWIBANK")
                    .put("reffNum", SecurityUtils.compactTimestamp() + detailUser.getKode_loket())
                    .put("providerId", "PLN_NONTAGLIS")
                    .put("registrationNum", noID);

            // Outer envelope: only this object is encrypted, so the session travels inside the
            // encrypted body.
            JSONObject data = new JSONObject()
                    .put("session", detailUser.getSession())
                    .put("data", item)
                    .put("id_api", "mobile");

            String json = data.toString();

            // Enkripsi request json
            String encryptedJson = SecurityUtils.encryptWithDailyKey(json);


            // The whole encrypted JSON goes in one form field named "data", and the response is
            // expected to be encrypted the same way.
            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedJson)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.plnNonTaglisInquiryUrl(), context, requestBody, new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    // A transport failure yields the same message as a non-2xx response, so the
                    // user cannot tell the two apart.
                    e.printStackTrace();
                    listener.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            // Dekripsi response json
                            String respEncryptedJson = response.body().string().toString();
                            String json = SecurityUtils.decryptWithDailyKey(respEncryptedJson);

                            // Any failure from here on (bad decryption, malformed JSON, a missing
                            // key read with getString or getBoolean) lands in the catch below and
                            // becomes "Transaksi tidak dapat dilakukan.".
                            JSONObject obj = new JSONObject(json);

                            System.out.println(json);

                            // Session tidak valid
                            if(obj.has("reason")) {
                                // The session check runs before "error" is read; an invalid
                                // session reports only the server's "code", with an empty message,
                                // and stops there.
                                if(obj.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    listener.showError(obj.getString("code"), "");
                                    return;
                                }
                            }

                            // getBoolean throws if "error" is missing, which sends a response
                            // without it to the generic error message.
                            boolean error = obj.getBoolean("error");

                            // Success path. Every getString below is required: one missing key
                            // aborts the whole result into the catch, so the listener gets either
                            // all fields or an error.
                            if (error != true) {
                                systemId = "POSTPAID";
                                channelId = "NEWIBANK";
                                feeId = "01070000";
                                clientId = "NEWIBANK";
                                description = obj.getString("ket");
                                amount = obj.getString("amount");
                                registrationNum = obj.getString("registrationNum");
                                areaCode = obj.getString("areaCode");
                                transactionCode = obj.getString("transactionCode");
                                bankAdmin = obj.getString("bankAdmin");
                                languageCode = obj.getString("languageCode");
                                transactionName = obj.getString("transactionName");
                                expiryDate = obj.getString("expiryDate");
                                customerNumber = obj.getString("customerNumber");
                                customerName = obj.getString("customerName");
                                plnReffNum = obj.getString("PLNreffNum");
                                switcherReffNum = obj.getString("switcherReffNum");
                                serviceUnitAddress = obj.getString("serviceUnitAddress");
                                servicePhone = obj.getString("servicePhone");
                                transactionAmountMinor = obj.getString("transactionAmountMinor");
                                transactionAmount = obj.getString("transactionAmount");
                                billMinorUnit = obj.getString("billMinorUnit");
                                billValue = obj.getString("billValue");
                                adminChargeMinor = obj.getString("adminChargeMinor");
                                adminCharge = obj.getString("adminCharge");
                                mutationNum = obj.getString("mutationNum");
                                segmentation = obj.getString("segmentation");
                                usedCategory = obj.getString("usedCategory");
                                switcherCode = obj.getString("switcherCode");
                                receiptNote1 = obj.getString("receiptNote1");
                                receiptNote2 = obj.getString("receiptNote2");
                                receiptNote3 = obj.getString("receiptNote3");
                                fee = obj.getString("fee");
                                // Qualified with the outer class because the callback's Response
                                // parameter, also named response, hides the field.
                                PlnNonTaglisRemote.this.response = obj.getString("response");
                                String dateTemp = obj.getString("registrationDate"); // format date : yyyyMMdd
                                // registrationDate is read as yyyyMMdd: characters 4 to 6 are the
                                // month, 6 to 8 the day, and 2 to 4 the last two digits of the
                                // year.
                                String monthDate = dateTemp.substring(4, 6);
                                String[] month = new String[]{"JAN", "PEB", "MAR", "APR", "MEI", "JUN", "JUL", "AGU", "SEP", "OKT", "NOV", "DES"};
                                // Month text "01" parses to 1 and selects index 0, "03" selects
                                // "MAR"; a month outside 01 to 12, or fewer than 8 characters,
                                // throws and ends in the generic error.
                                monthDate = month[Integer.parseInt(monthDate)-1];
                                // The result is day, then the month abbreviation, then the
                                // two-digit year, with no separators, for example a month of 03
                                // puts "MAR" between the day and year digits.
                                formattedDate = dateTemp.substring(6,8) + monthDate +dateTemp.substring(2,4);

                                // Arguments are positional and must stay in the order
                                // showInquiryResult declares; reordering either side silently
                                // swaps values.
                                listener.showInquiryResult(systemId, channelId, feeId, description, amount, registrationNum, areaCode, transactionCode, bankAdmin, languageCode, transactionName, formattedDate, expiryDate,
                                        customerNumber, customerName, plnReffNum, switcherReffNum, serviceUnitAddress, servicePhone, transactionAmountMinor, transactionAmount, billMinorUnit, billValue,
                                        adminChargeMinor, adminCharge, mutationNum, segmentation, usedCategory, switcherCode, receiptNote1, receiptNote2, receiptNote3, fee, PlnNonTaglisRemote.this.response, clientId);

                            } else {
                                // When the server marks an error, "message" is required, and
                                // "errorNum" is prefixed as "errorNum:message" only if present.
                                String message = obj.getString("message");
                                if (obj.has("errorNum")) {
                                    String rcode = obj.getString("errorNum");
                                    listener.showError("", rcode+":"+message);
                                }else {
                                    listener.showError("", message);

                                }
                            }

                        }catch (Exception e) {
                            e.printStackTrace();
                            listener.showError("", "Transaksi tidak dapat dilakukan.");
                        }

                    } else {

                        // The body is unread on a non-2xx response, so it is closed here
                        // explicitly before reporting.
                        response.body().close();
                        listener.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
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
     * Parameters are stored under keys of the same names, except dateReg, which goes to
     * "tgl_reg", and pin, which goes to "pin_transaksi". Callers must keep the positional order.
     */
    @Override
    public void payment(String pin, String systemId, String channelId, String feeId, String amount, String registrationNum, String transactionName, String response, String dateReg, String clientId, User detailUser, Context context) {
        try {
            // Counter and branch identifiers come from the User object, while the transaction
            // fields come from the caller, normally the values a prior inquiry returned.
            JSONObject item = new JSONObject()
                    .put("kode_mitra", detailUser.getKode_mitra())
                    .put("kode_loket", detailUser.getKode_loket())
                    .put("kode_cabang", detailUser.getKode_cabang())
                    .put("systemId", systemId)
                    .put("channelId", channelId)
                    .put("feeId", feeId)
                    .put("clientId", clientId)
                    .put("reffNum", SecurityUtils.compactTimestamp() + detailUser.getKode_loket())
                    .put("response", response)
                    .put("amount", amount)
                    .put("registrationNum", registrationNum)
                    .put("transactionName", transactionName)
                    .put("tgl_reg", dateReg)
                    .put("pin_transaksi", pin)
                    .put("accountNum", detailUser.getAcc_num());

            JSONObject data = new JSONObject()
                    .put("session", detailUser.getSession())
                    .put("data", item)
                    .put("id_api", "mobile");

            String json = data.toString();

            // Enkripsi request json
            String encryptedJson = SecurityUtils.encryptWithDailyKey(json);


            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedJson)
                    .build();

            // The callback mirrors inquire's: same transport-failure message, same session check,
            // same generic error on any parse exception.
            SessionHttpClient.sendRequest(ApiUrls.plnNonTaglisPaymentUrl(), context, requestBody, new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    listener.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            // Dekripsi response jsons
                            String respEncryptedJson = response.body().string().toString();
                            String json = SecurityUtils.decryptWithDailyKey(respEncryptedJson);

                            JSONObject obj = new JSONObject(json);

                            System.out.println(json);

                            // Session tidak valid
                            if(obj.has("reason")) {
                                if(obj.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    listener.showError(obj.getString("code"), "");
                                    return;
                                }
                            }
                            // Two response shapes are handled: with a "data" object the error flag
                            // and message sit inside it, otherwise they sit at the top level.
                            if (obj.has("data")){
                                boolean error = obj.getJSONObject("data").getBoolean("error");

                                if (error != true) {
                                    // On success, CustomerData, result and data are all required
                                    // objects; their fields are drawn from all three, not from one
                                    // place.
                                    JSONObject customerData = obj.getJSONObject("CustomerData");
                                    JSONObject result = obj.getJSONObject("result");
                                    JSONObject data1 = obj.getJSONObject("data");
                                    String trxName = customerData.getString("transactionName");
                                    String registrationNum = data1.getString("registrationNum");
                                    String tglReg = customerData.getString("tgl_reg");
                                    String nama = result.getString("nama");

                                    String customerNumber = data1.getString("customerNumber");
                                    String amount = data1.getString("amount");
                                    String switcherReffNum = data1.getString("switcherReffNum");
                                    String fee = data1.getString("fee");
                                    // "time" is sliced by fixed offsets, so it must be at least 19
                                    // characters laid out as year(0-4), month(5-7), day(8-10),
                                    // hour(11-13), minute(14-16), second(17-19).
                                    String timeTemp = customerData.getString("time");
                                    String thn = timeTemp.substring(0,4);
                                    String bln = timeTemp.substring(5,7);
                                    String tgl = timeTemp.substring(8,10);
                                    String jam = timeTemp.substring(11,13);
                                    String menit = timeTemp.substring(14,16);
                                    String detik = timeTemp.substring(17,19);
                                    // The pieces are rearranged to day-month-year
                                    // hour:minute:second; a string shorter than 19 characters
                                    // throws and is reported as the generic error.
                                    String time = tgl+"-"+bln+"-"+thn+" "+jam+":"+menit+":"+detik;

                                    listener.showPaymentResult(time, trxName, registrationNum, tglReg, nama, customerNumber, amount, switcherReffNum, fee);
                                } else {
                                    String message = obj.getJSONObject("data").getString("message");
                                    listener.showError("", message);
                                }
                            }else {
                                // Without a "data" object, both "error" and "message" must exist
                                // at the top level; either value of error leads to showError with
                                // that message.
                                boolean error = obj.getBoolean("error");
                                String message =  obj.getString("message");
                                if (error != false) {
                                    listener.showError("", message);
                                }else{
                                    listener.showError("", message);
                                }
                            }

                        }catch (Exception e) {
                            e.printStackTrace();
                            listener.showError("", "Transaksi tidak dapat dilakukan.");
                        }

                    } else {

                        // As in inquire, a non-2xx body is closed unread before the
                        // connection-timeout message is shown.
                        response.body().close();
                        listener.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
