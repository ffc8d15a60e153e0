package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.Interactor;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * Sends the PLN non-taglis inquiry and payment. Results come back through PlnNonTaglisListener.
 */
public interface PlnNonTaglisInteractor {

    void inquire(String noID, User detailUser, Context context);

    void payment(String pin, String systemId, String channelId, String feeId, String amount, String registrationNum,
                 String transactionName, String response, String dateReg, String clientId, User detailUser, Context context);
}
