/*
 * One error callback with code and message, one carrying the inquiry as seventeen strings, and one
 * reporting payment success with the raw JSONObject.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.interactor;

import org.json.JSONObject;

/**
 * Results of the BNI Life inquiry and payment requests.
 */
public interface BNIlifePaymentCallback {

    void onError(String code, String message);

    void showDetails(String providerId, String amount, String reffNum, String responseAmount, String spajNumber, String name, String telkomFlag, String billStatCode, String productIndicator, String product1, String premiAmount1, String product2, String premiAmount2, String product3, String premiAmount3, String installment, String dueDate);

    /**
     * The response reaches the receiver unparsed as a JSONObject.
     */
    void onPaymentSuccess(String msg, JSONObject data);
}
