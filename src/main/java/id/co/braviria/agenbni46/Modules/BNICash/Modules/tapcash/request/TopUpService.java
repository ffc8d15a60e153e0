/*
 * Requests the presenter calls: fetch the nominal list, or submit a card top-up for the given
 * user.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.request;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface TopUpService {
    void fetchNominals(User user, Context appCompatActivity);
    void submitTopUp(String tapcashNum, String nominal, String pin, User user, Context  appCompatActivity);
}
