/*
 * Builds and sends the two flight-agent top-up requests, inquiry and payment, and reports each
 * outcome to a TopUpAgenPenerbanganListener. Both methods put the user's identity codes and the
 * transaction fields in a "data" object and add the session and an API id. The whole JSON text is
 * then encrypted with the daily key and posted as a single form field. Replies are decrypted with
 * the daily key, parsed and sorted into a session error, a server error or a success, each
 * delivered from inside the OkHttp Callback. The listener is fixed at construction, so both calls
 * report to the same presenter.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpAgenPenerbangan.api;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpAgenPenerbangan.UserInterface.presenter.TopUpAgenPenerbanganPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TopUpAgenPenerbanganApi {
    /**
     * Receives every outcome; neither request method returns a result or throws to its caller.
     */
    TopUpAgenPenerbanganListener listener;

    public TopUpAgenPenerbanganApi(
            TopUpAgenPenerbanganPresenter presenter) {
        // The presenter is stored through its listener interface, so this class uses only the
        // three callback methods.
        this.listener = presenter;
    }

    /**
     * Sends the inquiry asynchronously: the method returns before any listener call, and the reply
     * arrives later through the Callback.
     */
    public void inquiry(String amount, String providerId, String agentCode,
                        User user, Context context) {
        try {
            // reffNum is the compact timestamp followed by kode_loket. clientId is a fixed value
            // for this request.
            JSONObject jsonObjData = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_loket", user.getKode_loket())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("clientId", "IBOC")
                    .put("reffNum",
                            SecurityUtils.compactTimestamp()
                                    + user.getKode_loket())
                    .put("providerId", providerId)
                    .put("agentCode", agentCode)
                    .put("amount", amount);

            JSONObject jsonObjReq = new JSONObject()
                    .put("session", user.getSession()).put("data", jsonObjData)
                    .put("id_api", "mobile");

            // The whole request, including session and data, is encrypted as one string; only the
            // ciphertext is posted, under the form key "data".
            String encryptedRequest = SecurityUtils
                    .encryptWithDailyKey(jsonObjReq.toString());

            FormBody request = new FormBody.Builder()
                    .add("data", encryptedRequest).build();

            SessionHttpClient.sendRequest(
                    ApiUrls.topUpFlightAgentInquiryUrl(), context, request,
                    new Callback() {

                        @Override
                        public void onResponse(Call arg0, Response response)
                                throws IOException {
                            // Only a 2xx status reaches decryption. Any other status closes the
                            // response and reports a timeout message with code "none".
                            if (response.isSuccessful()) {

                                try {
                                    final String responseData = SecurityUtils
                                            .decryptWithDailyKey(response
                                                    .body().string()
                                                    .toString());

                                    JSONObject jsonobj = new JSONObject(
                                            responseData);

                                    // A "Session invalid" reason forwards the server code to
                                    // onError, where "66" triggers logout. Execution then
                                    // stops, so the error-flag check below does not run.
                                    if (jsonobj.has("reason")
                                            && jsonobj
                                            .getString(
                                                    "reason")
                                            .equalsIgnoreCase(
                                                    "Session invalid")) {
                                        listener.onError(
                                                jsonobj.getString("code"),
                                                "");
                                        return;
                                    }

                                    // Inquiry replies carry their fields at the top level.
                                    // getBoolean throws if "error" is absent, which lands in the
                                    // catch below.
                                    if (!jsonobj.getBoolean("error")) {

                                        // Each getString throws JSONException when its key is
                                        // missing, so an incomplete success reply ends in the
                                        // generic failure message instead of onInquirySuccess.
                                        String ket = jsonobj
                                                .getString("ket");
                                        String agentCode = jsonobj
                                                .getString("agentCode");
                                        String mlpoRef = jsonobj
                                                .getString("mlpoRef");
                                        String agentName = jsonobj
                                                .getString("agentName");
                                        String minAmount = jsonobj
                                                .getString("minAmount");
                                        String fee = jsonobj
                                                .getString("fee");
                                        String amount = jsonobj
                                                .getString("amount");
                                        String total_amount = jsonobj
                                                .getString("total_amount");

                                        listener.onInquirySuccess(
                                                ket, agentCode, mlpoRef,
                                                agentName, minAmount, fee,
                                                amount,
                                                total_amount);

                                    } else {
                                        // A server error joins errorNum and message on two lines.
                                        // It uses code "none", so the presenter shows the text
                                        // without logging out.
                                        listener.onError(
                                                "none",
                                                "Error: "
                                                        + jsonobj.getString("errorNum")
                                                        + "\n"
                                                        + jsonobj
                                                        .getString("message"));
                                    }
                                } catch (Exception e) {
                                    // Decryption, parsing and missing-key failures all end here,
                                    // as does anything thrown by the listener's success method,
                                    // and all of them report one generic message.
                                    e.printStackTrace();
                                    listener.onError("",
                                            "Transaksi tidak dapat dilakukan.");
                                }
                            } else {
                                response.close();
                                listener.onError(
                                        "none",
                                        "Connection timeout. Silahkan cek laporan transaksi");
                            }
                        }

                        @Override
                        public void onFailure(Call arg0,
                                      IOException arg1) {
                            // Network failures before any response, such as a timeout or no
                            // connection, use the same message as a non-2xx status, but with an
                            // empty code.
                            listener.onError("",
                                    "Connection timeout. Silahkan cek laporan transaksi");
                        }

                    });
        } catch (JSONException e) {
            // Failures while building, encrypting or sending the request are only printed. No
            // listener method is called, so the caller receives no reply for this inquiry.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the payment with the agent, amount, fee and reference fields given by the caller, plus
     * the user's account number and the transaction PIN. Like inquiry, it returns before the reply
     * arrives.
     */
    public void payment(String agentCode, String agentName,
                        String minAmount, String mlpoRef, String providerId,
                        String amount, String fee, String total_amount,
                        String pin, User user, Context context) {
        try {
            JSONObject jsonObjData = new JSONObject()
                    .put("kode_mitra", user.getKode_mitra())
                    .put("kode_cabang", user.getKode_cabang())
                    .put("kode_loket", user.getKode_loket())
                    .put("reffNum",
                            SecurityUtils.compactTimestamp()
                                    + user.getKode_loket())
                    .put("providerId", providerId)
                    .put("agentCode", agentCode)
                    .put("agentName", agentName)
                    .put("minAmount", minAmount)
                    .put("amount", amount)
                    .put("mlpoRef", mlpoRef)
                    .put("fee", fee)
                    .put("total_amount", total_amount)
                    .put("accountNum", user.getAcc_num())
                    .put("pin_transaksi", pin);

            JSONObject jsonObjReq = new JSONObject()
                    .put("session", user.getSession()).put("id_api", "mobile")
                    .put("data", jsonObjData);

            String encryptedRequest = SecurityUtils
                    .encryptWithDailyKey(jsonObjReq.toString());

            FormBody request = new FormBody.Builder()
                    .add("data", encryptedRequest).build();

            SessionHttpClient.sendRequest(
                    ApiUrls.topUpFlightAgentPaymentUrl(), context, request,
                    new Callback() {

                        @Override
                        public void onResponse(Call arg0, Response response)
                                throws IOException {
                            if (response.isSuccessful()) {
                                try {
                                    String responseData = SecurityUtils
                                            .decryptWithDailyKey(response
                                                    .body().string().toString());

                                    JSONObject jsonobj = new JSONObject(
                                            responseData);
                                    // Only the "DATAPAYMENT" marker is printed, without the
                                    // decrypted payment response.
                                    System.out.println("DATAPAYMENT");

                                    // Uses the same session check as inquiry: the server code is
                                    // forwarded and the handling below is skipped.
                                    if (jsonobj.has("reason")
                                            && jsonobj
                                            .getString(
                                                    "reason")
                                            .equalsIgnoreCase(
                                                    "Session invalid")) {
                                        listener.onError(
                                                jsonobj.getString("code"),
                                                "");
                                        return;
                                    }

                                    // Payment replies nest the result under "data".
                                    // onPaymentSuccess receives the whole reply, and the presenter
                                    // reads the summary fields from its "data" object.
                                    if (jsonobj.has("data")) {
                                        if (!jsonobj
                                                .getJSONObject("data")
                                                .getBoolean("error")) {
                                            listener.onPaymentSuccess(
                                                    "Transaksi berhasil dilakukan",
                                                    jsonobj);
                                        } else {
                                            // The text comes from the errorNum and message of the
                                            // data object. The code is empty, so the presenter
                                            // only shows the text.
                                            listener.onError(
                                                    "",
                                                    "Error: "
                                                            + jsonobj
                                                            .getJSONObject(
                                                                    "data")
                                                            .getString(
                                                                    "errorNum")
                                                            + "\n"
                                                            + jsonobj
                                                            .getJSONObject(
                                                                    "data")
                                                            .getString(
                                                                    "message"));
                                        }
                                    } else {
                                        // Without "data", the top-level message is used, and the
                                        // code comes from "code" when present, otherwise from
                                        // "errorNum". A code of "66" makes the presenter log out.
                                        // A missing message, or a reply with neither code key,
                                        // throws into the catch below.
                                        String message = jsonobj
                                                .getString("message");
                                        if (jsonobj.has("code")) {
                                            String code = jsonobj
                                                    .getString("code");
                                            listener.onError(code,
                                                    message);
                                        } else {
                                            String code = jsonobj
                                                    .getString("errorNum");
                                            listener.onError(code,
                                                    message);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    listener.onError("",
                                            "Transaksi tidak dapat dilakukan.");
                                }
                            } else {
                                // A non-2xx reply is closed before the error is reported, as in
                                // inquiry, but here the code is empty.
                                response.close();
                                listener.onError("",
                                        "Connection timeout. Silahkan cek laporan transaksi");
                            }
                        }

                        @Override
                        public void onFailure(Call arg0,
                                      IOException arg1) {
                            listener.onError("",
                                    "Connection Timeout. Silahkan cek laporan transaksi");
                        }

                    });
        } catch (JSONException e) {
            // As in inquiry, failures while building or sending the request are only printed, and
            // no listener call is made.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
