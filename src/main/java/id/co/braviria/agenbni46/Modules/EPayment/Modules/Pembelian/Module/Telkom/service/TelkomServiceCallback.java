/*
 * Reports Telkom results: eighteen inquiry fields, the payment JSON, or an error code with a
 * message.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.service;

import org.json.JSONObject;

/**
 * Receives the Telkom results. Calls arrive on the network thread.
 */
public interface TelkomServiceCallback {

    /**
     * TelkomPresenter forwards these unchanged to TelkomView.showResult or
     * TelkomPaymentView.showInquiryResult.
     */
    void showInquiryResult(String description, String referenceNum, String npwp, String amount, String customerName,
                           String phoneNumber, String areaCode, String divreCode, String paymentFlag, String amountBill,
                           String dateCode, String billAmount1, String billRef1, String billAmount2, String billRef2,
                           String billAmount3, String billRef3, String adminFee);

    void showPaymentResult(String description, JSONObject response);

    /**
     * TelkomPresenter logs the user out on code "66", compared without regard to case.
     */
    void showError(String code, String message);
}
