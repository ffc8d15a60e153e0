/*
 * Contract for the two-step password change: request an OTP, then change the password using it.
 */
package id.co.braviria.agenbni46.Modules.account.password.change.interactor;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface PasswordRequester {
    void changePassword(String cuPassword, String nPassword, User user, Context context);

    void changePasswordWithOtp(String cuPassword, String nPassword, String otp, User user, Context context);
}
