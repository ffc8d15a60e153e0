/*
 * Contract for fetching the profile that belongs to a session token.
 */
package id.co.braviria.agenbni46.Modules.profile.interactor;

import android.content.Context;

public interface ProfileRequester {
    void fetchProfile(Context context, String session);
}
