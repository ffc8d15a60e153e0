/*
 * Builds, encrypts and sends four BPJS Ketenagakerjaan requests, two inquiries and two payments,
 * then decrypts each reply and reports it to the PembayaranBpjsCallback set at construction. Each
 * request wraps a data object of outlet codes, a new reffNum and the bill fields inside an
 * envelope with the session and id_api. The whole envelope is encrypted with
 * SecurityUtils.encryptWithDailyKey and posted as the single form field "data". Replies are
 * checked in a fixed order: HTTP status, then decryption, then a "Session invalid" reason, then
 * the error flag. Inquiries read that flag at the top level, payments inside a nested "data"
 * object. Inquiry methods pass single fields to the callback, payment methods the whole decrypted
 * object.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.service;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.UserInterface.presenter.PembayaranBpjsPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PembayaranBpjsService {
    /**
     * Target for every outcome. Each path through a response handler calls exactly one of its
     * methods, or none when building the request fails.
     */
    PembayaranBpjsCallback callback;
    /**
     * Takes the presenter itself and stores it as the callback interface, so the presenter must be
     * constructed before any request runs.
     */
    public PembayaranBpjsService(PembayaranBpjsPresenter presenter){
        this.callback = presenter;
    }

    /**
     * Inquiry for the flow whose success reaches showPaymentResult. It posts to
     * bpjstkbpuInquiryUrl, and the reply fields, including h_requestId, are what
     * payBillWithRequestId later sends back.
     */
    public void inquireBill(final String payType, final String billingNum,final String noOfBill, User user, final Context ctx){
        try{
            // reffNum joins SecurityUtils.compactTimestamp() with the outlet code, so each request
            // reference also carries the outlet. billingId1 is the billing number, and
            // numberOfMonthsOfBills is the month count as given.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket())
                    .put("payment_type", payType)
                    .put("billingId1", billingNum)
                    .put("numberOfMonthsOfBills", noOfBill)
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket());
            Log.d("DATA INQUIRY REQUEST",""+data);
            // session and id_api sit beside data in the envelope, not inside it. The server reads
            // the session there, and a bad one comes back as the "Session invalid" reason below.
            String payload = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", data)
                    .put("id_api", "mobile")
                    .toString();
            // The whole envelope is encrypted as one string; the daily key must match the one
            // decryptWithDailyKey uses for the reply.
            String enc_payload = SecurityUtils.encryptWithDailyKey(payload);
            FormBody body = new FormBody.Builder()
                    .add("data", enc_payload)
                    .build();
            // The reply is handled in this anonymous Callback, so the surrounding try/catch does
            // not cover anything that fails inside it.
            SessionHttpClient.sendRequest(ApiUrls.bpjstkbpuInquiryUrl() , ctx, body, new Callback() {
                @Override
                public void onResponse(Call e, Response response) throws IOException {
                    // Only a successful HTTP status reaches decryption; any other status is closed
                    // and reported as a timeout.
                    if(response.isSuccessful()){
                        try{
                            // string() reads the whole body and closes it, so this branch needs no
                            // explicit close.
                            String enc = response.body().string().toString();
                            String dec = SecurityUtils.decryptWithDailyKey(enc);
                            JSONObject dec_data = new JSONObject(dec);
                            System.out.println(dec);
                            Log.d("DATA RESPONSE INQUIRY", dec);
                            // A "Session invalid" reason forwards the server's code, and the
                            // presenter logs out only for "66". Processing stops there, so
                            // onError is called only once.
                            if(dec_data.has("reason")){
                                if(dec_data.getString("reason").equalsIgnoreCase("Session invalid")){
                                    callback.onError(dec_data.getString("code"), "");
                                    return;
                                }
                            }
                            // "error" must be a boolean at the top level. If it is missing,
                            // getBoolean throws, and the catch below reports the generic failure
                            // text instead.
                            if(!dec_data.getBoolean("error")){
                                // paymentType echoes the argument; the reply does not supply it.
                                String paymentType = payType;
                                // "ket" becomes the msg shown with the bill, and every field below
                                // is read at the top level of the decrypted object.
                                String msg = dec_data.getString("ket");
                                String h_billingNum = dec_data.getString("h_billingNum");
                                String h_requestId = dec_data.getString("h_requestId");
                                String h_expiredDate = dec_data.getString("h_expiredDate");
                                String h_effectiveDate = dec_data.getString("h_effectiveDate");
                                String h_activeDate = dec_data.getString("h_activeDate");
                                String h_countBillCode = dec_data.getString("h_countBillCode");
                                String h_contributionCode = dec_data.getString("h_contributionCode");
                                String h_amountJKM = dec_data.getString("h_amountJKM");
                                String h_amountJHT = dec_data.getString("h_amountJHT");
                                String h_amountJKK = dec_data.getString("h_amountJKK");
                                String h_totalBPJSTK = dec_data.getString("h_totalBPJSTK");
                                String h_regFeeBPJSTK = dec_data.getString("h_regFeeBPJSTK");
                                String h_trxFeeBPJSTK = dec_data.getString("h_trxFeeBPJSTK");
                                String h_program = dec_data.getString("h_program");
                                String h_companyName = dec_data.getString("h_companyName");
                                String c_fee = dec_data.getString("c_fee");
                                String h_companyId = dec_data.getString("h_companyId");
                                String h_billingPeriod = dec_data.getString("h_billingPeriod");
                                String biaya_loket = dec_data.getString("biaya_loket");
                                String c_totalPay = dec_data.getString("c_totalPay");
                                String total_amount = dec_data.getString("total_amount");
                                // All arguments are Strings, so the order must match the callback
                                // signature exactly. A swapped pair still compiles and shows
                                // values under the wrong labels.
                                callback.showPaymentResult(paymentType,msg,h_billingNum,h_requestId,h_expiredDate,h_effectiveDate,h_activeDate,h_countBillCode,h_contributionCode,h_amountJKM,h_amountJHT,h_amountJKK,h_totalBPJSTK,h_regFeeBPJSTK,h_trxFeeBPJSTK,h_program,h_companyName,c_fee,h_companyId,h_billingPeriod,biaya_loket,c_totalPay,total_amount);
                            }
                            else{
                                // For an error reply the message reads "Error: " plus the
                                // errorNum, a line break, then the server message. Code "none"
                                // never equals "66", so inquiry errors do not log out.
                                String msg = "Error: "+dec_data.getString("errorNum")+"\n"+dec_data.getString("message");
                                callback.onError("none", msg);
                            }
                        }catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    }
                    else {
                        // The body was not read in this branch, so it is closed here before
                        // reporting.
                        response.close();
                        callback.onError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call e, IOException e1) {
                    // A network-level IOException shows the same text as a failed status, but with
                    // an empty code.
                    callback.onError("", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Payment for the flow started by inquireBillDetail. It posts to bpjstkPaymentUrl and, on
     * success, passes the whole decrypted reply to showPaymentReceipt, which reads
     * CustomerData.time and the nested data fields.
     */
    public void payBill(final String payType, final String h_billingNum, final String h_billingPeriod, final String h_divisionCode, final String h_companyName, final String h_companyId, final String h_totalAmount, final String h_totalBPJSK, final String h_totalBPJSTK, final String h_amountJHT, final String h_amountJKK, final String h_amountJKM, final String h_amountJPK, final String h_amountJPN, final String c_narration, final String c_fee, final String c_fee2, final String c_totalPay, final String total_amount,
                           final String pin, User user, Context ctx){
        try{
            // Adds the transaction PIN and the user's account number to the outlet codes. c_fee2
            // goes out under "biaya_loket", the same key inquireBillDetail read it from.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("pin_transaksi", pin)
                    .put("payment_type", payType)
                    .put("accountNum", user.getAcc_num())
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("h_billingNum", h_billingNum)
                    .put("h_amountJKM", h_amountJKM)
                    .put("h_amountJHT", h_amountJHT)
                    .put("h_amountJKK", h_amountJKK)
                    .put("h_totalBPJSTK", h_totalBPJSTK)
                    .put("h_companyName", h_companyName)
                    .put("c_fee", c_fee)
                    .put("h_companyId", h_companyId)
                    .put("h_billingPeriod", h_billingPeriod)
                    .put("h_divisionCode", h_divisionCode)
                    .put("h_totalAmount", h_totalAmount)
                    .put("h_totalBPJSK", h_totalBPJSK)
                    .put("h_amountJPK", h_amountJPK)
                    .put("h_amountJPN", h_amountJPN)
                    .put("c_narration", c_narration)
                    .put("biaya_loket", c_fee2)
                    .put("c_totalPay", c_totalPay)
                    .put("total_amount", total_amount);
            // log a copy without the transaction PIN
            JSONObject logData = new JSONObject(data.toString());
            // Re-parsing the JSON text makes an independent copy, so removing the PIN here leaves
            // data, which is what gets sent, unchanged.
            logData.remove("pin_transaksi");
            Log.d("DATA PAYMENT REQUEST",""+logData);
            String payload = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data)
                    .toString();
            String enc_payload = SecurityUtils.encryptWithDailyKey(payload);
            FormBody body = new FormBody.Builder()
                    .add("data", enc_payload)
                    .build();
            // The same envelope and encryption as the inquiries, sent to the payment endpoint of
            // this flow.
            SessionHttpClient.sendRequest(ApiUrls.bpjstkPaymentUrl(), ctx, body, new Callback() {
                @Override
                public void onResponse(Call e, Response response) throws IOException {
                    if(response.isSuccessful()){
                        try{
                            String enc = response.body().string().toString();
                            String dec = SecurityUtils.decryptWithDailyKey(enc);
                            JSONObject dec_data = new JSONObject(dec);
                            System.out.println(dec);
                            Log.d("DATA PAYMENT RESPONSE", dec);
                            if(dec_data.has("reason")){
                                if(dec_data.getString("reason").equalsIgnoreCase("Session invalid")){
                                    callback.onError(dec_data.getString("code"), "");
                                    return;
                                }
                            }
                            // Payment replies carry the outcome inside a nested "data" object. Its
                            // absence means a rejection described at the top level.
                            if(dec_data.has("data")){
                                if(!dec_data.getJSONObject("data").getBoolean("error")){
                                    // The full decrypted object is passed on, not the inner
                                    // "data", because the receipt also needs CustomerData.time
                                    // from the top level.
                                    callback.showPaymentReceipt("Transaksi berhasil dilakukan", dec_data);
                                }
                                else{
                                    String msg = "Error: "+dec_data.getJSONObject("data").getString("errorNum")+"\n"
                                            +dec_data.getJSONObject("data").getString("message");
                                    // An empty code, so an inner payment error shows its message
                                    // without logging out.
                                    callback.onError("", msg);
                                }
                            }
                            else{
                                // Top-level rejection: "code" is used when present and "errorNum"
                                // otherwise, and either value reaches onError, where "66" logs
                                // out. If both keys or "message" are missing, getString throws and
                                // the generic text is shown.
                                String msg = dec_data.getString("message");
                                if(dec_data.has("code")){
                                    String errorNum = dec_data.getString("code");
                                    callback.onError(errorNum, msg);
                                }
                                else{
                                    String errorNum = dec_data.getString("errorNum");
                                    callback.onError(errorNum, msg);
                                }
                            }
                        }catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    }
                    else {
                        response.close();
                        // A failed status shows the connection message with an empty code, unlike
                        // the inquiries, which use "none".
                        callback.onError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call e, IOException e1) {
                    callback.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Payment for the flow started by inquireBill. It returns each field from that reply,
     * including h_requestId, under the same key names, posts to bpjstkbpuPaymentUrl, and on
     * success calls showBillReceipt.
     */
    public void payBillWithRequestId(final String payType, final String h_billingNum, final String h_requestId, final String h_expiredDate, final String h_effectiveDate, final String h_activeDate, final String h_countBillCode, final String h_contributionCode, final String h_amountJKM, final String h_amountJHT, final String h_amountJKK, final String h_totalBPJSTK, final String h_regFeeBPJSTK, final String h_trxFeeBPJSTK, final String h_program, final String h_companyName, final String c_fee, final String h_companyId, final String h_billingPeriod, final String biaya_loket, final String c_totalPay, final String total_amount,
                           final String pin, User user, Context ctx){
        try{
            // Carries the PIN and account number like payBill, but every bill field here uses the
            // key name inquireBill read it from, with biaya_loket passed through as received.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("pin_transaksi", pin)
                    .put("payment_type", payType)
                    .put("accountNum", user.getAcc_num())
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("h_billingNum", h_billingNum)
                    .put("h_requestId", h_requestId)
                    .put("h_expiredDate", h_expiredDate)
                    .put("h_effectiveDate", h_effectiveDate)
                    .put("h_activeDate", h_activeDate)
                    .put("h_countBillCode", h_countBillCode)
                    .put("h_contributionCode", h_contributionCode)
                    .put("h_amountJKM", h_amountJKM)
                    .put("h_amountJHT", h_amountJHT)
                    .put("h_amountJKK", h_amountJKK)
                    .put("h_totalBPJSTK", h_totalBPJSTK)
                    .put("h_regFeeBPJSTK", h_regFeeBPJSTK)
                    .put("h_trxFeeBPJSTK", h_trxFeeBPJSTK)
                    .put("h_program", h_program)
                    .put("h_companyName", h_companyName)
                    .put("c_fee", c_fee)
                    .put("h_companyId", h_companyId)
                    .put("h_billingPeriod", h_billingPeriod)
                    .put("biaya_loket", biaya_loket)
                    .put("c_totalPay", c_totalPay)
                    .put("total_amount", total_amount);
            // log a copy without the transaction PIN
            JSONObject logData = new JSONObject(data.toString());
            // The PIN is removed only from the re-parsed copy; the data object keeps it for the
            // encrypted request.
            logData.remove("pin_transaksi");
            Log.d("DATA PAYMENT REQUEST",""+logData);
            String payload = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data)
                    .toString();
            String enc_payload = SecurityUtils.encryptWithDailyKey(payload);
            FormBody body = new FormBody.Builder()
                    .add("data", enc_payload)
                    .build();
            // The response checks below match payBill step for step; only the endpoint and the
            // success callback differ.
            SessionHttpClient.sendRequest(ApiUrls.bpjstkbpuPaymentUrl(), ctx, body, new Callback() {
                @Override
                public void onResponse(Call e, Response response) throws IOException {
                    if(response.isSuccessful()){
                        try{
                            String enc = response.body().string().toString();
                            String dec = SecurityUtils.decryptWithDailyKey(enc);
                            JSONObject dec_data = new JSONObject(dec);
                            System.out.println(dec);
                            Log.d("DATA PAYMENT RESPONSE", dec);
                            if(dec_data.has("reason")){
                                if(dec_data.getString("reason").equalsIgnoreCase("Session invalid")){
                                    callback.onError(dec_data.getString("code"), "");
                                    return;
                                }
                            }
                            if(dec_data.has("data")){
                                if(!dec_data.getJSONObject("data").getBoolean("error")){
                                    // Success hands the whole decrypted reply to showBillReceipt,
                                    // so its receipt rows come from this endpoint's nested data
                                    // fields.
                                    callback.showBillReceipt("Transaksi berhasil dilakukan", dec_data);
                                }
                                else{
                                    String msg = "Error: "+dec_data.getJSONObject("data").getString("errorNum")+"\n"
                                            +dec_data.getJSONObject("data").getString("message");
                                    callback.onError("", msg);
                                }
                            }
                            else{
                                // As in payBill, a top-level "code" is used before "errorNum", and
                                // a value of "66" reaching onError logs the user out.
                                String msg = dec_data.getString("message");
                                if(dec_data.has("code")){
                                    String errorNum = dec_data.getString("code");
                                    callback.onError(errorNum, msg);
                                }
                                else{
                                    String errorNum = dec_data.getString("errorNum");
                                    callback.onError(errorNum, msg);
                                }
                            }
                        }catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    }
                    else {
                        response.close();
                        callback.onError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call e, IOException e1) {
                    callback.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Inquiry for the flow whose success reaches showPaymentDetail. The request body is built the
     * same way as in inquireBill; only the endpoint and the fields parsed from the reply differ.
     */
    public void inquireBillDetail(final String payType, final String billingNum,final String noOfBill, User user, final Context ctx){
        try{
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket())
                    .put("payment_type", payType)
                    .put("billingId1", billingNum)
                    .put("numberOfMonthsOfBills", noOfBill)
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket());
            Log.d("DATA INQUIRY REQUEST",""+data);
            String payload = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", data)
                    .put("id_api", "mobile")
                    .toString();
            String enc_payload = SecurityUtils.encryptWithDailyKey(payload);
            FormBody body = new FormBody.Builder()
                    .add("data", enc_payload)
                    .build();
            // Posts to bpjstkInquiryUrl, while inquireBill uses bpjstkbpuInquiryUrl.
            SessionHttpClient.sendRequest(ApiUrls.bpjstkInquiryUrl() , ctx, body, new Callback() {
                @Override
                public void onResponse(Call e, Response response) throws IOException {
                    if(response.isSuccessful()){
                        try{
                            String enc = response.body().string().toString();
                            String dec = SecurityUtils.decryptWithDailyKey(enc);
                            JSONObject dec_data = new JSONObject(dec);
                            System.out.println(dec);
                            Log.d("DATA RESPONSE INQUIRY", dec);
                            if(dec_data.has("reason")){
                                if(dec_data.getString("reason").equalsIgnoreCase("Session invalid")){
                                    callback.onError(dec_data.getString("code"), "");
                                    return;
                                }
                            }
                            // As in inquireBill, the error flag is read at the top level, and a
                            // missing flag falls through to the generic failure text.
                            if(!dec_data.getBoolean("error")){
                                String paymentType = payType;
                                String msg = dec_data.getString("ket");
                                String h_billingNum = dec_data.getString("h_billingNum");
                                String h_billingPeriod = dec_data.getString("h_billingPeriod");
                                String h_divisionCode = dec_data.getString("h_divisionCode");
                                String h_companyName = dec_data.getString("h_companyName");
                                String h_companyId = dec_data.getString("h_companyId");
                                String h_totalAmount = dec_data.getString("h_totalAmount");
                                String h_totalBPJSK = dec_data.getString("h_totalBPJSK");
                                String h_totalBPJSTK = dec_data.getString("h_totalBPJSTK");
                                String h_amountJHT = dec_data.getString("h_amountJHT");
                                String h_amountJKK = dec_data.getString("h_amountJKK");
                                String h_amountJKM = dec_data.getString("h_amountJKM");
                                String h_amountJPK = dec_data.getString("h_amountJPK");
                                String h_amountJPN = dec_data.getString("h_amountJPN");
                                String c_fee = dec_data.getString("c_fee");
                                // The counter fee arrives as "biaya_loket" but is passed on as
                                // c_fee2; payBill sends it back under "biaya_loket".
                                String c_fee2 = dec_data.getString("biaya_loket");
                                String c_totalPay = dec_data.getString("c_totalPay");
                                String total_amount = dec_data.getString("total_amount");
                                // Nineteen String arguments in the order showPaymentDetail
                                // declares; the presenter forwards them to the view in that same
                                // order.
                                callback.showPaymentDetail(paymentType,msg,h_billingNum,h_billingPeriod,h_divisionCode,h_companyName,h_companyId,h_totalAmount,h_totalBPJSK,h_totalBPJSTK,h_amountJHT,h_amountJKK,h_amountJKM,h_amountJPK,h_amountJPN,c_fee,c_fee2,c_totalPay,total_amount);
                            }
                            else{
                                String msg = "Error: "+dec_data.getString("errorNum")+"\n"+dec_data.getString("message");
                                // Code "none" keeps inquiry errors from logging out; the message
                                // takes the same "Error: errorNum, line break, message" form as in
                                // inquireBill.
                                callback.onError("none", msg);
                            }
                        }catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    }
                    else {
                        response.close();
                        // A failed status is closed here, since its body was not read, and
                        // reported with code "none" like the error reply above.
                        callback.onError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call e, IOException e1) {
                    callback.onError("", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

}
