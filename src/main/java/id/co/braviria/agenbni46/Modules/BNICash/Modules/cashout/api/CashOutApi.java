/*
 * Contract for the cash-out calls: first an OTP request for a VA, then the cash-out itself
 * carrying that OTP.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.cashout.api;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface CashOutApi {
    void requestOtp(String va, String pin_transaksi, User user, String session,  Context context);

    void requestCashOut(String va, String amount, String otp, String pin_transaksi, User user, Context context);
}
