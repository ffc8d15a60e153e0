/*
 * Contract for the two network steps of changing a transaction PIN: first requesting an OTP, then
 * confirming the change with it.
 */
package id.co.braviria.agenbni46.Modules.pin.change.api;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface PinChangeApi {
    void requestPinChangeOtp(String oldPin, String newPin, User user, Context context);
    void confirmPinChange(String oldPin, String newPin, String otp, User user, Context context);
}
