/*
 * Page callbacks for the postpaid electricity flow: an error text, the inquiry data for step one,
 * and the payment result.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.UserInterface.View;

/**
 * The pages of the postpaid electricity flow. The presenter may call these from any thread.
 */
public interface PaymentView {

    /**
     * Gets either the server message or "Session Invalid" after code 66.
     */
    void showError(String why);

    /**
     * Mirrors the bill PostpaidView.showInquiryResult field for field, so the presenter can pass
     * values straight through.
     */
    void onStepOneData(String systemId, String channelId, String feeId, String clientId, String amount,
                       String adminFeeParam, String responseData, String customerId, String customerName,
                       String customGroup2, String categoryUsed, String slaLwbp1, String sahLwbp1,
                       String billPeriode1, String billStatus, String extraParam);

    /**
     * Same order as the bill PostpaidView.showPaymentResult.
     */
    void onPaymentSuccess(String time, String customerId, String customerName, String power, String blth,
                          String stand_meter, String amount, String switcherRefNum, String adminFeeParam,
                          String billCount, String accountNum);
}
