/*
 * Tests pay-TV bills under Robolectric. The inquire helper opens the screen through
 * PembelianMenuDriver, picks a provider by spinner index, idles, types the customer id and presses
 * Next. Indices 1, 2 and 3 lead to the bills and receipts checked for First Media, Indovision and
 * Transvision. Index 0 with an empty id must only give the "Pilih provider TV" toast. Each payment
 * waits for the customer name, submits the PIN and checks the receipt text and the balance.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.UserInterface.View.TvBerlanggananActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Pay TV from the Pembelian menu: the provider picker, the customer id, the bill, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class TvBerlanggananTest {

    /**
     * provider is the spinner index. Index 0 is the case refused with the "Pilih provider TV"
     * toast.
     */
    static TvBerlanggananActivity inquire(int provider, String customerId) throws Exception {
        TvBerlanggananActivity a = PembelianMenuDriver.open("TV Berlangganan", TvBerlanggananActivity.class);
        ((Spinner) a.findViewById(R.id.spinner_tv)).setSelection(provider);
        // Idling lets the provider selection be processed before the customer id is typed.
        AppDriver.idle();
        AppDriver.type((EditText) a.findViewById(R.id.id_pelanggan), customerId);
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void paysFirstMedia() throws Exception {
        TvBerlanggananActivity a = inquire(1, "60012345678");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("LINDA WIJAYA"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("PEMBAYARAN TV BERLANGGANAN"));
        // 5000000 - 329000 - 2500 = 4668500.
        assertEquals(5000000 - 329000 - 2500, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void paysIndovisionAndTransvision() throws Exception {
        TvBerlanggananActivity a = inquire(2, "401234567890");
        AppDriver.waitFor("the Indovision bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("JOKO SUSILO"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("MNC Vision/Indovision/TopTV/Okevision"));
        // 5000000 - 279000 = 4721000.
        assertEquals(5000000 - 279000, AppDriver.bank().balance("0115476151"));
        // A second call to inquire opens a new activity, so the Transvision steps read their views
        // through b and not a.
        TvBerlanggananActivity b = inquire(3, "7010011223");
        AppDriver.waitFor("the Transvision bill", () -> AppDriver.text(b.getWindow().getDecorView()).contains("WAHYU NUGROHO"));
        AppDriver.type((EditText) b.findViewById(R.id.pinuser), "123456");
        AppDriver.click(b, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("TV Berlangganan Transvision"));
        assertEquals(5000000 - 199000 - 2500, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void noProviderAndUnknownCustomerAreRefused() throws Exception {
        TvBerlanggananActivity a = inquire(0, "");
        // With index 0 the toast appears during the click and is read right away, with no wait.
        assertEquals("Pilih provider TV", ShadowToast.getTextOfLatestToast());
        ((Spinner) a.findViewById(R.id.spinner_tv)).setSelection(1);
        AppDriver.idle();
        AppDriver.type((EditText) a.findViewById(R.id.id_pelanggan), "60000000000");
        AppDriver.click(a, "Next");
        // The refusal text carries an "Error: 14" line before the message, joined by a newline.
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Error: 14\nID pelanggan tidak terdaftar"));
    }
}
