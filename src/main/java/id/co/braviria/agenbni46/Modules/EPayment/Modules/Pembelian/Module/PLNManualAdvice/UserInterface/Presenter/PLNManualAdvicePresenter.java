/*
 * Connects the PLN manual advice screen to the payment service. requestPayment checks the session,
 * generates a timestamp reference and hands the inputs plus the stored user to the service. The
 * service then calls back into onSuccess or onError, which forward to the view. A "66" error code
 * logs the user out before the view is told.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNManualAdvice.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNManualAdvice.UserInterface.View.PLNManualAdviceView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNManualAdvice.Interactor.PaymentCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNManualAdvice.Interactor.PaymentRequester;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNManualAdvice.Interactor.PLNManualAdviceService;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class PLNManualAdvicePresenter implements PaymentCallback {
    Context context;
    PLNManualAdviceView view;
    PaymentRequester paymentService;
    SessionPrefs sessionManager;
    User user;

    public PLNManualAdvicePresenter(Context context, PLNManualAdviceView view) {
        this.context = context;
        sessionManager = new SessionPrefs(this.context);
        this.view = view;

        this.user = new User();

        paymentService = new PLNManualAdviceService(this);
    }

    /**
     * Formats local time as yyyyMMddHHmmss and appends a "0", giving a 15-character digits-only
     * string; calls within the same second return the same value.
     */
    String buildTransactionId() {
        String switcherReffNum = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()).toString() + "0";
        return switcherReffNum;
    }

    @Override
    public void onError(String code, String message) {
        // code "66": the session is no longer valid
        if (code.equalsIgnoreCase("66")) {
            // Logs out first, then reports the fixed text "Session Invalid", which the fragment
            // matches to show a toast instead of an error dialog.
            SecurityUtils.logout(context);
            view.showError("", "Session Invalid");
        } else {
            view.showError("", message);
        }
    }

    public void requestPayment( String searchKey, String inputValue, String referenceNumber, String pin, String denom) {

        // When the session check returns false, nothing is sent and no callback follows. The user
        // is read from SessionPrefs at call time, not from the user field.
        if(SessionChecker.checkSessionTimeout(context)){
            String switcherReffNum = buildTransactionId();
            paymentService.sendPaymentRequest( searchKey,  inputValue,  referenceNumber, switcherReffNum,  pin, sessionManager.getUser(), context);
        }

    }

    @Override
    public void onSuccess(String msg, JSONObject result) {
        view.showReceipt(msg, result);
    }

}
