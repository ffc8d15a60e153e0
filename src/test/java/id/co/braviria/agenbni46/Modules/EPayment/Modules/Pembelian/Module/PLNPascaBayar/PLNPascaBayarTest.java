/*
 * Drives the PLN postpaid screen under Robolectric: an IDPEL number, an inquiry that lists the
 * unpaid months with a masked name, then PIN and receipt. inquire opens a fresh screen from the
 * menu and submits the number. One test pays a two-month bill and checks the debit. The other
 * walks one screen through an empty IDPEL, an unknown IDPEL, and a valid IDPEL paid with a wrong
 * PIN, then checks the balance is unchanged.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.UserInterface.View.PembayaranPLNPascaBayarActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PLN postpaid from the Pembelian menu: IDPEL, the bill of two months, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class PLNPascaBayarTest {

    /**
     * Opens a new screen, types the IDPEL and presses Next; the caller waits for whatever follows.
     */
    static PembayaranPLNPascaBayarActivity inquire(String idpel) throws Exception {
        PembayaranPLNPascaBayarActivity a = PembelianMenuDriver.open("PLN Pascabayar", PembayaranPLNPascaBayarActivity.class);
        AppDriver.type((EditText) a.findViewById(R.id.nopelanggan), idpel);
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void paysTwoMonths() throws Exception {
        PembayaranPLNPascaBayarActivity a = inquire("521010000001");
        // Both unpaid months appear together as one comma-separated label.
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("OKT26,NOV26"));
        // The customer name is shown masked, with only its first characters visible before the
        // asterisks.
        assertTrue(AppDriver.text(a.getWindow().getDecorView()).contains("BUD*********"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("PEMBAYARAN PLN PASCABAYAR"));
        // 5000000 − 325000 − 5000 = 4670000; the fee here is 5000, compared with 2500 on most
        // other screens.
        assertEquals(5000000 - 325000 - 5000, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void emptyAndUnknownIdpelAndWrongPinAreRefused() throws Exception {
        PembayaranPLNPascaBayarActivity a = inquire("");
        // Only checks that the empty field has an error set; the error text is not checked.
        assertNotNull(((EditText) a.findViewById(R.id.nopelanggan)).getError());
        AppDriver.type((EditText) a.findViewById(R.id.nopelanggan), "521019999999");
        AppDriver.click(a, "Next");
        // This screen formats refusals as "14:<message>", not the "Error: 14\n" form used
        // elsewhere.
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("14:IDPEL tidak terdaftar"));
        // The dialog is closed so that the same screen can be used for the next IDPEL.
        AppDriver.clickInDialog("Close");
        AppDriver.type((EditText) a.findViewById(R.id.nopelanggan), "521010000002");
        AppDriver.click(a, "Next");
        // The second IDPEL's bill lists a single month.
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("NOV26"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "111111");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the wrong PIN", () -> AppDriver.dialogText().contains("PIN transaksi salah"));
        // Neither the unknown IDPEL nor the wrong PIN debited the account.
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
