/*
 * Robolectric tests of the dashboard after login. They check which menu groups an agent_type value
 * shows and the Cek Saldo balance refresh. They also cover the two ways a session ends in
 * LoginView: the app's own check on the last-request time kept in SessionPrefs, and the bank's
 * refusal. The last test covers the notification fragment tagged "notif".
 */
package id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bankserver.Bank;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.BankStandIn;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dashboard after login: menu groups per agent type, the balance, session expiry. */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private static String shown(DashboardActivity d) {
        return AppDriver.text(d.getWindow().getDecorView());
    }

    @Test
    public void menuGroupsFollowTheAgentTypes() throws Exception {
        // The agent record is changed before login, so the dashboard builds its menu from
        // "ePayment,lkd,lpg".
        BankStandIn.reset().agents.get("agen01").addProperty("agent_type", "ePayment,lkd,lpg");
        AppDriver.device(AppDriver.DEVICE);
        DashboardActivity d = AppDriver.login(AppDriver.openLogin(), "agen01", "rahasia01");
        // Reading starts only once the running text is shown, so the menu is complete.
        AppDriver.waitFor("the running text", () -> shown(d).contains("Layanan agen buka"));
        for (String group : new String[]{"E-Payment", "Cash", "Elpiji"}) {
            // The newlines around the name make it match a whole line of text only.
            assertTrue(group, shown(d).contains("\n" + group + "\n"));
        }
        for (String group : new String[]{"Laku Pandai", "E-Commerce", "Ultra Mikro"}) {
            assertFalse(group, shown(d).contains(group));
        }
    }

    @Test
    public void balanceRefreshesAndAnExpiredSessionGoesBackToLogin() throws Exception {
        DashboardActivity d = AppDriver.start();
        Bank bank = AppDriver.bank();
        // 5,000,000 − 250,000 = 4,750,000, shown as "Rp 4750000" with no separators.
        bank.credit("0115476151", -250000);
        AppDriver.click(d, "Cek Saldo");
        AppDriver.waitFor("the new balance", () -> shown(d).contains("Rp 4750000\n"));

        // More than five minutes since the last request: SessionChecker logs out before asking the bank.
        new SessionPrefs(d).saveLast(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() - 10 * 60000L)));
        AppDriver.click(d, "Cek Saldo");
        AppDriver.next(LoginView.class);
        // The balance text is gone once login shows.
        assertFalse(shown(d).contains("Rp "));

        // The bank ends the session: the balance request answers "Session invalid".
        new SessionPrefs(d).saveLast(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        bank.expireSessions("agen01");
        AppDriver.click(d, "Cek Saldo");
        AppDriver.next(LoginView.class);
    }

    @Test
    public void theLogoOpensOneNotificationScreenAndOpensItAgainAfterBack() throws Exception {
        DashboardActivity d = AppDriver.start();
        AppDriver.click(d, "Laku Pandai");
        AppDriver.click(d, "Notifikasi");
        AppDriver.click(d, "Notifikasi");
        // Two clicks still leave one "notif" fragment; back removes it, and a third click adds it
        // again.
        assertEquals(1, d.getSupportFragmentManager().getFragments().stream().filter(f -> "notif".equals(f.getTag())).count());
        d.onBackPressed();
        AppDriver.idle();
        assertNull(d.getSupportFragmentManager().findFragmentByTag("notif"));
        AppDriver.click(d, "Notifikasi");
        assertNotNull(d.getSupportFragmentManager().findFragmentByTag("notif"));
    }
}
