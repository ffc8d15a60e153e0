/*
 * Screen outputs that WithdrawalPresenter calls. Both the PIN and OTP withdrawal fragments
 * implement it.
 */
package id.co.braviria.agenbni46.Modules.Withdrawal.View;

import org.json.JSONObject;

public interface WithdrawalView {
    void showErrorMessage(String message);
    void showInfoDialog(String message);
    void showSuccess(String message, JSONObject json);
    void showCustomerName(String customerName);
}
