/*
 * Connects the Prudential billing screen to BillApi. The view calls inquireBill first, then
 * payBill or payBillWithMaxAmount. Each call goes to BillApi only when
 * SessionChecker.checkSessionTimeout returns true, and it carries the user from SessionPrefs.
 * BillApi answers through the BillCallback methods here, which hand each result to the matching
 * PaymentView method. showBillResultWithMaxAmount delivers the maxAmount that payBillWithMaxAmount
 * takes as its extra argument, and an error with code "66" logs the user out before the view hears
 * of it.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.billing.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.billing.request.BillApi;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.billing.request.BillCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.billing.request.BillRequest;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.billing.ui.view.PaymentView;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

public class PaymentPresenter implements BillCallback{

    /**
     * A BillApi built in the constructor with this presenter as its callback, so the replies to
     * every request sent through it come back to the methods below.
     */
    BillRequest inquiry;
    Context context;
    PaymentView view;
    SessionPrefs userSession;

    public PaymentPresenter(PaymentView view, Context context) {
        this.context = context;
        this.view = view;
        // BillApi's constructor only stores this reference; nothing is sent until inquireBill or a
        // pay method runs.
        inquiry = new BillApi(this);
        userSession = new SessionPrefs(this.context);
    }

    @Override
    public void showMessage(String message) {
        // BillApi calls this when a payment reply has no data object and its error flag is false,
        // so that text reaches the view as a warning, not as a result.
        view.onWarning(message);
    }

    /**
     * code is never null when it comes from BillApi: it is either "" or the reply's "code" string,
     * so equalsIgnoreCase always has a value to check.
     */
    @Override
    public void handleError(String code, String message) {
        // code "66" means the session is no longer valid
        if (code.equalsIgnoreCase("66")) {
            // Logout runs before onError, and the message argument is dropped on this path;
            // BillApi passes an empty message with the session code anyway.
            SecurityUtils.logout(context);
            view.onError("Session Invalid");
        } else
            view.onError(message);
    }

    public void inquireBill(String billingId, String paramsId, String providerId){
        // When checkSessionTimeout returns false, nothing is sent and the view gets no callback
        // from this call.
        if (SessionChecker.checkSessionTimeout(context))
            inquiry.inquireBill(billingId, paramsId, providerId, userSession.getUser(), context);
    }

    @Override
    public void showPaymentResult(String journal, String financialJournal, String billingId,String customName, String nominal) {
        view.onResult(journal, financialJournal, billingId, customName, nominal);
    }

    @Override
    public void showBillResult(String billingId, String customerName, String flag, String billStatOut, String customerGroup, String adm, String referenceNumber, String amount, String billIndicator, String minAmount, String standMeter) {
        view.onOtherConfirm(billingId, customerName, flag, billStatOut, customerGroup, adm, referenceNumber, amount, billIndicator, minAmount, standMeter);
    }

    @Override
    public void showBillResultWithMaxAmount(String billingId, String customerName, String flag, String billStatOut, String customerGroup, String adm, String referenceNumber,String amount,String billIndicator,String minAmount, String standMeter, String maxAmount) {
        view.onOtherConfirmWithAmount(billingId, customerName, flag, billStatOut, customerGroup, adm, referenceNumber, amount, billIndicator, minAmount, standMeter, maxAmount);
    }

    public void payBill(String pin, String amount, String providerId, String paramsId, String billingId, String customerName, String flag, String billStatOut, String customerGroup, String adm, String referenceNumber,String amount1,String billIndicator, String minAmount, String standMeter) {
        // The arguments are forwarded with providerId and paramsId moved ahead of pin and amount,
        // which is BillRequest's order; the user is read from the session at the time of the call.
        if (SessionChecker.checkSessionTimeout(context))
            inquiry.payBill(providerId, paramsId, pin, amount, billingId, customerName, flag, billStatOut, customerGroup, adm, referenceNumber,amount1, billIndicator, minAmount, standMeter, userSession.getUser(), context);
    }

    /**
     * pin and amount come first here, as in payBill, and are reordered when forwarded to
     * BillRequest. Callers must follow this signature.
     */
    public void payBillWithMaxAmount(String pin, String amount, String providerId, String paramsId, String billingId, String customerName,String flag,String billStatOut, String customerGroup, String adm,String referenceNumber, String amount1, String billIndicator, String minAmount, String standMeter, String maxAmount) {
        if (SessionChecker.checkSessionTimeout(context))
            inquiry.payBillWithMaxAmount(providerId, paramsId, pin, amount, billingId, customerName, flag, billStatOut, customerGroup, adm, referenceNumber,amount1, billIndicator, minAmount, standMeter, maxAmount, userSession.getUser(), context);
    }
}
