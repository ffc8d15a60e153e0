/*
 * Callbacks reporting a payment's outcome: the full response, or a code and message.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PersonalLoan.payment;

import org.json.JSONObject;

public interface PersonalLoanListener {
    void onSuccess(String message, JSONObject mObject);
    void onFailure(String rc, String message);
}
