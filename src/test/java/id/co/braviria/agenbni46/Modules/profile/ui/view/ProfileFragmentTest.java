/*
 * Opens the profile tab on a freshly started app. It checks that the agent's profile fields appear
 * in the profile layout. After the session has been expired, it checks that only a toast appears
 * and the layout stays hidden.
 */
package id.co.braviria.agenbni46.Modules.profile.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The profile tab from the start: the agent's profile as the bank holds it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Test
    public void profileTabShowsTheAgentsProfile() throws Exception {
        DashboardActivity d = AppDriver.start();
        AppDriver.click(d, "Profil");
        // The profile is waited for because the layout becomes visible only once the bank's answer
        // has arrived.
        AppDriver.waitFor("the profile", () -> d.findViewById(R.id.lay_profile).getVisibility() == View.VISIBLE);
        String shown = AppDriver.text(d.findViewById(R.id.lay_profile));
        // Each field of the layout is followed by a newline, in view order.
        assertEquals("Toko Sumber Rejeki\n4602590001\n081234567890\nsumber.rejeki@example.com\n"
                + "Jl. Pasar Baru No. 12 RT 003/RW 005 Pasar Baru Sawah Besar Jakarta Pusat\nDKI Jakarta\n", shown);
    }

    @Test
    public void expiredSessionIsToldAndNoProfileShown() throws Exception {
        DashboardActivity d = AppDriver.start();
        // The session is expired before the tab is opened, so the profile request is the one that
        // fails.
        AppDriver.bank().expireSessions("agen01");
        AppDriver.click(d, "Profil");
        AppDriver.waitFor("the message", () -> "Session invalid".equals(ShadowToast.getTextOfLatestToast()));
        // The layout stays GONE when the request fails.
        assertTrue(d.findViewById(R.id.lay_profile).getVisibility() == View.GONE);
    }
}
