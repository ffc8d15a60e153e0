/*
 * The inquiry must come first, because executeTransfer takes the reference numbers, bank code,
 * channel id and response code that the inquiry reports.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.interactor;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * The two network calls of the interbank transfer; results arrive through TransferCallback.
 */
public interface TransferInteractor {
    void inquireAccount(String acc, String bankCode, String amount, User user, Context context);
    /**
     * After the PIN, the eleven arguments follow TransferCallback.onInquirySuccess in order, so
     * the inquiry's values can be passed back by position.
     */
    void executeTransfer(String pin, String destAcc, String destAccName, String destBank, String retrReffNum, String accName, String custReffNum, String destBankCode, String userChnlId, String respCode, String amount, String feeAmount, User user, Context context);
}
