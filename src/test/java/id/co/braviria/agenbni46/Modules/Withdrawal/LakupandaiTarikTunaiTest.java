/*
 * Tests cash withdrawal from the Laku Pandai menu against the Bank that AppDriver exposes. The
 * helpers run in order: open reaches the form, requestOtp submits account and amount, and sentOtp
 * waits for the OTP field and reads the code from the newest SMS. submit then types OTP and PIN
 * and waits for the expected dialog text. The tests check balances and recorded transactions for
 * success, an idle session, an unknown account and a wrong PIN.
 */
package id.co.braviria.agenbni46.Modules.Withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import bankserver.Bank;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginView;
import id.co.braviria.agenbni46.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cash withdrawal from the Laku Pandai menu: an OTP to the customer's phone, then OTP and the agent's PIN. */
@RunWith(RobolectricTestRunner.class)
public class LakupandaiTarikTunaiTest {

    private static void requestOtp(DashboardActivity d, String account, String amount) {
        AppDriver.type((EditText) d.findViewById(R.id.no_rekening), account);
        AppDriver.type((EditText) d.findViewById(R.id.nominal), amount);
        // Kirim OTP sends the request only; sentOtp or a dialog wait must follow before the next
        // step.
        AppDriver.click(d, "Kirim OTP");
    }

    private static void submit(DashboardActivity d, String otp, String pin, String shown) {
        AppDriver.type((EditText) d.findViewById(R.id.otp), otp);
        AppDriver.type((EditText) d.findViewById(R.id.pin), pin);
        AppDriver.click(d, "Proses");
        // The expected text doubles as the wait's description, so a timeout names what never
        // appeared.
        AppDriver.waitFor(shown, () -> AppDriver.dialogText().contains(shown));
    }

    private static DashboardActivity open() throws Exception {
        DashboardActivity d = AppDriver.start();
        AppDriver.click(d, "Laku Pandai");
        AppDriver.click(d, "Tarik Tunai");
        return d;
    }

    private static String sentOtp(DashboardActivity d, String phone) throws Exception {
        // The OTP field appears only on the next step, so its presence marks that the OTP was
        // sent.
        AppDriver.waitFor("the OTP step", () -> d.findViewById(R.id.otp) != null);
        Bank bank = AppDriver.bank();
        // Checks that the newest SMS went to the customer's phone; its digits alone are returned
        // as the code.
        assertEquals(phone, bank.sms.get(bank.sms.size() - 1)[0]);
        return bank.sms.get(bank.sms.size() - 1)[1].replaceAll("\\D", "");
    }

    @Test
    public void withdrawalWithTheCustomersOtpPaysTheAgentFromTheCustomer() throws Exception {
        DashboardActivity d = open();
        requestOtp(d, "0211223344", "250000");
        String otp = sentOtp(d, "081311112222");
        assertTrue(AppDriver.text(d.getWindow().getDecorView()).contains("ANDI WIJAYA"));
        submit(d, otp, "123456", "Transaksi berhasil dilakukan");
        Bank bank = AppDriver.bank();
        // The agent gains exactly the amount (5000000 + 250000 = 5250000), and the customer's
        // account ends at 1750000.
        assertEquals(5250000, bank.balance("0115476151"));
        assertEquals(1750000, bank.balance("0211223344"));
        assertEquals("Tarik Tunai", Bank.str(bank.transactions.get(0), "product"));
    }

    @Test
    public void aSessionIdleSinceYesterdayIsEndedAndLeavesNoSpinner() throws Exception {
        DashboardActivity d = open();
        requestOtp(d, "0211223344", "250000");
        String otp = sentOtp(d, "081311112222");
        // the last activity was a day and three minutes ago
        String yesterday = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() - (24 * 60 + 3) * 60 * 1000L));
        // Overwriting the stored last-activity time makes the session look idle without waiting in
        // real time.
        new SessionPrefs(d).saveLast(yesterday);
        AppDriver.type((EditText) d.findViewById(R.id.otp), otp);
        AppDriver.type((EditText) d.findViewById(R.id.pin), "123456");
        AppDriver.click(d, "Proses");
        AppDriver.next(LoginView.class);
        // Besides sending the agent to login, the idle session must leave no loading indicator and
        // record no transaction.
        assertFalse(AppDriver.loading());
        assertTrue(AppDriver.bank().transactions.isEmpty());
    }

    @Test
    public void unknownAccountAndWrongPinAreRefused() throws Exception {
        DashboardActivity d = open();
        requestOtp(d, "0299999999", "100000");
        // An unknown account is refused at the OTP request, before any SMS is sent.
        AppDriver.waitFor("unknown account", () -> AppDriver.dialogText().contains("Rekening tidak ditemukan"));
        requestOtp(d, "0211556677", "100000");
        String otp = sentOtp(d, "085733334444");
        submit(d, otp, "111111", "PIN transaksi salah");
        Bank bank = AppDriver.bank();
        // After the wrong PIN the customer keeps 40000, the agent keeps 5000000, and nothing is
        // recorded.
        assertEquals(40000, bank.balance("0211556677"));
        assertEquals(5000000, bank.balance("0115476151"));
        assertTrue(bank.transactions.isEmpty());
    }
}
