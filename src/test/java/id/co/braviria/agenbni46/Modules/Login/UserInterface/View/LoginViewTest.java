/*
 * Tests the login screen opened from the launcher. Each test resets the bank with
 * BankStandIn.reset and sets the device id before opening LoginView. submit types the credentials,
 * presses Login and waits for the expected dialog text. One test walks through the messages up to
 * the lock after five wrong passwords, and the other moves the agent to a new device by OTP.
 */
package id.co.braviria.agenbni46.Modules.Login.UserInterface.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import bankserver.Bank;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.BankStandIn;
import id.co.braviria.agenbni46.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The login screen from the launcher: its messages, the device activation, the login itself. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewTest {

    private static void submit(LoginView login, String username, String password, String expected) {
        AppDriver.type((EditText) login.findViewById(R.id.username), username);
        AppDriver.type((EditText) login.findViewById(R.id.password), password);
        AppDriver.click(login, "Login");
        AppDriver.waitFor("\"" + expected + "\"", () -> AppDriver.dialogText().contains(expected));
    }

    @Test
    public void emptyFieldsWrongPasswordAndTheSuspensionShowTheirMessages() throws Exception {
        BankStandIn.reset();
        AppDriver.device(AppDriver.DEVICE);
        LoginView login = AppDriver.openLogin();
        EditText username = login.findViewById(R.id.username);
        AppDriver.click(login, "Login");
        assertEquals("Field is Empty", String.valueOf(username.getError()));
        assertEquals("Field is Empty", String.valueOf(((EditText) login.findViewById(R.id.password)).getError()));
        // Empty fields are stopped on the form: each field gets its error, and no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());

        for (int i = 1; i < 5; i++) {
            submit(login, "agen01", "salah" + i, "Username atau password salah");
            // Each failed attempt clears the username field.
            assertEquals("", username.getText().toString());
            AppDriver.clickInDialog("Close");
        }
        // The fifth wrong password locks the agent out for 30 minutes.
        submit(login, "agen01", "salah5", "password salah sebanyak 5 kali. Mohon tunggu 30 menit");
        AppDriver.clickInDialog("Close");
        // Even the right password is refused during the lock, and no next screen is started.
        submit(login, "agen01", "rahasia01", "Mohon tunggu 30 menit");
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void anUnregisteredDeviceIsActivatedByOtpThenLogsIn() throws Exception {
        Bank bank = BankStandIn.reset();
        AppDriver.device("NEW-DEVICE");
        LoginView login = AppDriver.openLogin();
        int[] fields = {R.id.edt_input_otp1, R.id.edt_input_otp2, R.id.edt_input_otp3, R.id.edt_input_otp4,
                R.id.edt_input_otp5, R.id.edt_input_otp6};
        // The first pass types a wrong OTP. The second asks for a new OTP after the countdown and
        // types it correctly.
        for (boolean right : new boolean[]{false, true}) {
            submit(login, "agen01", "rahasia01", "Perangkat belum terdaftar");
            AppDriver.clickInDialog("Aktivasi Ulang");
            AppDriver.waitFor("the OTP dialog", () -> AppDriver.dialogText().contains("Verifikasi OTP"));
            if (right) { // after the countdown the OTP can be sent again
                // Moves the main looper 61 seconds forward so the countdown ends and Kirim Ulang
                // OTP can be pressed.
                ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
                int sent = bank.sms.size();
                AppDriver.clickInDialog("Kirim Ulang OTP");
                // Waits for the bank's sms list to grow and for the countdown text to show again.
                AppDriver.waitFor("a new OTP", () -> bank.sms.size() > sent && AppDriver.dialogText().contains("Kirim Ulang OTP setelah"));
            }
            String[] sms = bank.sms.get(bank.sms.size() - 1);
            assertEquals("081234567890", sms[0]);
            // Keeps only the digits of the message as the code.
            String otp = sms[1].replaceAll("\\D", "");
            // The wrong code differs from the real one in its first digit: 111111 if the real code
            // starts with 0, otherwise 000000.
            otp = right ? otp : otp.startsWith("0") ? "111111" : "000000";
            for (int i = 0; i < 6; i++) {
                // One digit goes into each of the six OTP fields.
                AppDriver.type((EditText) ShadowDialog.getLatestDialog().findViewById(fields[i]), otp.substring(i, i + 1));
            }
            AppDriver.clickInDialog("Verifikasi OTP");
            String expected = right ? "Aktivasi perangkat berhasil" : "Kode OTP salah";
            AppDriver.waitFor(expected, () -> AppDriver.dialogText().contains(expected));
            // A wrong code leaves the agent on its old device, and only the right code stores
            // NEW-DEVICE.
            assertEquals(right ? "NEW-DEVICE" : "ROBOLECTRIC-DEVICE-01", Bank.str(bank.agents.get("agen01"), "device"));
            AppDriver.clickInDialog("Close");
        }
        // After activation, the same credentials log in.
        assertTrue(AppDriver.login(login, "agen01", "rahasia01") != null);
    }
}
