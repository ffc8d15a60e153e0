/*
 * Tests the Railink payment screen under Robolectric, opening it through PembelianMenuDriver and
 * driving it with AppDriver. One test goes from payment code to ticket inquiry, then PIN, then
 * receipt, and reads the agent account's balance from the bank that AppDriver.bank() returns. The
 * other expires the agent's sessions before the first request and expects the session toast, with
 * no dialog text afterwards.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink.UserInterface.View.RailinkActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.robolectric.shadows.ShadowToast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A Railink ticket from the Pembayaran menu: payment code, the ticket, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class RailinkTest {

    @Test
    public void paysARailinkTicket() throws Exception {
        RailinkActivity a = PembelianMenuDriver.open("Railink", RailinkActivity.class);
        AppDriver.type((EditText) a.findViewById(R.id.kode_bayar), "7701234567");
        AppDriver.click(a, "Next");
        // The PIN field is typed only once the ticket holder's name shows in the window text, so
        // the ticket step has been reached.
        AppDriver.waitFor("the ticket", () -> AppDriver.text(a.getWindow().getDecorView()).contains("MARIA LESTARI"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("PEMBAYARAN RAILINK"));
        // The expected balance is 5000000 - 100000 - 2500 = 4897500.
        assertEquals(5000000 - 100000 - 2500, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void anExpiredSessionLogsOut() throws Exception {
        RailinkActivity a = PembelianMenuDriver.open("Railink", RailinkActivity.class);
        // The sessions expire before any request is sent, so the very first inquiry meets an
        // invalid session.
        AppDriver.bank().expireSessions("agen01");
        AppDriver.type((EditText) a.findViewById(R.id.kode_bayar), "7701234567");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the logout", () -> "Session Invalid".equals(ShadowToast.getTextOfLatestToast()));
        // After the logout toast, no late dialog may show text.
        assertEquals("", AppDriver.lateDialog());
    }
}
