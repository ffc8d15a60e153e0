/*
 * Tests the dashboard's Riwayat tab: the day's list, the filter sheet, and reprinted receipts,
 * both of transactions recorded directly in the Bank and of payments made through the E-Payment
 * screens. record and day shift times back by whole days, so tests can place rows inside or
 * outside a range. filter drives the sheet, clickRow opens a list row, and reprint waits for a
 * transaction's row by journal and returns its reprinted receipt. Payment helpers return to the
 * dashboard through home so the Riwayat tab can be opened next. The screen qualifiers fix the
 * layout size the views are laid out at.
 */
package id.co.braviria.agenbni46.Modules.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import bankserver.Bank;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TelponSelulerPrabayar.UserInterface.View.TelponSelulerPrabayarActivity;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginView;
import id.co.braviria.agenbni46.Modules.history.view.HistoryFragment;
import id.co.braviria.agenbni46.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The transaction history: its list, date range, status and type filter, and the whole reprinted
 * receipt (shown and printed) of payments made in the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class HistoryTest {

    /** Records a transaction of agen01 done days ago, with the details its receipt is built from. */
    public static JsonObject record(Bank bank, String product, long amount, long fee, int daysAgo, String details) {
        // The customer data is lenient JSON with single-quoted, unquoted-key fields, which
        // JsonParser.parseString accepts.
        JsonObject txn = bank.record(bank.agents.get("agen01"), product, "0987654321", "BUDI SANTOSO", amount, fee,
                JsonParser.parseString(details).getAsJsonObject());
        // The Bank's own time is overwritten. For example, daysAgo 3 moves it back 3 × 86400000 =
        // 259200000 ms, and the long literal keeps the product from overflowing int.
        txn.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L)));
        return txn;
    }

    public static String day(int daysAgo) {
        // Same shift as record, but as a date only, in the filter's yyyy-MM-dd form.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    /** Clicks the row (the first clickable parent) that shows the text. */
    public static void clickRow(View root, String text) {
        View view = AppDriver.find(root, text);
        // The matched text usually sits inside a non-clickable view, so the loop climbs parents
        // until one has a listener. The text must be on screen and under such a row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.idle();
    }

    public static String screen(Activity activity) {
        return AppDriver.text(activity.getWindow().getDecorView());
    }

    /**
     * Receipt details for a deposit. Tests may add a top-level field by replacing the closing }}
     * of the data block, as in status:'2'.
     */
    public static final String SETOR = "{CustomerData:{noRek:'0987654321',namaNasabah:'BUDI SANTOSO',nominal:'150000'},"
            + "data:{biaya_loket:'2500',transactionJournal:'J-SETOR-1'}}";
    /**
     * The three %s are the retrievalReffNum value, an extra field inside data, and an extra
     * top-level field; for example, ("", ",responseCode:'91'", ",status:'1'") builds a pending
     * transfer.
     */
    static final String TRANSFER = "{CustomerData:{nominal:'100000',biaya_adm:'6500',biaya_loket:'2000',time:'2026-12-01T10:00:00'},"
            + "data:{destinationBankName:'BANK MANDIRI',destinationAccountNum:'1370001234',destinationAccountName:'SITI',retrievalReffNum:'%s'%s}%s}";

    /** Opens the history filter, sets the range (and a status), picks a type, submits. */
    static void filter(DashboardActivity d, String from, String to, String status, String type) {
        AppDriver.click(d, "Filter");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.type((EditText) sheet.findViewById(R.id.tgl_awal), from);
        AppDriver.type((EditText) sheet.findViewById(R.id.tgl_akhir), to);
        // A null status or type leaves that part of the sheet untouched.
        if (status != null) {
            AppDriver.clickInDialog(status);
        }
        if (type != null) {
            // The type is typed into the search first, so its row can be found in the list and
            // clicked.
            AppDriver.type((EditText) sheet.findViewById(R.id.search_filter), type);
            clickRow(sheet.findViewById(R.id.list_type), type);
        }
        AppDriver.clickInDialog("Submit");
    }

    /** Types the PIN, confirms with the button and waits for the receipt that shows the text. */
    private static void pay(Activity a, String button, String shown) {
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, button);
        // The description is quoted, so a timeout message shows the exact text that never
        // appeared.
        AppDriver.waitFor("\"" + shown + "\"", () -> AppDriver.dialogText().contains(shown));
    }

    /** Pays the VA bill 8808123400001111 (Rp 350.000) from the dashboard's E-Payment, as a user does. */
    public static void payVa(DashboardActivity d) {
        AppDriver.click(d, "E-Payment");
        AppDriver.click(d, "Transfer");
        AppDriver.click(d, "Virtual Account");
        AppDriver.type(d.findViewById(R.id.no_va), "8808123400001111");
        AppDriver.click(d, "Cek Tagihan");
        // The bill's holder name marks that the bill was fetched before the PIN is entered.
        AppDriver.waitFor("the VA bill", () -> screen(d).contains("DEWI LESTARI"));
        pay(d, "Proses Transfer", "Transaksi Berhasil Dilakukan");
        home(d);
    }

    /** Back from E-Payment's screens to the dashboard's tabs. */
    static void home(DashboardActivity d) {
        // Steps back, pressing Back where shown and Kembali otherwise, until the dashboard's
        // Riwayat tab is visible again.
        while (AppDriver.find(d.getWindow().getDecorView(), "Riwayat") == null) {
            AppDriver.click(d, AppDriver.find(d.getWindow().getDecorView(), "Back") != null ? "Back" : "Kembali");
        }
    }

    /** Transfers Rp 100.000 to BANK BCA 5270011234, then buys Telkomsel credit for 081234500001, as a user does. */
    static void transferAndBuyPulsa(DashboardActivity d) throws Exception {
        AppDriver.click(d, "E-Payment");
        AppDriver.click(d, "Transfer");
        AppDriver.click(d, "Bank Lain");
        // The bank picker is opened with a touch-down event on list_bank rather than a click.
        d.findViewById(R.id.list_bank).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        AppDriver.waitFor("the bank list", () -> AppDriver.dialogText().contains("BANK BCA"));
        AppDriver.clickInDialog("BANK BCA");
        AppDriver.type(d.findViewById(R.id.no_rekening), "5270011234");
        AppDriver.type(d.findViewById(R.id.nominal), "100000");
        AppDriver.click(d, "Transfer");
        AppDriver.waitFor("the transfer's confirmation", () -> screen(d).contains("ANDI WIJAYA"));
        pay(d, "Confirm", "TRANSFER ANTAR BANK");
        home(d);

        AppDriver.click(d, "E-Payment");
        AppDriver.click(d, "Pembelian");
        AppDriver.click(d, "Telepon/Seluler Prabayar");
        // The purchase opens its own activity, so the following views are looked up on it rather
        // than on the dashboard.
        TelponSelulerPrabayarActivity a = AppDriver.next(TelponSelulerPrabayarActivity.class);
        ((Spinner) a.findViewById(R.id.operator)).setSelection(1);
        AppDriver.idle();
        Spinner nominal = a.findViewById(R.id.nominal);
        // The nominal spinner is filled after the operator is chosen, so the code waits for more
        // than one entry before picking the second.
        AppDriver.waitFor("the nominal list", () -> nominal.getCount() > 1);
        nominal.setSelection(1);
        AppDriver.type((EditText) a.findViewById(R.id.no_hp), "081234500001");
        AppDriver.click(a, "Next");
        // The voucher name marks the PIN step before pay enters the PIN.
        AppDriver.waitFor("the PIN step", () -> screen(a).contains("Voucher Telkomsel"));
        pay(a, "Next", "PULSA");
        home(d);
    }

    /** Opens the History list's item of this transaction (by its journal) and returns its reprinted receipt as shown. */
    public static String reprint(DashboardActivity d, JsonObject txn) {
        // Rows are matched by their journal line, which is unique per transaction, unlike product
        // or amount.
        String row = "Nomor Jurnal : " + Bank.str(txn, "ref");
        AppDriver.waitFor("the list's " + row, () -> screen(d).contains(row));
        clickRow(d.getWindow().getDecorView(), row);
        // Waits for the reprint marker before reading the dialog's text.
        AppDriver.waitFor(Bank.str(txn, "product") + "'s receipt", () -> AppDriver.dialogText().contains("(CETAK ULANG)"));
        return AppDriver.dialogText();
    }

    @Test
    public void historyListsTodayThenTheFilteredRangeAndType() throws Exception {
        DashboardActivity d = AppDriver.start();
        Bank bank = AppDriver.bank();
        record(bank, "Setor Tunai", 150000, 2500, 0, SETOR);
        record(bank, "Transfer Antar Bank", 100000, 8500, 3, String.format(TRANSFER, "R1", "", ""));
        record(bank, "Setor Tunai", 70000, 2500, 9, SETOR);
        AppDriver.click(d, "Riwayat");
        // Today's deposit shows as Rp 152.500, the 150000 amount plus its 2500 fee. The transfer
        // from three days ago stays hidden until the range is widened.
        AppDriver.waitFor("today's list", () -> screen(d).contains("Rp 152.500"));
        assertFalse(screen(d).contains("Transfer Antar Bank"));

        filter(d, day(5), day(0), null, "Transfer Antar Bank");
        AppDriver.waitFor("the filtered list", () -> screen(d).contains("Transfer Antar Bank"));
        // The transfer from three days ago falls within day(5) to day(0) and shows 100000 + 8500 =
        // Rp 108.500. The deposit from nine days ago stays outside the range.
        assertTrue(screen(d).contains("Rp 108.500"));
        assertFalse(screen(d).contains("Setor Tunai"));
    }

    @Test
    public void paymentsMadeInTheAppReprintWhole() throws Exception {
        DashboardActivity d = AppDriver.start();
        transferAndBuyPulsa(d);
        payVa(d);
        // Transactions are in the order made: 0 the transfer, 1 the pulsa purchase, 2 the VA
        // payment.
        List<JsonObject> made = AppDriver.bank().transactions;
        AppDriver.click(d, "Riwayat");

        String va = reprint(d, made.get(2));
        assertTrue(va, va.startsWith("Transaksi Berhasil Dilakukan\nVirtual Account Billing \n(CETAK ULANG)\n"));
        assertTrue(va, va.contains("Kode Agen\n4602590001\nNama Agen\nToko Sumber Rejeki"));
        va = AppDriver.dialogEnd();
        // The VA receipt's end shows the 350000 bill as Rp 354.500 in total, followed by the bank
        // journal.
        assertTrue(va, va.endsWith("Total Pembayaran\nRp 354.500\nJurnal Bank\n" + Bank.str(made.get(2), "ref") + "\n"));
        AppDriver.clickInDialog("Close");
        // The VA row is found in today's default list, but the other two are reached by filtering
        // today's range by their type.
        filter(d, day(0), day(0), null, "Transfer Antar Bank");
        reprint(d, made.get(0));
        String transfer = AppDriver.dialogEnd();
        assertTrue(transfer, transfer.endsWith("Total Nominal\nRp 109.000\nNo. Record\n" + Bank.str(made.get(0), "ref")
                + "\nTanggal Transaksi\n" + Bank.str(made.get(0), "time") + "\n"));
        AppDriver.clickInDialog("Close");
        filter(d, day(0), day(0), null, "Pulsa Prabayar");
        reprint(d, made.get(1));
        String pulsa = AppDriver.dialogEnd();
        assertTrue(pulsa, pulsa.endsWith("Harga\nRp 11.500\nJurnal Bank\n" + Bank.str(made.get(1), "ref") + "\nStatus\nSUKSES\n"));
    }

    @Test
    public void aReceiptTimeWithoutAZoneIsReprintedAsStored() throws Exception {
        DashboardActivity d = AppDriver.start();
        JsonObject txn = record(AppDriver.bank(), "Pulsa Prabayar", 10000, 1500, 0, "{CustomerData:{time:'2026-12-01T10:00:00'},"
                + "data:{journal:'J-PULSA-1',ket:'Voucher Telkomsel',msisdn:'081234500001',status:'SUKSES',reffCode:'SN-1',"
                + "nominal:'10000',totalAmount:'11500',financialJournal:'FJ-1'}}");
        AppDriver.click(d, "Riwayat");
        reprint(d, txn);
        for (RecyclerView list : AppDriver.lists(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<RecyclerView>())) {
            // Scrolls each list in the receipt dialog so the date row at position 5 is laid out
            // and its text can be read.
            list.scrollToPosition(5); // the date's row
        }
        AppDriver.idle();
        // A time with no zone must appear exactly as stored, not converted.
        assertTrue(AppDriver.dialogText(), AppDriver.dialogText().contains("Tanggal Transaksi\n2026-12-01T10:00:00\n"));
    }

    @Test
    public void aListArrivingAfterTheHistoryTabIsLeftIsDropped() throws Exception {
        DashboardActivity d = AppDriver.start();
        AppDriver.click(d, "Riwayat");
        AppDriver.waitFor("the empty day", () -> screen(d).contains("Data tidak ditemukan"));
        Fragment dashboard = d.getSupportFragmentManager().findFragmentById(R.id.container);
        HistoryFragment history = (HistoryFragment) dashboard.getChildFragmentManager().findFragmentById(R.id.container);
        AppDriver.click(d, "Profil");
        // Results delivered after leaving for Profil: the test passes only if neither call throws
        // on the no-longer-shown fragment.
        history.showHistory(new ArrayList<>());
        history.showErrorMessage("1", "Connection timeout");
    }

    @Test
    public void filterChecksTheRangeAndTheServerAnswersStatusAndSession() throws Exception {
        DashboardActivity d = AppDriver.start();
        Bank bank = AppDriver.bank();
        AppDriver.click(d, "Riwayat");
        AppDriver.waitFor("the empty day", () -> screen(d).contains("Data tidak ditemukan"));

        filter(d, day(8), day(0), null, null);
        // day(8) to day(0) is over the seven-day limit and is refused with a toast.
        assertEquals("Maksimal Rentang 7 Hari", ShadowToast.getTextOfLatestToast());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.type((EditText) sheet.findViewById(R.id.tgl_awal), "");
        AppDriver.clickInDialog("Submit");
        assertEquals("Field is Empty", ((EditText) sheet.findViewById(R.id.tgl_awal)).getError().toString());
        // An empty start date is flagged on the field, and the sheet stays open, so it is
        // dismissed before the next filter.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        record(bank, "Setor Tunai", 150000, 2500, 1, SETOR);
        // This transfer carries responseCode 91 and status 1, and only it should match Status
        // Pending; the deposit from the same day must not.
        record(bank, "Transfer Antar Bank", 100000, 8500, 1, String.format(TRANSFER, "", ",responseCode:'91'", ",status:'1'"));
        filter(d, day(2), day(0), "Status Pending", null);
        AppDriver.waitFor("the pending transfer", () -> screen(d).contains("Pending"));
        assertFalse(screen(d).contains("Setor Tunai"));

        clickRow(d.getWindow().getDecorView(), "Transfer Antar Bank");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("TRANSFER ANTAR BANK \n(CETAK ULANG)"));
        // A pending transaction's reprint opens with the in-process heading instead of success.
        assertTrue(AppDriver.dialogText().startsWith("Transaksi sedang Diproses\n"));
        AppDriver.clickInDialog("Close");

        // Inserting status '2' at the top level records a failed deposit.
        record(bank, "Setor Tunai", 90000, 2500, 1, SETOR.replace("}}", "},status:'2'}"));
        filter(d, day(2), day(0), "Status Gagal", null);
        AppDriver.waitFor("the failed deposit", () -> screen(d).contains("Gagal"));
        clickRow(d.getWindow().getDecorView(), "Setor Tunai");
        AppDriver.waitFor("its receipt", () -> AppDriver.dialogText().startsWith("Transaksi Gagal\nSETOR TUNAI"));
        // A failed transaction's receipt offers no Print.
        assertFalse(AppDriver.dialogText().contains("Print"));
        AppDriver.clickInDialog("Close");

        bank.expireSessions("agen01");
        filter(d, day(2), day(0), null, null);
        // The filter's request meets the expired session, which shows the Bank's session message
        // and then the login screen.
        AppDriver.waitFor("the session's end", () -> Bank.SESSION_INVALID.equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.next(LoginView.class);
    }
}
