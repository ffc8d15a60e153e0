/*
 * Declares a flight inquiry by provider and billing number, then a payment that repeats the
 * inquiry fields plus the PIN.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan.Interactor;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * Flight ticket inquiry and payment requests; TiketServiceImpl sends them.
 */
public interface TiketService {
    /**
     * Takes a separate session String next to the User.
     */
    void inquiry(String providerId, String billingNumber, User user, String session, Context c);
    /**
     * pin comes last among the Strings, after amount.
     */
    void pay(String providerId, String billingNumber, String pnrCode,
             String passengerName, String telkomFlag, String flightAmount,
             String billerCode, String flightInfo1, String flightInfoExtended1,
             String flightInfo2, String flightInfoExtended2, String flightInfo3,
             String flightInfoExtended3, String amount, String pin, User user, Context c);
}
