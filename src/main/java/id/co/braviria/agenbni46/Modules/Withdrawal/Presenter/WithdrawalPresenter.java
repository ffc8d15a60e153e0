/*
 * Sits between a withdrawal fragment and WithdrawalApiImpl. Each request first passes
 * SessionChecker's timeout check and then goes to the API with the User stored in SessionPrefs.
 * Each API result comes back through the WithdrawalCallback methods and is forwarded to the
 * matching view method. The presenter is both caller and callback, because it hands itself to
 * WithdrawalApiImpl in its constructor. Codes are inspected only in showMessage, where "66"
 * triggers logout.
 */
package id.co.braviria.agenbni46.Modules.Withdrawal.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.Withdrawal.Api.WithdrawalApi;
import id.co.braviria.agenbni46.Modules.Withdrawal.Api.WithdrawalApiImpl;
import id.co.braviria.agenbni46.Modules.Withdrawal.Api.WithdrawalCallback;
import id.co.braviria.agenbni46.Modules.Withdrawal.View.WithdrawalView;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import org.json.JSONObject;

public class WithdrawalPresenter implements WithdrawalCallback {

    WithdrawalView view;
    WithdrawalApi service;
    Context context;
    SessionPrefs userManager;

    public WithdrawalPresenter(WithdrawalView view, Context context) {
        this.view = view;
        this.context  = context;
        // Passing this routes every API result back through the callback methods below.
        service = new WithdrawalApiImpl(this);
        userManager = new SessionPrefs(this.context);
    }

    @Override
    public void showCustomerName(String name) {
        view.showCustomerName(name);
    }

    @Override
    public void showMessage(String code, String message) {
        // code must not be null. The API passes "" or "none" when it has no server code, and both
        // fall through to the plain message branch.
        if(code.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
            view.showErrorMessage("Session Invalid");
        }else{
            view.showErrorMessage(message);
        }
    }

    /**
     * Checks the session before submitting the withdrawal.
     */
    public void submitTransaction(String acc, String amount, String otp, String pin, String customerName) {
        // When the session check fails, nothing is sent and the view gets "Session Invalid", which
        // closes its loading dialog.
        if(SessionChecker.checkSessionTimeout(context)){
            // The API reads the session from this User itself, so only the user is passed here.
            service.submitTransaction(acc, amount, otp, pin, userManager.getUser(), customerName, context);
        } else {
            view.showErrorMessage("Session Invalid");
        }
    }

    @Override
    public void showResponse(String message, JSONObject response) {
        // The message is the fixed success text, and response is the full decrypted reply.
        view.showSuccess(message, response);
    }

    @Override
    public void showInfo(String message) {
        view.showInfoDialog(message);
    }

    public void requestOtp(String acc, String amount) {
        if(SessionChecker.checkSessionTimeout(context)){
            // requestOtp takes the session as a separate argument, read from the same stored User.
            service.requestOtp(acc, amount, userManager.getUser(), userManager.getUser().getSession(), context);
        } else {
            view.showErrorMessage("Session Invalid");
        }
    }
}
