/*
 * Sends the postpaid electricity bill inquiry and payment requests for a logged-in user and
 * reports each outcome to a view. Both methods follow one path: they build a JSON request from
 * fixed codes, the user's data and the caller's values, wrap it with the session and an "id_api"
 * marker, encrypt it with SecurityUtils.encryptWithDailyKey, and post it as the single form field
 * "data" through SessionHttpClient. Each response is decrypted with the matching helper and
 * parsed, and it ends in a view call: a result method on success or onError otherwise. The only
 * shared state is the view field set in the constructor, which every callback writes to.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.bill;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.UserInterface.Presenter.PaymentPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PostpaidBillPresenter implements PostpaidBillService
{
    /**
     * Set once in the constructor and read from inside the HTTP callbacks of both methods.
     */
    PostpaidView view;

    /**
     * The argument is a PaymentPresenter stored in a PostpaidView field, so results and errors
     * from both requests flow back to that presenter.
     */
    public PostpaidBillPresenter(PaymentPresenter view) {
        this.view = view;
    }

    /**
     * Looks up the bill for the customer number in selectedId, using fixed system, channel, client
     * and fee codes and a reference number made of a compact timestamp followed by the user's
     * counter code.
     */
    @Override
    public void inquiry(String selectedId, User user, Context context) {
        try {
            final JSONObject request = new JSONObject()
                    .put("systemId", "POSTPAID")
                    .put("channelId", "NEWIBANK")
                    .put("clientId", "NEWIBANK")
                    .put("feeId", "00545300")
                    .put("customerId", selectedId)
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket());

            final String data = SecurityUtils.encryptWithDailyKey(
                    new JSONObject()
                            .put("session", user.getSession())
                            .put("data", request)
                            .put("id_api", "mobile")
                            .toString());

            FormBody formBody = new FormBody.Builder()
                    .add("data", data)
                    .build();

            // The outcome reaches the view only through this Callback, never through the return of
            // inquiry.
            SessionHttpClient.sendRequest(ApiUrls.plnInquiryUrl(), context, formBody, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    view.onError("","Connection Timeout. Silahkan cek laporan transaksi");

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only a 2xx status is decoded; any other status goes to the else branch
                    // below.
                    if(response.isSuccessful()){
                        try{
                            // Reading the body as a string also closes it; the text is then
                            // decrypted with the same daily-key helper that encrypted the request.
                            String decrypted = SecurityUtils.decryptWithDailyKey(
                                    response.body().string().toString());
                            JSONObject  responseJson = new JSONObject(decrypted);
                            System.out.println(decrypted);
                            Log.d("INQUIRY",""+responseJson);
                            // A "Session invalid" reason, matched ignoring case, passes the server
                            // code with an empty message. Processing then stops there.
                            if(responseJson.has("reason"))
                                if(responseJson.getString("reason").equalsIgnoreCase("Session invalid")){
                                    view.onError(responseJson.getString("code"),"");
                                    return;
                                }
                            // The error flag is read with getBoolean, so a missing flag throws and
                            // ends in the generic failure message in the catch below.
                            if(!responseJson.getBoolean("error")){
                                // Any of these fields missing from the response throws
                                // JSONException, which the catch turns into the generic failure
                                // message instead of a partial result.
                                String clientId = responseJson.getString("clientId");
                                String billAmount = responseJson.getString("billAmount");
                                String adminFeeParam = responseJson.getString("adminFeeParam");
                                String responseValue = responseJson.getString("response");
                                String customerId = responseJson.getString("customerId");
                                String customerName = responseJson.getString("customerName");
                                String customGroup1 = responseJson.getString("customGroup1");
                                String categoryUsed = responseJson.getString("categoryUsed");
                                String slaLwbp1 = responseJson.getString("SLALWBP1");
                                String sahLwbp1 = responseJson.getString("SAHLWBP1");
                                // Labels are indexed from zero, so month number m uses index m-1.
                                String[] arrayMonth={"JAN","PEB","MAR","APR","MEI","JUN","JUL","AGU","SEP","OKT","NOV","DES"};
                                String bl_th="";
                                String billStatus = responseJson.getString("billStatus");
                                // billStatus holds the number of billPeriodeN fields to read; a
                                // non-numeric value throws here, and zero skips the loop and
                                // leaves bl_th empty.
                                int status = Integer.parseInt(billStatus);

                                // Builds a comma separated list of billing periods such as "JAN24"
                                for (int i=1;i<=status;i++) {
                                    String bl_thData = responseJson.getString("billPeriode"+i);
                                    // A period equal to "0" contributes nothing, so empty slots
                                    // are skipped without adding a comma.
                                    if(!bl_thData.getClass().isArray() && !"0".equals(bl_thData)){
                                        // Characters 4-5 are the month and characters 2-3 the
                                        // two-digit year: a period with "07" at 4-5 and "19" at
                                        // 2-3 becomes "JUL19". A value shorter than six characters
                                        // throws and ends in the generic failure message.
                                        int bulan=Integer.parseInt(bl_thData.substring(4,6));
                                        // A month below 1 falls back to the first label instead of
                                        // indexing -1; a month above 12 throws
                                        // ArrayIndexOutOfBoundsException, which the generic catch
                                        // handles.
                                        if(bulan<1){
                                            String bulanLabel = arrayMonth[0]+bl_thData.substring(2,4);
                                            bl_thData = bulanLabel; System.out.println(bl_thData);
                                        }else{
                                            String bulanLabel = arrayMonth[bulan-1]+bl_thData.substring(2,4);
                                            bl_thData = bulanLabel; System.out.println(bl_thData);
                                        }

                                        // The first label is added bare and later ones after a
                                        // comma, so two periods give a value like "JAN19,PEB19".
                                        if(bl_th.isEmpty()) {
                                            bl_th = bl_th+bl_thData;
                                        }else{
                                            bl_th = bl_th+","+bl_thData;
                                        }

                                    }
                                }
                                // The fixed system, channel and fee codes sent in the request are
                                // passed back to the view ahead of the server fields, with
                                // billStatus as the raw string and an empty final argument.
                                view.showInquiryResult("POSTPAID","NEWIBANK","00545300",clientId,billAmount,adminFeeParam,responseValue,customerId,customerName,customGroup1,categoryUsed,slaLwbp1,sahLwbp1,bl_th,billStatus,"");
                            } else {
                                // The server message is required; when errorNum is present it is
                                // prefixed as "errorNum:message".
                                String message = responseJson.getString("message");
                               if(responseJson.has("errorNum")){
                                   String errorNum = responseJson.getString("errorNum");
                                   view.onError("",errorNum+":"+message);
                               }else{
                                   view.onError("",message);
                               }
                            }
                        }catch(Exception e){
                            // Decryption, parsing and every missing or malformed field above end
                            // here with one generic message.
                            e.printStackTrace();
                            view.onError("","Transaksi tidak dapat dilakukan.");
                        }
                    }else{
                        // The response is closed explicitly here because its body is never read on
                        // this path.
                        response.close();
                        view.onError("","Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }
            });
        } catch (JSONException e) {
            // Errors while building or sending the request are only printed; the view receives no
            // call in this case.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pays a bill found by inquiry: the caller passes back the inquiry values, and the request
     * adds the user's partner, counter, branch and account codes, a fresh reference number and the
     * transaction PIN.
     */
    @Override
    public void pay(String pinTransaksi, String systemId, String channelId, String feeId, String clientId,
                    String amount, String adminFee, String response, String customerId,String daya,String golongan,
                    String stand_meter1,String stand_meter2, String bl_th, String billStatus, String adminFeeParam,
                    User user, Context context) {

        try
        {
            // The power field is built as daya + "/" + golongan + "VA" and the meter field as
            // stand_meter1 + "-" + stand_meter2, so inputs "X","Y" and "100","250" send "X/YVA"
            // and "100-250".
            final JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("systemId",systemId)
                    .put("channelId",channelId)
                    .put("feeId",feeId)
                    .put("clientId",clientId)
                    .put("reffNum", SecurityUtils.compactTimestamp()+user.getKode_loket())
                    .put("amount",amount)
                    .put("adminFeeParam",adminFeeParam)
                    .put("response",response)
                    .put("customerId",customerId)
                    .put("bl_th",bl_th)
                    .put("billStatus",billStatus)
                    .put("daya",daya+"/"+golongan+"VA")
                    .put("stand_meter",stand_meter1+"-"+stand_meter2)
                    .put("accountNum",user.getAcc_num())
                    .put("pin_transaksi", pinTransaksi);

            // Same envelope and encryption as inquiry, with this payload under "data".
            final String encrypted = SecurityUtils.encryptWithDailyKey(
                    new JSONObject()
                            .put("session", user.getSession())
                            .put("data", data)
                            .put("id_api", "mobile")
                            .toString()
            );

            FormBody formBody = new FormBody.Builder()
                    .add("data", encrypted)
                    .build();

            // Posts to the payment URL; the failure and non-success messages match those of
            // inquiry.
            SessionHttpClient.sendRequest(ApiUrls.plnPaymentUrl(), context, formBody, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    view.onError("","Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if(response.isSuccessful()){
                        try{
                            String decrypted = SecurityUtils.decryptWithDailyKey(
                                    response.body().string().toString());
                            JSONObject responseJson = new JSONObject(decrypted);
                            System.out.println(decrypted);
                            // A session-invalid reason is handled as in inquiry and stops
                            // processing.
                            if(responseJson.has("reason"))
                                if(responseJson.getString("reason").equalsIgnoreCase("Session invalid")){
                                    view.onError(responseJson.getString("code"),"");
                                    return;
                                }
                            // A payment response nests its result under "data" and customer
                            // details under "CustomerData"; both objects are required on the
                            // success path, and any missing field ends in the generic failure
                            // message.
                            if(responseJson.has("data")){
                                if(!responseJson.getJSONObject("data").getBoolean("error")){
                                    String customerId = responseJson.getJSONObject("data").getString("customerId");
                                    String customerName = responseJson.getJSONObject("data").getString("customerName");
                                    String daya = responseJson.getJSONObject("CustomerData").getString("daya");
                                    String bl_th = responseJson.getJSONObject("CustomerData").getString("bl_th");
                                    String standMeter = responseJson.getJSONObject("CustomerData").getString("stand_meter");
                                    String amount = responseJson.getJSONObject("data").getString("amount");
                                    String switcherRefNum = responseJson.getJSONObject("data").getString("switcherRefNum");
                                    String adminCharge = responseJson.getJSONObject("data").getString("adminFeeParam");
                                    String accountNum = responseJson.getJSONObject("CustomerData").getString("accountNum");
                                    String billStatus = responseJson.getJSONObject("data").getString("billStatus");
                                    // The time value is read at fixed positions: characters 0-3,
                                    // 5-6 and 8-9 are reordered, so "YYYY-MM-DD..." becomes
                                    // "DD-MM-YYYY".
                                    String paymentDate = responseJson.getJSONObject("CustomerData").getString("time");
                                    String tahun = paymentDate.substring(0,4);
                                    String bulan = paymentDate.substring(5,7);
                                    String tanggal = paymentDate.substring(8,10);
                                    String tanggalSelesai = tanggal + "-" + bulan + "-" + tahun;
                                    view.showPaymentResult(tanggalSelesai,customerId,customerName,daya,bl_th,standMeter,amount,switcherRefNum,adminCharge,billStatus,accountNum);
                                } else {
                                    // Both message and errorNum are required here and shown as
                                    // "errorNum : message", with spaces around the colon unlike
                                    // inquiry.
                                    String message = responseJson.getJSONObject("data").getString("message");
                                    String errorNum = responseJson.getJSONObject("data").getString("errorNum");
                                    view.onError("",errorNum +" : "+message);
                                }
                            }else {
                                // Without a data object the top-level error flag and message are
                                // both required, and the message goes to onError whichever value
                                // the flag has.
                                boolean errorDuplicate = responseJson.getBoolean("error");
                                String message = responseJson.getString("message");
                                if (!errorDuplicate) {
                                    view.onError("",message);
                                } else {
                                    view.onError("",message);
                                }
                            }

                        }catch(Exception e){
                            e.printStackTrace();
                            view.onError("","Transaksi tidak dapat dilakukan.");
                        }
                    }else{
                        response.close();
                        view.onError("","Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }
            });
        } catch (JSONException e) {
            // As in inquiry, a failure while building or sending the request is only printed and
            // the view receives no call.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
