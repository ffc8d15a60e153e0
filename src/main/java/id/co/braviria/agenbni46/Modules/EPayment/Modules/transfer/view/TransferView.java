package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view;

/**
 * Screen side of the interbank transfer. Any of these may be called off the UI thread.
 */
public interface TransferView {
    void showError(String message);
    void onTransferSuccess(String destinationBankName, String destinationAccountNum, String nominal, String biayaLoket, String destinationAccountName, String retrievalRefNum, String responseCode);
    void onInquirySuccess(String destinationAccountNum, String destinationAccountName, String destinationBankName, String retrievalReffNum, String accountName, String customerReffNum, String destinationBankCode, String userChannelId, String responseCode, String nominal, String biayaLoket);
}
