/*
 * Requests a BNI card client must send: a bill inquiry by card number and a payment authorised by
 * PIN.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditBni.api;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface CreditCardBniApi {
    void inquire(String cardNum, User user, String sessionKey, Context context);
    void pay(String cardNum, String nominal, String biayaLoket, String pin, User user, Context context);
}
