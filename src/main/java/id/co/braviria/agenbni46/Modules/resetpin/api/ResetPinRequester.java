/*
 * Sends the reset-PIN requests and turns each server reply into one call on the ResetPinCallback
 * given at construction. Both methods build a JSON payload from the User's kode_mitra, kode_cabang
 * and kode_loket plus the token and new PIN. Each logs a masked copy, wraps the payload with the
 * session and id_api, encrypts the whole text with SecurityUtils.encryptWithDailyKey and posts it
 * through SessionHttpClient. The reply body is decrypted with decryptWithDailyKey, parsed as JSON
 * and routed on its "code" string. requestOtp asks the server to send an OTP, and resetPin carries
 * the OTP the user then enters.
 */
package id.co.braviria.agenbni46.Modules.resetpin.api;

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

public class ResetPinRequester implements ResetPinApi {

	/**
	 * Receives exactly one showSuccess or showError per reply or network failure.
	 */
	ResetPinCallback callback;

	public ResetPinRequester(ResetPinCallback callback){
		this.callback = callback;
	}

	@Override
	public void requestOtp(String forgotToken, String newPin, User user, Context context) {
		try {
			JSONObject jdata = new JSONObject()
					.put("fitur", "lupapin")
					.put("kode_mitra", user.getKode_mitra())
					.put("kode_cabang", user.getKode_cabang())
					.put("kode_loket", user.getKode_loket())
					.put("forgot_token", forgotToken)
					.put("new_pin_transaksi", newPin)
					.put("filter", "pin_transaksi");

			// token and new PIN are masked before logging
			Log.d("REQUEST OTP",""+new JSONObject(jdata.toString())
					.put("forgot_token", "***")
					.put("new_pin_transaksi", "***"));

			// The logged copy was re-parsed from jdata's text, so masking it left jdata unchanged;
			// the real values are nested here under "data".
			String encrypt = SecurityUtils.encryptWithDailyKey(new JSONObject()
					.put("session",user.getSession())
					.put("id_api", "mobile")
					.put("data", jdata)
					.toString());

			// The encrypted string travels as the single form field "data".
			FormBody requestBody = new FormBody.Builder()
					.add("data", encrypt)
					.build();

			// The outcome arrives in the Callback below, which is why every result is reported
			// through callback rather than returned.
			SessionHttpClient.sendRequest(ApiUrls.sendingOtpGenUrl(),context, requestBody, new Callback() {
				@Override
				public void onResponse(Call call, Response response) throws IOException {
					// Any non-successful HTTP status is reported as "Connection Timeout" whatever
					// the code. The body is closed because it is not read on this path.
					if (response.isSuccessful()) {
						try {
							// Reading the body with string() consumes and closes it, so it can be
							// read only once.
							String responseBody = SecurityUtils.decryptWithDailyKey(response.body().string().toString());

							JSONObject jObject = new JSONObject(responseBody);
							// getString throws when "code" is absent. That exception lands in the
							// catch below, which reports the generic failure text.
							String code = jObject.getString("code");
							System.out.print("data");
							Log.d("REQUEST RESPON OTP",responseBody);
							// Codes are compared as strings, ignoring case. For example,
							// {"code":"1","msisdn":"X"} gives a success text ending in "yaitu X.",
							// and any code other than "1" or "-1" goes to the last branch.
							if (code.equalsIgnoreCase("1")) {
								String message = jObject.getString("msisdn");
								callback.showSuccess("OTP telah dikirimkan ke nomor yang telah didaftarkan di keagenan BNI yaitu "+
										message+". Apabila anda belum menerima OTP, silakan klik \"Kirim OTP\".");
							}
							else if(code.equalsIgnoreCase("-1")){
								// A "-1" reply may have no "message", so "status" is shown
								// instead. If both are missing, a generic error is reported.
								if(jObject.has("message")) {
									String message = jObject.getString("message");
									callback.showError("", message);
								} else {
									String status = jObject.getString("status");
									callback.showError("",status);
								}
							}
							else {
								// If "message" is absent here, getString throws and the catch
								// reports the generic failure instead.
								String message = jObject.getString("message");
								callback.showError("",message);
							}
						} catch (Exception e) {
							// Decryption, parsing, missing keys and exceptions thrown by the
							// callback itself all end here with the same fixed text.
							e.printStackTrace();
							callback.showError("", "Kirim OTP untuk atur ulang pin gagal");
						}
					} else {
						response.close();
						callback.showError("","Connection Timeout");
					}
				}

				@Override
				public void onFailure(Call call, IOException e) {
					// A transport-level IOException gets the same text as a reply that could not
					// be parsed.
					e.printStackTrace();
					callback.showError("", "Kirim OTP untuk atur ulang pin gagal");
				}
			});
		} catch (JSONException jse) {
			// Errors thrown while building, encrypting or handing off the request end here and
			// reach neither showSuccess nor showError.
			jse.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void resetPin(String forgotToken, String newPin, String otp, User user, Context context) {
		try {
			// Unlike requestOtp, this payload has no "fitur" and adds fixed "code" and "found"
			// values of "1" plus the OTP. It goes to ApiUrls.forgotPasswordUrl2().
			JSONObject jdata = new JSONObject()
					.put("code","1")
					.put("found","1")
					.put("kode_mitra", user.getKode_mitra())
					.put("kode_cabang", user.getKode_cabang())
					.put("kode_loket", user.getKode_loket())
					.put("forgot_token", forgotToken)
					.put("new_pin_transaksi", newPin)
					.put("filter", "pin_transaksi")
					.put("otp", otp);

			// token, new PIN and OTP are masked before logging
			Log.d("REQUEST RESET PIN",""+new JSONObject(jdata.toString())
					.put("forgot_token", "***")
					.put("new_pin_transaksi", "***")
					.put("otp", "***"));

			String encrypt = SecurityUtils.encryptWithDailyKey(new JSONObject()
					.put("session",user.getSession())
					.put("id_api", "mobile")
					.put("data", jdata)
					.toString());

			FormBody requestBody = new FormBody.Builder()
					.add("data", encrypt)
					.build();

			SessionHttpClient.sendRequest(ApiUrls.forgotPasswordUrl2(), context, requestBody, new Callback() {
				@Override
				public void onResponse(Call call, Response response) throws IOException {
					if (response.isSuccessful()) {
						try {
							String responseBody = SecurityUtils.decryptWithDailyKey(response.body().string().toString());

							JSONObject jObject = new JSONObject(responseBody);
							String code = jObject.getString("code");
							System.out.print("data");
							Log.d("REQUEST RESET PIN",responseBody);
							// Both "-1" and other codes show "message" with no "status" fallback,
							// so a reply without "message" ends in the catch with "Atur ulang pin
							// gagal".
							if (code.equalsIgnoreCase("1")) {
								callback.showSuccess("Atur ulang pin transkasi berhasil");
							}
							else if(code.equalsIgnoreCase("-1")){
								String message = jObject.getString("message");
								callback.showError("",message);
							}
							else {
								String message = jObject.getString("message");
								callback.showError("",message);
							}
						} catch (Exception e) {
							e.printStackTrace();
							callback.showError("", "Atur ulang pin gagal");
						}
					} else {
						response.close();
						// Same non-success handling as requestOtp: the body is closed and
						// "Connection Timeout" is reported.
						callback.showError("","Connection Timeout");
					}
				}

				@Override
				public void onFailure(Call call, IOException e) {
					e.printStackTrace();
					callback.showError("", "Atur ulang pin gagal");
				}
			});
		} catch (JSONException jse) {
			jse.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
