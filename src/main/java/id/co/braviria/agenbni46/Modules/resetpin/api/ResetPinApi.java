/*
 * Sends the two reset-PIN requests: requestOtp asks for an OTP for the new PIN, and resetPin then
 * submits that PIN with the OTP.
 */
package id.co.braviria.agenbni46.Modules.resetpin.api;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface ResetPinApi {
	void resetPin(String forgotToken,String naNewPin,String otp, User user, Context context);
	void requestOtp(String forgotToken,String naNewPin, User user, Context context);
}
