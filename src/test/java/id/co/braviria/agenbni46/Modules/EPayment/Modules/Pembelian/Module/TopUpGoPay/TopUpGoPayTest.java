/*
 * Tests GO-PAY top-up under Robolectric. The fill helper picks service index 2, idles, types a
 * fixed number and a given amount, and presses Next. A successful run waits for the total shown on
 * the PIN step, pays, and checks the agent debit and the wallet balance under bills "gopay". The
 * refusal test checks the range error for 5000 and for "10.000". It then expires the sessions
 * before a valid amount, so the inquiry is the request refused.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay.UserInterface.View.TopUpGoPayActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** GO-PAY top-up from the Pembelian menu: service, number and amount, then the PIN. */
@RunWith(RobolectricTestRunner.class)
public class TopUpGoPayTest {

    private static TopUpGoPayActivity fill(String amount) throws Exception {
        TopUpGoPayActivity a = PembelianMenuDriver.open("Top Up GO-PAY", TopUpGoPayActivity.class);
        ((Spinner) a.findViewById(R.id.jenis_layanan)).setSelection(2);
        // The service selection is processed before the number and amount fields are filled.
        AppDriver.idle();
        AppDriver.type((EditText) a.findViewById(R.id.no_hp), "081234500001");
        AppDriver.type((EditText) a.findViewById(R.id.nominal), amount);
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void topsUpTheWallet() throws Exception {
        TopUpGoPayActivity a = fill("50000");
        // The PIN step counts as reached once the total "Rp 53.500" is shown.
        AppDriver.waitFor("the PIN step", () -> AppDriver.text(a.getWindow().getDecorView()).contains("Rp 53.500"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Transaksi berhasil dilakukan"));
        // 5000000 - 50000 - 1000 = 4949000.
        assertEquals(5000000 - 50000 - 1000, AppDriver.bank().balance("0115476151"));
        // The wallet of 081234500001 under bills "gopay" is credited with exactly 50000.
        assertEquals(50000, AppDriver.bank().bills.get("gopay").get("081234500001").get("balance").getAsLong());
    }

    @Test
    public void amountOutOfRangeAndExpiredSessionAreRefused() throws Exception {
        TopUpGoPayActivity a = fill("5000");
        // The range check sets an error on the amount field, with no dialog, and it is read right
        // after the click.
        assertEquals("Minimal Nominal Rp. 10.000 dan Maksimal Nominal Rp. 2.000.000", ((EditText) a.findViewById(R.id.nominal)).getError().toString());
        // "10.000" written with a dot gets the same range error even though the message shows the
        // minimum in that form.
        AppDriver.type((EditText) a.findViewById(R.id.nominal), "10.000");
        AppDriver.click(a, "Next");
        assertEquals("Minimal Nominal Rp. 10.000 dan Maksimal Nominal Rp. 2.000.000", ((EditText) a.findViewById(R.id.nominal)).getError().toString());
        // The sessions expire only now, so the earlier range checks never reached the server.
        AppDriver.bank().expireSessions("agen01");
        AppDriver.type((EditText) a.findViewById(R.id.nominal), "50000");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the logout", () -> "Session Invalid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", AppDriver.lateDialog());
        // After the session refusal the balance is still 5000000.
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
