/*
 * Result callbacks from the PLN non-taglis requests. PLNnonTaglisPresenter implements this
 * interface and relays each call to PaymentStepView.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.Interactor;

/**
 * Receives the PLN non-taglis results. Calls arrive on the network thread.
 */
public interface PlnNonTaglisListener {

    /**
     * PLNnonTaglisPresenter treats code 66 as an ended session.
     */
    void showError(String code, String message);

    /**
     * Carries 35 fields in a fixed order, with several amounts given as a minor-unit and value
     * pair. The presenter passes them on unchanged, so reordering here must be matched in
     * PaymentStepView.fillDetails.
     */
    void showInquiryResult(String systemId, String channelId, String feeId, String description, String amount,
                           String registrationNum, String areaCode, String transactionCode, String bankAdmin,
                           String languageCode, String transactionName, String formattedDate, String expiryDate,
                           String customerNumber, String customerName, String plnReffNum, String switcherReffNum,
                           String serviceUnitAddress, String servicePhone, String transactionAmountMinor,
                           String transactionAmount, String billMinorUnit, String billValue, String adminChargeMinor,
                           String adminCharge, String mutationNum, String segmentation, String usedCategory,
                           String switcherCode, String receiptNote1, String receiptNote2, String receiptNote3,
                           String fee, String response, String clientId);

    /**
     * Nine result fields; PaymentStepView.showSuccess receives them under different names.
     */
    void showPaymentResult(String time, String trxName, String registrationNum, String registrationDate, String customerName,
                           String customerNumber, String amount, String switcherReffNum, String fee);
}
