/*
 * Step callbacks for the PLN non-taglis flow: an error text, the inquiry details, and the payment
 * success.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.UserInterface.View;

/**
 * The steps of the PLN non-taglis flow. The presenter may call these from any thread.
 */
public interface PaymentStepView {

    /**
     * Gets either the server message or "Session Invalid" after code 66.
     */
    void showError(String message);

    /**
     * Takes the listener's payment fields by position, so only the order has to match, not the
     * names.
     */
    void showSuccess(String dateTime, String transactionName, String registrationNum, String registrationDate,
                     String customerName, String customerNumber, String billAmount, String refNum, String adminFee);

    /**
     * Takes the listener's 35 inquiry fields by position. The names differ in places, for example
     * reserved receives fee and registrationDate receives formattedDate.
     */
    void fillDetails(String systemId, String channelId, String feeId, String ket, String amount, String registrationNum,
                     String areaCode, String transactionCode, String bankAdmin, String languageCode,
                     String transactionName, String registrationDate, String expiryDate, String customerNumber,
                     String customerName, String PLNreffNum, String switcherReffNum, String serviceUnitAddress,
                     String servicePhone, String transactionAmountMinor, String transactionAmount, String billMinorUnit,
                     String billValue, String adminChargeMinor, String adminCharge, String mutationNum,
                     String segmentation, String usedCategory, String switcherCode, String receiptNote1,
                     String receiptNote2, String receiptNote3, String reserved, String response, String clientId);
}
