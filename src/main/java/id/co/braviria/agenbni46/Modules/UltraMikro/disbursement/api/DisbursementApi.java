/*
 * Sends the two network calls of the ultra micro disbursement flow: an inquiry on a debtor by KTP
 * number and amount, and the payment that follows it. Both calls report their results through a
 * DisbursementCallback. Each call nests its request JSON in an envelope with the user's session
 * and id_api "mobile", encrypts the whole string with the daily key, and posts it as the single
 * form field "data". The reply is decrypted with the same daily key and parsed, then turned into a
 * callback: inquiry data, a receipt, or showError.
 */
package id.co.braviria.agenbni46.Modules.UltraMikro.disbursement.api;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.UltraMikro.disbursement.presenter.DisbursementPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DisbursementApi {
    /**
     * Receives every result of both calls. The constructor sets it once, to the presenter that
     * created this object.
     */
    DisbursementCallback presenter;
    
    public DisbursementApi(DisbursementPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds the inquiry from the agent's mitra, loket and cabang codes, the debtor's nik and the
     * amount. It also sends the agent's own KTP number and phone as nik_ao and hp_ao. A successful
     * reply must carry a data object, whose fields are read as strings and handed on in a fixed
     * order.
     */
    public void sendInquiry(String nik, String amount, User user, Context context) {
        try {
            
            JSONObject json = new JSONObject().put("kode_mitra", user.getKode_mitra()).put("kode_loket", user.getKode_loket()).
                    put("kode_cabang", user.getKode_cabang()).put("clientId", "IBOC").put("nik",nik).put("nik_ao",user.getNo_ktp()).
                    put("hp_ao",user.getNomer()).put("amount",amount).put("type","general");

                Log.d("DATA INQUIRY REQUEST", json+"");

            // The payload sits inside an outer object that holds the session token. Only the
            // encrypted form of this whole string goes into the request body.
            String plain = new JSONObject().put("session", user.getSession()).put("data", json).
                    put("id_api","mobile").toString();

            FormBody body = new FormBody.Builder()
                    .add("data", SecurityUtils.encryptWithDailyKey(plain))
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.inquiryDebiturKumiUrl(), context, body, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    presenter.showError("", "Connection timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, Response httpResponse) throws IOException {
                    if (httpResponse.isSuccessful()) {
                        try {
                            // body().string() reads the whole body once, so it cannot be read a
                            // second time.
                            String responToDecrypt =httpResponse.body().string().toString();
                            String response = SecurityUtils.decryptWithDailyKey(responToDecrypt);
                            JSONObject ob = new JSONObject(response);
                            // getJSONObject throws if the reply has no data object. That lands in
                            // the catch below, which shows the generic failure text instead of any
                            // server message.
                            JSONObject data = ob.getJSONObject("data");
                            System.out.println(response);
                            Log.d("DATA RESPONSE INQUIRY", response);
                            // An expired session is reported inside data as a reason text. The
                            // server's code is forwarded with an empty message so the presenter
                            // can decide on logout, and the error flag is then not looked at.
                            if(data.has("reason")){
                                if(data.getString("reason").equalsIgnoreCase("Session invalid")){
                                    presenter.showError(data.getString("code"),"");
                                    return;
                                }
                            }
                            // Success is decided by the top-level error flag, not by any flag
                            // inside data.
                            if (!ob.getBoolean("error")) {
                                //berhasil
                                String nik = data.getString("nik");
                                String nama = data.getString("nama");
                                String nomorhp = data.getString("nomorhp");
                                String noakad = data.getString("noakad");
                                String nilaiakad = data.getString("nilaiakad");
                                String penyalur = data.getString("penyalur");
                                String sisa_penyaluran = data.getString("sisa_penyaluran");
                                String sisa_pencairan = data.getString("sisa_pencairan");
                                String sisa_pembayaran = data.getString("sisa_pembayaran");
                                String debit = data.getString("debit");
                                String kredit = data.getString("kredit");
                                String va_debit = data.getString("va_debit");
                                String va_kredit = data.getString("va_kredit");
                                String amount = data.getString("amount");
                                String biaya_loket = data.getString("biaya_loket");
                                String biaya_adm = data.getString("biaya_adm");
                                String flag_nomorhp = data.getString("flag_nomorhp");

                                // The seventeen strings are passed by position, so their order
                                // here must match onInquirySuccess in DisbursementCallback and in
                                // every class that implements it.
                                presenter.onInquirySuccess(nik,nama,nomorhp,noakad,nilaiakad,penyalur,sisa_penyaluran,
                                        sisa_pencairan,sisa_pembayaran,debit,kredit,va_debit,va_kredit,amount,biaya_loket,biaya_adm,flag_nomorhp);

                            } else {
                                //gagal
                               if(ob.getString("code").equals("-1")){
                                   // When the top-level code is "-1", errorNum and message are
                                   // read from the top level of the reply; any other code reads
                                   // them from data. The view gets "Error: " plus the number, then
                                   // the message on a new line.
                                   presenter.showError("none", "Error: " + ob.getString("errorNum") + "\n" + ob.getString("message"));
                                   
                               }else{
                                   presenter.showError("none", "Error: " + data.getString("errorNum") + "\n" + data.getString("message"));
                               }
                            }
                        } catch (Exception e) {
                           
                            e.printStackTrace();
                            // Any parse failure or missing key ends here, so the user sees only
                            // this generic text.
                            presenter.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // A non-2xx status is closed without reading the body. It is reported with
                        // the same text as a connection failure, which points the user to the
                        // transaction report.
                        httpResponse.close();
                        presenter.showError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }
            });
        } catch (JSONException e) {
            // Exceptions while building, encrypting or sending the request are only printed; no
            // presenter callback runs in that case.
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the payment for a debtor found by an earlier inquiry. The VA numbers, amounts and fees
     * come back as the inquiry gave them, with the transaction PIN added. The request's flag field
     * is always the literal "Penyaluran".
     */
    public void sendPayment(String flag, String vaDebit, String vaCredit, String nama, String amount, String nilaiakad, String penyalur, String sisa_penyaluran,
                     String sisa_pencairan, String sisa_pembayaran, String biaya_loket, String biaya_adm, String pin, User user, Context context) {
        try {
            // reffNum is SecurityUtils.compactTimestamp() followed by the loket code. accountNum
            // comes from the stored user, not from the inquiry.
            JSONObject json = new JSONObject().put("kode_mitra", user.getKode_mitra()).put("kode_cabang", user.getKode_cabang()).
                    put("kode_loket", user.getKode_loket()).put("clientId", "IBOC").put("pin_transaksi", pin).put("flag", "Penyaluran").
                    put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket()).put("va_debit", vaDebit).put("va_kredit", vaCredit).
                    put("nama", nama).put("amount", amount).put("nilaiakad", nilaiakad).put("penyalur",penyalur).put("sisa_penyaluran",sisa_penyaluran).
                    put("sisa_pencairan",sisa_pencairan).put("sisa_pembayaran",sisa_pembayaran).put("accountNum", user.getAcc_num()).put("biaya_loket",biaya_loket).
                    put("biaya_adm",biaya_adm);

            // the transaction PIN is kept out of the log
            JSONObject logged = new JSONObject(json.toString());
            // The copy is rebuilt from serialized text, so removing the PIN here leaves it in
            // json, which is what gets sent.
            logged.remove("pin_transaksi");
                Log.d("DATA PAYMENT REQUEST", logged+"");

            // Same envelope as the inquiry: session, id_api and payload, encrypted with the daily
            // key.
            String plain = new JSONObject().put("session", user.getSession()).put("id_api","mobile").put("data", json).toString();

            FormBody body = new FormBody.Builder()
                    .add("data", SecurityUtils.encryptWithDailyKey(plain))
                    .build();
            SessionHttpClient.sendRequest(ApiUrls.vaTransferKumiUrl(), context, body, new Callback() {
                @Override
                public void onFailure(Call call, IOException e){
                    presenter.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, Response httpResponse) throws IOException {
                    if (httpResponse.isSuccessful()) {
                        try {
                            String responToDecrypt = httpResponse.body().string().toString();
                            String response = SecurityUtils.decryptWithDailyKey(responToDecrypt);
                            JSONObject ob = new JSONObject(response);
                            System.out.println(response);
                            Log.d("DATA PAYMENT RESPONSE", response);
                            // Here the session reason is read at the top level of the reply,
                            // whereas the inquiry reads it inside data.
                            if(ob.has("reason")){
                                if(ob.getString("reason").equalsIgnoreCase("Session invalid")){
                                    presenter.showError(ob.getString("code"),"");
                                    return;
                                }
                            }
                            // When data is present, data.error decides success. The whole reply,
                            // not just data, goes to buildReceipt, which also reads its
                            // CustomerData object.
                            if (ob.has("data")) {
                                if (!ob.getJSONObject("data").getBoolean("error")) {
                                    //berhasil
                                    presenter.buildReceipt("Transaksi berhasil dilakukan", ob);
                                } else {
                                    //gagal
                                    presenter.showError("", "Error: " + ob.getJSONObject("data").getString("errorNum") + "\n" + ob.getJSONObject("data").getString("message"));
                                }
                            } else {                               
                                // A reply without data is treated as a failure, and message is
                                // required. The code is taken from "code" when present, else from
                                // "errorNum"; a missing message or errorNum throws into the catch
                                // below.
                                String message = ob.getString("message");
                                if (ob.has("code")) {
                                    String error_code = ob.getString("code");
                                    // A code of "66" here makes the presenter log the user out.
                                    presenter.showError(error_code, message);
                                } else {
                                    String error_code = ob.getString("errorNum");
                                    presenter.showError(error_code, message);
                                }
                            }
                        } catch (Exception e) {
                           
                            e.printStackTrace();
                            presenter.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        httpResponse.close();
                        presenter.showError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


}
