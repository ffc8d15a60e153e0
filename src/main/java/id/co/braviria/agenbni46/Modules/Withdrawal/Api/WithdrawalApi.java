/*
 * Two network steps of a cash withdrawal: request an OTP for a customer account and amount, then
 * submit that OTP together with the transaction PIN.
 */
package id.co.braviria.agenbni46.Modules.Withdrawal.Api;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface WithdrawalApi {
    void requestOtp(String customerAccountNum, String amount, User user, String session, Context context);

    void submitTransaction(String customerAccountNum, String amount, String customerOtp, String pinTransaksi, User user, String customerName, Context context);
}
