/*
 * Marks the build as rooted and launches the splash. It checks that only the failure dialog
 * appears, that no further activity starts, and that closing the dialog finishes the splash.
 */
package id.co.braviria.agenbni46;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

/** The splash on a rooted device: only the failure dialog, no login; closing it ends the app. */
@RunWith(RobolectricTestRunner.class)
public class RootMainTest {

    @Test
    public void aRootedDeviceGetsOnlyTheFailureDialog() {
        // Tags that include test-keys make the splash treat the device as rooted.
        ShadowBuild.setTags("release-keys,test-keys");
        RootMain splash = AppDriver.launch(RootMain.class, new Intent(AppDriver.app(), RootMain.class));
        // Runs the splash's delayed work, 4 seconds of main-looper time, before anything is
        // checked.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(AppDriver.dialogText().contains("device rooted tidak diperkenankan"));
        // No activity was started, so the login never opens.
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        AppDriver.clickInDialog("Close");
        assertTrue(splash.isFinishing());
    }
}
