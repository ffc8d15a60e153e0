/*
 * Results a payment step receives: an error message, a success message with display and header
 * lists, or a raw JSON result.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.UserInterface.View;

import java.util.ArrayList;

import org.json.JSONObject;

public interface PaymentCallback {
    void showError(final String message);
    void showSuccess(final String message, final ArrayList displayValues, final ArrayList headerValues);
    void showResult(final JSONObject result);
}
