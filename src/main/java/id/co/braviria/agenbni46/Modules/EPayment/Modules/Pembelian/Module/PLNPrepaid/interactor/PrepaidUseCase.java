/*
 * The two PLN prepaid requests, inquiry and payment. Each takes the user and context as arguments.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.interactor;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * The PLN prepaid requests the presenter can make.
 */
public interface PrepaidUseCase {

    /**
     * tipe goes with the customer number in the inquiry.
     */
    void inquiry(String customerNumber, String tipe, User user, Context context);

    /**
     * Every field, amount included, is a String, so the caller does any number formatting.
     */
    void payment(String pin, String systemId, String channelId, String feeId, String clientId, String responseData, String meterNumber, String customerId, String idBillingPln, String identifiedBy, String amount, String customer, User user, Context context);
}
