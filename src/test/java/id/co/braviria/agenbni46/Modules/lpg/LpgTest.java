/*
 * Drives the Elpiji menu's LPG 3 kg order through the app that AppDriver starts, and checks the
 * screen, the dialogs and the Bank's records. inquire fills the order form and presses Next, then
 * returns the activity so each test can carry on from there. screen turns the whole window into
 * text for the waits and checks.
 */
package id.co.braviria.agenbni46.Modules.lpg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import bankserver.Bank;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LPG 3 kg order from the dashboard's Elpiji menu: inquiry, PIN confirmation, receipt. */
@RunWith(RobolectricTestRunner.class)
public class LpgTest {

    /**
     * Returns all text in the activity's window, so a check sees whatever fragment or dialog-free
     * view is showing.
     */
    static String screen(DashboardActivity d) {
        return AppDriver.text(d.getWindow().getDecorView());
    }

    /**
     * Starts the app fresh each time, so every call begins at the dashboard, and the delivery date
     * is always today's date.
     */
    static DashboardActivity inquire(String retailer, String lpgAgent, String tubes) throws Exception {
        DashboardActivity d = AppDriver.start();
        AppDriver.click(d, "Elpiji");
        AppDriver.click(d, "Pembelian LPG 3 Kg");
        AppDriver.type((EditText) d.findViewById(R.id.id_pangkalan), retailer);
        AppDriver.type((EditText) d.findViewById(R.id.id_agen_lpg), lpgAgent);
        AppDriver.type((EditText) d.findViewById(R.id.jumlah_tabung), tubes);
        AppDriver.type((EditText) d.findViewById(R.id.tanggal_pengiriman), new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        AppDriver.click(d, "Next");
        return d;
    }

    @Test
    public void orderFromTheMenuDebitsTheAgentAndTakesTheTubesFromStock() throws Exception {
        DashboardActivity d = inquire("PKL0000123", "AGL0001", "10");
        // The inquiry's answer is waited for rather than read at once; this name appears only when
        // the PIN step is up.
        AppDriver.waitFor("the PIN step", () -> screen(d).contains("PT SUMBER GAS NUSANTARA"));
        assertTrue(screen(d).contains("Rp 164.500"));
        AppDriver.type((EditText) d.findViewById(R.id.pinuser), "123456");
        AppDriver.click(d, "Confirm");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Transaksi berhasil dilakukan"));
        Bank bank = AppDriver.bank();
        // The account starts at 5,000,000 and loses 162,500, which is not the Rp 164.500 the PIN
        // step showed; the test pins both figures.
        assertEquals(5000000 - 162500, bank.balance("0115476151"));
        // Stock drops by the 10 tubes ordered: the 560 limit the other test hits, less 10, gives
        // 550.
        assertEquals(550, bank.bills.get("lpg3kg-agen").get("AGL0001").get("stok").getAsLong());
    }

    @Test
    public void ordersAreRefusedForAnotherAgentsRetailerTooManyTubesOrAWrongPin() throws Exception {
        DashboardActivity d = inquire("PKL0000456", "AGL0001", "10");
        // The retailer belongs to another agent, so the inquiry is refused with error 26.
        AppDriver.waitFor("the error", () -> AppDriver.dialogText().contains("Error: 26\nID agen LPG tidak sesuai dengan pangkalan"));
        // Only the retailer and the tube count are typed again; the agent ID and the date keep the
        // values inquire typed.
        AppDriver.type((EditText) d.findViewById(R.id.id_pangkalan), "PKL0000123");
        AppDriver.type((EditText) d.findViewById(R.id.jumlah_tabung), "561");
        AppDriver.click(d, "Next");
        // 561 is one over the agent's stock of 560, and 560 then passes, so the limit includes the
        // stock itself.
        AppDriver.waitFor("the error", () -> AppDriver.dialogText().contains("Error: 61\nJumlah tabung melebihi stok agen LPG (560)"));
        AppDriver.type((EditText) d.findViewById(R.id.jumlah_tabung), "560");
        AppDriver.click(d, "Next");
        AppDriver.waitFor("the PIN step", () -> screen(d).contains("PT SUMBER GAS NUSANTARA"));
        AppDriver.type((EditText) d.findViewById(R.id.pinuser), "654321");
        AppDriver.click(d, "Confirm");
        AppDriver.waitFor("the error", () -> AppDriver.dialogText().contains("PIN transaksi salah"));
        // The wrong PIN leaves the starting balance untouched.
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
