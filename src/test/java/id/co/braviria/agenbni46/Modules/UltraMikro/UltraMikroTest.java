/*
 * Drives the app's Ultra Mikro credit screens end to end under Robolectric and checks the outcome
 * on the Bank that AppDriver exposes. Each job test follows the same order: inquire starts the
 * app, opens the job and submits NIK and amount, pay waits for the confirmation and submits the
 * PIN, and receipt checks the success dialog and waits for the menu to return. Balances, sent SMS
 * and recorded transactions are then asserted on the Bank. The history tests fill the period
 * filter through the period helper, using the shared TODAY date.
 */
package id.co.braviria.agenbni46.Modules.UltraMikro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;

import bankserver.Bank;
import com.google.gson.JsonObject;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginView;
import id.co.braviria.agenbni46.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The KUMI jobs from the dashboard's Ultra Mikro menu: penyaluran, pencairan, pembayaran, history. */
@RunWith(RobolectricTestRunner.class)
public class UltraMikroTest {

    /**
     * Two debtor NIKs used across the tests, and the agent's account, whose balance the
     * refused-payment test shows to start at 5000000.
     */
    static final String SITI = "3171014501850001", DEWI = "3273026607900002", AGENT = "0115476151";

    /**
     * All text in the activity's window, which the waits below poll until a screen's wording
     * appears.
     */
    static String screen(DashboardActivity d) {
        return AppDriver.text(d.getWindow().getDecorView());
    }

    /** From the start to the job's inquiry: NIK and amount typed, Submit pressed. */
    static DashboardActivity inquire(String job, String nik, String amount) throws Exception {
        DashboardActivity d = AppDriver.start();
        AppDriver.click(d, "Ultra Mikro");
        AppDriver.click(d, job);
        AppDriver.type((EditText) d.findViewById(R.id.nomor_ktp), nik);
        AppDriver.type((EditText) d.findViewById(R.id.nominal), amount);
        // Submit only sends the inquiry, so callers must still wait for the next screen; pay does
        // that wait.
        AppDriver.click(d, "Submit");
        return d;
    }

    static void pay(DashboardActivity d, String pin, String button) {
        // Waiting for Konfirmasi first means the PIN is typed into the confirmation's field. The
        // button differs per job: Pay for penyaluran, Submit for the others.
        AppDriver.waitFor("the confirmation", () -> screen(d).contains("Konfirmasi"));
        AppDriver.type((EditText) d.findViewById(R.id.pinuser), pin);
        AppDriver.click(d, button);
    }

    static void receipt(DashboardActivity d, String... rows) {
        // The success text is awaited before each row is checked, and each failing row is named in
        // its assertion message.
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Transaksi berhasil dilakukan"));
        for (String row : rows) {
            assertTrue(row, AppDriver.dialogText().contains(row));
        }
        AppDriver.clickInDialog("Close");
        // Waiting until Ultra Mikro is shown and Konfirmasi is gone keeps a test's later reads
        // from seeing the confirmation screen.
        AppDriver.waitFor("the Ultra Mikro menu", () -> screen(d).contains("Ultra Mikro") && !screen(d).contains("Konfirmasi"));
    }

    @Test
    public void penyaluranMovesTheCreditFromTheDistributorToTheLoanVa() throws Exception {
        DashboardActivity d = inquire("Penyaluran", SITI, "1000000");
        pay(d, "123456", "Pay");
        receipt(d, "PENYALURAN KREDIT ULTRA MIKRO");
        Bank bank = AppDriver.bank();
        // After a 1000000 penyaluran the loan VA is at 3000000 and the distributor account
        // 0119000001 at 49000000, while the agent stays at 5000000, so this job leaves the agent's
        // account alone.
        assertEquals(3000000, bank.balance("8808000000000101"));
        assertEquals(49000000, bank.balance("0119000001"));
        assertEquals(5000000, bank.balance(AGENT));
        assertEquals("Penyaluran Kredit Ultra Mikro", Bank.str(bank.transactions.get(0), "product"));
    }

    @Test
    public void pencairanWithTheDebtorsOtpPaysOutOfTheLoanVa() throws Exception {
        DashboardActivity d = inquire("Pencairan", DEWI, "500000");
        AppDriver.waitFor("the confirmation", () -> screen(d).contains("Kode OTP telah dikirim ke nomor 085711223344"));
        // The confirmation shows Rp 503.500 for a 500000 request.
        assertTrue(screen(d).contains("Rp 503.500"));
        // Each SMS entry is a pair of phone and text. The newest one is taken, and its digits
        // alone form the OTP typed below.
        String[] sms = AppDriver.bank().sms.get(AppDriver.bank().sms.size() - 1);
        assertEquals("085711223344", sms[0]);
        AppDriver.type((EditText) d.findViewById(R.id.kode_otp), sms[1].replaceAll("\\D", ""));
        pay(d, "123456", "Submit");
        receipt(d, "PENCAIRAN KREDIT ULTRA MIKRO");
        Bank bank = AppDriver.bank();
        // Worked through: the VA drops from 3000000 to 2496500, while the agent gains 501000,
        // ending at 5501000.
        assertEquals(3000000 - 503500, bank.balance("8808000000000102"));
        assertEquals(5000000 + 501000, bank.balance(AGENT));
    }

    @Test
    public void pembayaranDebitsTheAgentAndCreditsTheRepaymentVa() throws Exception {
        DashboardActivity d = inquire("Pembayaran", SITI, "500000");
        pay(d, "123456", "Submit");
        receipt(d, "PEMBAYARAN KREDIT ULTRA MIKRO");
        Bank bank = AppDriver.bank();
        // A 500000 payment costs the agent 502500, while the repayment VA rises by exactly 500000,
        // from 1500000 to 2000000.
        assertEquals(5000000 - 502500, bank.balance(AGENT));
        assertEquals(2000000, bank.balance("8808100000000101"));
    }

    @Test
    public void historyOfAPeriodListsTheDebtorsTransactions() throws Exception {
        DashboardActivity d = AppDriver.start();
        JsonObject details = new JsonObject();
        details.add("data", new JsonObject());
        details.getAsJsonObject("data").addProperty("va", "8808100000000101");
        // Records a 750000 payment with a 2500 fee straight in the Bank, so the history has a row
        // without going through the payment screens.
        AppDriver.bank().record(AppDriver.bank().agents.get("agen01"), "Pembayaran Kredit Ultra Mikro", SITI, "SITI RAHMAWATI", 750000, 2500, details);
        AppDriver.click(d, "Ultra Mikro");
        AppDriver.click(d, "History Transaksi");
        AppDriver.type((EditText) d.findViewById(R.id.nomor_ktp), SITI);
        // Both ends are TODAY, so the transaction recorded just now falls inside the period.
        period(d, TODAY, TODAY);
        AppDriver.click(d, "Cari");
        // Waiting on the amount as well as the heading ensures the recorded row itself has been
        // listed.
        AppDriver.waitFor("the history", () -> screen(d).contains("Detail History Transaksi") && screen(d).contains("750000"));
        String shown = screen(d);
        assertTrue(shown, shown.contains("SITI RAHMAWATI") && shown.contains("Rp 10.000.000")
                && shown.contains("Pembayaran Kredit Ultra Mikro") && shown.contains("8808100000000101"));
    }

    /**
     * The test run's date in the filter's yyyy-MM-dd form, computed once when the class loads.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** Picks "Pilih Periode" (once) and submits the filter dialog with the two dates. */
    static void period(DashboardActivity d, String from, String to) {
        // The radio is clicked only while unchecked. On a later call it is already checked, and
        // the helper fills whatever dialog ShadowDialog reports as latest, such as the one left
        // open after a rejected range.
        if (!((RadioButton) d.findViewById(R.id.radioButton_pilihperiode)).isChecked()) {
            AppDriver.click(d, "Pilih Periode");
        }
        Dialog filter = ShadowDialog.getLatestDialog();
        AppDriver.type((EditText) filter.findViewById(R.id.tgl_awal), from);
        AppDriver.type((EditText) filter.findViewById(R.id.tgl_akhir), to);
        AppDriver.clickInDialog("Submit");
    }

    @Test
    public void inquiryNeedsBothFieldsAndAKnownDebtor() throws Exception {
        DashboardActivity d = inquire("Penyaluran", "", "1000000");
        // An empty NIK is caught on the form with an inline error.
        assertEquals("Field is Empty", ((EditText) d.findViewById(R.id.nomor_ktp)).getError().toString());
        // A well-formed but unregistered NIK reaches the server, which answers with error 25.
        AppDriver.type((EditText) d.findViewById(R.id.nomor_ktp), "3171019999990009");
        AppDriver.click(d, "Submit");
        AppDriver.waitFor("the error", () -> AppDriver.dialogText().contains("Error: 25\nNIK debitur tidak terdaftar"));
    }

    @Test
    public void paymentIsRefusedForAWrongPin() throws Exception {
        DashboardActivity d = inquire("Pembayaran", SITI, "500000");
        // A wrong PIN changes nothing: the agent stays at 5000000, the repayment VA at 1500000,
        // and no transaction is recorded.
        pay(d, "111111", "Submit");
        AppDriver.waitFor("the error", () -> AppDriver.dialogText().contains("PIN transaksi salah"));
        Bank bank = AppDriver.bank();
        assertEquals(5000000, bank.balance(AGENT));
        assertEquals(1500000, bank.balance("8808100000000101"));
        assertTrue(bank.transactions.isEmpty());
    }

    @Test
    public void pencairanTakesOnlyTheLastOtpSent() throws Exception {
        DashboardActivity d = inquire("Pencairan", DEWI, "500000");
        Bank bank = AppDriver.bank();
        AppDriver.waitFor("the confirmation", () -> screen(d).contains("Kode OTP telah dikirim"));
        AppDriver.click(d, "Kode Otp");
        // The inquiry sent one SMS, and Kode Otp sends a second, so the count must reach 2.
        AppDriver.waitFor("the OTP sent again", () -> bank.sms.size() == 2 && AppDriver.dialogText().contains("Kode OTP telah dikirim"));
        // Typing the older, first code must be refused, and the VA must keep its 3000000.
        AppDriver.type((EditText) d.findViewById(R.id.kode_otp), bank.sms.get(0)[1].replaceAll("\\D", ""));
        pay(d, "123456", "Submit");
        AppDriver.waitFor("the error", () -> AppDriver.dialogText().contains("Kode OTP salah"));
        assertEquals(3000000, bank.balance("8808000000000102"));
    }

    @Test
    public void anExpiredSessionLogsTheAgentOut() throws Exception {
        DashboardActivity d = AppDriver.start();
        AppDriver.click(d, "Ultra Mikro");
        AppDriver.click(d, "Pencairan");
        // The session is expired after the form opens but before Submit, so the inquiry itself
        // meets the expired session.
        AppDriver.bank().expireSessions("agen01");
        AppDriver.type((EditText) d.findViewById(R.id.nomor_ktp), DEWI);
        AppDriver.type((EditText) d.findViewById(R.id.nominal), "500000");
        AppDriver.click(d, "Submit");
        AppDriver.next(LoginView.class);
        assertEquals("Session Invalid", ShadowToast.getTextOfLatestToast());
        assertEquals("", AppDriver.lateDialog());
    }

    @Test
    public void historyAsksForItsTypeAPeriodOfAtMostThreeMonthsAndARegisteredDebtor() throws Exception {
        DashboardActivity d = AppDriver.start();
        AppDriver.click(d, "Ultra Mikro");
        AppDriver.click(d, "History Transaksi");
        AppDriver.type((EditText) d.findViewById(R.id.nomor_ktp), "3171019999990009");
        AppDriver.click(d, "Cari");
        assertEquals("Pilih tipe history transaksi terlebih dahulu", ShadowToast.getTextOfLatestToast());
        // January 1 to April 4 spans more than three months and is refused with a toast.
        period(d, "2026-01-01", "2026-04-04");
        assertEquals("Maksimal Rentang 3 Bulan", ShadowToast.getTextOfLatestToast());
        // An end date before the start date is refused as an invalid range.
        period(d, "2026-04-03", "2026-04-01");
        assertEquals("Range Tanggal Tidak Valid", ShadowToast.getTextOfLatestToast());
        // The dari field still shows its placeholder, so neither rejected period was applied.
        assertEquals("YYYY/MM/DD", AppDriver.text(d.findViewById(R.id.dari)).trim());
        // With the last-five type chosen, the search reaches the server and the unregistered NIK
        // gets error 25.
        AppDriver.click(d, "5 Transaksi Terakhir");
        AppDriver.click(d, "Cari");
        AppDriver.waitFor("the error", () -> AppDriver.dialogText().contains("Error: 25\nNIK debitur tidak terdaftar"));
    }
}
