package id.co.braviria.agenbni46.Modules.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import bankserver.Bank;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginView;
import id.co.braviria.agenbni46.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The transaction history: its list, date range, status and type filter, and a reprinted receipt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class HistoryTest {

    /** Records a transaction of agen01 done days ago, with the details its receipt is built from. */
    public static JsonObject record(Bank bank, String product, long amount, long fee, int daysAgo, String details) {
        JsonObject txn = bank.record(bank.agents.get("agen01"), product, "0987654321", "BUDI SANTOSO", amount, fee,
                JsonParser.parseString(details).getAsJsonObject());
        txn.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L)));
        return txn;
    }

    public static String day(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    /** Clicks the row (the first clickable parent) that shows the text. */
    public static void clickRow(View root, String text) {
        View view = AppDriver.find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.idle();
    }

    public static String screen(Activity activity) {
        return AppDriver.text(activity.getWindow().getDecorView());
    }

    public static final String SETOR = "{CustomerData:{noRek:'0987654321',namaNasabah:'BUDI SANTOSO',nominal:'150000'},"
            + "data:{biaya_loket:'2500',transactionJournal:'J-SETOR-1'}}";
    static final String TRANSFER = "{CustomerData:{nominal:'100000',biaya_adm:'6500',biaya_loket:'2000',time:'2026-12-01T10:00:00'},"
            + "data:{destinationBankName:'BANK MANDIRI',destinationAccountNum:'1370001234',destinationAccountName:'SITI',retrievalReffNum:'%s'%s}%s}";

    /** Opens the history filter, sets the range (and a status), picks a type, submits. */
    static void filter(DashboardActivity d, String from, String to, String status, String type) {
        AppDriver.click(d, "Filter");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.type((EditText) sheet.findViewById(R.id.tgl_awal), from);
        AppDriver.type((EditText) sheet.findViewById(R.id.tgl_akhir), to);
        if (status != null) {
            AppDriver.clickInDialog(status);
        }
        if (type != null) {
            AppDriver.type((EditText) sheet.findViewById(R.id.search_filter), type);
            clickRow(sheet.findViewById(R.id.list_type), type);
        }
        AppDriver.clickInDialog("Submit");
    }

    @Test
    public void historyListsTodayThenTheFilteredRangeAndType() throws Exception {
        DashboardActivity d = AppDriver.start();
        Bank bank = AppDriver.bank();
        record(bank, "Setor Tunai", 150000, 2500, 0, SETOR);
        record(bank, "Transfer Antar Bank", 100000, 8500, 3, String.format(TRANSFER, "R1", "", ""));
        record(bank, "Setor Tunai", 70000, 2500, 9, SETOR);
        AppDriver.click(d, "Riwayat");
        AppDriver.waitFor("today's list", () -> screen(d).contains("Rp 152.500"));
        assertFalse(screen(d).contains("Transfer Antar Bank"));

        filter(d, day(5), day(0), null, "Transfer Antar Bank");
        AppDriver.waitFor("the filtered list", () -> screen(d).contains("Transfer Antar Bank"));
        assertTrue(screen(d).contains("Rp 108.500"));
        assertFalse(screen(d).contains("Setor Tunai"));
    }

    @Test
    public void historyItemOpensItsReceiptTitledPerProduct() throws Exception {
        DashboardActivity d = AppDriver.start();
        record(AppDriver.bank(), "Setor Tunai", 150000, 2500, 0, SETOR);
        AppDriver.click(d, "Riwayat");
        AppDriver.waitFor("today's list", () -> screen(d).contains("Setor Tunai"));
        clickRow(d.getWindow().getDecorView(), "Setor Tunai");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("SETOR TUNAI \n(CETAK ULANG)"));
        assertTrue(AppDriver.dialogText().startsWith("Transaksi Berhasil Dilakukan\n"));
        assertTrue(AppDriver.dialogText().contains("Kode Agen\n4602590001\nNama Agen\nToko Sumber Rejeki"));
    }

    @Test
    public void filterChecksTheRangeAndTheServerAnswersStatusAndSession() throws Exception {
        DashboardActivity d = AppDriver.start();
        Bank bank = AppDriver.bank();
        AppDriver.click(d, "Riwayat");
        AppDriver.waitFor("the empty day", () -> screen(d).contains("Data tidak ditemukan"));

        filter(d, day(8), day(0), null, null);
        assertEquals("Maksimal Rentang 7 Hari", ShadowToast.getTextOfLatestToast());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppDriver.type((EditText) sheet.findViewById(R.id.tgl_awal), "");
        AppDriver.clickInDialog("Submit");
        assertEquals("Field is Empty", ((EditText) sheet.findViewById(R.id.tgl_awal)).getError().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        record(bank, "Setor Tunai", 150000, 2500, 1, SETOR);
        record(bank, "Transfer Antar Bank", 100000, 8500, 1, String.format(TRANSFER, "", ",responseCode:'91'", ",status:'1'"));
        filter(d, day(2), day(0), "Status Pending", null);
        AppDriver.waitFor("the pending transfer", () -> screen(d).contains("Pending"));
        assertFalse(screen(d).contains("Setor Tunai"));

        clickRow(d.getWindow().getDecorView(), "Transfer Antar Bank");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("TRANSFER ANTAR BANK \n(CETAK ULANG)"));
        assertTrue(AppDriver.dialogText().startsWith("Transaksi sedang Diproses\n"));
        AppDriver.clickInDialog("Close");

        record(bank, "Setor Tunai", 90000, 2500, 1, SETOR.replace("}}", "},status:'2'}"));
        filter(d, day(2), day(0), "Status Gagal", null);
        AppDriver.waitFor("the failed deposit", () -> screen(d).contains("Gagal"));
        clickRow(d.getWindow().getDecorView(), "Setor Tunai");
        AppDriver.waitFor("its receipt", () -> AppDriver.dialogText().startsWith("Transaksi Gagal\nSETOR TUNAI"));
        assertFalse(AppDriver.dialogText().contains("Print"));
        AppDriver.clickInDialog("Close");

        bank.expireSessions("agen01");
        filter(d, day(2), day(0), null, null);
        AppDriver.waitFor("the session's end", () -> Bank.SESSION_INVALID.equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.next(LoginView.class);
    }
}
