/*
 * Sends a BPJS bill inquiry or payment to the server and reports the outcome to a presenter
 * through BpjsPaymentCallback. Each request puts the user's codes and inputs into a data object
 * and wraps it with the session and id_api "mobile". The wrapper is encrypted with the daily key
 * and posted as one form field through SessionHttpClient. The reply is decrypted, parsed and
 * routed to showPaymentDetails or handlePaymentResponse on success, or to onResult on failure.
 * Inquiry reply fields are kept in instance fields, while payBpjs takes every bill value as an
 * argument.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.api;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.UserInterface.presenter.PembayaranBpjsPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class BpjsPaymentService implements BpjsPaymentApi {
    /**
     * Receives every result of both requests; the constructor assigns the presenter here, so the
     * presenter type has to implement BpjsPaymentCallback.
     */
    BpjsPaymentCallback callback;
    /**
     * Filled from the latest successful inquiry reply and overwritten by each one; payBpjs does
     * not read these fields but takes the same values as arguments.
     */
    String paymentType, channel, mcpId, billingId, monthCount, customerName, branchCode, branchName,
            currency, totalBills, fee, memberNumber, totalMember, detailBillingId, detailPremi, detailName,
            inquiryTransId, transactionId, loketFee;

    public BpjsPaymentService(PembayaranBpjsPresenter presenter) {
        this.callback = presenter;
    }

    @Override
    public void inquireBpjs(String pinCode, String billingId, String monpremi, User u, Context c) {

        try {
            JSONObject data = new JSONObject();
            data.put("kode_mitra", u.getKode_mitra());
            data.put("kode_cabang", u.getKode_cabang());
            data.put("kode_loket", u.getKode_loket());
            data.put("pin_transaksi", pinCode);
            data.put("billingId", billingId);
            data.put("numberOfMonthsOfBills", monpremi);
            // The reference number is the compact timestamp string followed by the counter code,
            // so requests from one counter differ only in the timestamp part.
            data.put("reffNum", SecurityUtils.compactTimestamp() + u.getKode_loket());
            // keep the transaction PIN out of the log
            JSONObject logData = new JSONObject(data.toString());
            // The copy comes from re-parsing data.toString(), so removing the PIN here leaves it
            // in the data object that is actually sent.
            logData.remove("pin_transaksi");
            Log.d("DATA INQUIRY REQUEST", logData + "");

            JSONObject object = new JSONObject();
            object.put("session", u.getSession());
            object.put("data", data);
            object.put("id_api", "mobile");
            // The whole wrapper, session and data together, is encrypted as one string; the reply
            // is decrypted with the matching daily-key helper.
            String dataEncrypted = SecurityUtils.encryptWithDailyKey(object.toString());

            FormBody requestBody = new FormBody.Builder()
                    .add("data", dataEncrypted)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.vabpjsInquiryUrl(), c, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            // string() reads the whole body once; any exception from decrypting or
                            // parsing lands in the catch below and becomes the generic failure
                            // text.
                            String data = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject response_json = new JSONObject(data);
                            System.out.println(data);
                            Log.d("DATA RESPONSE INQUIRY", data);
                            // A session-invalid reply reports its code with an empty message.
                            // Processing then stops here.
                            if (response_json.has("reason")) {
                                if (response_json.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.onResult(response_json.getString("code"), "");
                                    return;
                                }
                            }

                            // A reply without a boolean error key throws here and is reported as
                            // the generic failure, with no partial fields forwarded.
                            if (!response_json.getBoolean("error")) {
                                paymentType = response_json.getString("PAYMENT_TYPE");
                                channel = response_json.getString("CHANNEL");
                                mcpId = response_json.getString("MCP_ID");
                                // Qualified with the outer instance because the billingId
                                // parameter of inquireBpjs shadows the field.
                                BpjsPaymentService.this.billingId = response_json.getString("h_billingId");
                                monthCount = response_json.getString("h_numberOfMonthsOfBills");
                                customerName = response_json.getString("h_customerName");
                                branchCode = response_json.getString("h_branchCode");
                                branchName = response_json.getString("h_branchName");
                                currency = response_json.getString("h_currency");
                                totalBills = response_json.getString("h_totalBills");
                                fee = response_json.getString("c_fee");
                                memberNumber = response_json.getString("h_memberNumber");
                                totalMember = response_json.getString("h_totalMember");
                                detailBillingId = response_json.getString("h_detailBillingId");
                                detailPremi = response_json.getString("h_detailPremi");
                                detailName = response_json.getString("h_detailName");
                                inquiryTransId = response_json.getString("h_inquiryTransId");
                                transactionId = response_json.getString("h_transactionId");
                                loketFee = response_json.getString("biaya_loket");



                                // Forwards the 19 stored values in the order they were read;
                                // payBpjs takes these same fields as separate arguments.
                                callback.showPaymentDetails(paymentType, channel, mcpId, BpjsPaymentService.this.billingId, monthCount,
                                        customerName, branchCode, branchName, currency, totalBills,
                                        fee, memberNumber, totalMember, detailBillingId, detailPremi,
                                        detailName, inquiryTransId, transactionId, loketFee);

                            } else {
                                String message = response_json.getString("message");
                                // The text joins the error number and the server message with a
                                // newline; errorNum 12 with message X gives "Error: 12", then X on
                                // the next line.
                                callback.onResult("", "Error: " + response_json.getString("errorNum") + "\n" + message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onResult("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.body().close();
                        // A non-success HTTP status is reported with the same text and empty code
                        // as a network failure in onFailure.
                        callback.onResult("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    callback.onResult("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });



        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Most request keys repeat the inquiry reply keys, so each argument goes back under the name
     * it was read from; the request adds the account number, fixed amountPaid and payMethod
     * values, the computed total and the description.
     */
    @Override
    public void payBpjs(String pinCode, String paymentType, String channel, String mcpId, String billingId, String monthCount, String customerName, String branchCode, String branchName, String currency, String totalBills, String fee, String memberNumber, String totalMember, String detailBillingId, String detailPremi, String detailName, String inquiryTransId, String description, String transactionId, String biayaLoket, User u, Context c) {
        try {
            JSONObject data = new JSONObject();
            data.put("kode_mitra", u.getKode_mitra());
            data.put("kode_loket", u.getKode_loket());
            data.put("kode_cabang", u.getKode_cabang());
            data.put("pin_transaksi", pinCode);
            // A non-numeric account number throws NumberFormatException here. The outer catch
            // prints it and reports a failure, so nothing is sent.
            data.put("accountNum", Integer.parseInt(u.getAcc_num()));
            data.put("reffNum", SecurityUtils.compactTimestamp() + u.getKode_loket());
            data.put("PAYMENT_TYPE", paymentType);
            data.put("CHANNEL", channel);
            data.put("MCP_ID", mcpId);
            data.put("h_billingId", billingId);
            data.put("h_numberOfMonthsOfBills", monthCount);
            data.put("h_customerName", customerName);
            data.put("h_branchCode", branchCode);
            data.put("h_branchName", branchName);
            data.put("h_currency", currency);
            data.put("h_totalBills", totalBills);
            data.put("c_fee", fee);
            data.put("h_memberNumber", memberNumber);
            data.put("h_totalMember", totalMember);
            data.put("h_amountPaid", "0");
            data.put("c_payMethod", "2");
            data.put("c_dbAccountNum", Integer.parseInt(u.getAcc_num()));
            // The total is summed from the strings: totalBills 150000 and fee 2500 give 152500.
            // Non-integer text, or a value outside the int range, throws NumberFormatException;
            // the outer catch then reports a failure and no request is sent.
            data.put("h_totalAmount", Integer.parseInt(totalBills) + Integer.parseInt(fee));
            data.put("h_detailBillingId", detailBillingId);
            data.put("h_detailPremi", detailPremi);
            data.put("h_detailName", detailName);
            data.put("h_inquiryTransId", inquiryTransId);
            data.put("c_description", description);
            data.put("h_transactionId", transactionId);
            data.put("biaya_loket", biayaLoket);


            // keep the transaction PIN out of the log
            JSONObject logData = new JSONObject(data.toString());
            logData.remove("pin_transaksi");
            Log.d("DATA PAYMENT BPJS", logData + "");

            JSONObject object = new JSONObject();
            object.put("session", u.getSession());
            object.put("data", data);
            object.put("id_api", "mobile");
            String dataEncrypted = SecurityUtils.encryptWithDailyKey(object.toString());

            FormBody requestBody = new FormBody.Builder()
                    .add("data", dataEncrypted)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.vabpjsPaymentUrl(), c, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String data = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject response_json = new JSONObject(data);
                            System.out.println(data);
                            Log.d("DATA RESPONSE PAYMENT", data);
                            if (response_json.has("reason")) {
                                if (response_json.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.onResult(response_json.getString("code"), "");
                                    return;
                                }
                            }

                            // Two reply shapes are handled: a nested data object carrying error,
                            // message and errorNum, or a flat reply with error and message at the
                            // top level.
                            if(response_json.has("data")){
                                if(!response_json.getJSONObject("data").getBoolean("error")){
                                    // The nested success case shows a fixed success text; the flat
                                    // success case below passes the server message instead.
                                    callback.handlePaymentResponse("Pembayaran BPJS Berhasil", response_json);
                                }else{

                                    String message = response_json.getJSONObject("data").getString("message");
                                    callback.onResult("", "Error: " + response_json.getJSONObject("data").getString("errorNum") + "\n" + message);
                                }
                            }else{

                                // A flat reply missing error or message throws and is reported as
                                // the generic failure.
                                boolean error = response_json.getBoolean("error");
                                String message = response_json.getString("message");
                                if(!error){
                                    callback.handlePaymentResponse(message, response_json);
                                }else{
                                    callback.onResult("", message);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onResult("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.body().close();
                        callback.onResult("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    callback.onResult("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });



        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building the payment request is reported to the presenter, so the
            // view is told that nothing was sent.
            callback.onResult("", "Transaksi tidak dapat dilakukan.");
        }
    }
}
