package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Internet.Interactor;

import org.json.JSONObject;

/**
 * Receives the internet bill results. Calls arrive on the network thread; showInquiryResult
 * carries the inquiry details and showReceipt the payment reply.
 */
public interface InternetPaymentCallback {

    void handleError(String code, String message);

    void showInquiryResult(String providerCode, String ket, String amount, String billNo, String divreCode, String NPWP,
                           String customerName, String paymentFlag, String datelCode, String amountBill,
                           String billAmount1, String billAmount2, String billAmount3, String billRef1, String billRef2,
                           String billRef3, String biayaAdm, String totalbill);

    void showReceipt(String message, JSONObject response);
}
