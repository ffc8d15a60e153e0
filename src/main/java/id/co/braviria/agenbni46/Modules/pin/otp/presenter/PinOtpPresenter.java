/*
 * Drives the OTP screen through the account-password interactor PasswordRequest rather than a PIN
 * API. The presenter acts as its PasswordCallback and forwards results to PinOtpView. Both
 * requests are sent only when SessionChecker.checkSessionTimeout returns true; otherwise nothing
 * happens.
 */
package id.co.braviria.agenbni46.Modules.pin.otp.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.account.password.change.interactor.PasswordCallback;
import id.co.braviria.agenbni46.Modules.account.password.change.interactor.PasswordRequest;
import id.co.braviria.agenbni46.Modules.account.password.change.interactor.PasswordRequester;
import id.co.braviria.agenbni46.Modules.pin.otp.view.PinOtpView;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

public class PinOtpPresenter implements PasswordCallback {

    PinOtpView view;
    Context context;
    PasswordRequester api;
    SessionPrefs session;


    public PinOtpPresenter(PinOtpView view, Context context){
        this.view = view;
        this.context = context;

        // The requester reports back here: success goes to showSuccess2, and errors go to
        // showError without the title.
        api = new PasswordRequest(this);
        session = new SessionPrefs(this.context);
    }

    @Override
    public void onSuccess(String message) {
        view.showSuccess2(message);
    }

    @Override
    public void onError(String title, String message) {
        view.showError(message);
    }

    public void changePasswordWithOtp(String oldPassword, String newPassword, String otp){
        if(SessionChecker.checkSessionTimeout(context)){
            api.changePasswordWithOtp(oldPassword, newPassword, otp, session.getUser(), context);
        }
    }

    /**
     * An OTP is requested by calling changePassword with the two passwords; the confirmation goes
     * through changePasswordWithOtp, which adds the OTP.
     */
    public void requestOtp(String oldPassword, String newPassword) {

        if(SessionChecker.checkSessionTimeout(context)){
            api.changePassword(oldPassword, newPassword, session.getUser(), context);
        }
    }
}
