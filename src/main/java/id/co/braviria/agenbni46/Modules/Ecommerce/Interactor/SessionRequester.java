/*
 * Starts a profile request for a session token; the result arrives later through a
 * SessionCallback.
 */
package id.co.braviria.agenbni46.Modules.Ecommerce.Interactor;

import android.content.Context;

public interface SessionRequester {
    void requestSession(Context context,String session);
}
