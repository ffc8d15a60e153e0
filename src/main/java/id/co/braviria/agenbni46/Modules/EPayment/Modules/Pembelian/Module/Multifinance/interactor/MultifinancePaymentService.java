/*
 * Sends multifinance bill inquiries and payments to a server and turns each reply into a call on a
 * MultifinanceCallback. Each request method builds a JSON object of user codes, a fresh reffNum
 * and bill fields, nests it under "data" in an envelope with the session and id_api, encrypts the
 * envelope text with SecurityUtils.encryptWithDailyKey and posts it as the single form field
 * "data" through SessionHttpClient.sendRequest. The OkHttp Callback decrypts the body with
 * decryptWithDailyKey, parses it and picks one callback method. The callback passed to the
 * constructor is the only shared state, so every request made on one instance reports to the same
 * listener. An inquiry reply supplies, in the same order, the 22 bill fields that
 * requestPaymentFull and its two siblings take after pin, providerId and billingId.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.interactor;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public method reports its result only through callback and returns nothing. A failure while
 * building the request, before or inside sendRequest, is printed as a stack trace and no callback
 * method is called. A reply that reaches onResponse ends in one callback call, or two if that call
 * itself throws and the catch then calls showError.
 */
public class MultifinancePaymentService implements MultifinanceInteractor {

    /**
     * Listener set once by the constructor and read by every response handler through the
     * enclosing instance; it is not checked for null.
     */
    MultifinanceCallback callback;

    public MultifinancePaymentService(MultifinanceCallback callback) {
        this.callback = callback;
    }

    /**
     * Looks up a bill by providerId and billingId and routes the decrypted reply to showResponse,
     * showFullReceipt, showReceipt or showError. Success here depends on the top-level "error"
     * boolean, whereas the payment methods read that flag from a nested "data" object.
     */
    @Override
    public void requestInquiry(String providerId, String billingId, String endPoint, User user, Context ctx) {
        try {
            // reffNum is plain string concatenation of SecurityUtils.compactTimestamp() and
            // kode_loket, so if the timestamp part is "123456" and kode_loket is "007" the server
            // receives "123456007". A new value is built on every call, payments included.
            JSONObject subData = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("providerId", providerId)
                    .put("billingId", billingId);

            // subData holds neither the session nor a PIN, so it is logged without masking; the
            // session only enters in param below.
            Log.d("SUBDATA", "" + subData);
            Log.d("ENDPOINT", endPoint);

            // subData is nested as a JSON object, not as a string, so param.toString() yields one
            // nested document, e.g. {"session":...,"data":{"kode_mitra":...},"id_api":"mobile"}.
            JSONObject param = new JSONObject()
                    .put("session", user.getSession())
                    .put("data", subData)
                    .put("id_api", "mobile");

            // The whole envelope, session included, is encrypted as one string, and the reply is
            // read back with the matching decryptWithDailyKey call below.
            String dataEncrypted = SecurityUtils.encryptWithDailyKey(param.toString());

            // OkHttp form-encodes the ciphertext, so characters such as '+' or '=' in it are
            // escaped on the wire; the body has just this one field.
            FormBody request = new FormBody.Builder()
                    .add("data", dataEncrypted)
                    .build();
            // The session token is masked in the log output
            Log.d("DATA DIKIRIM", "" + new JSONObject(param.toString()).put("session", "****"));

            // endPoint comes from the caller, and ctx goes to SessionHttpClient along with the
            // body; the outcome reaches the view only through the Callback below.
            SessionHttpClient.sendRequest(endPoint, ctx, request, new Callback() {
                // Transport failure such as a timeout or unreachable host: the exception is
                // dropped and the view gets code "none" with the timeout text, the same pair a
                // non-2xx reply produces. The payment methods use an empty code here instead.
                @Override
                public void onFailure(final Call call, IOException e) {
                    callback.showError("none", "Connection timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // isSuccessful means an HTTP status from 200 to 299; any other status goes to
                    // the else branch without reading the body.
                    if (response.isSuccessful()) {
                        try {
                            // string() reads the whole body into memory and closes it, so it can
                            // be read only once; the extra toString() returns the same String. A
                            // body that fails to decrypt throws and ends in the catch below with
                            // the generic failure text.
                            String dataDecrypt = SecurityUtils.decryptWithDailyKey(response.body().string().toString());

                            Log.d("DATATRIP", dataDecrypt);

                            JSONObject jsonObject = new JSONObject(dataDecrypt);
                            // Read before the reason check, so every reply, session-invalid ones
                            // included, needs a boolean "error" key; without it getBoolean throws
                            // and the view gets the generic failure text instead of the session
                            // code.
                            boolean error_status = jsonObject.getBoolean("error");
                            // A session-invalid reply passes its "code" with an empty message. The
                            // handler returns here, so the error flag below is not checked for the
                            // same reply.
                            if (jsonObject.has("reason")) {
                                // The match ignores case, so "SESSION INVALID" counts too; any
                                // other reason falls through to the normal error and success
                                // handling.
                                if (jsonObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.showError(jsonObject.getString("code"), "");
                                    return;
                                }
                            }
                            // With error false the reply must carry "provider"; if it is absent
                            // getString throws and the catch reports the generic failure.
                            if ( ! error_status ) {
                                // Each provider returns its own set of inquiry fields
                                if (jsonObject.getString("provider").equalsIgnoreCase("Astra Credit Company")){
                                    callback.showResponse(jsonObject);
                                } else if (jsonObject.getString("provider").equalsIgnoreCase("Bussan Auto Finance")){
                                    // showFullReceipt gets 26 strings: provider, providerId,
                                    // reffNum and billingId from the reply, then the same 22
                                    // fields showReceipt gets, in the same order. getString throws
                                    // on any missing key, so a reply lacking even one ends in the
                                    // generic failure text rather than a partial receipt.
                                    callback.showFullReceipt(
                                            jsonObject.getString("provider"), jsonObject.getString("providerId"), jsonObject.getString("reffNum"),
                                            jsonObject.getString("billingId"), jsonObject.getString("adminFee"), jsonObject.getString("collectionFee"),
                                            jsonObject.getString("langCode"), jsonObject.getString("transactionName"), jsonObject.getString("cutOffDate"),
                                            jsonObject.getString("billingInfo"), jsonObject.getString("totalBill"), jsonObject.getString("customerName"),
                                            jsonObject.getString("customerType"), jsonObject.getString("installmentNo"), jsonObject.getString("dueDate"),
                                            jsonObject.getString("policeNo"), jsonObject.getString("mainDebt"), jsonObject.getString("interest"),
                                            jsonObject.getString("installmentAmount"), jsonObject.getString("finedAmount"), jsonObject.getString("outstandingAmount"),
                                            jsonObject.getString("totalInstallment"), jsonObject.getString("maxPayment"), jsonObject.getString("minPayment"),
                                            jsonObject.getString("billReffNum"), jsonObject.getString("amount")
                                    );
                                } else {
                                    // Every other provider gets only the 22 shared fields; their
                                    // order matches the parameters after pin, providerId and
                                    // billingId in requestPaymentFull and its siblings, so they
                                    // can be passed back in that order when paying.
                                    callback.showReceipt(
                                            jsonObject.getString("adminFee"), jsonObject.getString("collectionFee"),
                                            jsonObject.getString("langCode"), jsonObject.getString("transactionName"), jsonObject.getString("cutOffDate"),
                                            jsonObject.getString("billingInfo"), jsonObject.getString("totalBill"), jsonObject.getString("customerName"),
                                            jsonObject.getString("customerType"), jsonObject.getString("installmentNo"), jsonObject.getString("dueDate"),
                                            jsonObject.getString("policeNo"), jsonObject.getString("mainDebt"), jsonObject.getString("interest"),
                                            jsonObject.getString("installmentAmount"), jsonObject.getString("finedAmount"), jsonObject.getString("outstandingAmount"),
                                            jsonObject.getString("totalInstallment"), jsonObject.getString("maxPayment"), jsonObject.getString("minPayment"),
                                            jsonObject.getString("billReffNum"), jsonObject.getString("amount")
                                    );
                                }
                            } else {
                                // Server-reported failure: errorNum and message are joined with a
                                // newline, e.g. errorNum "05" and message "Bill not found" give
                                // "Error: 05\nBill not found". Both keys are required, or the
                                // catch below takes over.
                                callback.showError("none", "Error: " + jsonObject.getString("errorNum") + "\n" + jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            // Catches anything from reading, decrypting, parsing or a missing key,
                            // and also an exception thrown by a callback method above, in which
                            // case the view receives a second call.
                            e.printStackTrace();
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // The body is not read on this path, so the response is closed here to
                        // release its connection; the success path closes it through string().
                        response.close();
                        // A non-2xx status shows the same text as a transport failure, so the view
                        // cannot tell the two apart.
                        callback.showError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }
            });
        } catch (JSONException e) {
            // Reached only for errors thrown while building or handing off the request; nothing is
            // passed to callback, so the view gets no result for this call.
            e.printStackTrace();
        } catch (Exception e) {
            // Catches any other exception, such as a NullPointerException from a null user; again
            // only the stack trace records it.
            e.printStackTrace();
        }
    }

    /**
     * Pays a bill with a short field set, adminFee2, telkomFlag, regionCode and lateCharge among
     * them, plus the user's account number and the transaction PIN. The reply keeps its success
     * flag inside a nested "data" object, and success goes to onBillReceived with the whole reply.
     */
    @Override
    public void requestPaymentShort(String pin, String providerId, String billingId, String adminFee, String adminFee2, String customerName, String dueDate,
                                    String installmentAmount, String finedAmount, String telkomFlag, String regionCode, String lateCharge, String amount, User user, String endPoint, Context ctx) {
        try {
            // accountNum comes from the user, not from a parameter, and pin_transaksi travels only
            // inside the encrypted envelope.
            JSONObject subParams = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("providerId", providerId)
                    .put("billingId", billingId)
                    .put("adminFee", adminFee)
                    .put("adminFee2", adminFee2)
                    .put("customerName", customerName)
                    .put("dueDate", dueDate)
                    .put("installmentAmount", installmentAmount)
                    .put("finedAmount", finedAmount)
                    .put("telkomFlag", telkomFlag)
                    .put("regionCode", regionCode)
                    .put("lateCharge", lateCharge)
                    .put("amount", amount)
                    .put("accountNum", user.getAcc_num())
                    .put("pin_transaksi", pin);

            // The transaction PIN is masked in the log output
            Log.d("SUBPARAMS", "" + new JSONObject(subParams.toString()).put("pin_transaksi", "****"));

            // Key order differs from the inquiry envelope, but JSON object keys are unordered, so
            // the server sees the same structure.
            JSONObject params = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", subParams);

            String data = SecurityUtils.encryptWithDailyKey(params.toString());

            FormBody body = new FormBody.Builder()
                    .add("data", data)
                    .build();

            SessionHttpClient.sendRequest(endPoint, ctx, body, new Callback() {
                // Payment failures report an empty code instead of "none", and the text
                // capitalises Timeout, so a view comparing codes sees two different values for the
                // same kind of failure.
                @Override
                public void onFailure(final Call call, IOException e) {
                    callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String resp = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jsonObject = new JSONObject(resp);
                            // Printed to standard output only after parsing succeeds; a reply that
                            // fails to parse is never printed.
                            System.out.println(resp);
                            if (jsonObject.has("reason")) {
                                if (jsonObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.showError(jsonObject.getString("code"), "");
                                    return;
                                }
                            }
                            // A reply with a "data" key is judged by the error flag inside it; a
                            // reply without it is always reported as a failure described by
                            // top-level keys.
                            if (jsonObject.has("data")) {
                                // getJSONObject throws if "data" exists but is not an object, e.g.
                                // a plain string, which ends in the generic failure text.
                                boolean error = jsonObject.getJSONObject("data").getBoolean("error");
                                if (!error) {
                                    // The whole reply, not only its "data" part, goes to the view
                                    // together with the success text.
                                    callback.onBillReceived("Transaksi berhasil dilakukan", jsonObject);
                                } else {
                                    // The nested object supplies errorNum and message, e.g.
                                    // "Error: 51\nInsufficient funds", and the code argument stays
                                    // empty.
                                    callback.showError("", "Error: " + jsonObject.getJSONObject("data").getString("errorNum") + "\n" + jsonObject.getJSONObject("data").getString("message"));
                                }
                            } else {
                                // message is read before the code check, so a reply without it
                                // throws here and the view gets the generic failure text.
                                String errorMessage = jsonObject.getString("message");
                                // When "code" exists it becomes the first argument, but the text
                                // still reads top-level "errorNum", so the reply needs both; e.g.
                                // {"message":"M","code":"C","errorNum":"E"} yields showError("C",
                                // "Error: E\nM").
                                if (jsonObject.has("code")) {
                                    String errorNum = jsonObject.getString("code");
                                    callback.showError(errorNum, "Error: " + jsonObject.getString("errorNum") + "\n" + errorMessage);
                                } else {
                                    // Without "code", errorNum serves as both the code argument
                                    // and the number in the text, e.g. errorNum "E" and message
                                    // "M" give showError("E", "Error: E\nM").
                                    String errorNumAlt = jsonObject.getString("errorNum");
                                    callback.showError(errorNumAlt, "Error: " + jsonObject.getString("errorNum") + "\n" + errorMessage);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Also reached when onBillReceived or showError above throws, which
                            // gives the view a second call.
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // Same close-and-report handling as the inquiry, but with the empty code.
                        response.close();
                        callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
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
     * Pays with the full 22-field bill from an inquiry plus providerId, billingId, the user's
     * account number and the PIN. The reply is handled exactly as in requestPaymentShort, with
     * success going to onBillReceived.
     */
    @Override
    public void requestPaymentFull(String pin, String providerId, String billingId, String adminFee, String collectionFee, String langCode, String transactionName,
                                   String cutOffDate, String billingInfo, String totalBill, String customerName, String customerType, String installmentNo,
                                   String dueDate, String policeNo, String mainDebt, String interest, String installmentAmount, String finedAmount, String outstandingAmount,
                                   String totalInstallment, String maxPayment, String minPayment, String billReffNum, String amount, User user, String endPoint, Context ctx) {
        try {
            // The bill fields go out as the strings passed in, in the order showReceipt delivers
            // them, after the same user codes, clientId and reffNum as the other requests.
            JSONObject subParams = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("providerId", providerId)
                    .put("billingId", billingId)
                    .put("adminFee", adminFee)
                    .put("collectionFee", collectionFee)
                    .put("langCode", langCode)
                    .put("transactionName", transactionName)
                    .put("cutOffDate", cutOffDate)
                    .put("billingInfo", billingInfo)
                    .put("totalBill", totalBill)
                    .put("customerName", customerName)
                    .put("customerType", customerType)
                    .put("installmentNo", installmentNo)
                    .put("dueDate", dueDate)
                    .put("policeNo", policeNo)
                    .put("mainDebt", mainDebt)
                    .put("interest", interest)
                    .put("installmentAmount", installmentAmount)
                    .put("finedAmount", finedAmount)
                    .put("outstandingAmount", outstandingAmount)
                    .put("totalInstallment", totalInstallment)
                    .put("maxPayment", maxPayment)
                    .put("minPayment", minPayment)
                    .put("billReffNum", billReffNum)
                    .put("amount", amount)
                    .put("accountNum", user.getAcc_num())
                    .put("pin_transaksi", pin);

            // The transaction PIN is masked in the log output
            Log.d("SUBPARAMS", "" + new JSONObject(subParams.toString()).put("pin_transaksi", "****"));
            Log.d("ENDPOINT", endPoint);

            JSONObject params = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", subParams);

            String data = SecurityUtils.encryptWithDailyKey(params.toString());

            FormBody body = new FormBody.Builder()
                    .add("data", data)
                    .build();

            // Reply handling below matches requestPaymentShort step for step: session check,
            // nested "data" error flag, then top-level message, code and errorNum.
            SessionHttpClient.sendRequest(endPoint, ctx, body, new Callback() {
                @Override
                public void onFailure(final Call call, IOException e) {
                    callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String resp = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jsonObject = new JSONObject(resp);
                            System.out.println(resp);
                            if (jsonObject.has("reason")) {
                                if (jsonObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.showError(jsonObject.getString("code"), "");
                                    return;
                                }
                            }
                            if (jsonObject.has("data")) {
                                boolean error = jsonObject.getJSONObject("data").getBoolean("error");
                                if (!error) {
                                    // Success is reported through onBillReceived, the same method
                                    // requestPaymentShort uses, so the view gets the same kind of
                                    // result from both.
                                    callback.onBillReceived("Transaksi berhasil dilakukan", jsonObject);
                                } else {
                                    callback.showError("", "Error: " + jsonObject.getJSONObject("data").getString("errorNum") + "\n" + jsonObject.getJSONObject("data").getString("message"));
                                }
                            } else {
                                String errorMessage = jsonObject.getString("message");
                                if (jsonObject.has("code")) {
                                    String errorNum = jsonObject.getString("code");
                                    callback.showError(errorNum, "Error: " + jsonObject.getString("errorNum") + "\n" + errorMessage);
                                } else {
                                    String errorNumAlt = jsonObject.getString("errorNum");
                                    callback.showError(errorNumAlt, "Error: " + jsonObject.getString("errorNum") + "\n" + errorMessage);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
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
     * Builds the same payload with the same keys and handles the reply the same way as
     * requestPaymentFull; the two differ only in name, so which one runs depends on the caller and
     * the endPoint it passes.
     */
    @Override
    public void requestPaymentFullAlt(String pin, String providerId, String billingId, String adminFee, String collectionFee, String langCode, String transactionName,
                                      String cutOffDate, String billingInfo, String totalBill, String customerName, String customerType, String installmentNo,
                                      String dueDate, String policeNo, String mainDebt, String interest, String installmentAmount, String finedAmount, String outstandingAmount,
                                      String totalInstallment, String maxPayment, String minPayment, String billReffNum, String amount, User user, String endPoint, Context ctx) {
        try {
            // clientId is included here as in requestPaymentFull; requestPaymentFullCallback is
            // the only method in this class that leaves it out.
            JSONObject subParams = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("providerId", providerId)
                    .put("billingId", billingId)
                    .put("adminFee", adminFee)
                    .put("collectionFee", collectionFee)
                    .put("langCode", langCode)
                    .put("transactionName", transactionName)
                    .put("cutOffDate", cutOffDate)
                    .put("billingInfo", billingInfo)
                    .put("totalBill", totalBill)
                    .put("customerName", customerName)
                    .put("customerType", customerType)
                    .put("installmentNo", installmentNo)
                    .put("dueDate", dueDate)
                    .put("policeNo", policeNo)
                    .put("mainDebt", mainDebt)
                    .put("interest", interest)
                    .put("installmentAmount", installmentAmount)
                    .put("finedAmount", finedAmount)
                    .put("outstandingAmount", outstandingAmount)
                    .put("totalInstallment", totalInstallment)
                    .put("maxPayment", maxPayment)
                    .put("minPayment", minPayment)
                    .put("billReffNum", billReffNum)
                    .put("amount", amount)
                    .put("accountNum", user.getAcc_num())
                    .put("pin_transaksi", pin);

            // The transaction PIN is masked in the log output
            Log.d("SUBPARAMS", "" + new JSONObject(subParams.toString()).put("pin_transaksi", "****"));
            Log.d("ENDPOINT", endPoint);

            JSONObject params = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", subParams);

            String data = SecurityUtils.encryptWithDailyKey(params.toString());

            FormBody body = new FormBody.Builder()
                    .add("data", data)
                    .build();

            // As with requestPaymentFull, success ends in onBillReceived, so the callback alone
            // does not show which of the two methods sent the payment.
            SessionHttpClient.sendRequest(endPoint, ctx, body, new Callback() {
                @Override
                public void onFailure(final Call call, IOException e) {
                    callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String resp = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jsonObject = new JSONObject(resp);
                            System.out.println(resp);
                            if (jsonObject.has("reason")) {
                                if (jsonObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.showError(jsonObject.getString("code"), "");
                                    return;
                                }
                            }
                            if (jsonObject.has("data")) {
                                boolean error = jsonObject.getJSONObject("data").getBoolean("error");
                                if (!error) {
                                    callback.onBillReceived("Transaksi berhasil dilakukan", jsonObject);
                                } else {
                                    callback.showError("", "Error: " + jsonObject.getJSONObject("data").getString("errorNum") + "\n" + jsonObject.getJSONObject("data").getString("message"));
                                }
                            } else {
                                String errorMessage = jsonObject.getString("message");
                                if (jsonObject.has("code")) {
                                    String errorNum = jsonObject.getString("code");
                                    callback.showError(errorNum, "Error: " + jsonObject.getString("errorNum") + "\n" + errorMessage);
                                } else {
                                    String errorNumAlt = jsonObject.getString("errorNum");
                                    callback.showError(errorNumAlt, "Error: " + jsonObject.getString("errorNum") + "\n" + errorMessage);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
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
     * Third full-bill payment method: the payload omits clientId, and a successful reply goes to
     * onBafBillReceived rather than onBillReceived, so its success reaches a separate callback
     * method. Failures are reported the same way as in the other payment methods.
     */
    @Override
    public void requestPaymentFullCallback(String pin, String providerId, String billingId, String adminFee, String collectionFee, String langCode, String transactionName,
                                           String cutOffDate, String billingInfo, String totalBill, String customerName, String customerType, String installmentNo,
                                           String dueDate, String policeNo, String mainDebt, String interest, String installmentAmount, String finedAmount, String outstandingAmount,
                                           String totalInstallment, String maxPayment, String minPayment, String billReffNum, String amount, User user, String endPoint, Context ctx) {
        try {
            // No clientId key is put here, unlike every other request in this class; the remaining
            // keys and their order match requestPaymentFull.
            JSONObject subParams = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("providerId", providerId)
                    .put("billingId", billingId)
                    .put("adminFee", adminFee)
                    .put("collectionFee", collectionFee)
                    .put("langCode", langCode)
                    .put("transactionName", transactionName)
                    .put("cutOffDate", cutOffDate)
                    .put("billingInfo", billingInfo)
                    .put("totalBill", totalBill)
                    .put("customerName", customerName)
                    .put("customerType", customerType)
                    .put("installmentNo", installmentNo)
                    .put("dueDate", dueDate)
                    .put("policeNo", policeNo)
                    .put("mainDebt", mainDebt)
                    .put("interest", interest)
                    .put("installmentAmount", installmentAmount)
                    .put("finedAmount", finedAmount)
                    .put("outstandingAmount", outstandingAmount)
                    .put("totalInstallment", totalInstallment)
                    .put("maxPayment", maxPayment)
                    .put("minPayment", minPayment)
                    .put("billReffNum", billReffNum)
                    .put("amount", amount)
                    .put("accountNum", user.getAcc_num())
                    .put("pin_transaksi", pin);

            // The transaction PIN is masked in the log output
            Log.d("SUBDATA PAYMENT", "" + new JSONObject(subParams.toString()).put("pin_transaksi", "****"));
            Log.d("ENDPOINT", endPoint);

            JSONObject params = new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", subParams);

            String data = SecurityUtils.encryptWithDailyKey(params.toString());

            FormBody body = new FormBody.Builder()
                    .add("data", data)
                    .build();

            // Error handling below is the same as in the other payment methods; only the success
            // callback differs.
            SessionHttpClient.sendRequest(endPoint, ctx, body, new Callback() {
                @Override
                public void onFailure(final Call call, IOException e) {
                    callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String resp = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jsonObject = new JSONObject(resp);
                            System.out.println(resp);
                            if (jsonObject.has("reason")) {
                                if (jsonObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    callback.showError(jsonObject.getString("code"), "");
                                    return;
                                }
                            }
                            if (jsonObject.has("data")) {
                                boolean error = jsonObject.getJSONObject("data").getBoolean("error");
                                if (!error) {
                                    // Success goes to onBafBillReceived with the whole reply and
                                    // the success text.
                                    callback.onBafBillReceived("Transaksi berhasil dilakukan", jsonObject);
                                } else {
                                    callback.showError("", "Error: " + jsonObject.getJSONObject("data").getString("errorNum") + "\n" + jsonObject.getJSONObject("data").getString("message"));
                                }
                            } else {
                                String errorMessage = jsonObject.getString("message");
                                if (jsonObject.has("code")) {
                                    String errorNum = jsonObject.getString("code");
                                    callback.showError(errorNum, "Error: " + jsonObject.getString("errorNum") + "\n" + errorMessage);
                                } else {
                                    String errorNumAlt = jsonObject.getString("errorNum");
                                    callback.showError(errorNumAlt, "Error: " + jsonObject.getString("errorNum") + "\n" + errorMessage);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.showError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // Closed for the same reason as in requestInquiry: the body was never read
                        // on this path.
                        response.close();
                        callback.showError("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Build-time failures end here without any callback call, as in the other methods.
            e.printStackTrace();
        }
    }
}
