/*
 * Results that WithdrawalApiImpl reports from its HTTP callbacks. WithdrawalPresenter implements
 * it and forwards each result to the view.
 */
package id.co.braviria.agenbni46.Modules.Withdrawal.Api;

import org.json.JSONObject;

public interface WithdrawalCallback {
    void showMessage(String code, String message);
    void showInfo(String message);
    void showResponse(String message, JSONObject response);
    void showCustomerName(String name);
}
