/*
 * Receives a payment request's outcome: error code and message, or the decrypted reply.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNManualAdvice.Interactor;

import org.json.JSONObject;

public interface PaymentCallback {

    void onError(String err_code, String message);

    void onSuccess(String msg, JSONObject result);

}
