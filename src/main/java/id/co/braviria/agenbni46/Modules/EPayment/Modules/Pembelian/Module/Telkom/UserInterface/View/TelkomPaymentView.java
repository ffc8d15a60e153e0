/*
 * Gives the detail and PIN step output: the inquiry fields, the payment JSON, or an error with a
 * title.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.UserInterface.View;

import org.json.JSONObject;

/**
 * The Telkom detail and PIN steps. The presenter may call these from any thread.
 */
public interface TelkomPaymentView {

    /**
     * TelkomPresenter passes TelkomServiceCallback's fields through here unchanged and in order.
     */
    void showInquiryResult(String description, String referenceNum, String npwp, String amount, String customerName,
                           String phoneNumber, String areaCode, String divreCode, String paymentFlag, String amountBill,
                           String dateCode, String billAmount1, String billRef1, String billAmount2, String billRef2,
                           String billAmount3, String billRef3, String adminFee);

    void showPaymentResult(String description, JSONObject response);

    /**
     * TelkomPresenter always passes an empty title here.
     */
    void showError(String title, String message);
}
