/*
 * Two network calls for a cash deposit: an account inquiry by number, and the deposit itself with
 * the user's data.
 */
package id.co.braviria.agenbni46.Modules.setortunai.api;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface SetorTunaiApi {
    void inquire(String accountNum, String session, Context context);
    void submit(String name, String customerAccount, String biayaLoket, String amount, String pin, User user, Context context);
}
