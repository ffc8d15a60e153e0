/*
 * Tests cash deposit from the Laku Pandai menu against the Bank that AppDriver exposes. open
 * reaches the deposit form, inquire submits account and amount, and confirm waits for the PIN
 * field, submits it, and waits for the expected dialog text. The tests check the agent's and
 * customer's balances, the recorded fee, and refusals for an empty field, an unknown account, a
 * wrong PIN and an expired session.
 */
package id.co.braviria.agenbni46.Modules.lakupandai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import bankserver.Bank;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginView;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cash deposit from the dashboard's Laku Pandai menu: inquiry, PIN confirmation, receipt. */
@RunWith(RobolectricTestRunner.class)
public class LakupandaiSetorTunaiTest {

    private static DashboardActivity open() throws Exception {
        DashboardActivity d = AppDriver.start();
        AppDriver.click(d, "Laku Pandai");
        AppDriver.click(d, "Setor Tunai");
        return d;
    }

    /** On the deposit screen: the account and the amount, then Lanjut. */
    public static void inquire(DashboardActivity d, String account, String amount) {
        AppDriver.type((EditText) d.findViewById(R.id.no_rekening), account);
        AppDriver.type((EditText) d.findViewById(R.id.nominal), amount);
        AppDriver.click(d, "Lanjut");
    }

    private static void confirm(DashboardActivity d, String pin, String shown) {
        // The PIN field appears only after the inquiry's answer, so its presence marks the
        // confirmation step.
        AppDriver.waitFor("the PIN step", () -> d.findViewById(R.id.pinuser) != null);
        AppDriver.type((EditText) d.findViewById(R.id.pinuser), pin);
        AppDriver.click(d, "Proses");
        AppDriver.waitFor(shown, () -> AppDriver.dialogText().contains(shown));
    }

    @Test
    public void depositCreditsTheCustomerFromTheAgentsAccountAndShowsTheReceipt() throws Exception {
        DashboardActivity d = open();
        inquire(d, "0211223344", "100000");
        AppDriver.waitFor("the customer's name", () -> AppDriver.text(d.getWindow().getDecorView()).contains("ANDI WIJAYA"));
        // The confirmation shows the Rp 2.500 fee, which is later recorded on the transaction.
        assertTrue(AppDriver.text(d.getWindow().getDecorView()).contains("Rp 2.500"));
        confirm(d, "123456", "Transaksi berhasil dilakukan");
        assertTrue(AppDriver.dialogText().contains("ANDI WIJAYA"));
        Bank bank = AppDriver.bank();
        // The agent is debited just the amount (5000000 − 100000 = 4900000), while the customer
        // ends at 2100000.
        assertEquals(4900000, bank.balance("0115476151"));
        assertEquals(2100000, bank.balance("0211223344"));
        assertEquals("Setor Tunai", Bank.str(bank.transactions.get(0), "product"));
        assertEquals(2500, bank.transactions.get(0).get("fee").getAsLong());
    }

    @Test
    public void emptyFieldUnknownAccountWrongPinAndExpiredSession() throws Exception {
        DashboardActivity d = open();
        AppDriver.click(d, "Lanjut");
        // String.valueOf turns a missing error into the text null, so the assertion fails instead
        // of throwing.
        assertEquals("Field is Empty", String.valueOf(((EditText) d.findViewById(R.id.no_rekening)).getError()));
        inquire(d, "0299999999", "100000");
        // An unknown account gets error 76 from the server.
        AppDriver.waitFor("unknown account", () -> AppDriver.dialogText().contains("Error: 76\nRekening tidak ditemukan"));
        // An amount of 6000000, more than the agent's 5000000, still reaches the PIN step, where
        // the wrong PIN is refused.
        inquire(d, "0211223344", "6000000");
        confirm(d, "111111", "PIN transaksi salah");
        Bank bank = AppDriver.bank();
        assertEquals(5000000, bank.balance("0115476151"));
        assertTrue(bank.transactions.isEmpty());
        bank.expireSessions("agen01");
        // With the session expired, pressing Proses again on the same confirmation screen must end
        // in the session toast and the login screen.
        AppDriver.click(d, "Proses");
        AppDriver.waitFor("the session toast", () -> "Session Invalid".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.next(LoginView.class);
    }
}
