/*
 * Sends the insurance bill inquiry and payment requests to the server and turns each reply into a
 * call on a PaymentCallback, which is the presenter passed to the constructor. Both methods follow
 * the same path. They build a JSON payload from the arguments and the logged-in User, wrap it with
 * the session and the "mobile" api id, encrypt the wrapper with SecurityUtils' daily key, and post
 * it as the single form field "data". Replies are decrypted with the same daily key and parsed as
 * JSON. The only state shared between calls is the callback field.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya.Api;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya.UserInterface.Presenter.JiwasrayaPaymentPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentApi {
  /**
   * Receiver of every result; set once in the constructor and read from the network callbacks of
   * both requests.
   */
  PaymentCallback callback;

  public PaymentApi(JiwasrayaPaymentPresenter presenter) {
    this.callback = presenter;
  }

  public void sendInquiry(String billingId, User user, Context mContext) {

    try {
      JSONObject jSONObject = new JSONObject()
          .put("kode_mitra", user.getKode_mitra())
          .put("kode_loket", user.getKode_loket())
          .put("kode_cabang", user.getKode_cabang())
          .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
          .put("billingId", billingId);

      Log.d("DATA INQUIRY REQUEST", ""+jSONObject);
      // The payload goes inside an envelope with session and id_api, and the whole envelope, not
      // only the payload, is encrypted.
      String data = SecurityUtils.encryptWithDailyKey(new JSONObject()
          .put("session", user.getSession())
          .put("data", jSONObject)
          .put("id_api", "mobile").toString()
      );
      FormBody formBody = new FormBody.Builder()
          .add("data", data)
          .build();

      SessionHttpClient.sendRequest(ApiUrls.jiwasrayaInquiryUrl(), mContext, formBody, new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
          // Any transport failure, timeouts included, is reported with an empty error number, so
          // the presenter shows this message rather than logging the user out.
          callback.onApiError("", "Connection timeout. Silahkan cek laporan transaksi");
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
          if (response.isSuccessful()) {
            try {
              // A decryption or JSON parsing failure here falls through to the catch below and
              // becomes the generic "Transaksi tidak dapat dilakukan." error.
              String data = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
              JSONObject jSONObject = new JSONObject(data);
              System.out.println(data);
              Log.d("DATA RESPONSE INQUIRY", data);

              // Reports the server's code for an invalid session and stops there.
              if(jSONObject.has("reason")) {
                if (jSONObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                  String errorNum =jSONObject.getString("code");
                  callback.onApiError(errorNum, "");
                  return;
                }
              }

              // getBoolean throws when "error" is missing, which also ends in the generic error
              // below; every h_ key read after it must be present for the same reason.
              if(jSONObject.getBoolean("error") == false) {
                String ket = jSONObject.getString("ket");
                String billingIdSukses = jSONObject.getString("h_billingId");
                String billingNameSukses = jSONObject.getString("h_billingName");
                String altBillingIdSukses = jSONObject.getString("h_altBillingId");
                String billCode1 = jSONObject.getString("h_billCode1");
                String billName1 = jSONObject.getString("h_billName1");
                String billShortName1 = jSONObject.getString("h_billShortName1");
                String billAmount1 = jSONObject.getString("h_billAmount1");
                String billCode2 = jSONObject.getString("h_billCode2");
                String billName2 = jSONObject.getString("h_billName2");
                String billShortName2 = jSONObject.getString("h_billShortName2");
                String c_fee = jSONObject.getString("c_fee");
                String h_origTransDateTime = jSONObject.getString("h_origTransDateTime");

                // The h_billAmount2 value is held as h_totalAmount and passed in the callback's
                // h_billAmount2 position, so both bill amounts reach the view in order.
                String h_totalAmount = jSONObject.getString("h_billAmount2");
                callback.onInquirySuccess(ket, billingIdSukses, billingNameSukses, altBillingIdSukses, billCode1, billName1, billShortName1, billAmount1, billCode2, billName2, billShortName2, h_totalAmount, c_fee, h_origTransDateTime);
              } else {
                String errorNum = jSONObject.getString("errorNum");
                String message = jSONObject.getString("message");
                // For example errorNum "14" with message "Not found" yields "Error: 14\nNot
                // found"; "none" as the error number keeps the presenter from treating it as a
                // session error.
                String msgErr = "Error: "+errorNum+"\n"+message;

                callback.onApiError("none", msgErr);
              }

            } catch (Exception e) {
              e.printStackTrace();
              callback.onApiError("", "Transaksi tidak dapat dilakukan.");
            }
          } else {
            // Non-success HTTP statuses close the response without reading the body and are
            // reported to the user as a timeout.
            response.close();
            callback.onApiError("none", "Connection timeout. Silahkan cek laporan transaksi");
          }
        }
      });
    }

    catch(JSONException e) {
      // Failures while building or encrypting the request are only printed; no callback runs, so
      // the caller gets no result for this inquiry.
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The positional arguments map one-to-one onto the h_ and c_ request keys; billingOption carries
   * the bill code picked on screen, and the account number and session come from user.
   */
  public void sendPayment(String billingId, String altBillingId, String billingOption, String billingName, String billName, String billShortName, String h_billAmount, String c_fee, String h_totalAmount, String h_origTransDateTime, String pin, User user, Context mContext) {
    try {
      JSONObject jSONObject = new JSONObject()
          .put("kode_mitra", user.getKode_mitra())
          .put("kode_cabang", user.getKode_cabang())
          .put("kode_loket", user.getKode_loket())
          .put("h_billingId", billingId)
          .put("h_altBillingId", altBillingId)
          .put("h_billingOption", billingOption)
          .put("h_billingName",billingName)
          .put("h_billName", billName)
          .put("h_billShortName", billShortName)
          .put("h_billAmount", h_billAmount)
          .put("c_fee", c_fee)
          .put("h_totalAmount", h_totalAmount)
          .put("h_origTransDateTime", h_origTransDateTime)
          .put("accountNum", user.getAcc_num())
          .put("pin_transaksi", pin);

      // Log the request without the transaction PIN
      JSONObject logObject = new JSONObject(jSONObject.toString());
      logObject.remove("pin_transaksi");
      Log.d("DATA PAYMENT REQUEST", ""+logObject);
      // Unlike the logged copy, the encrypted envelope carries the full payload, including
      // pin_transaksi.
      String data = SecurityUtils.encryptWithDailyKey( new JSONObject().put("session", user.getSession()).put("id_api", "mobile").put("data", jSONObject).toString());

      FormBody formBody = new FormBody.Builder()
          .add("data", data)
          .build();

      SessionHttpClient.sendRequest(ApiUrls.jiwasrayaPaymentUrl(), mContext, formBody, new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
          callback.onApiError("", "Connection Timeout. Silahkan cek laporan transaksi");
        }

        public void onResponse(Call call, Response response) throws IOException {
          if (!response.isSuccessful()) {
            response.close();
            callback.onApiError("", "Connection timeout. Silahkan cek laporan transaksi");
          } else {
            try {
              String data = SecurityUtils.decryptWithDailyKey(response.body().string());
              JSONObject jSONObject = new JSONObject(data);
              System.out.println(data);
              Log.d("DATA PAYMENT RESPONSE", data);

              if(jSONObject.has("reason")) {
                if (jSONObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                  String errorNum =jSONObject.getString("code");
                  callback.onApiError(errorNum, "");
                  return;
                }
              }
              String message;
              String errorNum;
              // Two reply shapes are handled: a host answer nested under "data" with its own error
              // flag, and a flat reply with "message" plus either "code" or "errorNum".
              if (jSONObject.has("data")) {
                if (jSONObject.getJSONObject("data").getBoolean("error") == false) {
                  //SUCCESS
                  message = "Transaksi berhasil dilakukan";
                  // The whole decrypted reply, not only its data object, goes to the callback,
                  // which reads both "data" and "CustomerData" from it.
                  callback.onPaymentComplete(message, jSONObject);
                } else {
                  //ERROR FROM HOST
                  errorNum = jSONObject.getJSONObject("data").getString("errorNum");
                  message = jSONObject.getJSONObject("data").getString("message");
                  String msgErr = "Error: " + errorNum + "\n" + message;
                  callback.onApiError("", msgErr);
                }
              } else {
                message = jSONObject.getString("message");
                if(jSONObject.has("code")) {
                  String code = jSONObject.getString("code");
                  // "code" takes precedence over "errorNum" when both are present; a "66" here
                  // makes the presenter log the user out.
                  callback.onApiError(code, message);
                } else {
                  errorNum = jSONObject.getString("errorNum");
                  callback.onApiError(errorNum, message);
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
              callback.onApiError("", "Transaksi tidak dapat dilakukan.");
            }
          }
        }
      });
    }
    catch(JSONException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
