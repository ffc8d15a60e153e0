/*
 * Opens a tile on the support tab. It checks that the guide dialog pages through its slides, and
 * that skipping them brings up the security notice dialog.
 */
package id.co.braviria.agenbni46.Modules.support.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The support tab from the start: a tile opens its guide's slides, skipping them shows the notice. */
@RunWith(RobolectricTestRunner.class)
public class SupportFragmentTest {

    @Test
    public void tileOpensItsGuideThenTheSecurityNotice() throws Exception {
        DashboardActivity d = AppDriver.start();
        AppDriver.click(d, "Bantuan");
        AppDriver.click(d, "Buka Rekening");
        // The guide is the latest dialog, and its slides sit in a ViewPager.
        ViewPager pages = ShadowDialog.getLatestDialog().findViewById(R.id.viewpager);
        // The Buka Rekening guide has ten slides.
        assertEquals(10, pages.getAdapter().getCount());
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonSkip).performClick();
        // Skip closes the slides and shows the notice, whose text is read from the current dialog.
        assertTrue(AppDriver.dialogText().contains("Jaga kerahasiaan User-id, Password, PIN dan OTP"));
    }
}
