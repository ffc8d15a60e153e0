/*
 * Exercises the transfer to another bank on the dashboard's Transfer tab, starting from
 * TransferFragmentTest.openTransfer. The helpers follow the screen's order: openInterbank switches
 * to the Bank Lain tab, pickBank opens the bank picker, inquire sends the account and amount, and
 * confirm sends the PIN; each waits for the text it expects. One test traces a full transfer and
 * its fees. The other traces the refusals, which must leave the agent balance and the transaction
 * list untouched.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import bankserver.Bank;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view2.TransferFragmentTest;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The transfer to another bank: the bank picker, the inquiry, the confirmation with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class InterbankTransferFragmentTest {

    static DashboardActivity openInterbank() throws Exception {
        DashboardActivity d = TransferFragmentTest.openTransfer();
        AppDriver.click(d, "Bank Lain");
        return d;
    }

    /** A touch on the bank field opens the picker; the bank is chosen from the list it loads. */
    static void pickBank(DashboardActivity d, String name) {
        // A bare ACTION_DOWN at time and position zero is enough to open the picker, whose bank
        // list then appears in a dialog.
        d.findViewById(R.id.list_bank).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        AppDriver.waitFor("the bank list", () -> AppDriver.dialogText().contains(name));
        AppDriver.clickInDialog(name);
    }

    static void inquire(DashboardActivity d, String account, String amount, String shown) {
        AppDriver.type(d.findViewById(R.id.no_rekening), account);
        AppDriver.type(d.findViewById(R.id.nominal), amount);
        AppDriver.click(d, "Transfer");
        // Success shows on the screen, while refusals such as error 76 come in a dialog, so both
        // places are searched.
        AppDriver.waitFor("\"" + shown + "\"", () -> AppDriver.text(d.getWindow().getDecorView()).contains(shown)
                || AppDriver.dialogText().contains(shown));
    }

    static void confirm(DashboardActivity d, String pin, String shown) {
        AppDriver.type(d.findViewById(R.id.pinuser), pin);
        AppDriver.click(d, "Confirm");
        AppDriver.waitFor("\"" + shown + "\"", () -> AppDriver.dialogText().contains(shown));
    }

    @Test
    public void transferToAnotherBank() throws Exception {
        DashboardActivity d = openInterbank();
        pickBank(d, "BANK BCA");
        assertEquals("BANK BCA", AppDriver.text(d.findViewById(R.id.list_bank)).trim());
        inquire(d, "5270011234", "100000", "ANDI WIJAYA");
        String shown = AppDriver.text(d.getWindow().getDecorView());
        // The total of 109,000 is the 100,000 amount, plus the 6,500 admin fee, plus the 2,500
        // counter fee.
        assertTrue(shown, shown.contains("014-BANK BCA\nNo. Rekening\n5270011234\nNama Penerima\nANDI WIJAYA\nNominal\nRp 100.000\n"
                + "Biaya Admin\nRp 6.500\nBiaya Loket\nRp 2.500\nTotal Nominal\nRp 109.000"));
        confirm(d, "123456", "Transaksi berhasil dilakukan");
        assertTrue(AppDriver.dialogText().contains("TRANSFER ANTAR BANK"));
        Bank bank = AppDriver.bank();
        // Only 106,500 leaves the account, the amount plus the admin fee. The 2,500 counter fee is
        // recorded in the transaction's fee field, not taken from the balance.
        assertEquals(5000000 - 106500, bank.balance("0115476151"));
        assertEquals("Transfer Antar Bank", Bank.str(bank.transactions.get(0), "product"));
        assertEquals(2500, bank.transactions.get(0).get("fee").getAsLong());
    }

    @Test
    public void noBankUnknownAccountAndWrongPinAreRefused() throws Exception {
        DashboardActivity d = openInterbank();
        AppDriver.click(d, "Transfer");
        // Pressing Transfer with no bank picked is stopped by a toast before any inquiry.
        assertEquals("Pilih Bank Terlebih dahulu", ShadowToast.getTextOfLatestToast());

        pickBank(d, "BANK MANDIRI");
        inquire(d, "5270011234", "100000", "Error: 76\nRekening tujuan tidak ditemukan");

        // The same form is reused after the refusal. A second account with this amount passes the
        // inquiry, and only the wrong PIN stops it afterwards.
        inquire(d, "1370004567890", "4995000", "RINA KUSUMA");
        confirm(d, "111111", "Error: 14\nPIN transaksi salah");
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
        assertTrue(AppDriver.bank().transactions.isEmpty());
    }
}
