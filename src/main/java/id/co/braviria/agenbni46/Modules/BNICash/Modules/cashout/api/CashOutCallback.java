/*
 * Results of the cash-out calls: customer details after the OTP request, success with the raw
 * response, failures, and server messages.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.cashout.api;

import org.json.JSONObject;

public interface CashOutCallback {
    void onCustomerLoaded(String name, String emoneyVa, String msisdn, String biayaLoket);
    void onCashOutSuccess(String message, JSONObject data);
    void onFailure(String code, String message);
    void onMessage(String jsonObject);
}
