/*
 * Sits between the Telkom input and detail steps and a TelkomRemoteService, which it creates with
 * itself as the callback. Requests go out only after a session check and carry the stored user.
 * Results come back through the TelkomServiceCallback methods and go to the input view when it is
 * set, otherwise to the payment view. Nothing here switches threads, so views are called on
 * whatever thread the service calls back on. Error code 66 also logs the user out before the view
 * is told.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.UserInterface.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.UserInterface.View.TelkomPaymentView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.UserInterface.View.TelkomView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.service.TelkomRemoteService;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.service.TelkomService;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.service.TelkomServiceCallback;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import org.json.JSONObject;

/**
 * Checks the session before each Telkom request and passes the results on. The input step is a
 * TelkomView; the detail and PIN steps are TelkomPaymentViews. Each presenter serves the one view
 * it was made with.
 */
public class TelkomPresenter implements TelkomServiceCallback {

    /**
     * Set only by the TelkomView constructor; null means this presenter serves paymentView.
     */
    TelkomView view;
    /**
     * Set only by the TelkomPaymentView constructor, and left null when view is used.
     */
    TelkomPaymentView paymentView;
    Context context;
    TelkomService service;
    SessionPrefs userSession;

    public TelkomPresenter(TelkomView view, Context context) {
        this.view = view;
        init(context);
    }

    public TelkomPresenter(TelkomPaymentView paymentView, Context context) {
        this.paymentView = paymentView;
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The service holds this presenter as its callback, so each request made here reports back
        // to the routing methods below.
        service = new TelkomRemoteService(this);
        // Queried through getUser() at the moment each request is sent.
        userSession = new SessionPrefs(this.context);
    }

    /**
     * When the session has timed out nothing is sent, and the view gets no callback.
     */
    public void inquire(String areaCode, String phoneNumber) {
        if (SessionChecker.checkSessionTimeout(context))
            service.requestInquiry(areaCode, phoneNumber, userSession.getUser(), context);
    }

    /**
     * Sends the payment without the inquiry's referenceNum, description or adminFee. The parameter
     * order differs from showInquiryResult's, so map values by name.
     */
    public void requestPayment(String pin, String amount, String customerName, String phoneNumber, String areaCode,
                               String divreCode, String npwp, String paymentFlag, String amountBill, String dateCode,
                               String billAmount1, String billRef1, String billAmount2, String billRef2,
                               String billAmount3, String billRef3) {
        // Uses the same gate as inquire: a failed check sends nothing and calls no view.
        if (SessionChecker.checkSessionTimeout(context))
            service.requestPayment(pin, amount, customerName, phoneNumber, areaCode, divreCode, npwp, paymentFlag,
                    amountBill, dateCode, billAmount1, billRef1, billAmount2, billRef2, billAmount3, billRef3,
                    userSession.getUser(), context);
    }

    @Override
    public void showInquiryResult(String description, String referenceNum, String npwp, String amount,
                                  String customerName, String phoneNumber, String areaCode, String divreCode,
                                  String paymentFlag, String amountBill, String dateCode, String billAmount1,
                                  String billRef1, String billAmount2, String billRef2, String billAmount3,
                                  String billRef3, String adminFee) {
        // Checks view before paymentView; each constructor sets only one of them.
        if (view != null)
            view.showResult(description, referenceNum, npwp, amount, customerName, phoneNumber, areaCode, divreCode,
                    paymentFlag, amountBill, dateCode, billAmount1, billRef1, billAmount2, billRef2, billAmount3,
                    billRef3, adminFee);
        else
            paymentView.showInquiryResult(description, referenceNum, npwp, amount, customerName, phoneNumber, areaCode,
                    divreCode, paymentFlag, amountBill, dateCode, billAmount1, billRef1, billAmount2, billRef2,
                    billAmount3, billRef3, adminFee);
    }

    @Override
    public void showPaymentResult(String description, JSONObject response) {
        // The input view gets showReceipt and the payment view gets showPaymentResult, both with
        // the same arguments.
        if (view != null)
            view.showReceipt(description, response);
        else
            paymentView.showPaymentResult(description, response);
    }

    /**
     * code "66" means the session is no longer valid: the user is logged out and the view gets
     * "Session Invalid" instead of the server message.
     */
    @Override
    public void showError(String code, String message) {
        // Runs before routing, so either view receives "Session Invalid".
        if (code.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
            message = "Session Invalid";
        }
        // Both views get an empty title.
        if (view != null)
            view.showMessage("", message);
        else
            paymentView.showError("", message);
    }
}
