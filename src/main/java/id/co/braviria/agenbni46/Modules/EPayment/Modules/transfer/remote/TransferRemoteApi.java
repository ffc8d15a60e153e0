/*
 * Declares the two requests of the transfer flow: the account inquiry, which needs only a session
 * string, and the transfer itself, which takes the full User.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.remote;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface TransferRemoteApi {
    void checkAccount(String accountNumber, String session, Context ctx);

    void transfer(
            String tujuan,
            String rekTujuan,
            String biayaTransfer,
            String nominal,
            String pinInput,
            User currentUser,
            Context ctx
    );

}
