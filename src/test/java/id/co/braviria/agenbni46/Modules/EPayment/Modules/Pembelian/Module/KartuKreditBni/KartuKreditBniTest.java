/*
 * Drives the BNI credit-card payment screen under Robolectric: card number, an inquiry showing the
 * bill, a chosen amount and PIN, then the receipt. inquire opens a new screen from the menu each
 * time it is called. The first test pays part of a bill and checks both the debit and the card's
 * updated bill in the bank model. The second runs an unknown card, a payment larger than the
 * balance, and an expired session, and checks that the balance never changes.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditBni;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditBni.UserInterface.View.KartuKreditBniActicvity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginView;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Kartu Kredit BNI from the Pembelian menu: the card, its bill, the amount and PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class KartuKreditBniTest {

    /**
     * Opens the screen from the menu, types the card number and presses Next for the inquiry; the
     * caller waits for the result.
     */
    static KartuKreditBniActicvity inquire(String card) throws Exception {
        KartuKreditBniActicvity a = PembelianMenuDriver.open("Kartu Kredit BNI", KartuKreditBniActicvity.class);
        AppDriver.type((EditText) a.findViewById(R.id.no_kartu_kredit), card);
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void paysACardBill() throws Exception {
        KartuKreditBniActicvity a = inquire("5264221234567890");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("LUKMAN HAKIM"));
        AppDriver.type((EditText) a.findViewById(R.id.nominal), "1000000");
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("PEMBAYARAN KARTU KREDIT BNI"));
        // 5000000 − 1000000 − 2500 = 3997500: the paid amount plus a 2500 fee.
        assertEquals(5000000 - 1000000 - 2500, AppDriver.bank().balance("0115476151"));
        // After payment the card's lastBillAmount in the "cc-bni" bill map must read 1450000.
        assertEquals("1450000", AppDriver.bank().bills.get("cc-bni").get("5264221234567890").get("lastBillAmount").getAsString());
    }

    @Test
    public void unknownCardShortBalanceAndExpiredSessionAreRefused() throws Exception {
        inquire("5264220000000000");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Error: 14\nNomor kartu kredit tidak terdaftar"));
        KartuKreditBniActicvity a = inquire("5264221234567890");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("LUKMAN HAKIM"));
        AppDriver.type((EditText) a.findViewById(R.id.nominal), "5000000");
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        // 5000000 plus the 2500 fee comes to 5002500, more than the 5000000 balance, so the
        // payment is refused with code 51.
        AppDriver.waitFor("the short balance", () -> AppDriver.dialogText().contains("Error: 51\nSaldo tidak cukup"));
        // Expires the agent session on the bank side while the bill screen stays open; the PIN
        // typed earlier is still in its field for the next submit.
        AppDriver.bank().expireSessions("agen01");
        AppDriver.type((EditText) a.findViewById(R.id.nominal), "100000");
        AppDriver.click(a, "Next");
        // An expired session answers with a toast rather than the error dialog.
        AppDriver.waitFor("the expired session", () -> "Session Invalid".equals(ShadowToast.getTextOfLatestToast()));
        // The app must then move on to the login screen.
        AppDriver.next(LoginView.class);
        // None of the three refused attempts debited anything.
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
