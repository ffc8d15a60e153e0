/*
 * Opens the Subsidi screens from the Elpiji menu. It checks the stock screen's bar and the process
 * screen's title, then presses back step by step until the dashboard's menu shows again.
 */
package id.co.braviria.agenbni46.Modules.subsidi;

import static org.junit.Assert.assertEquals;

import android.widget.ProgressBar;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Subsidi screens, opened from the Elpiji menu: stock, process, and back to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SubsidiTest {

    /**
     * Returns all text in the window, for the waits below.
     */
    static String screen(DashboardActivity d) {
        return AppDriver.text(d.getWindow().getDecorView());
    }

    @Test
    public void stockAndProcessScreensOpenFromTheElpijiMenu() throws Exception {
        DashboardActivity d = AppDriver.start();
        AppDriver.click(d, "Elpiji");
        AppDriver.click(d, "Subsidi");
        AppDriver.click(d, "Stok");
        AppDriver.waitFor("the stock screen", () -> screen(d).contains("Stok Subsidi"));
        ProgressBar bar = d.findViewById(R.id.bar4);
        // The bar shows 200 out of a maximum of 500.
        assertEquals(200, bar.getProgress());
        assertEquals(500, bar.getMax());
        AppDriver.click(d, "Kembali");
        AppDriver.click(d, "Proses");
        AppDriver.waitFor("the process screen", () -> screen(d).contains("Proses Subsidi"));
        // The first Kembali leaves the process screen for the Subsidi menu; the second leaves that
        // menu for the dashboard.
        AppDriver.click(d, "Kembali");
        AppDriver.click(d, "Kembali");
        // The Ultra Mikro entry marks the dashboard's menu.
        AppDriver.waitFor("the dashboard's menu", () -> screen(d).contains("Ultra Mikro"));
    }
}
