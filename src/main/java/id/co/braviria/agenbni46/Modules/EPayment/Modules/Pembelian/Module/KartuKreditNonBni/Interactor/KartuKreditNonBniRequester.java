/*
 * Payment request contract the presenter calls; the interactor implements it and reports back
 * through the callback.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.Interactor;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface KartuKreditNonBniRequester {
    void requestPayment(String bankCode, String cardNum, String amount, String pinTransaksi, User user, Context context);
}
