/*
 * Connects the PLN non-taglis steps to PlnNonTaglisRemote. Each request is gated on SessionChecker
 * and sent with the stored user and the context. The constructor registers this presenter as the
 * remote's listener, so results return through showError, showInquiryResult and showPaymentResult
 * and go to the one PaymentStepView. Inquiry values are not kept; the step must pass the ones the
 * payment needs back into submit.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.Interactor.PlnNonTaglisInteractor;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.Interactor.PlnNonTaglisListener;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.Interactor.PlnNonTaglisRemote;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.UserInterface.View.PaymentStepView;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

/**
 * Checks the session before each PLN non-taglis request and passes the results on to the step
 * that made it.
 */
public class PLNnonTaglisPresenter implements PlnNonTaglisListener {

    /**
     * Target of every result callback; assigned before the interactor exists.
     */
    PaymentStepView view;
    Context context;
    /**
     * Created with this presenter as listener, so its results land on the overriding methods
     * below.
     */
    PlnNonTaglisInteractor interactor;
    /**
     * getUser() is read on each request, not cached at construction.
     */
    SessionPrefs userSession;

    public PLNnonTaglisPresenter(PaymentStepView view, Context context) {
        this.view = view;
        this.context = context;
        interactor = new PlnNonTaglisRemote(this);
        userSession = new SessionPrefs(this.context);
    }

    /**
     * When the session has timed out nothing is sent, and the view gets no callback.
     */
    public void requestInquiry(String registrationNum) {
        // Only a true result lets the inquiry through.
        if (SessionChecker.checkSessionTimeout(context))
            interactor.inquire(registrationNum, userSession.getUser(), context);
    }

    /**
     * The values go to PlnNonTaglisRemote.payment in the same order.
     */
    public void submit(String pin, String systemId, String channelId, String feeId, String amount,
                       String registrationNum, String transactionName, String response, String registrationDate,
                       String clientId) {
        // On a timed-out session nothing is sent and the step gets no callback. Eight of the
        // payment values come from the inquiry result; pin is the only one the step adds.
        if (SessionChecker.checkSessionTimeout(context))
            interactor.payment(pin, systemId, channelId, feeId, amount, registrationNum, transactionName, response,
                    registrationDate, clientId, userSession.getUser(), context);
    }

    /**
     * code "66" means the session is no longer valid: the user is logged out and the step gets
     * "Session Invalid" instead of the server message.
     */
    @Override
    public void showError(String code, String message) {
        // A null code throws NullPointerException, since equalsIgnoreCase is called on it.
        if (code.equalsIgnoreCase("66")) {
            // Logout comes first, so the session is already ended when the step shows the message.
            SecurityUtils.logout(context);
            view.showError("Session Invalid");
        } else
            view.showError(message);
    }

    @Override
    public void showInquiryResult(String systemId, String channelId, String feeId, String description, String amount,
                                  String registrationNum, String areaCode, String transactionCode, String bankAdmin,
                                  String languageCode, String transactionName, String formattedDate, String expiryDate,
                                  String customerNumber, String customerName, String plnReffNum, String switcherReffNum,
                                  String serviceUnitAddress, String servicePhone, String transactionAmountMinor,
                                  String transactionAmount, String billMinorUnit, String billValue, String adminChargeMinor,
                                  String adminCharge, String mutationNum, String segmentation, String usedCategory,
                                  String switcherCode, String receiptNote1, String receiptNote2, String receiptNote3,
                                  String fee, String response, String clientId) {
        // Forwarded unchanged by position; fillDetails names the formattedDate slot
        // registrationDate, the description slot ket and the fee slot reserved.
        view.fillDetails(systemId, channelId, feeId, description, amount, registrationNum, areaCode, transactionCode,
                bankAdmin, languageCode, transactionName, formattedDate, expiryDate, customerNumber, customerName,
                plnReffNum, switcherReffNum, serviceUnitAddress, servicePhone, transactionAmountMinor, transactionAmount,
                billMinorUnit, billValue, adminChargeMinor, adminCharge, mutationNum, segmentation, usedCategory,
                switcherCode, receiptNote1, receiptNote2, receiptNote3, fee, response, clientId);
    }

    @Override
    public void showPaymentResult(String time, String trxName, String registrationNum, String registrationDate, String customerName,
                                  String customerNumber, String amount, String switcherReffNum, String fee) {
        // Forwarded by position; the view names amount billAmount, switcherReffNum refNum and fee
        // adminFee.
        view.showSuccess(time, trxName, registrationNum, registrationDate, customerName, customerNumber, amount, switcherReffNum, fee);
    }
}
