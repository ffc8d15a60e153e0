/*
 * Result callbacks from the postpaid bill service. PaymentPresenter implements this interface and
 * relays each call to PaymentView.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.bill;

/**
 * Receives the postpaid bill results. Calls arrive on the network thread.
 */
public interface PostpaidView {

    /**
     * PaymentPresenter treats code 66 as an ended session and logs the user out.
     */
    void onError(String code, String message);

    /**
     * The 16 inquiry fields, including customerName and extraParam, which the pay request does not
     * take back.
     */
    void showInquiryResult(String systemId, String channelId, String feeId, String clientId, String amount,
                           String adminFeeParam, String responseData, String customerId, String customerName,
                           String customGroup2, String categoryUsed, String slaLwbp1, String sahLwbp1,
                           String billPeriode1, String billStatus, String extraParam);

    /**
     * Eleven payment result fields, all Strings, passed on to the page as they are.
     */
    void showPaymentResult(String time, String customerId, String customerName, String power, String blth,
                           String stand_meter, String amount, String switcherRefNum, String adminFeeParam,
                           String billCount, String accountNum);
}
