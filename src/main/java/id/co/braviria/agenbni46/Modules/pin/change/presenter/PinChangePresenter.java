/*
 * Connects the PIN-change screen to PinChangeApiImpl. The presenter passes itself as the API's
 * callback, so each outcome is forwarded to the view, and it reads the logged-in user from
 * SessionPrefs for every request.
 */
package id.co.braviria.agenbni46.Modules.pin.change.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.pin.change.api.PinChangeApi;
import id.co.braviria.agenbni46.Modules.pin.change.api.PinChangeApiImpl;
import id.co.braviria.agenbni46.Modules.pin.change.api.PinChangeCallback;
import id.co.braviria.agenbni46.Modules.pin.change.view.PinChangeView;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

public class PinChangePresenter implements PinChangeCallback {

    PinChangeView view;
    Context context;
    PinChangeApi api;
    SessionPrefs session;


    public PinChangePresenter(PinChangeView view, Context context){
        this.view = view;
        this.context = context;

        // Passing this makes the presenter the API's callback, so results come back through
        // onSuccess and onError.
        api = new PinChangeApiImpl(this);
        session = new SessionPrefs(this.context);
    }

    @Override
    public void onSuccess(String message) {
        view.showSuccess(message);
    }

    @Override
    public void onError(String title, String message) {
        // The title is dropped; only the message reaches the view.
        view.showError(message);
    }

    public void submitPinChange(String oldPin, String newPin, String otp){
        // When checkSessionTimeout returns false, nothing is sent and no callback follows. The
        // user is read from SessionPrefs at call time.
        if(SessionChecker.checkSessionTimeout(context)){
            api.confirmPinChange(oldPin, newPin, otp, session.getUser(), context);
        }
    }

    public void requestChangeOtp(String oldPin, String newPin) {

        // The presenter does not check that an OTP was requested before submitPinChange; each
        // method sends its request on its own.
        if(SessionChecker.checkSessionTimeout(context)){
            api.requestPinChangeOtp(oldPin, newPin, session.getUser(), context);
        }
    }
}
