/*
 * Robolectric tests of the dashboard's BNI Cash menu. Each test starts the app through AppDriver,
 * clicks into a UnikQu or TapCash entry, types into the form and waits on window or dialog text.
 * It then reads the in-process Bank to check the agent's balance, the e-money records in its bills
 * map, its transactions and its SMS log. Every balance figure is counted from 5,000,000, the
 * agent's balance that the refusal tests assert when nothing was charged.
 */
package id.co.braviria.agenbni46.Modules.BNICash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;

import bankserver.Bank;
import com.google.gson.JsonObject;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.TopUpLinkAja.UserInterface.View.TopUpLinkAjaActivity;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The BNI Cash menu from the dashboard: its TapCash and UnikQu tabs and the jobs behind them. */
@RunWith(RobolectricTestRunner.class)
public class BniCashTest {

    /**
     * Agent account whose balance the tests assert; every expected figure is 5,000,000 minus what
     * the flow took or plus what it paid in.
     */
    private static final String AGENT = "0115476151";

    /** Fresh start, then a click on each menu entry in turn. */
    private static DashboardActivity open(String... entries) throws Exception {
        DashboardActivity d = AppDriver.start();
        // The Cash menu must be open before any entry is clicked, and entries are clicked in the
        // order given: open("UnikQu", "Cash In") picks the tab, then the form on it.
        AppDriver.click(d, "Cash");
        for (String entry : entries) {
            AppDriver.click(d, entry);
        }
        return d;
    }

    private static void type(DashboardActivity d, int id, String text) {
        // The id must name an EditText; any other view type fails the cast.
        AppDriver.type((EditText) d.findViewById(id), text);
    }

    private static void waitForText(android.app.Activity a, String text) {
        // Polls the text of the activity's whole window, so it sees views and fragments but not
        // dialogs, which have their own windows.
        AppDriver.waitFor("\"" + text + "\"", () -> AppDriver.text(a.getWindow().getDecorView()).contains(text));
    }

    private static void waitForDialog(String text) {
        // Reads dialog text through AppDriver, for outcomes the app shows in a dialog rather than
        // in the form.
        AppDriver.waitFor("a dialog with \"" + text + "\"", () -> AppDriver.dialogText().contains(text));
    }

    private static JsonObject emoney(String biller, String number) throws Exception {
        return AppDriver.bank().bills.get(biller).get(number);
    }

    private static String lastOtp() throws Exception {
        Bank bank = AppDriver.bank();
        // Takes field 1 of the last SMS entry and removes every non-digit, so any other digits in
        // that text would stay in the code; an empty SMS list throws here.
        return bank.sms.get(bank.sms.size() - 1)[1].replaceAll("\\D", "");
    }

    /** The back key, then a view that only the screen one level up shows. */
    private static void back(DashboardActivity d, String shown) {
        d.onBackPressed();
        // Idle lets the work posted by the back key finish before the screen one level up is
        // searched.
        AppDriver.idle();
        assertNotNull(shown, AppDriver.find(d.getWindow().getDecorView(), shown));
    }

    @Test
    public void menuOpensBothTabsAndBackReturnsThroughThem() throws Exception {
        DashboardActivity d = open("UnikQu", "Cash In");
        // Cash In sits two levels under the Cash menu: back once shows the UnikQu list, and back
        // again shows the BNI Cash tabs.
        back(d, "Registrasi UnikQu");
        back(d, "BNI Cash");
        AppDriver.click(d, "TapCash");
        AppDriver.click(d, "Top Up TapCash");
        waitForText(d, "Pilih Nominal");
        // Back from Top Up TapCash lands on the TapCash tab, whose other entry is Top Up LinkAja.
        back(d, "Top Up LinkAja");
        back(d, "BNI Cash");
    }

    @Test
    public void cashInCreditsTheUnikQuAccountFromTheAgent() throws Exception {
        DashboardActivity d = open("UnikQu", "Cash In");
        type(d, R.id.no_rekening, "081298765432");
        type(d, R.id.nominal, "100000");
        AppDriver.click(d, "Submit");
        // The inquiry answer shows the full account number, which is the typed phone number with
        // 9880 in front, and the owner's name.
        waitForText(d, "9880081298765432");
        assertTrue(AppDriver.text(d.getWindow().getDecorView()).contains("RUDI HARTONO"));
        type(d, R.id.pinuser, "123456");
        AppDriver.click(d, "Submit");
        waitForDialog("berhasil");
        // 5,000,000 − 100,000 = 4,900,000: the agent pays exactly the amount, with nothing on top.
        assertEquals(4900000, AppDriver.bank().balance(AGENT));
        // The wallet ends at 350,000, so it held 250,000 before this 100,000; the cash out test
        // starts from the same 250,000.
        assertEquals(350000, emoney("unikqu", "081298765432").get("saldo").getAsLong());
        assertEquals("Cash In", Bank.str(AppDriver.bank().transactions.get(0), "product"));
    }

    @Test
    public void cashInShowsTheServersRefusals() throws Exception {
        DashboardActivity d = open("UnikQu", "Cash In");
        // Submit on an empty form is stopped in the app, with the error set on the account field.
        AppDriver.click(d, "Submit");
        assertEquals("Field is Empty", ((EditText) d.findViewById(R.id.no_rekening)).getError().toString());
        type(d, R.id.no_rekening, "089999999999");
        type(d, R.id.nominal, "100000");
        AppDriver.click(d, "Submit");
        waitForDialog("Akun UnikQu tidak ditemukan");
        // The full account number is accepted as well; 6,000,000 is more than the agent holds, yet
        // the refusal seen is the PIN one.
        type(d, R.id.no_rekening, "9880081298765432");
        type(d, R.id.nominal, "6000000");
        AppDriver.click(d, "Submit");
        waitForText(d, "RUDI HARTONO");
        type(d, R.id.pinuser, "111111");
        AppDriver.click(d, "Submit");
        waitForDialog("PIN transaksi salah");
        // None of the refusals moved money or left a transaction.
        assertEquals(5000000, AppDriver.bank().balance(AGENT));
        assertTrue(AppDriver.bank().transactions.isEmpty());
    }

    @Test
    public void cashOutWithTheCustomersOtpPaysTheAgent() throws Exception {
        DashboardActivity d = open("UnikQu", "Cash Out");
        type(d, R.id.no_rekening, "081298765432");
        type(d, R.id.nominal, "50000");
        type(d, R.id.pin, "123456");
        AppDriver.click(d, "Proses");
        // The confirmation shows 51.500 for the 50,000 asked, which is the amount plus 1,500.
        waitForText(d, "Rp 51.500");
        // Picks a code that cannot match the last OTP sent: 111111 if that OTP is 000000,
        // otherwise 000000.
        type(d, R.id.otp, lastOtp().equals("000000") ? "111111" : "000000");
        AppDriver.click(d, "Proses");
        waitForDialog("Kode OTP salah");
        // Refresh sends a new OTP, and lastOtp is read only after its dialog, so it returns the
        // new message's code.
        AppDriver.click(d, "Refresh");
        waitForDialog("Kode OTP telah dikirim");
        type(d, R.id.otp, lastOtp());
        AppDriver.click(d, "Proses");
        waitForDialog("Transaksi Berhasil Dilakukan");
        // The agent gains all 51,500 (5,051,500), and the wallet loses it: 250,000 − 51,500 =
        // 198,500.
        assertEquals(5051500, AppDriver.bank().balance(AGENT));
        assertEquals(198500, emoney("unikqu", "081298765432").get("saldo").getAsLong());
    }

    @Test
    public void cashOutRefusesAWrongPin() throws Exception {
        DashboardActivity d = open("UnikQu", "Cash Out");
        type(d, R.id.no_rekening, "085711223344");
        type(d, R.id.nominal, "50000");
        type(d, R.id.pin, "654321");
        AppDriver.click(d, "Proses");
        waitForDialog("PIN transaksi salah");
        // The wrong PIN leaves this wallet at its 40,000.
        assertEquals(40000, emoney("unikqu", "085711223344").get("saldo").getAsLong());
    }

    @Test
    public void tapCashTopUpChargesTheAgentAndFillsTheCard() throws Exception {
        DashboardActivity d = open("TapCash", "Top Up TapCash");
        waitForText(d, "Pilih Nominal");
        ((Spinner) d.findViewById(R.id.nominal)).setSelection(1);
        type(d, R.id.nomor_kartu_tapcash, "7546990012345678");
        AppDriver.click(d, "Submit");
        // The confirmation form replaces the entry form, so the presence of its PIN field marks
        // step two.
        AppDriver.waitFor("the confirmation", () -> d.findViewById(R.id.pinuser) != null);
        type(d, R.id.pinuser, "000000");
        AppDriver.click(d, "Submit");
        // The dialog puts the server's error code and its message on two lines.
        waitForDialog("Error: 14\nPIN transaksi salah");
        type(d, R.id.pinuser, "123456");
        AppDriver.click(d, "Submit");
        waitForDialog("Transaksi berhasil dilakukan");
        // Spinner item 1 costs the agent 21,000 and leaves the card at 35,000.
        assertEquals(5000000 - 21000, AppDriver.bank().balance(AGENT));
        assertEquals(35000, emoney("tapcash", "7546990012345678").get("saldo").getAsLong());
        // Closing the receipt keeps the dashboard open and puts CashFragment back in the
        // container.
        AppDriver.clickInDialog("Close");
        assertFalse(d.isFinishing());
        assertEquals("CashFragment", d.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName());
    }

    @Test
    public void linkAjaTopUpFromTheTapCashTab() throws Exception {
        TopUpLinkAjaActivity a = linkAja("081355667788", "50000");
        waitForText(a, "DEDI KURNIAWAN");
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        waitForDialog("Transaksi berhasil dilakukan");
        // The agent pays 51,000 for the 50,000 typed, which is 1,000 on top.
        assertEquals(5000000 - 51000, AppDriver.bank().balance(AGENT));
        assertEquals(150000, emoney("linkaja", "081355667788").get("saldo").getAsLong());
    }

    @Test
    public void linkAjaChecksTheNominalAndTheWalletsLimit() throws Exception {
        TopUpLinkAjaActivity a = linkAja("081355667788", "9999");
        // 9,999 is stopped in the app with an error on the nominal field, before any request is
        // made.
        assertTrue(((EditText) a.findViewById(R.id.nominal)).getError().toString().startsWith("Minimal Nominal"));
        AppDriver.type((EditText) a.findViewById(R.id.nominal), "1000000");
        // The wallet record is raised to 1,500,000 before Next, and the refusal then quotes Rp
        // 500000 left, which the 1,000,000 typed exceeds.
        emoney("linkaja", "081355667788").addProperty("saldo", 1500000);
        AppDriver.click(a, "Next");
        waitForDialog("Nominal melebihi batas saldo LinkAja, sisa Rp 500000");
    }

    private static TopUpLinkAjaActivity linkAja(String msisdn, String amount) throws Exception {
        // Top Up LinkAja runs in its own activity rather than in a dashboard fragment, so
        // AppDriver.next fetches it.
        open("TapCash", "Top Up LinkAja");
        TopUpLinkAjaActivity a = AppDriver.next(TopUpLinkAjaActivity.class);
        AppDriver.type((EditText) a.findViewById(R.id.nomor_telepon), msisdn);
        AppDriver.type((EditText) a.findViewById(R.id.nominal), amount);
        // Next is already clicked here, so callers see either the form's checks or the inquiry.
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void unikQuRegistrationInTwoStepsUpgradesTheAccount() throws Exception {
        DashboardActivity d = open("UnikQu", "Registrasi UnikQu");
        type(d, R.id.no_hp, "085711223344");
        AppDriver.click(d, "Submit");
        // 085711223344 is already registered and is refused, while 081298765432 is not registered
        // and its data loads.
        waitForDialog("Akun UnikQu sudah teregistrasi");
        type(d, R.id.no_hp, "081298765432");
        AppDriver.click(d, "Submit");
        waitForText(d, "rudi.hartono@example.com");
        type(d, R.id.tempat_lahir, "Bandung");
        type(d, R.id.tanggal_lahir, "17-08-1990");
        type(d, R.id.nomor_ktp, "3273011708900001");
        type(d, R.id.id_expiry, "17-08-2030");
        type(d, R.id.alamat, "Jl Braga 10");
        type(d, R.id.rt_rw, "003/005");
        // The region pickers go from province down to postcode, and each is touched, then chosen
        // once its list shows the item.
        int[] fields = {R.id.propinsi, R.id.kota_kabupaten, R.id.kecamatan, R.id.desa_kelurahan, R.id.kode_pos};
        String[] picks = {"DKI Jakarta", "Jakarta Pusat", "Gambir", "Cideng", "10150"};
        for (int i = 0; i < fields.length; i++) {
            // A bare ACTION_DOWN opens the picker, with no ACTION_UP following it.
            d.findViewById(fields[i]).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            waitForDialog(picks[i]);
            AppDriver.clickInDialog(picks[i]);
        }
        AppDriver.click(d, "Submit");
        // Step two is ready once its OTP field, refresh_otp, exists, and the OTP is typed into
        // that field.
        AppDriver.waitFor("step two", () -> d.findViewById(R.id.refresh_otp) != null);
        type(d, R.id.refresh_otp, lastOtp());
        type(d, R.id.pinuser, "123456");
        AppDriver.click(d, "Next");
        waitForDialog("Transaksi berhasil dilakukan");
        JsonObject account = emoney("unikqu", "081298765432");
        // Registration sets the account status to "full" and stores the chosen kelurahan.
        assertEquals("full", Bank.str(account, "status"));
        assertEquals("Cideng", Bank.str(account, "desaKel"));
        assertEquals("Registrasi UnikQu", Bank.str(AppDriver.bank().transactions.get(0), "product"));
    }

    @Test
    public void anExpiredSessionEndsInTheLoginScreen() throws Exception {
        DashboardActivity d = open("UnikQu", "Cash In");
        // Sessions are ended after the form opened, so the first server request meets the expired
        // session.
        AppDriver.bank().expireSessions("agen01");
        type(d, R.id.no_rekening, "081298765432");
        type(d, R.id.nominal, "100000");
        AppDriver.click(d, "Submit");
        AppDriver.next(id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginView.class);
        assertEquals("", AppDriver.lateDialog());
    }
}
