/*
 * Connects the postpaid electricity pages to PostpaidBillPresenter. Each request is sent only
 * while SessionChecker reports the session as live. The stored user and the context are added to
 * the caller's fields. The constructor registers this object as the bill service's PostpaidView,
 * so results return through onError, showInquiryResult and showPaymentResult and are passed to the
 * one PaymentView. Inquiry fields are not kept; the page must send them back in pay.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.UserInterface.View.PaymentView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.bill.PostpaidBillPresenter;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.bill.PostpaidBillService;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.bill.PostpaidView;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

/**
 * Checks the session before each postpaid electricity request and passes the results on to the
 * page that made it.
 */
public class PaymentPresenter implements PostpaidView {

    /**
     * Target of every result callback; assigned before the service exists.
     */
    PaymentView view;
    Context context;
    /**
     * Created with this presenter as its callback, so bill results come back to the overriding
     * methods below.
     */
    PostpaidBillService service;
    /**
     * getUser() is called on each request rather than cached here.
     */
    SessionPrefs userSession;

    public PaymentPresenter(PaymentView view, Context context) {
        this.view = view;
        this.context = context;
        service = new PostpaidBillPresenter(this);
        userSession = new SessionPrefs(this.context);
    }

    /**
     * When the session has timed out nothing is sent, and the view gets no callback.
     */
    public void inquire(String customerId) {
        // Only a true result lets the inquiry through.
        if (SessionChecker.checkSessionTimeout(context))
            service.inquiry(customerId, userSession.getUser(), context);
    }

    /**
     * Passed to service.pay in the same order, though the names differ there: customGroup2 lands
     * in daya, categoryUsed in golongan, slaLwbp1 and sahLwbp1 in stand_meter1 and stand_meter2,
     * and billPeriode1 in bl_th. customerName and extraParam from the inquiry are not sent back.
     */
    public void pay(String pin, String systemId, String channelId, String feeId, String clientId, String amount,
                    String adminFee, String responseData, String customerId, String customGroup2,
                    String categoryUsed, String slaLwbp1, String sahLwbp1, String billPeriode1, String billStatus,
                    String adminFeeParam) {
        // On a timed-out session nothing is sent and the page gets no callback.
        if (SessionChecker.checkSessionTimeout(context))
            service.pay(pin, systemId, channelId, feeId, clientId, amount, adminFee, responseData, customerId,
                    customGroup2, categoryUsed, slaLwbp1, sahLwbp1, billPeriode1, billStatus, adminFeeParam,
                    userSession.getUser(), context);
    }

    /**
     * code "66" means the session is no longer valid: the user is logged out and the page gets
     * "Session Invalid" instead of the server message.
     */
    @Override
    public void onError(String code, String message) {
        // A null code throws NullPointerException, since equalsIgnoreCase is called on it.
        if (code.equalsIgnoreCase("66")) {
            // Logout comes first, so the session is already ended when the page shows the message.
            SecurityUtils.logout(context);
            view.showError("Session Invalid");
        } else
            view.showError(message);
    }

    @Override
    public void showInquiryResult(String systemId, String channelId, String feeId, String clientId, String amount,
                                  String adminFeeParam, String responseData, String customerId, String customerName,
                                  String customGroup2, String categoryUsed, String slaLwbp1, String sahLwbp1,
                                  String billPeriode1, String billStatus, String extraParam) {
        // Forwarded unchanged and in the same order, so PaymentView.onStepOneData must keep this
        // parameter order.
        view.onStepOneData(systemId, channelId, feeId, clientId, amount, adminFeeParam, responseData, customerId,
                customerName, customGroup2, categoryUsed, slaLwbp1, sahLwbp1, billPeriode1, billStatus, extraParam);
    }

    @Override
    public void showPaymentResult(String time, String customerId, String customerName, String power, String blth,
                                  String stand_meter, String amount, String switcherRefNum, String adminFeeParam,
                                  String billCount, String accountNum) {
        // Forwarded unchanged; time is the service's string and is not formatted here.
        view.onPaymentSuccess(time, customerId, customerName, power, blth, stand_meter, amount, switcherRefNum,
                adminFeeParam, billCount, accountNum);
    }
}
