/*
 * Walks the settings tab's dialogs on one app per test. open starts the app and switches to the
 * tab on its first call, then opens an entry. fill types into the entry's dialog. press clicks a
 * button and returns the text of the dialog that answers. otp and agent read what the Bank sent or
 * now holds, so each change is checked both on screen and in the bank's records.
 */
package id.co.braviria.agenbni46.Modules.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import bankserver.Bank;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.lakupandai.LakupandaiSetorTunaiTest;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings tab's entries from the start: password, PIN, forgotten PIN and its reset, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Stays null until the first open, which tells open whether the app still has to be started.
     */
    private DashboardActivity dashboard;
    /**
     * Set together with dashboard, so otp and agent work only after open has run once.
     */
    private Bank bank;

    /** From the start to the settings tab, then the entry's dialog. */
    private Dialog open(String entry) throws Exception {
        // Later calls reuse the running dashboard, which is already on the settings tab, so a test
        // can open several entries in turn.
        if (dashboard == null) {
            dashboard = AppDriver.start();
            bank = AppDriver.bank();
            AppDriver.click(dashboard, "Pengaturan");
        }
        AppDriver.click(dashboard, entry);
        // The entry's dialog is the latest one shown right after the click.
        return ShadowDialog.getLatestDialog();
    }

    private static void fill(Dialog dialog, int id, String text) {
        AppDriver.type((EditText) dialog.findViewById(id), text);
    }

    /** Presses the button and returns the message of the success or failure dialog that answers. */
    private static String press(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        // The wait ends only when the latest dialog is showing and has a message view, which sets
        // the answer apart from the entry's own dialog still underneath.
        AppDriver.waitFor("the answer", () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
        Dialog answer = ShadowDialog.getLatestDialog();
        // The answer is closed before its text is read; the view still holds the text, and closing
        // it lets the next press find its own answer.
        answer.findViewById(R.id.close).performClick();
        return ((TextView) answer.findViewById(R.id.message)).getText().toString();
    }

    private String otp() {
        // Takes the last SMS sent, whose second element is its text, and keeps only its digits:
        // "Kode 482913." gives "482913". Any other digits in the text would be kept too.
        return bank.sms.get(bank.sms.size() - 1)[1].replaceAll("\\D", "");
    }

    private String agent(String key) {
        // Reads one field of agen01's record as the bank holds it now.
        return Bank.str(bank.agents.get("agen01"), key);
    }

    @Test
    public void changePasswordSendsAnOtpThenSetsTheNewPassword() throws Exception {
        Dialog dialog = open("Ubah Password");
        fill(dialog, R.id.oldpassword, "rahasia01");
        fill(dialog, R.id.newpassword, "baru12345");
        fill(dialog, R.id.newpassword2, "baru12345");
        // Asking for the OTP is answered with a text that names the phone it was sent to.
        assertTrue(press(dialog, R.id.btnKodeOTPChangePassword).contains("yaitu 081234567890."));
        fill(dialog, R.id.kodeotp_change_password, otp());
        assertEquals("Password berhasil dirubah", press(dialog, R.id.btnChangePassword));
        assertEquals("baru12345", agent("password"));
    }

    @Test
    public void passwordErrorsAreShownAndChangeNothing() throws Exception {
        Dialog dialog = open("Ubah Password");
        // Clicked directly instead of through press, because an empty field gets an inline error
        // and no answer dialog comes.
        dialog.findViewById(R.id.btnKodeOTPChangePassword).performClick();
        assertEquals("Field is Empty", ((EditText) dialog.findViewById(R.id.oldpassword)).getError().toString());
        assertTrue(bank.sms.isEmpty());

        fill(dialog, R.id.oldpassword, "salah1234");
        fill(dialog, R.id.newpassword, "baru12345");
        fill(dialog, R.id.newpassword2, "baru12345");
        assertEquals("Password lama salah", press(dialog, R.id.btnKodeOTPChangePassword));
        fill(dialog, R.id.oldpassword, "rahasia01");
        fill(dialog, R.id.newpassword, "rahasia01");
        fill(dialog, R.id.newpassword2, "rahasia01");
        assertEquals("Password baru tidak boleh sama dengan password lama", press(dialog, R.id.btnKodeOTPChangePassword));

        fill(dialog, R.id.newpassword, "baru12345");
        fill(dialog, R.id.newpassword2, "baru12345");
        press(dialog, R.id.btnKodeOTPChangePassword);
        // Whichever of 000000 and 111111 differs from the code actually sent, so the OTP is surely
        // wrong.
        fill(dialog, R.id.kodeotp_change_password, otp().equals("000000") ? "111111" : "000000");
        assertEquals("Kode OTP salah", press(dialog, R.id.btnChangePassword));
        assertEquals("rahasia01", agent("password"));
    }

    @Test
    public void changedPinOfLettersAndDigitsPaysADeposit() throws Exception {
        Dialog dialog = open("Ubah PIN Transaksi");
        fill(dialog, R.id.old_pin_transaksi, "123456");
        // The new PIN mixes letters and digits.
        fill(dialog, R.id.new_pin_transaksi, "kopi2025");
        fill(dialog, R.id.new_pin_transaksi2, "kopi2025");
        assertTrue(press(dialog, R.id.btnKodeOTPChangePin).contains("yaitu 081234567890."));
        fill(dialog, R.id.kodeotp_change_pin, otp());
        assertEquals("Pin transaksi berhasil diperbarui", press(dialog, R.id.change_pin));
        assertEquals("kopi2025", agent("pin"));

        AppDriver.click(dashboard, "Menu");
        AppDriver.click(dashboard, "Laku Pandai");
        AppDriver.click(dashboard, "Setor Tunai");
        // The changed PIN is then used for a real cash deposit, to show that the bank accepts it
        // for transactions.
        LakupandaiSetorTunaiTest.inquire(dashboard, "0211223344", "100000");
        AppDriver.waitFor("the PIN step", () -> dashboard.findViewById(R.id.pinuser) != null);
        EditText pin = (EditText) dashboard.findViewById(R.id.pinuser);
        // The PIN is typed key by key, and the field must stay masked while it takes letters.
        AppDriver.typeKeys(pin, "kopi2025");
        assertTrue(pin.getTransformationMethod() instanceof PasswordTransformationMethod);
        AppDriver.click(dashboard, "Proses");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Transaksi berhasil dilakukan"));
    }

    @Test
    public void wrongOldPinAndExpiredSessionAreShown() throws Exception {
        Dialog dialog = open("Ubah PIN Transaksi");
        fill(dialog, R.id.old_pin_transaksi, "654321");
        fill(dialog, R.id.new_pin_transaksi, "pin12345");
        fill(dialog, R.id.new_pin_transaksi2, "pin12345");
        assertEquals("PIN transaksi lama salah", press(dialog, R.id.btnKodeOTPChangePin));
        // The session is expired between two attempts, so the second refusal comes from the
        // session and not from the PIN.
        bank.expireSessions("agen01");
        fill(dialog, R.id.old_pin_transaksi, "123456");
        // The old PIN is corrected first, so only the session can cause the failure.
        assertEquals(Bank.SESSION_INVALID, press(dialog, R.id.btnKodeOTPChangePin));
        assertEquals("123456", agent("pin"));
    }

    @Test
    public void forgotPinMailsATokenWithWhichTheResetSetsTheNewPin() throws Exception {
        Dialog dialog = open("Lupa PIN Transaksi");
        fill(dialog, R.id.password_ForgotPin, "rahasia01");
        fill(dialog, R.id.email_ForgotPin, "sumber.rejeki@example.com");
        assertTrue(press(dialog, R.id.btnForgotPIN).startsWith("Instruksi untuk mengatur ulang PIN"));
        // The first mail holds the recipient at index 0 and the body at index 1.
        String[] mail = bank.mail.get(0);
        assertEquals("sumber.rejeki@example.com", mail[0]);

        dialog = open("Atur Ulang PIN Transaksi");
        // Keeps only the word that follows "Anda " in the body: "... Anda AB12CD34 untuk ..."
        // gives "AB12CD34".
        fill(dialog, R.id.token, mail[1].replaceAll(".*Anda (\\w+) .*", "$1"));
        fill(dialog, R.id.new_pin_transaksi, "pin12345");
        assertTrue(press(dialog, R.id.btnKodeOTPResetPin).contains("yaitu 081234567890."));
        fill(dialog, R.id.kodeotp_reset_pin, otp());
        assertEquals("Atur ulang pin transkasi berhasil", press(dialog, R.id.reset_pin));
        assertEquals("pin12345", agent("pin"));
    }

    @Test
    public void forgotAndResetPinRefuseWrongEmailTokenAndOtp() throws Exception {
        Dialog dialog = open("Lupa PIN Transaksi");
        fill(dialog, R.id.password_ForgotPin, "rahasia01");
        fill(dialog, R.id.email_ForgotPin, "lain@example.com");
        // The password is right but the email does not match the agent's, so no mail goes out.
        assertTrue(press(dialog, R.id.btnForgotPIN).startsWith("Kata sandi atau email yang diinput salah"));
        assertTrue(bank.mail.isEmpty());

        dialog = open("Atur Ulang PIN Transaksi");
        fill(dialog, R.id.token, "00000000");
        fill(dialog, R.id.new_pin_transaksi, "pin12345");
        // The token is checked when the OTP is requested.
        assertEquals("Token atur ulang PIN tidak valid", press(dialog, R.id.btnKodeOTPResetPin));
        fill(dialog, R.id.kodeotp_reset_pin, "123456");
        // It is checked again at the reset itself, so a correct-looking OTP does not help.
        assertEquals("Token atur ulang PIN tidak valid", press(dialog, R.id.reset_pin));
        assertEquals("123456", agent("pin"));
    }

    @Test
    public void logoutClearsTheSessionAndLeaves() throws Exception {
        open("Keluar");
        AppDriver.clickInDialog("Keluar");
        // Confirming the logout finishes the dashboard and leaves the UserSession preferences
        // empty.
        assertTrue(dashboard.isFinishing());
        assertTrue(AppDriver.app().getSharedPreferences("UserSession", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
