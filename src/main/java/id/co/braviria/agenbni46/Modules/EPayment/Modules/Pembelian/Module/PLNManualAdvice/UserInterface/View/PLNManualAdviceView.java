/*
 * Receives the payment outcome to display: an error message or the decrypted receipt data.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNManualAdvice.UserInterface.View;

import org.json.JSONObject;

public interface PLNManualAdviceView {

    void showError(final String err_code, final String msg);

    void showReceipt(final String msg, final JSONObject result);

}
