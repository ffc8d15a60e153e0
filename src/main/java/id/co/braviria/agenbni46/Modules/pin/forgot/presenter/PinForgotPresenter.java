/*
 * Links the forgot-PIN screen, ForgotPinView, to PinForgotApiImpl. The presenter acts as the API's
 * callback and supplies the stored user from SessionPrefs for each request.
 */
package id.co.braviria.agenbni46.Modules.pin.forgot.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.pin.forgot.api.PinForgotApi;
import id.co.braviria.agenbni46.Modules.pin.forgot.api.PinForgotApiImpl;
import id.co.braviria.agenbni46.Modules.pin.forgot.api.PinForgotCallback;
import id.co.braviria.agenbni46.Modules.forgotpin.view.ForgotPinView;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

public class PinForgotPresenter implements PinForgotCallback {

    ForgotPinView view;
    Context context;
    PinForgotApi api;
    SessionPrefs session;


    public PinForgotPresenter(ForgotPinView view, Context context){
        this.view = view;
        this.context = context;

        api = new PinForgotApiImpl(this);
        session = new SessionPrefs(this.context);
    }

    @Override
    public void onSuccess(String message) {
        // Success goes to showForgotPinMessage, and errors go to showError with the title dropped.
        view.showForgotPinMessage(message);
    }

    @Override
    public void onError(String title, String message) {
        view.showError(message);
    }

    public void requestPinReset(String password, String email){
        // A false result from checkSessionTimeout skips the request entirely, so the view then
        // gets neither message.
        if(SessionChecker.checkSessionTimeout(context)){
            api.requestPinReset(password, email, session.getUser(), context);
        }
    }
}
