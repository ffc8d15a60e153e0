/*
 * Offers one error path and two success paths: the inquiry fields, then the raw payment JSON.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.Interactor;

import org.json.JSONObject;

/**
 * Receives the PDAM results. Calls arrive on the network thread.
 */
public interface PdamCallback {

    void onApiError(String code, String message);

    /**
     * Gives its fields, from customerId on, in the order PdamApi.sendPayment takes them back.
     */
    void showInquiry(String ket, String customerId, String customerName, String response, String billMonth, String penalty,
                     String usage, String amount, String adminFee, String nominalTagihan, String totalAmount);

    void buildReceipt(String title, JSONObject response);
}
