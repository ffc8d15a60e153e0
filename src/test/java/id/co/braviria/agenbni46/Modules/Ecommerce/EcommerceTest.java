package id.co.braviria.agenbni46.Modules.Ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;

import java.util.Base64;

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
        // A one-slot array lets the lambda hand back the intent it found, because a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call to started
        // sees the next app that was opened.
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

    @Test
    public void theInstalledRetailAppGetsTheAgentButNotTheSigningSecret() throws Exception {
        PackageInfo retail = new PackageInfo();
        retail.packageName = "com.mentimun.pasarrakyat";
        // Registering the package makes the app present on the device, which changes the click
        // from a store link into a launch with data.
        shadowOf(AppDriver.app().getPackageManager()).installPackage(retail);
        DashboardActivity d = AppDriver.start();
        AppDriver.click(d, "E-Commerce");
        AppDriver.click(d, "Retail");
        AppDriver.waitFor("the retail list", () -> screen(d).contains("RETAIL"));
        AppDriver.click(d, "Cicilan Tanpa Kartu Kredit");
        // the parameter's bytes are shifted by the client id's and the secret's characters
        byte[] sent = Base64.getUrlDecoder().decode(started().getStringExtra("BNI_JSON_DATA"));
        String id = "YOUR_CLIENT_ID", secret = "YOUR_SECRET_KEY";
        StringBuilder payload = new StringBuilder();
        for (int i = 0; i < sent.length; i++) {
            // Each byte has one character of the id and one of the secret subtracted, and floorMod
            // keeps the result in 0..127. The index (i + length - 1) % length starts at the last
            // character: for the 14-character id, byte 0 uses index 13 and byte 1 uses index 0.
            payload.append((char) Math.floorMod(sent[i] - id.charAt((i + id.length() - 1) % id.length())
                    - secret.charAt((i + secret.length() - 1) % secret.length()), 128));
        }
        assertTrue(payload.toString(), payload.toString().contains("\"id_agen\":\"4602590001\""));
        // The decoded text must carry the agent id 4602590001 but never the secret string itself.
        assertFalse(payload.toString(), payload.toString().contains(secret));
    }
}
