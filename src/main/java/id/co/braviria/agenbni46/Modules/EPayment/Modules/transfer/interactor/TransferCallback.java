/*
 * Reports the interbank transfer's outcomes: an error, the account inquiry result, or a completed
 * transfer.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.interactor;

/**
 * Outcomes of the interbank transfer calls, reported by InterbankTransferInteractor.
 */
public interface TransferCallback {
    void onError(String errorCode, String message);
    /**
     * Its parameter order differs from onInquirySuccess: the bank name comes first here.
     */
    void onTransferSuccess(String destinationBankName, String destinationAccountNum, String nominal, String biayaLoket, String destinationAccountName, String retrievalRefNum, String responseCode);
    /**
     * The parameters appear in the order executeTransfer takes them after its pin.
     */
    void onInquirySuccess(String destinationAccountNum, String destinationAccountName, String destinationBankName, String retrievalReffNum, String accountName, String customerReffNum, String destinationBankCode, String userChannelId, String responseCode, String nominal, String biayaLoket);
}
