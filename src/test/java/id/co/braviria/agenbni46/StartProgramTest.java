/*
 * Runs the app from the splash to the dashboard as agen01 and saves a numbered screenshot of each
 * screen it reaches. Each menu group is opened, its fragment class is checked, and the test
 * returns to the dashboard. Then each tab is shown in the DashboardFragment's child container.
 * Notifications come next, and the exit question ends the run. The order matters: the later steps
 * expect the state the earlier ones leave.
 */
package id.co.braviria.agenbni46;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardFragment;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginView;
import id.co.braviria.agenbni46.Modules.lpg.ui.view.LpgMenuFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program from its launcher with the bank's stand-in up, as agen01: splash, login, the
 * dashboard, each menu group of the agent's types and each tab it shows, a picture of every screen
 * in target/screens/NN_name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgramTest {

    /**
     * Counts screenshots, so the file names sort in the order they were taken.
     */
    private int shot;

    private void shot(android.app.Activity activity, String name) throws Exception {
        // The counter goes up before formatting; the third shot, intro_slider, is saved as
        // "03_intro_slider".
        AppDriver.shot(activity, String.format("%02d_%s", ++shot, name));
    }

    private static Fragment shown(DashboardActivity d) {
        // Returns the fragment in the activity's own container: a menu group's fragment, or the
        // DashboardFragment.
        return d.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void startsAndReachesEveryDashboardScreen() throws Exception {
        // Resets the bank's data, so balances and sessions left by other tests do not leak into
        // this run.
        BankStandIn.reset();
        AppDriver.device(AppDriver.DEVICE);
        RootMain splash = AppDriver.launch(RootMain.class, new Intent(AppDriver.app(), RootMain.class));
        shot(splash, "splash");
        // Lets the splash's delay pass, so the login activity has been started.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        LoginView login = AppDriver.next(LoginView.class);
        shot(login, "login");

        DashboardActivity d = AppDriver.login(login, "agen01", "rahasia01");
        AppDriver.waitFor("the running text", () -> AppDriver.text(d.getWindow().getDecorView()).contains("Layanan agen buka"));
        shot(d, "intro_slider");
        AppDriver.clickInDialog("Skip");
        shot(d, "security_notice");
        AppDriver.clickInDialog("Close");
        String home = AppDriver.text(d.getWindow().getDecorView());
        // The home screen must show the shop name, its number and a balance of Rp 5000000 on
        // consecutive lines, and no "null"; the message shows the whole screen text if the check
        // fails.
        assertTrue(home, home.contains("Toko Sumber Rejeki\n4602590001\nRp 5000000\n") && !home.contains("null"));
        assertEquals("KCU Jakarta Kota", new SessionPrefs(d).getUser().getNama_cabang());
        shot(d, "dashboard");

        String[][] groups = {{"Laku Pandai", "LakupandaiFragment"}, {"E-Payment", "EPaymentFragment"},
                {"E-Commerce", "EcommerceMenuFragment"}, {"Cash", "CashFragment"}, {"Ultra Mikro", "UltraMikroFragment"},
                {"Elpiji", "LpgMenuFragment"}};
        for (String[] group : groups) {
            AppDriver.click(d, group[0]);
            assertEquals(group[1], shown(d).getClass().getSimpleName());
            // Non-word characters become underscores: "E-Payment" is saved as "e_payment".
            shot(d, group[0].toLowerCase().replaceAll("\\W", "_"));
            if (group[0].equals("Elpiji")) {
                ((LpgMenuFragment) shown(d)).openMainMenu(); // back has no branch for "lpg"; the screen's own back button
            } else {
                d.onBackPressed();
            }
            // Lets the pending fragment transaction run before the container is checked.
            AppDriver.idle();
            assertTrue(group[0], shown(d) instanceof DashboardFragment);
        }

        // Tab bar: history, profile, support, settings, income, and back to the menu.
        String[][] tabs = {{"Riwayat", "HistoryFragment"},
                {"Profil", "ProfileFragment"}, {"Bantuan", "SupportFragment"},
                {"Pengaturan", "SettingFragment"}, {"Pendapatan", "IncomeFragment"}, {"Menu", "MainMenuFragment"}};
        for (String[] tab : tabs) {
            // Fetched again each round, since the tab clicks replace only the child fragment and
            // not the DashboardFragment.
            DashboardFragment dash = (DashboardFragment) shown(d);
            AppDriver.click(d, tab[0]);
            if (tab[1].equals("ProfileFragment")) {
                // Only the profile tab loads its content from the bank, so only this tab is waited
                // for.
                AppDriver.waitFor("the profile", () -> AppDriver.text(d.getWindow().getDecorView()).contains("@example.com"));
            }
            Fragment child = dash.getChildFragmentManager().findFragmentById(R.id.container);
            assertEquals(tab[1], child.getClass().getSimpleName());
            // "HistoryFragment" is saved as "history".
            shot(d, tab[1].replace("Fragment", "").toLowerCase());
        }

        // Notifications: the header's logo opens them.
        AppDriver.click(d, "Notifikasi");
        shot(d, "notifications");
        AppDriver.click(d, "Back");
        // Back removes the fragment tagged "notif".
        assertEquals(null, d.getSupportFragmentManager().findFragmentByTag("notif"));

        // Back on the dashboard itself asks whether to leave, rather than closing at once.
        d.onBackPressed();
        AppDriver.idle();
        assertTrue(AppDriver.dialogText().contains("Apakah Anda yakin ingin keluar?"));
        shot(d, "exit_question");
    }
}
