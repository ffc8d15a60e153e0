/*
 * Both requests take a User and a Context; the inquiry sends provider, SPAJ number and amount.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.interactor;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * Sends the BNI Life inquiry and payment requests.
 */
public interface BNIlifePaymentInteractor {

    void requestInquiry(String providerId, String spajNumber, String amount, User user, Context context);

    /**
     * After the PIN come the seventeen values in the exact order of
     * BNIlifePaymentCallback.showDetails; all are Strings, so a swapped pair still compiles.
     */
    void requestPayment(String pin, String providerId, String amount, String reffNum, String responseAmount, String spajNumber, String name, String telkomFlag, String billStatCode, String productIndicator, String product1, String premiAmount1, String product2, String premiAmount2, String product3, String premiAmount3, String installment, String dueDate, User user, Context context);
}
