/*
 * Tests paying a virtual account bill from the Transfer tab's Virtual Account entry. inquire types
 * the number, presses Cek Tagihan and waits for the text either on screen or in a dialog. pay
 * types the PIN, presses Proses Transfer and waits for the dialog. One number carries a fixed
 * bill, and another needs the agent to type the amount.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import bankserver.Bank;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view2.TransferFragmentTest;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The virtual account billing: the bill's inquiry, then its payment with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class VaViewFragmentTest {

    static DashboardActivity openVa() throws Exception {
        DashboardActivity d = TransferFragmentTest.openTransfer();
        AppDriver.click(d, "Virtual Account");
        return d;
    }

    static void inquire(DashboardActivity d, String number, String shown) {
        AppDriver.type(d.findViewById(R.id.no_va), number);
        AppDriver.click(d, "Cek Tagihan");
        AppDriver.waitFor("\"" + shown + "\"", () -> AppDriver.text(d.getWindow().getDecorView()).contains(shown)
                || AppDriver.dialogText().contains(shown));
    }

    static void pay(DashboardActivity d, String pin, String shown) {
        AppDriver.type(d.findViewById(R.id.pinuser), pin);
        AppDriver.click(d, "Proses Transfer");
        AppDriver.waitFor("\"" + shown + "\"", () -> AppDriver.dialogText().contains(shown));
    }

    @Test
    public void payAVirtualAccountBill() throws Exception {
        DashboardActivity d = openVa();
        inquire(d, "8808123400001111", "DEWI LESTARI");
        String shown = AppDriver.text(d.getWindow().getDecorView());
        // The total of 354,500 is the 350,000 bill, plus the 2,000 admin fee, plus 2,500.
        assertTrue(shown, shown.contains("Biaya Admin\nRp 2.000\nRp 2.500\nTotal Pembayaran\nRp 354.500"));
        pay(d, "123456", "Transaksi Berhasil Dilakukan");
        assertTrue(AppDriver.dialogText().contains("VA Billing Tiket"));
        Bank bank = AppDriver.bank();
        // The agent pays 352,000, the bill plus the admin fee, while the biller's account receives
        // only the 350,000 bill.
        assertEquals(5000000 - 352000, bank.balance("0115476151"));
        assertEquals(350000, bank.balance("0200300400"));
        assertEquals("Virtual Account Billing", Bank.str(bank.transactions.get(0), "product"));

        AppDriver.clickInDialog("Close");
        // Paying the same bill again is refused with code 88, and the balance stays as it was.
        pay(d, "123456", "88\nTagihan sudah dibayar");
        assertEquals(5000000 - 352000, bank.balance("0115476151"));
    }

    @Test
    public void unknownNumberEmptyAmountAndWrongPinAreRefused() throws Exception {
        DashboardActivity d = openVa();
        inquire(d, "8808999999999999", "76\nNomor Virtual Account tidak ditemukan");
        inquire(d, "8808123400002222", "YAYASAN PEDULI KITA");
        pay(d, "123456", "");
        // The second bill has no amount of its own, so Proses Transfer stops at the empty amount
        // field.
        assertEquals("Field is Empty", String.valueOf(((EditText) d.findViewById(R.id.edt_nominal_bayar)).getError()));
        AppDriver.type(d.findViewById(R.id.edt_nominal_bayar), "50000");
        pay(d, "111111", "Error: 14\nPIN transaksi salah");
        pay(d, "123456", "Transaksi Berhasil Dilakukan");
        // Exactly the typed 50,000 leaves the account, and the wrong-PIN attempt before it took
        // nothing.
        assertEquals(5000000 - 50000, AppDriver.bank().balance("0115476151"));
    }
}
