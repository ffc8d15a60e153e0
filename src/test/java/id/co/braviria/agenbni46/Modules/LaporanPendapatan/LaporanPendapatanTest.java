/*
 * Tests the income report reached through the dashboard's Pendapatan menu. Transactions are
 * written straight into the bank with HistoryTest.record, and the report screen is read as text
 * through HistoryTest.screen. filter fills in the date sheet shown in the latest dialog and
 * submits it. The second test shows the sheet refusing bad ranges before it asks the server, then
 * an ended session leading back to login. The Config qualifier fixes the emulated screen size for
 * both tests.
 */
package id.co.braviria.agenbni46.Modules.LaporanPendapatan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import bankserver.Bank;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginView;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static id.co.braviria.agenbni46.Modules.history.HistoryTest.day;
import static id.co.braviria.agenbni46.Modules.history.HistoryTest.record;
import static id.co.braviria.agenbni46.Modules.history.HistoryTest.screen;

/** The income report (laporan pendapatan): the agent's fees per day and type, and its date filter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class LaporanPendapatanTest {

    static void filter(String from, String to) {
        // The date sheet is the latest dialog, so its fields are looked up in that dialog's
        // window, not in the activity.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.type((EditText) sheet.findViewById(R.id.tgl_awal), from);
        AppDriver.type((EditText) sheet.findViewById(R.id.tgl_akhir), to);
        AppDriver.clickInDialog("Submit");
    }

    @Test
    public void reportListsTheFeesThenTheFilteredRange() throws Exception {
        DashboardActivity d = AppDriver.start();
        Bank bank = AppDriver.bank();
        record(bank, "Setor Tunai", 150000, 2500, 0, "{}");
        record(bank, "Setor Tunai", 50000, 2500, 0, "{}");
        record(bank, "PLN Pascabayar", 250000, 3000, 12, "{}");
        AppDriver.click(d, "Pendapatan");
        AppDriver.click(d, "Laporan Pendapatan");
        AppDriver.waitFor("the report", () -> screen(d).contains("Setor Tunai"));
        // Rows are grouped by product: two Setor Tunai records with a 2,500 fee each give a count
        // of 2 and Rp 5.000, with Rp 2.500 as the fee per item.
        assertTrue(screen(d).contains("4602590001\nSetor Tunai\nRp 5.000\n2\nRp 2.500\n" + day(0)));
        assertTrue(screen(d).contains("PLN Pascabayar\nRp 3.000\n1\nRp 3.000\n" + day(12)));
        // The total adds up every row's fees: 5,000 + 3,000 = 8,000.
        assertEquals("Rp 8.000", ((android.widget.TextView) d.findViewById(R.id.total_pendapatan_wrap).findViewById(R.id.total_pendapatan)).getText().toString());

        AppDriver.click(d, "Filter");
        // The range from day(20) to day(5) holds the day(12) PLN row but not the day(0) Setor
        // Tunai rows, so the total drops to 3,000.
        filter(day(20), day(5));
        AppDriver.waitFor("the filtered report", () -> !screen(d).contains("Setor Tunai"));
        assertTrue(screen(d).contains("PLN Pascabayar"));
        assertEquals("Rp 3.000", ((android.widget.TextView) d.findViewById(R.id.total_pendapatan_wrap).findViewById(R.id.total_pendapatan)).getText().toString());
    }

    @Test
    public void filterChecksTheRangeAndTheServerAnswersEmptyAndSession() throws Exception {
        DashboardActivity d = AppDriver.start();
        Bank bank = AppDriver.bank();
        AppDriver.click(d, "Pendapatan");
        AppDriver.click(d, "Laporan Pendapatan");
        AppDriver.waitFor("the empty report", () -> screen(d).contains("Data tidak ditemukan"));

        AppDriver.click(d, "Filter");
        filter(day(31), day(0));
        // The range from day(31) to day(0) spans more than the 30-day limit.
        assertEquals("Maksimal Rentang 30 Hari", ShadowToast.getTextOfLatestToast());
        filter(day(0), day(3));
        // A start date after the end date is refused, and the sheet stays open for another try.
        assertEquals("Range Tanggal Tidak Valid", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        bank.expireSessions("agen01");
        filter(day(3), day(0));
        // With the sessions ended, a valid range reaches the server. Its session error shows as a
        // toast before the app returns to login.
        AppDriver.waitFor("the session's end", () -> Bank.SESSION_INVALID.equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.next(LoginView.class);
    }
}
