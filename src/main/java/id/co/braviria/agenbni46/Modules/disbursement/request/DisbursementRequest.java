/*
 * Sends encrypted disbursement inquiry and payment requests for a debtor identified by NIK, and
 * turns each server reply into calls on a DisbursementCallback. Every public method follows the
 * same path: build a data object from the arguments and the User's codes, wrap it with the session
 * and id_api, encrypt the JSON text with SecurityUtils.encryptWithDailyKey, and post it as the
 * form field "data" through SessionHttpClient. The reply is then decrypted and parsed in the
 * OkHttp callback. inquire and inquireSimple post to the inquiry URL and differ only in what they
 * report on success. pay and payWithOtp post to the payment URL and differ only in the otp value
 * they send. Results arrive through the callback, not the return value, and an exception while
 * building the request is only printed, with no callback made.
 */
package id.co.braviria.agenbni46.Modules.disbursement.request;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.UltraMikro.pencairan.presenter.PencairanPresenterImpl;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DisbursementRequest {

    /**
     * Set once by the constructor and shared by all four methods. Network failures, parse errors,
     * server errors and successes are all delivered through it, so it must be non-null by the time
     * a reply or failure arrives.
     */
    DisbursementCallback callback;

    /**
     * The presenter is stored in a DisbursementCallback field, so it must implement that interface
     * for this assignment to compile. Every result from this object goes back to that one
     * presenter.
     */
    public DisbursementRequest(PencairanPresenterImpl callback) {
        this.callback = callback;
    }

    /**
     * Looks up a debtor by NIK for the given amount and reports either the full set of details
     * through onInquirySuccess or an error through handleResponse.
     */
    public void inquire(String nik, String amount, User user, Context context) {
        JSONObject msg;
        String request;
        JSONObject data = null;

        // The try covers building and sending only. A JSONException, an encryption failure or a
        // null user ends in the catches at the bottom, which print the trace and never reach the
        // callback.
        try {

            // The amount goes in as the caller's string unchanged, while the payment methods parse
            // it to an int. clientId and type are the same fixed values for every inquiry.
            data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra()).put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang()).put("clientId", "IBOC")
                    .put("nik", nik)
                    .put("nik_ao", user.getNo_ktp())
                    .put("hp_ao", user.getNomer())
                    .put("amount", amount)
                    .put("type", "pencairan");
            Log.d("DATA INQUIRY REQUEST", "" + data);

            msg = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", data)
                    .put("id_api", "mobile");

            // The whole envelope, session included, is encrypted as one string. The reply is
            // decrypted below with the matching SecurityUtils method before any JSON parsing.
            request = SecurityUtils.encryptWithDailyKey(msg.toString());

            FormBody formBody = new FormBody.Builder()
                    .add("data", request)
                    .build();

            // The anonymous Callback captures the shared callback field. It reports through
            // handleResponse on every path except success.
            SessionHttpClient.sendRequest(ApiUrls.inquiryDebiturKumiUrl(), context, formBody, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Any IOException ends here, not only a timeout, with an empty code and the
                    // same timeout message.
                    callback.handleResponse("",
                            "Connection timeout. Silahkan cek laporan transaksi");
                }


                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String isi;
                    JSONObject object;

                    // Only 2xx replies are decrypted. Any other status goes to the else branch,
                    // which reports code "none" with the timeout message.
                    if (response.isSuccessful()) {
                        try {

                            // string() reads the whole body and closes it, so this path needs no
                            // close of its own. A null body throws here and lands in the catch
                            // with the generic failure text.
                            isi = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            object = new JSONObject(isi);
                            // "data" is read before anything else, so any reply without a data
                            // object throws into the catch, error replies included. The session
                            // check below is therefore reached only when data exists.
                            JSONObject obj = object.getJSONObject("data");
                            System.out.println(isi);
                            Log.d("DATA RESPONSE INQUIRY", isi);

                            // The session check looks inside data and passes data's own code with
                            // an empty message. The return skips both the success and the error
                            // handling below.
                            if (obj.has("reason")) {
                                if (obj.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.handleResponse(obj.getString("code"), "");
                                    return;
                                }
                            }

                            // message and error are read from the top-level object, not from data.
                            // If either key is missing, the catch reports the generic failure
                            // instead.
                            String message = object.getString("message");

                            // Each getString below throws if its key is absent, so one missing
                            // field sends the whole reply to the catch rather than to a partial
                            // success. Android's getString also coerces numbers, so a numeric
                            // 150000 arrives as "150000".
                            if (!object.getBoolean("error")) {
                                String nik = obj.getString("nik");
                                String nama = obj.getString("nama");
                                String nomorhp = obj.getString("nomorhp");
                                String noakad = obj.getString("noakad");
                                String nilaiakad = obj.getString("nilaiakad");
                                String penyalur = obj.getString("penyalur");
                                String sisa_penyaluran = obj.getString("sisa_penyaluran");
                                String sisa_pencairan = obj.getString("sisa_pencairan");
                                String sisa_pembayaran = obj.getString("sisa_pembayaran");
                                String debit = obj.getString("debit");
                                String kredit = obj.getString("kredit");
                                String va_debit = obj.getString("va_debit");
                                String va_kredit = obj.getString("va_kredit");
                                String amount = obj.getString("amount");
                                String biaya_loket = obj.getString("biaya_loket");
                                String biaya_adm = obj.getString("biaya_adm");
                                String flag_nomorhp = obj.getString("flag_nomorhp");
                                // All arguments are Strings, so the order here must match the
                                // onInquirySuccess parameters exactly; a swap compiles and silently
                                // mislabels fields.
                                callback.onInquirySuccess(nik, nama, nomorhp, noakad, nilaiakad, penyalur, sisa_penyaluran, sisa_pencairan, sisa_pembayaran, debit, kredit, va_debit, va_kredit, amount, biaya_loket, biaya_adm, flag_nomorhp, message);
                            } else {
                                // When the top-level code is "-1", errorNum and message are read
                                // from the top-level object; otherwise they are read from data.
                                // Both branches report code "none", and a missing top-level code
                                // throws into the catch.
                                if (object.getString("code").equals("-1")) {
                                    callback.handleResponse("none", "Error: " + object.getString("errorNum") + "\n" + object.getString("message"));
                                } else {
                                    callback.handleResponse("none", "Error: " + obj.getString("errorNum") + "\n" + obj.getString("message"));
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Decryption errors, malformed JSON and missing keys all end here with
                            // an empty code and one generic message. An exception thrown by the
                            // callback itself would also land here.
                            callback.handleResponse("", "Transaksi tidak dapat dilakukan.");
                        }

                    } else {
                        // Closing releases the body that this branch never reads.
                        response.close();
                        callback.handleResponse("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }

                }
            });
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Builds and posts a payment whose amount must be an integer string. This method puts an empty
     * otp into the request whatever otp argument is passed, while payWithOtp sends the given one.
     */
    public void pay(String nik, String va_debit, String va_kredit, String amount, String nama, String penyalur, String sisa_penyaluran,
                    String sisa_pencairan, String sisa_pembayaran, String biaya_loket, String biaya_adm, String flag_nomorhp,
                    String otp, String pin_transaksi, User user, Context context) {

        JSONObject data, msg;
        String request;
        // This parse sits outside the try. A value such as "150000.50", or anything above
        // 2147483647, throws NumberFormatException to the caller before any request or callback.
        // "150000" becomes the int 150000 and is sent as a JSON number.
        int n1 = Integer.valueOf(amount);
        try {
            // reffNum joins SecurityUtils.compactTimestamp() with kode_loket, and tanggal comes
            // from SecurityUtils.todayDate(). Both are computed on each call. The remaining sisa
            // and biaya values pass through as the strings given, with no conversion.
            data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra()).put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket()).put("clientId", "IBOC")
                    .put("pin_transaksi", pin_transaksi).put("accountNum", user.getAcc_num())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket()).put("nik", nik)
                    .put("va_debit", va_debit).put("va_kredit", va_kredit)
                    .put("amount", n1).put("tanggal", SecurityUtils.todayDate())
                    .put("nama", nama).put("penyalur", penyalur)
                    .put("sisa_penyaluran", sisa_penyaluran).put("sisa_pencairan", sisa_pencairan)
                    .put("sisa_pembayaran", sisa_pembayaran).put("biaya_loket", biaya_loket)
                    .put("biaya_adm", biaya_adm).put("flag_nomorhp", flag_nomorhp)
                    .put("otp", "");

            // PIN and OTP are masked before logging
            JSONObject logged = new JSONObject(data.toString()).put("pin_transaksi", "****").put("otp", "****");
            // Only the copy is masked, so the real PIN stays in data, which is what gets encrypted
            // and sent. Putting the asterisks into data itself would send them to the server.
            Log.d("DATA PAYMENT REQUEST", "" + logged);

            // Same envelope shape as the inquiry. The different key order has no effect, because
            // JSON object members are unordered.
            msg = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data);

            request = SecurityUtils.encryptWithDailyKey(msg.toString());

            FormBody formBody = new FormBody.Builder()
                    .add("data", request)
                    .build();

            // Payments go to the payment URL, not the inquiry URL used by both inquiry methods.
            SessionHttpClient.sendRequest(ApiUrls.pencairanKumiUrl(), context, formBody, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.handleResponse("", "Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String isi;

                    // Unlike the inquiry handlers, a non-2xx status here reports an empty code
                    // rather than "none".
                    if (response.isSuccessful()) {
                        try {
                            JSONObject object;

                            isi = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            object = new JSONObject(isi);
                            System.out.println(isi);
                            Log.d("DATA PAYMENT RESPONSE", isi);

                            // The session check here reads reason and code from the top-level
                            // object. A reply without data is handled further down instead of
                            // failing at once.
                            if (object.has("reason")) {
                                if (object.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.handleResponse(object.getString("code"), "");
                                    return;
                                }
                            }

                            // When data is present, its error flag decides the outcome. On success
                            // the whole top-level object is handed over, so the callback extracts
                            // any receipt fields itself. A data object without an error key throws
                            // into the catch.
                            if (object.has("data")) {
                                if (!object.getJSONObject("data").getBoolean("error")) {
                                    callback.onPaymentSuccess("Transaksi berhasil dilakukan", object);
                                } else {
                                    callback.handleResponse("", "Error: " + object.getJSONObject("data").getString("errorNum") + "\n" + object.getJSONObject("data").getString("message"));
                                }
                            } else {
                                // Without data, the top-level message is required. The code comes
                                // from "code" when present and from "errorNum" otherwise, and
                                // either way it is reported as a failure through handleResponse.
                                String message = object.getString("message");
                                if (object.has("code")) {
                                    String code = object.getString("code");
                                    callback.handleResponse(code, message);
                                } else {
                                    String code = object.getString("errorNum");
                                    callback.handleResponse(code, message);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Anything thrown while decrypting or reading the reply ends here with
                            // an empty code and the generic failure text.
                            callback.handleResponse("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        callback.handleResponse("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Sends the same request as inquire, but on success it only checks that every field is present
     * and then passes the server message to onResult. A missing field ends in the catch instead.
     */
    public void inquireSimple(String nik, String amount, User user, Context context) {
        // Builds exactly the same request as inquire, so a change to one request body should be
        // made in both methods.
        JSONObject data, msg;
        String request;

        try {

            data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra()).put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang()).put("clientId", "IBOC")
                    .put("nik", nik)
                    .put("nik_ao", user.getNo_ktp())
                    .put("hp_ao", user.getNomer())
                    .put("amount", amount)
                    .put("type", "pencairan");
            Log.d("DATA INQUIRY REQUEST", "" + data);

            msg = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", data)
                    .put("id_api", "mobile");

            request = SecurityUtils.encryptWithDailyKey(msg.toString());

            FormBody formBody = new FormBody.Builder()
                    .add("data", request)
                    .build();

            // Same inquiry URL as inquire; the two methods differ only inside the success branch
            // of the reply.
            SessionHttpClient.sendRequest(ApiUrls.inquiryDebiturKumiUrl(), context, formBody, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.handleResponse("", "Connection timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String isi;
                    JSONObject object;

                    if (response.isSuccessful()) {
                        try {

                            isi = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            object = new JSONObject(isi);
                            // As in inquire, a reply without a data object fails here before the
                            // session check and goes to the catch.
                            JSONObject obj = object.getJSONObject("data");
                            System.out.println(isi);
                            Log.d("DATA RESPONSE INQUIRY", isi);

                            if (obj.has("reason")) {
                                if (obj.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.handleResponse(obj.getString("code"), "");
                                    return;
                                }
                            }

                            // The message is read before the error flag is checked, so a reply
                            // missing it fails even when it reports an error.
                            String message = object.getString("message");

                            if (!object.getBoolean("error")) {
                                // fields are only checked for presence here
                                obj.getString("nik");
                                obj.getString("nama");
                                obj.getString("nomorhp");
                                obj.getString("noakad");
                                obj.getString("nilaiakad");
                                obj.getString("penyalur");
                                obj.getString("sisa_penyaluran");
                                obj.getString("sisa_pencairan");
                                obj.getString("sisa_pembayaran");
                                obj.getString("debit");
                                obj.getString("kredit");
                                obj.getString("va_debit");
                                obj.getString("va_kredit");
                                obj.getString("amount");
                                obj.getString("biaya_loket");
                                obj.getString("biaya_adm");
                                obj.getString("flag_nomorhp");
                                // Success in this method is shown through onResult, carrying only
                                // the server message.
                                callback.onResult(message);
                            } else {
                                // Error reporting mirrors inquire: a top-level code of "-1"
                                // selects the top-level errorNum and message, otherwise data's,
                                // and both branches report "none".
                                if (object.getString("code").equals("-1")) {
                                    callback.handleResponse("none", "Error: " + object.getString("errorNum") + "\n" + object.getString("message"));
                                } else {
                                    callback.handleResponse("none", "Error: " + obj.getString("errorNum") + "\n" + obj.getString("message"));
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.handleResponse("", "Transaksi tidak dapat dilakukan.");
                        }

                    } else {
                        response.close();
                        callback.handleResponse("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }

                }
            });
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Identical to pay in request building and reply handling, except that the otp argument is
     * sent as given.
     */
    public void payWithOtp(String nik, String va_debit, String va_kredit, String amount, String nama, String penyalur, String sisa_penyaluran,
                           String sisa_pencairan, String sisa_pembayaran, String biaya_loket, String biaya_adm, String flag_nomorhp,
                           String otp, String pin_transaksi, User user, Context context) {

        JSONObject data, msg;
        String request;
        // As in pay, a non-integer or out-of-range amount throws here, outside the try, before
        // anything is sent.
        int n1 = Integer.valueOf(amount);
        try {
            data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra()).put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket()).put("clientId", "IBOC")
                    .put("pin_transaksi", pin_transaksi).put("accountNum", user.getAcc_num())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket()).put("nik", nik)
                    .put("va_debit", va_debit).put("va_kredit", va_kredit)
                    .put("amount", n1).put("tanggal", SecurityUtils.todayDate())
                    .put("nama", nama).put("penyalur", penyalur)
                    .put("sisa_penyaluran", sisa_penyaluran).put("sisa_pencairan", sisa_pencairan)
                    .put("sisa_pembayaran", sisa_pembayaran).put("biaya_loket", biaya_loket)
                    .put("biaya_adm", biaya_adm).put("flag_nomorhp", flag_nomorhp)
                    .put("otp", otp);

            // PIN and OTP are masked before logging
            JSONObject logged = new JSONObject(data.toString()).put("pin_transaksi", "****").put("otp", "****");
            // The log uses the masked copy, which hides both the PIN and the otp this method
            // sends.
            Log.d("DATA PAYMENT REQUEST", "" + logged);

            msg = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data);

            request = SecurityUtils.encryptWithDailyKey(msg.toString());

            FormBody formBody = new FormBody.Builder()
                    .add("data", request)
                    .build();

            // Same payment URL as pay, so the server tells the two methods apart only by the otp
            // value.
            SessionHttpClient.sendRequest(ApiUrls.pencairanKumiUrl(), context, formBody, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.handleResponse("", "Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String isi;

                    if (response.isSuccessful()) {
                        try {
                            JSONObject object;

                            isi = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            object = new JSONObject(isi);
                            System.out.println(isi);
                            Log.d("DATA PAYMENT RESPONSE", isi);

                            // Reason and code are read from the top level, as in pay.
                            if (object.has("reason")) {
                                if (object.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.handleResponse(object.getString("code"), "");
                                    return;
                                }
                            }

                            // A present data object decides success by its error flag. The
                            // fallback below takes the code from "code" or, failing that, from
                            // "errorNum".
                            if (object.has("data")) {
                                if (!object.getJSONObject("data").getBoolean("error")) {
                                    callback.onPaymentSuccess("Transaksi berhasil dilakukan", object);
                                } else {
                                    callback.handleResponse("", "Error: " + object.getJSONObject("data").getString("errorNum") + "\n" + object.getJSONObject("data").getString("message"));
                                }
                            } else {
                                String message = object.getString("message");
                                if (object.has("code")) {
                                    String code = object.getString("code");
                                    callback.handleResponse(code, message);
                                } else {
                                    String code = object.getString("errorNum");
                                    callback.handleResponse(code, message);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.handleResponse("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // The body is never read on this branch, so it is closed here before
                        // reporting the timeout message with an empty code.
                        response.close();
                        callback.handleResponse("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
