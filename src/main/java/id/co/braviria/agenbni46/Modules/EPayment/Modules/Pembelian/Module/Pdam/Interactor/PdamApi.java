/*
 * Declares the two PDAM requests. Every bill field is passed as a String, so only argument order
 * keeps the fields apart.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.Interactor;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * Sends the PDAM inquiry and payment. Results come back through PdamCallback.
 */
public interface PdamApi {

    /**
     * Takes the session as its own String, next to the User.
     */
    void sendInquiry(String pdamCode, String customerId, User user, String session, Context context, String adminFlag, String pdamType);

    /**
     * The parameters from customerId to totalTagihan follow the order of
     * PdamCallback.showInquiry's fields. pdamName and pin come after them.
     */
    void sendPayment(String pdamCode, String customerId, String customerName, String response, String billMonth, String penalty,
                     String usage, String amount, String adminFee, String nominalTagihan, String totalTagihan, String pdamName,
                     String pin, User user, Context context);
}
