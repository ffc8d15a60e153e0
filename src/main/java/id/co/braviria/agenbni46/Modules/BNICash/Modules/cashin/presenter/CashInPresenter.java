/*
 * Bridges the cash-in screens and the e-money service. It forwards account checks and top-up
 * requests with the stored user, and turns the service's listener callbacks into calls on the
 * view.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.cashin.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.emoney.EmoneyApi;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.emoney.EmoneyListener;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.emoney.EmoneyService;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.cashin.view.CashInView;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

public class CashInPresenter implements EmoneyListener {
    Context context;
    CashInView view;
    EmoneyApi emoneyApi;
    SessionPrefs sessionManager;

    public CashInPresenter(CashInView view, Context context) {
        this.view = view;
        this.context = context;
        // The service gets this presenter as its listener, so every result of the calls below
        // comes back through onMessage, onError or onAccountFound.
        this.emoneyApi = new EmoneyService(this);
        this.sessionManager = new SessionPrefs(this.context);
    }

    public void requestOtp(String emoneyVa, String accountnumber, String pin_transaksi) {
        // The top-up is sent only when the session check returns true. Otherwise nothing is sent,
        // and no view method is called from here.
        if (SessionChecker.checkSessionTimeout(context)) {
            this.emoneyApi.sendTopUp(emoneyVa,accountnumber,pin_transaksi,sessionManager.getUser(),this.context);
        }
    }

    @Override
    public void onMessage(String message) {
        this.view.showDialog(message);

    }

    @Override
    public void onError(String code, String message) {
        // Code 66 means the session is no longer valid: log the user out
        if (code.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
            // The views match this exact text to show a toast instead of a failure dialog.
            this.view.showError("Session Invalid");
        } else {
            this.view.showError(message);
        }
    }

    @Override
    public void onAccountFound(String nama_lengkap, String emoney_va) {
        this.view.showResult(nama_lengkap, emoney_va);
    }

    public void checkAccount(String va, String pin){

        if (SessionChecker.checkSessionTimeout(context)) {
            this.emoneyApi.checkAccount(va, pin, sessionManager.getUser(), sessionManager.getUser().getSession(), this.context);
        }
    }

}
