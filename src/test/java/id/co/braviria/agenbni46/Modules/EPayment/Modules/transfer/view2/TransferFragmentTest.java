/*
 * Tests the transfer between two accounts of the same bank. openTransfer goes from the app's start
 * to the Transfer tab and is shared with the interbank and virtual account tests. inquire fills in
 * the account and amount, then waits until the PIN field exists, which marks the confirmation
 * screen. pay sends the PIN and waits for the dialog. The tests cover a successful transfer,
 * refusals that must leave balances and the transaction list as they were, and a session ended on
 * the bank's side partway through the flow.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import bankserver.Bank;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginView;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The transfer to an account of this bank, from the dashboard's E-Payment menu. */
@RunWith(RobolectricTestRunner.class)
public class TransferFragmentTest {

    /** The program from its start to the transfer tabs (E-Payment, Transfer; "Example Bank" shown first). */
    public static DashboardActivity openTransfer() throws Exception {
        DashboardActivity d = AppDriver.start();
        AppDriver.click(d, "E-Payment");
        AppDriver.click(d, "Transfer");
        return d;
    }

    /** Account and amount, Next, then waits for the confirmation screen. */
    static void inquire(DashboardActivity d, String account, String amount) {
        AppDriver.type(d.findViewById(R.id.no_rekening_input), account);
        AppDriver.type(d.findViewById(R.id.nominal_input), amount);
        AppDriver.click(d, "Next");
        // The PIN field is absent until the confirmation is shown, so its presence is the signal
        // to go on.
        AppDriver.waitFor("the confirmation", () -> d.findViewById(R.id.pin_input) != null);
    }

    static void pay(DashboardActivity d, String pin, String shown) {
        AppDriver.type(d.findViewById(R.id.pin_input), pin);
        AppDriver.click(d, "Proses");
        AppDriver.waitFor("\"" + shown + "\"", () -> AppDriver.dialogText().contains(shown));
    }

    @Test
    public void transferToAnAccountOfThisBank() throws Exception {
        DashboardActivity d = openTransfer();
        inquire(d, "0987654321", "100000");
        String confirm = AppDriver.text(d.getWindow().getDecorView());
        // The account typed as 0987654321 is shown without its leading zero, and the Rp 2,500
        // counter fee is listed beside the amount.
        assertTrue(confirm, confirm.contains("Nama Penerima\nBUDI SANTOSO\nNo. Rekening\n987654321\nBiaya Loket\nRp 2.500\nNominal\nRp 100.000"));
        pay(d, "123456", "Transfer berhasil dilakukan");
        assertTrue(AppDriver.dialogText().contains("BUDI SANTOSO"));
        Bank bank = AppDriver.bank();
        // Only the amount moves: the sender drops by 100,000 to 4,900,000, and the receiver rises
        // by 100,000 to 1,350,000.
        assertEquals(4900000, bank.balance("0115476151"));
        assertEquals(1350000, bank.balance("0987654321"));
        assertEquals("Transfer BNI", Bank.str(bank.transactions.get(0), "product"));
    }

    @Test
    public void emptyFieldsUnknownAccountAndWrongPinAreRefused() throws Exception {
        DashboardActivity d = openTransfer();
        AppDriver.click(d, "Next");
        assertEquals("Field is Empty", String.valueOf(((EditText) d.findViewById(R.id.no_rekening_input)).getError()));
        assertEquals("Field is Empty", String.valueOf(((EditText) d.findViewById(R.id.nominal_input)).getError()));
        // Empty fields keep the flow on the form, so no confirmation view is inflated.
        assertTrue(d.findViewById(R.id.pin_input) == null);

        AppDriver.type(d.findViewById(R.id.no_rekening_input), "0555555555");
        AppDriver.type(d.findViewById(R.id.nominal_input), "100000");
        AppDriver.click(d, "Next");
        // The unknown account is refused at the inquiry with error 76 in a dialog, before any PIN
        // is asked for.
        AppDriver.waitFor("the unknown account", () -> AppDriver.dialogText().contains("Error: 76\nRekening tujuan tidak ditemukan"));

        inquire(d, "0987654321", "100000");
        pay(d, "111111", "Error: 14\nPIN transaksi salah");
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
        assertTrue(AppDriver.bank().transactions.isEmpty());
    }

    @Test
    public void anExpiredSessionLogsOut() throws Exception {
        DashboardActivity d = openTransfer();
        inquire(d, "0987654321", "100000");
        // Sessions are ended between the inquiry and the payment, so the payment meets an invalid
        // session. The app then returns to LoginView with the balance unchanged.
        AppDriver.bank().expireSessions("agen01");
        AppDriver.type(d.findViewById(R.id.pin_input), "123456");
        AppDriver.click(d, "Proses");
        AppDriver.next(LoginView.class);
        assertEquals("", AppDriver.lateDialog());
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
