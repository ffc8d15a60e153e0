/*
 * Declares the two e-money calls that EmoneyService implements: an account lookup by virtual
 * account, and a top-up.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.emoney;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface EmoneyApi {

    public void checkAccount(String va, String pin, User user, String session, Context context);

    public void sendTopUp(String va, String amount, String pin, User user, Context context);
}
