/*
 * Connects a payment view to the payment service. The view calls sendPayment, and the presenter
 * adds the logged-in user from SessionPrefs before passing the request to PaymentServiceImpl. The
 * service answers through the three callback methods, and the presenter turns each answer into a
 * view call.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.service.PaymentCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.service.PaymentService;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.service.PaymentServiceImpl;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.view.PrudentialView;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

public class PrudentialPresenter implements PaymentCallback {
    PaymentService service;
    PrudentialView view;
    Context context;
    SessionPrefs userSession;

    public PrudentialPresenter(PrudentialView view, Context context){
        this.view = view;
        this.context = context;
        // The service keeps this presenter as its callback, so each server result comes back into
        // onMessage, onError or onSuccess below.
        service = new PaymentServiceImpl(this);
        userSession = new SessionPrefs(this.context);
    }

    @Override
    public void onMessage(String message) {
        view.showMessage(message);
    }

    @Override
    public void onError(String code, String message) {
        // Code "66" logs the user out and swaps the server text for "Session Invalid", which the
        // step-one view matches to show a toast instead of a dialog. Any other code shows the
        // given message, including the empty code the service sends for most errors.
        if(code.equalsIgnoreCase("66"))
        {
            SecurityUtils.logout(context);
            view.showError("Session Invalid");
        }else{
            view.showError(message);
        }
    }

    @Override
    public void onSuccess(String billingId, String financialJournal, String amount) {
        view.showSuccess(billingId,financialJournal,amount);
    }

    public void sendPayment(String pin, String nopolis, String nominal) {
        // The request is sent only when checkSessionTimeout returns true; otherwise nothing goes
        // out and no callback fires.
        if(SessionChecker.checkSessionTimeout(context)){
            service.submitPayment(
                    pin,
                    nopolis,
                    nominal,
                    userSession.getUser(),
                    context);
        }
    }
}
