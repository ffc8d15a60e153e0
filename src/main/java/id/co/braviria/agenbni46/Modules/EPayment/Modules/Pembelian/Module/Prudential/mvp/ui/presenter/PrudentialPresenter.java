/*
 * Sits between a PaymentView and the service. The view calls requestInquiry or submitPayment, and
 * each one sends only if SessionChecker accepts the session, adding the user loaded from
 * SessionPrefs. The service reports back through the callback methods here, each of which forwards
 * to one view method. showError also logs the user out when the server's code marks the session
 * invalid.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.mvp.ui.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.mvp.model.PrudentialCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.mvp.model.PrudentialService;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.mvp.model.PrudentialServiceImpl;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.mvp.ui.view.PaymentView;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

public class PrudentialPresenter implements PrudentialCallback{
    PaymentView view;
    Context context;
    SessionPrefs userStore;
    PrudentialService service;

    /**
     * The service is given this presenter, so every result it reports comes back through these
     * methods.
     */
    public PrudentialPresenter(PaymentView view, Context context){
        this.view = view;
        this.context = context;
        userStore = new SessionPrefs(this.context);
        service = new PrudentialServiceImpl(this);
    }

    @Override
    public void showSuccess(String message) {
        view.onPaymentMessage(message);
    }

    @Override
    public void showError(String responseCode, String message) {
        // Code 66 marks an invalid session: log the user out
        if (responseCode.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
            view.onError("Session Invalid");
        } else {
            view.onError(message);
        }
    }

    @Override
    public void showInquiryResult(String billingId, String customerName, String flag, String productIndicator, String billStatus, String customerGroup, String adminFee, String reffNum, String amount, String billIndicator, String minAmount, String standMeter) {
        view.onInquirySuccess(billingId, customerName, flag, productIndicator, billStatus, customerGroup, adminFee, reffNum, amount, billIndicator, minAmount, standMeter);
    }

    @Override
    public void showJournal(String jurnal){
        view.onPaymentSuccess(jurnal);
    }

    public void submitPayment(String pin, String providerId, String paramsId, String amount, String billingId, String customerName, String flag, String productIndicator, String billStatOut, String customerGroup, String adminFee, String reffNum1, String amount1, String billIndikator1, String minAmount, String standMeter1){
        // When the check returns false, nothing is sent and this presenter makes no view call.
        if (SessionChecker.checkSessionTimeout(context)){
            service.sendPayment(pin, providerId, paramsId, amount, billingId, customerName, flag, productIndicator, billStatOut, customerGroup, adminFee, reffNum1, amount1, billIndikator1, minAmount, standMeter1, userStore.getUser(), context);
        }
    }

    /**
     * productCode picks the inquiry endpoint in the service, and billingId is sent in the request
     * body.
     */
    public void requestInquiry(String billingId, String productCode) {
        if (SessionChecker.checkSessionTimeout(context)) {
            service.sendInquiry(billingId, productCode, userStore.getUser(), context);
        }
    }
}
