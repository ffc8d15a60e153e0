/*
 * Starts a payment request from the form inputs, the User and a Context, without returning a
 * result.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNManualAdvice.Interactor;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface PaymentRequester {

    void sendPaymentRequest(String searchKey, String inputValue, String referenceNumber, String switcherReffNum , String pin, User user, Context context);
}
