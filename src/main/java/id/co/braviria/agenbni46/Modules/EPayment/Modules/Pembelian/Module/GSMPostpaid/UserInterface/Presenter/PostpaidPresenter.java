/*
 * Connects the GSM postpaid screens to PostpaidServiceImpl. Each request method first asks
 * SessionChecker whether the session is still live. It then hands its arguments, plus the stored
 * user and the context, to the service. The constructor registers this same object as the
 * service's PostpaidListener, so replies come back through onError, onMessage, onInquirySuccess
 * and onPaymentSuccess and are relayed to the one PostpaidView. Nothing is kept between inquiry
 * and payment, so the caller must supply every payment field again.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.Service.PostpaidListener;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.Service.PostpaidService;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.Service.PostpaidServiceImpl;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.UserInterface.View.PostpaidView;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

/**
 * Checks the session before each GSM postpaid request and passes the results on to the step that
 * made it. Values travel by position, in the order the service and the view list them.
 */
public class PostpaidPresenter implements PostpaidListener {

    /**
     * Receives every listener callback; set before the service is built, so it is in place before
     * any reply can arrive.
     */
    PostpaidView view;
    Context context;
    /**
     * Built with this presenter as its listener, so its results land on the overriding methods
     * below.
     */
    PostpaidService service;
    /**
     * getUser() is called on each request rather than once here, so each call sends whatever user
     * the prefs hold at that moment.
     */
    SessionPrefs userSession;

    public PostpaidPresenter(PostpaidView view, Context context) {
        this.view = view;
        this.context = context;
        service = new PostpaidServiceImpl(this);
        userSession = new SessionPrefs(this.context);
    }

    /**
     * When the session has timed out nothing is sent, and the view gets no callback.
     */
    public void requestInquiry(String providerId, String phoneNumber) {
        // Only a true result lets the inquiry through.
        if (SessionChecker.checkSessionTimeout(context))
            service.inquire(providerId, phoneNumber, userSession.getUser(), context);
    }

    /**
     * Arguments go to service.pay in the same order, with the user and context appended. All are
     * Strings, so swapping two neighbours still compiles, and the order must match
     * PostpaidService.pay. biaya_adm from the inquiry is not among these fields.
     */
    public void requestPayment(String pin, String error, String ket, String clientId, String reffNum, String amount,
                               String phoneNum, String customerNum, String npwp, String customerName, String flag,
                               String billStatCode, String kandatelNum, String billingReff3, String billingAmount3,
                               String billingReff2, String billingAmount2, String billingReff1, String billingAmount1,
                               String loket_totalAmount, String providerId) {
        // Same gate as requestInquiry: on a timed-out session the payment is not sent and the view
        // hears nothing.
        if (SessionChecker.checkSessionTimeout(context))
            service.pay(pin, error, ket, clientId, reffNum, amount, phoneNum, customerNum, npwp, customerName, flag,
                    billStatCode, kandatelNum, billingReff3, billingAmount3, billingReff2, billingAmount2,
                    billingReff1, billingAmount1, loket_totalAmount, providerId, userSession.getUser(), context);
    }

    /**
     * code "66" means the session is no longer valid: the user is logged out and the step gets
     * "Session Invalid" instead of the server message.
     */
    @Override
    public void onError(String code, String message) {
        // equalsIgnoreCase is called on code, so a null code throws NullPointerException here.
        if (code.equalsIgnoreCase("66")) {
            // Logout comes first, so the session is already ended when the view shows the message.
            SecurityUtils.logout(context);
            view.showError("Session Invalid");
        } else
            view.showError(message);
    }

    @Override
    public void onMessage(String message) {
        // Passed through unchanged, with no session check and no code handling.
        view.onInfo(message);
    }

    @Override
    public void onInquirySuccess(String error, String ket, String clientId, String reffNum, String amount,
                                 String phoneNum, String customerNum, String NPWP, String customerName, String flag,
                                 String billStatCode, String kandatelNum, String biaya_adm, String loket_totalAmount,
                                 String billingReff3, String billingAmount3, String billingReff2, String billingAmount2,
                                 String billingReff1, String billingAmount1, String providerId) {
        // Forwarded unchanged and in the same order. The view's last parameter is named
        // kode_pulsapospaid1 but receives providerId.
        view.forwardDetails(error, ket, clientId, reffNum, amount, phoneNum, customerNum, NPWP, customerName, flag,
                billStatCode, kandatelNum, biaya_adm, loket_totalAmount, billingReff3, billingAmount3, billingReff2,
                billingAmount2, billingReff1, billingAmount1, providerId);
    }

    @Override
    public void onPaymentSuccess(String trxType, String ket, String financialJournal, String journal,
                                 String customerName, String no_tel, String amount, String biaya_adm,
                                 String loket_totalAmount, String date, String time) {
        // Forwarded unchanged; date and time are the service's strings and are not formatted here.
        view.showReceiptDialog(trxType, ket, financialJournal, journal, customerName, no_tel, amount, biaya_adm,
                loket_totalAmount, date, time);
    }
}
