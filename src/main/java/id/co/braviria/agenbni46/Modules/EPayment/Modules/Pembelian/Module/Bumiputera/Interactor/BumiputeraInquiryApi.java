/*
 * Sends the two server calls of a bill payment: an inquiry that looks up a bill and a payment that
 * settles it, reporting each outcome to a PaymentCallback. Both methods build the same envelope. A
 * data object holds the user's outlet codes and a reference number; it is wrapped with the session
 * and an API id, encrypted with SecurityUtils' daily key, and sent as one form field through
 * SessionHttpClient. Responses are decrypted with the same key and parsed as JSON. The
 * session-invalid check runs before any result field is read, and each branch of the handlers ends
 * in a presenter call.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Bumiputera.Interactor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Bumiputera.UserInterface.Presenter.BumiputeraPaymentPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class BumiputeraInquiryApi {
    /**
     * Receives the results. It is typed as the callback interface, but the constructor only
     * accepts the concrete presenter, which creates this object and passes itself in.
     */
    PaymentCallback presenter;

    public BumiputeraInquiryApi(BumiputeraPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A successful inquiry is reported through onInquiryResult. provider_id and billing_id come
     * from this request and all other values from the response.
     */
    public void requestInquiry(String provider_id, String billing_id, User user, Context ctx) {
        // An exception while building or sending the request is caught at the bottom and only
        // printed, so in that case no callback reaches the presenter.
        try {
            // reffNum is the string from SecurityUtils.compactTimestamp() with the user's
            // kode_loket appended directly, with no separator; user must be non-null here.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket())
                    .put("providerId", provider_id)
                    .put("billingId", billing_id)
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket());

            Log.d("DATA INQUIRY REQUEST", "" + data);

            // The request object is nested under data as a JSON object, not as a string, and the
            // whole envelope is serialized before encryption, so the form carries only the
            // ciphertext.
            String encryptedData = SecurityUtils.encryptWithDailyKey(new JSONObject()
                    .put("session", user.getSession())
                    .put("data", data)
                    .put("id_api", "mobile")
                    .toString());

            // kirim via OkHTTP
            FormBody body = new FormBody.Builder()
                    .addEncoded("data", encryptedData)
                    .build();

            // addEncoded above puts the ciphertext into the form without percent-encoding, so it
            // must already be safe in a form body. The anonymous Callback below handles both the
            // response and a network failure.
            SessionHttpClient.sendRequest(ApiUrls.bumiputeraInquiryUrl(), ctx, body, new Callback() {

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status skips decryption and is reported as a connection timeout
                    // with reason none, which the presenter shows as a plain message.
                    if (response.isSuccessful()) {
                        try {
                            // string() reads the whole body and closes it, so the body can't be
                            // read twice. A decrypt or parse failure throws into the catch below
                            // and becomes the generic failure message.
                            String responseData = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jsonResponse = new JSONObject(responseData);
                            System.out.println(responseData);
                            Log.d("DATA RESPONSE INQUIRY", responseData);

                            // A session-invalid reason forwards the server code, which the
                            // presenter turns into a logout for 66. Processing then stops.
                            if (jsonResponse.has("reason")) {
                                if (jsonResponse.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    presenter.onError(jsonResponse.getString("code"), "");
                                    return;
                                }
                            }

                            // getBoolean throws when error is absent or not a boolean, so that
                            // case also ends in the generic failure message rather than in either
                            // branch.
                            if (!jsonResponse.getBoolean("error")) {
                                // Each value is read with getString, so one missing key aborts the
                                // whole success path into the catch; numeric JSON values come back
                                // in their string form.
                                String amount = jsonResponse.getString("amount");
                                String currencyCode = jsonResponse.getString("currCode");
                                String frequency = jsonResponse.getString("frequency");
                                String customerName = jsonResponse.getString("customerName");
                                String billInfo = jsonResponse.getString("billInfo");
                                String prodCode = jsonResponse.getString("prodCode");
                                String dueDateMonth = jsonResponse.getString("dueDateMonth");
                                String billAmount = jsonResponse.getString("billAmount");
                                String billPremi = jsonResponse.getString("billPremi");
                                String billPremiPolis = jsonResponse.getString("billPremiPolis");
                                String dueDateYear = jsonResponse.getString("dueDateYear");
                                String minValue = jsonResponse.getString("minValue");
                                String polisStatus = jsonResponse.getString("polisStatus");
                                String payProof = jsonResponse.getString("payProof");
                                String errorNum = jsonResponse.getString("errorNum");
                                String fee = jsonResponse.getString("fee");
                                String totalAmount = jsonResponse.getString("total_amount");

                                // Every argument is a String, so the compiler can't catch a
                                // swapped position; the presenter relays them to
                                // showInquiryDetails in this same order.
                                presenter.onInquiryResult(provider_id, amount, billing_id, currencyCode, frequency, customerName, billInfo,
                                                            prodCode, dueDateMonth, billAmount, billPremi, billPremiPolis, dueDateYear,
                                                            minValue, polisStatus, payProof, errorNum, fee, totalAmount);
                            } else {
                                // If inquiry failed
                                presenter.onError("none", "Error: " + jsonResponse.getString("errorNum") + "\n" + jsonResponse.getString("message"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // The reason is empty here, so this path never triggers the logout the
                            // presenter keeps for 66.
                            presenter.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.close();
                        presenter.onError("none", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure uses an empty reason rather than none; both reach the view
                    // as the message alone.
                    presenter.onError("", "Connection timeout. Silahkan cek laporan transaksi");
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Handled the same way as the JSONException above: printed, with no presenter call.
            e.printStackTrace();
        }
    }

    /**
     * Sends a payment for a bill found by an earlier inquiry. The caller passes back the inquiry's
     * values together with the transaction PIN and the user. The outcome reaches the presenter as
     * onPaymentResult with the full decrypted response, or as onError.
     */
    public void requestPayment(
        String paymentType,
        String amount,
        String billingId,
        String currencyCode,
        String frequency,
        String customerName,
        String billInfo,
        String prodCode,
        String dueDateMonth,
        String billAmount,
        String billPremi,
        String billPremiPolis,
        String dueDateYear,
        String minValue,
        String polisStatus,
        String payProof,
        String fee,
        String pin,
        User user,
        Context ctx
    ) {
        try {
            // Most inquiry values go back under the same keys the inquiry response used, plus the
            // user's account number; the amount and billAmount keys are both set from billAmount.
            JSONObject data = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("amount", billAmount)
                    .put("providerId", paymentType)
                    .put("billingId", billingId)
                    .put("currCode", currencyCode)
                    .put("frequency", frequency)
                    .put("customerName", customerName)
                    .put("billInfo", billInfo)
                    .put("prodCode", prodCode)
                    .put("dueDateMonth", dueDateMonth)
                    .put("billAmount", billAmount)
                    .put("billPremi", billPremi)
                    .put("billPremiPolis", billPremiPolis)
                    .put("dueDateYear", dueDateYear)
                    .put("minValue", minValue)
                    .put("polisStatus", polisStatus)
                    .put("payProof", payProof)
                    .put("accountNum", user.getAcc_num())
                    .put("fee", fee);


            Log.d("DATA PAYMENT REQUEST", "" + data);

            // The PIN is added after logging so it never reaches the log
            data.put("pin_transaksi", pin);

            // Same envelope as the inquiry, with the PIN now inside data, so it is part of the
            // encrypted text.
            String encryptedData = SecurityUtils.encryptWithDailyKey(
                new JSONObject()
                    .put("session", user.getSession())
                    .put("id_api", "mobile")
                    .put("data", data)
                    .toString()
            );

            // kirim via OkHTTP
            FormBody body = new FormBody.Builder()
                    .addEncoded("data", encryptedData)
                    .build();

            // Sent to the payment URL; the response is decrypted and parsed as in the inquiry.
            SessionHttpClient.sendRequest(ApiUrls.bumiputeraPaymentUrl(), ctx, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String responseData = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jsonResponse = new JSONObject(responseData);
                            System.out.println(responseData);
                            Log.d("DATA PAYMENT RESPONSE", responseData);

                            if (jsonResponse.has("reason")) {
                                if (jsonResponse.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    presenter.onError(jsonResponse.getString("code"), "");
                                    return;
                                }
                            }

                            // A data object marks a processed transaction, and its error flag
                            // picks success or failure. On success the presenter gets the whole
                            // response, because it reads the result, CustomerData and data
                            // sections from it.
                            if (jsonResponse.has("data")) {
                                if (!jsonResponse.getJSONObject("data").getBoolean("error")) {
                                    presenter.onPaymentResult("Transaksi berhasil dilakukan", jsonResponse);
                                } else {
                                    // If payment failed
                                    presenter.onError("", "Error: " + jsonResponse.getJSONObject("data").getString("errorNum") + "\n" + jsonResponse.getJSONObject("data").getString("message"));
                                }
                            } else {
                                // Without data, the top-level message is forwarded with code when
                                // present, otherwise with errorNum, so a top-level code of 66 also
                                // logs the user out in the presenter. A missing message, or a
                                // missing errorNum when code is absent, throws into the generic
                                // failure message.
                                String message = jsonResponse.getString("message");

                                if (jsonResponse.has("code")) {
                                    String errorCode = jsonResponse.getString("code");
                                    presenter.onError(errorCode, message);
                                } else {
                                    String errorCode = jsonResponse.getString("errorNum");
                                    presenter.onError(errorCode, message);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            presenter.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // A non-success status closes the response unread and reports with an
                        // empty reason, so this path never leads to a logout.
                        response.close();
                        presenter.onError("", "Connection timeout. Silahkan cek laporan transaksi");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    // A transport failure gets the same treatment: empty reason, fixed message,
                    // nothing read.
                    presenter.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
