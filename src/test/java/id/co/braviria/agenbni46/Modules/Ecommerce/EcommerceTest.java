package id.co.braviria.agenbni46.Modules.Ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The E-Commerce menu: the Umroh package list and the retail partner, each sending to its app's store page. */
@RunWith(RobolectricTestRunner.class)
public class EcommerceTest {

    static String screen(DashboardActivity d) {
        return AppDriver.text(d.getWindow().getDecorView());
    }

    static Intent started() {
        Intent[] next = new Intent[1];
        AppDriver.waitFor("an app to be opened", () -> (next[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void umrohPackagesAndRetailOpenThePartnersApps() throws Exception {
        DashboardActivity d = AppDriver.start();
        AppDriver.click(d, "E-Commerce");
        AppDriver.click(d, "Paket Umroh");
        AppDriver.waitFor("the package list", () -> screen(d).contains("PAKET UMROH") && screen(d).contains("Waqara"));
        AppDriver.click(d, "Waqara");
        assertEquals("market://details?id=com.waqara", started().getDataString());
        AppDriver.click(d, "Back");
        AppDriver.click(d, "E-Commerce");
        AppDriver.click(d, "Retail");
        AppDriver.waitFor("the retail list", () -> screen(d).contains("RETAIL"));
        AppDriver.click(d, "Cicilan Tanpa Kartu Kredit");
        assertTrue(started().getDataString().endsWith("com.mentimun.pasarrakyat"));
    }
}
