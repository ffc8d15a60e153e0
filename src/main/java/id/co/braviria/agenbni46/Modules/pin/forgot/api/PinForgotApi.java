/*
 * Contract for asking the server to start a transaction PIN reset by email.
 */
package id.co.braviria.agenbni46.Modules.pin.forgot.api;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface PinForgotApi {
    void requestPinReset(String password, String email, User user, Context context);
}
