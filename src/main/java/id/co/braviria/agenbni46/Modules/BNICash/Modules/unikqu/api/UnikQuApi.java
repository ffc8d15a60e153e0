/*
 * Sends three UnikQu requests to the server and reports each outcome through the single
 * UnikQuApiCallback given to the constructor: an inquiry by phone number, an upgrade with phone
 * and identity-card number, and a full registration. Every method follows the same path. It builds
 * a data JSON from the caller's arguments and the User's mitra, loket and cabang codes, wraps it
 * with the user's session and an id_api of "mobile", and encrypts the whole string with
 * SecurityUtils.encryptWithDailyKey. It then posts the result as the form field "data" through
 * SessionHttpClient. The reply body is decrypted with decryptWithDailyKey and parsed as JSON, then
 * checked for an invalid-session reason before the error flag is read. If building or sending
 * throws first, the exception is only printed and no callback runs.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.unikqu.api;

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

public class UnikQuApi {
    /**
     * Shared by all three requests, so onError alone does not tell which request failed; only
     * onInquiryResult, onSuccess and onPaymentResult are specific to one request each.
     */
    UnikQuApiCallback callback;

    public UnikQuApi(UnikQuApiCallback callback) {
        this.callback = callback;
    }

    /**
     * Looks up a UnikQu account by phone number. On a reply whose "error" is false, ket, date,
     * noHp, nama, email and emoney_va are read as strings and passed to onInquiryResult in that
     * order. If any of them is missing, getString throws, and the catch in onResponse reports the
     * generic failure text instead.
     */
    public void sendInquiry(String noHp, User user, Context context) {
        // JSONObject.put declares JSONException, so building the payload sits inside this try.
        // reffNum is the compactTimestamp() text followed directly by the loket code, with no
        // separator.
        try {
            /**
             * Create data to be sent to server
             */
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("noHp", noHp);
            // Logs only the unencrypted data object, not the wrapper that carries the session.
            Log.d("DATA INQUIRY REQUEST", data + "");

            /**
             * Encrypt request payload
             */
            String encryptedData = SecurityUtils.encryptWithDailyKey(
                    new JSONObject().
                            put("session", user.getSession()).
                            put("data", data).
                            put("id_api", "mobile").
                            toString()
            );

            /**
             * Build request to send to server
             */
            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();

            /**
             * Send to server
             */
            SessionHttpClient.sendRequest(ApiUrls.inquiryUnikQuUrl(), context, requestBody, new Callback() {
                /**
                 * Triggered when an error occurred
                 * @param call
                 * @param exception
                 */
                @Override
                public void onFailure(Call call, IOException exception) {
                    // A failure with no HTTP response at all is reported with an empty rc. That rc
                    // never matches the presenter's logout check, so only the fixed timeout text
                    // is shown.
                    callback.onError("", "Connection timeout. Silahkan cek laporan transaksi");
                }

                /**
                 * Triggered when response from server is received
                 * @param call
                 * @param response
                 * @throws IOException
                 */
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only 2xx statuses are decrypted; any other status closes the response and
                    // reports the timeout text with rc "none".
                    if (response.isSuccessful()) {
                        JSONObject jsonObject;
                        String decryptedData;
                        // Reading, decrypting, parsing and dispatching all share one try. A
                        // decryption failure, a non-JSON reply or a missing key therefore all end
                        // in the generic "Transaksi tidak dapat dilakukan." error with an empty
                        // rc.
                        try {
                            /**
                             *  Decrypt response data
                             */
                            decryptedData = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            // response.body().string() reads the body once and closes it, so this
                            // branch needs no explicit close. The decrypted text must be a JSON
                            // object, or this constructor throws.
                            jsonObject = new JSONObject(decryptedData);
                            System.out.println(decryptedData);
                            Log.d("DATA RESPONSE INQUIRY", decryptedData);

                            // The reason is compared case-insensitively and tested before "error"
                            // is read, so the invalid-session report works even if that flag is
                            // absent. The server's "code" becomes rc, and the presenter logs out
                            // when rc is "66".
                            if (jsonObject.has("reason") && jsonObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                /**
                                 * Report invalid session through error callback
                                 */
                               callback.onError(jsonObject.getString("code"), "");
                               // Returning skips the error-flag branch, so this reply produces
                               // only this one onError.
                               return;
                            }

                            /**
                             * Check if response error status is false and trigger inquiry result callback
                             */
                            if (jsonObject.getBoolean("error") == false) {
                                String ket = jsonObject.getString("ket");
                                String date = jsonObject.getString("date");
                                String noHP = jsonObject.getString("noHp");
                                String nama = jsonObject.getString("nama");
                                String email = jsonObject.getString("email");
                                String emoney = jsonObject.getString("emoney_va");
                                // The six values go out in the same order as the callback's
                                // parameters; swapping keys here changes what the view shows in
                                // each field.
                                callback.onInquiryResult(ket, date, noHP, nama, email, emoney);
                            } else {
                                /**
                                 * Otherwise, report error number and message through error callback
                                 */
                                String errorNum = jsonObject.getString("errorNum");
                                // Server-side errors use rc "none" and join errorNum and message
                                // with a newline. For example, errorNum "05" and message "Not
                                // found" give "Error: 05", a line break, then "Not found".
                                String errorMsg = jsonObject.getString("message");
                                callback.onError("none", "Error: "+ errorNum+"\n"+errorMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // This response's body is never read, so it is closed here to release it.
                        response.close();
                        callback.onError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }
            });

        } catch (JSONException e) {
            // A JSONException from building the payload lands here; any other exception, such as
            // one from encryption or sendRequest, lands in the next catch. Both only print the
            // trace, so the caller never hears back about this request.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the phone number and identity-card number with fitur and flag both set to
     * "upgradeUnikQu", posting to ApiUrls.sendOtpWithoutValidationUrl(). It carries no reffNum,
     * and its keys are spelled noHP and noKTP. A reply with "error" false yields only its
     * "message", which is passed to onSuccess.
     */
    public void sendUpgrade(String noHp, String noKtp, User user, Context context) {
        try {
            /**
             * Create data to be sent to server
             */
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("fitur", "upgradeUnikQu")
                    .put("noHP", noHp)
                    .put("noKTP", noKtp)
                    .put("flag", "upgradeUnikQu");
            // Uses the same log tag as the inquiry request, so the two payloads are told apart in
            // the log only by their fields.
            Log.d("DATA INQUIRY REQUEST", data + "");

            /**
             * Encrypt request payload
             */
            String encryptedData = SecurityUtils.encryptWithDailyKey(
                    new JSONObject().
                            put("session", user.getSession()).
                            put("data", data).
                            put("id_api", "mobile").
                            toString()
            );

            /**
             * Build request to send to server
             */
            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();

            /**
             * Send to server
             */
            SessionHttpClient.sendRequest(ApiUrls.sendOtpWithoutValidationUrl(), context, requestBody, new Callback() {
                /**
                 * Triggered when an error occurred
                 * @param call
                 * @param exception
                 */
                @Override
                public void onFailure(Call call, IOException exception) {
                    // Same connection-failure report as sendInquiry: empty rc and the fixed
                    // timeout text.
                    callback.onError("", "Connection timeout. Silahkan cek laporan transaksi");
                }

                /**
                 * Triggered when response from server is received
                 * @param call
                 * @param response
                 * @throws IOException
                 */
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Non-2xx statuses are handled as in sendInquiry, with rc "none".
                    if (response.isSuccessful()) {
                        JSONObject jsonObject;
                        String decryptedData;
                        try {
                            /**
                             *  Decrypt response data
                             */
                            decryptedData = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            jsonObject = new JSONObject(decryptedData);
                            System.out.println(decryptedData);
                            // The decrypted reply is printed to both standard output and the debug
                            // log.
                            Log.d("DATA RESPONSE INQUIRY", decryptedData);

                            // The same invalid-session rule as sendInquiry: the server's "code"
                            // goes out as rc with an empty message.
                            if (jsonObject.has("reason") && jsonObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                /**
                                 * Report invalid session through error callback
                                 */
                                callback.onError(jsonObject.getString("code"), "");
                                return;
                            }

                            /**
                             * Check if response error status is false and trigger success callback
                             */
                            if (jsonObject.getBoolean("error") == false) {
                                // On success only "message" is required; a reply without it falls
                                // into the generic catch.
                                String msg = jsonObject.getString("message");
                                callback.onSuccess(msg);
                            } else {
                                /**
                                 * Otherwise, report error number and message through error callback
                                 */
                                String errorNum = jsonObject.getString("errorNum");
                                String errorMsg = jsonObject.getString("message");
                                // Same rc "none" and "Error:" layout as the inquiry errors.
                                callback.onError("none", "Error: "+ errorNum+"\n"+errorMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        callback.onError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }
            });

        } catch (JSONException e) {
            // As in sendInquiry, failures before sending are only printed and no callback runs.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits the full registration form together with the OTP and transaction PIN. Besides the
     * form fields, it adds the user's account number as customerAccountNum, the username as uid,
     * and a fresh reffNum built as in sendInquiry. It posts to ApiUrls.upgradeUnikQuUrl(). Unlike
     * the other two methods, it reads the error flag from a nested "data" object.
     */
    public void sendRegistration(String description,
                                 String date,
                                 String phone,
                                 String name,
                                 String email,
                                 String birthplace,
                                 String birthDate,
                                 String identityCardNum,
                                 String idExpiryDate,
                                 String address,
                                 String rtRw,
                                 String province,
                                 String region,
                                 String district,
                                 String subdistrict,
                                 String postalCode,
                                 String emoneyVa,
                                 String otp,
                                 String pin,
                                 User user,
                                 Context context) {
        try {
            /**
             * Create data to be sent to server
             */
            JSONObject data = new JSONObject()
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_mitra", user.getKode_mitra())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("customerAccountNum", user.getAcc_num())
                    .put("noHp", phone)
                    .put("nama", name)
                    .put("email", email)
                    .put("tempatLahir", birthplace)
                    .put("tanggalLahir", birthDate)
                    .put("noKTP", identityCardNum)
                    .put("idExpiry", idExpiryDate)
                    .put("alamat", address)
                    .put("rtrw", rtRw)
                    .put("prov", province)
                    .put("kotaKab", region)
                    .put("kecamatan", district)
                    .put("desaKel", subdistrict)
                    .put("kodePos", postalCode)
                    .put("uid", user.getUsername())
                    .put("emoney_va", emoneyVa)
                    .put("otp", otp)
                    .put("pin_transaksi", pin);
            // Log the request without OTP and transaction PIN
            JSONObject loggedData = new JSONObject(data.toString());
            // The copy is made by serialising and re-parsing, so removing otp and pin_transaksi
            // affects only the logged object, not the data that is encrypted and sent.
            loggedData.remove("otp");
            loggedData.remove("pin_transaksi");
            Log.d("DATA PAYMENT REQUEST", loggedData + "");

            /**
             * Encrypt request payload
             */
            String encryptedData = SecurityUtils.encryptWithDailyKey(
                    new JSONObject().
                            put("session", user.getSession()).
                            put("id_api", "mobile").
                            put("data", data).
                            toString()
            );

            /**
             * Build request to send to server
             */
            FormBody requestBody = new FormBody.Builder()
                    .add("data", encryptedData)
                    .build();

            /**
             * Send to server
             */
            SessionHttpClient.sendRequest(ApiUrls.upgradeUnikQuUrl(), context, requestBody, new Callback() {
                /**
                 * Triggered when an error occurred
                 * @param call
                 * @param exception
                 */
                @Override
                public void onFailure(Call call, IOException exception) {
                    // Connection failure again gives an empty rc, so the presenter shows this text
                    // unchanged.
                    callback.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }

                /**
                 * Triggered when response from server is received
                 * @param call
                 * @param response
                 * @throws IOException
                 */
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status here reports rc "" instead of "none"; the presenter ignores
                    // both values alike and shows only the message.
                    if (response.isSuccessful()) {
                        JSONObject jsonObject;
                        String decryptedData;
                        try {
                            /**
                             *  Decrypt response data
                             */
                            decryptedData = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            jsonObject = new JSONObject(decryptedData);
                            System.out.println(decryptedData);
                            Log.d("DATA PAYMENT RESPONSE", decryptedData);

                            // Invalid-session handling matches the other two methods and runs
                            // before the "data" object is looked at.
                            if (jsonObject.has("reason") && jsonObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                /**
                                 * Report invalid session through error callback
                                 */
                                callback.onError(jsonObject.getString("code"), "");
                                // Prevents the data or message branches below from sending a
                                // second callback for this reply.
                                return;
                            }

                            /**
                             * Check if payment response contains data object
                             * If it does, trigger payment result callback,
                             * Else, trigger error callback
                             */
                            if (jsonObject.has("data")) {
                                /**
                                 * Check if response error status is false and trigger payment result callback
                                 */
                                if (jsonObject.getJSONObject("data").getBoolean("error") == false) {
                                    // Passes the whole decrypted reply, not just its data object.
                                    // The presenter's onPaymentResult reads CustomerData.time from
                                    // the top level and noHp, nama and ket from data.
                                    callback.onPaymentResult("Transaksi berhasil dilakukan", jsonObject);
                                } else {
                                    /**
                                     * Otherwise, report error number and message through error callback
                                     */
                                    String errorNum = jsonObject.getJSONObject("data").getString("errorNum");
                                    String errorMsg = jsonObject.getJSONObject("data").getString("message");
                                    // A nested error is reported with an empty rc, unlike the
                                    // "none" the other methods use, but with the same "Error:" and
                                    // newline layout.
                                    callback.onError("", "Error: "+ errorNum+"\n"+errorMsg);
                                }
                            } else {
                                /**
                                 * Report message with response code through error callback
                                 */
                                String message = jsonObject.getString("message");
                                // Without a data object, the top-level "message" is required. rc
                                // comes from "code" when present, otherwise from "errorNum", and a
                                // reply lacking message or both of these ends in the generic
                                // catch. Because rc is passed through, a code of "66" here also
                                // makes the presenter log out.
                                if (jsonObject.has("code")) {
                                    String rc = jsonObject.getString("code");
                                    callback.onError(rc, message);
                                } else {
                                    String errorNum = jsonObject.getString("errorNum");
                                    callback.onError(errorNum, message);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Also covers decryption failures and a "data" value that is not a
                            // JSON object.
                            callback.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        callback.onError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }
            });

        } catch (JSONException e) {
            // Only printed; the caller gets no callback if the payload could not be built or sent.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
