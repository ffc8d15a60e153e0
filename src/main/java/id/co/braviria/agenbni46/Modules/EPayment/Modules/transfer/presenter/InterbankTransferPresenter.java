/*
 * Connects a transfer screen to InterbankTransferInteractor. Screen calls are forwarded together
 * with the user read from SessionPrefs, and the interactor's results come back through the
 * TransferCallback methods and are passed to the view. Both requests are sent only when
 * SessionChecker.checkSessionTimeout returns true; otherwise the call does nothing and no view
 * method runs.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.interactor.InterbankTransferInteractor;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.interactor.TransferCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.interactor.TransferInteractor;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view.TransferView;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

public class InterbankTransferPresenter implements TransferCallback {
    TransferView view;
    TransferInteractor interactor;
    Context context;
    SessionPrefs sessionStore;
    public InterbankTransferPresenter(TransferView view, Context context) {
        this.view = view;
        this.context = context;
        // getUser is called on each request rather than once here.
        this.sessionStore=new SessionPrefs(this.context);
        // The interactor keeps this presenter as its callback, so each screen's presenter owns its
        // own interactor and results return only to that screen.
        interactor =new InterbankTransferInteractor(this);
    }

    @Override
    public void onError(String errorCode, String message) {
        // Code "66" is the only one that logs the user out; the view then gets the fixed text
        // "Session Invalid", which both transfer screens match to show a toast. The interactor
        // passes an empty code for non-session errors, so they reach the else branch with their
        // message.
        if(errorCode.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
            view.showError("Session Invalid");
        }else{
            view.showError(message);
        }
    }

    public void inquireAccount(String destinationAccountNum, String destinationBankCode, String nominal) {
        // The amount is not part of the inquiry request; the interactor echoes it back in
        // onInquirySuccess.
        if(SessionChecker.checkSessionTimeout(context)) interactor.inquireAccount(destinationAccountNum,destinationBankCode,nominal, sessionStore.getUser(),context);
    }

    @Override
    public void onTransferSuccess(String destinationBankName, String destinationAccountNum, String nominal, String biayaLoket, String destinationAccountName, String retrievalRefNum, String responseCode) {
        view.onTransferSuccess(destinationBankName,destinationAccountNum,nominal,biayaLoket,destinationAccountName,retrievalRefNum,responseCode);
    }

    @Override
    public void onInquirySuccess(String destinationAccountNum, String destinationAccountName, String destinationBankName, String retrievalReffNum, String accountName, String customerReffNum, String destinationBankCode, String userChannelId, String responseCode, String nominal, String biayaLoket) {
        view.onInquirySuccess(  destinationAccountNum,
                destinationAccountName,
                destinationBankName,
                retrievalReffNum,
                accountName,
                customerReffNum,
                destinationBankCode,
                userChannelId,
                responseCode,
                nominal,
                biayaLoket);
    }

    public void transfer(String pin, String destinationAccountNum, String destinationAccountName, String destinationBankName, String retrievalReffNum , String accountName, String custReffNum, String destBankCode,
            String userChannelId, String responseCode, String amount, String loketFee) {
        // amount becomes the request's amount field and loketFee its biaya_loket.
        if(SessionChecker.checkSessionTimeout(context)) interactor.executeTransfer(pin,destinationAccountNum,destinationAccountName,destinationBankName,retrievalReffNum,accountName,custReffNum,destBankCode,userChannelId,responseCode,amount,loketFee, sessionStore.getUser(),context);
    }

}
