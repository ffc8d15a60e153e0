/*
 * Drives the internet bill screen under Robolectric: a product chosen on the spinner, a billing
 * number, an inquiry, then PIN and payment. One test pays a known bill and checks the debit. The
 * other checks the local refusal with no product, then the server refusal of an unknown billing
 * number.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Internet;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Internet.UserInterface.View.PembayaranInternetActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Internet (Speedy / IndiHome) from the Pembelian menu: product, billing number, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class InternetTest {

    @Test
    public void paysAnIndiHomeBill() throws Exception {
        PembayaranInternetActivity a = PembelianMenuDriver.open("Internet", PembayaranInternetActivity.class);
        ((Spinner) a.findViewById(R.id.nama_produk)).setSelection(1);
        // Lets the product selection take effect before the billing number is typed.
        AppDriver.idle();
        AppDriver.type((EditText) a.findViewById(R.id.nomor_billing), "122501234567");
        AppDriver.click(a, "Next");
        // The name returned by the inquiry marks the bill step, which must be reached before the
        // PIN is typed.
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("RUDI HARTONO"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Transaksi berhasil dilakukan"));
        // 5000000 − 385000 − 2500 = 4612500: the bill plus a 2500 fee.
        assertEquals(5000000 - 385000 - 2500, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void noProductAndUnknownBillingNumberAreRefused() throws Exception {
        PembayaranInternetActivity a = PembelianMenuDriver.open("Internet", PembayaranInternetActivity.class);
        AppDriver.type((EditText) a.findViewById(R.id.nomor_billing), "122501234567");
        AppDriver.click(a, "Next");
        // Read at once because the missing product is caught locally, before any request is made.
        assertEquals("Pilih nama produk", ShadowToast.getTextOfLatestToast());
        ((Spinner) a.findViewById(R.id.nama_produk)).setSelection(1);
        AppDriver.idle();
        // The product stays selected from before; only the billing number changes to an unknown
        // one.
        AppDriver.type((EditText) a.findViewById(R.id.nomor_billing), "122509999999");
        AppDriver.click(a, "Next");
        // Server refusals reach the dialog as "Error: <code>\n<message>", here code 14.
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Error: 14\nNomor billing tidak terdaftar"));
    }
}
