/*
 * Robolectric tests of the BNI Life purchase from the Pembelian menu. inquire opens a new
 * BNILifeActivity through PembelianMenuDriver, picks a product by spinner index, types the policy
 * and amount, and clicks Next. The tests then follow the inquiry, PIN and receipt and check the
 * agent account 0115476151 at the bank.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.UserInterface.View.BNILifeActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** BNI Life from the Pembelian menu: the product, the policy number, the premium, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class BNILifeTest {

    static BNILifeActivity inquire(int product, String policy, String amount) throws Exception {
        BNILifeActivity a = PembelianMenuDriver.open("BNI Life", BNILifeActivity.class);
        ((Spinner) a.findViewById(R.id.jnspembayaran)).setSelection(product);
        // Idle lets the selection's handling run before the fields are typed.
        AppDriver.idle();
        AppDriver.type((EditText) a.findViewById(R.id.nopolis), policy);
        AppDriver.type((EditText) a.findViewById(R.id.jmlhbayar), amount);
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void paysAContinuationPremium() throws Exception {
        // Product 3 is sent with no amount; the 450,000 premium shown on the receipt is charged in
        // full to the agent.
        BNILifeActivity a = inquire(3, "1200345678", "");
        AppDriver.waitFor("the policy", () -> AppDriver.text(a.getWindow().getDecorView()).contains("RINA KARTIKA"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("BNI LIFE PREMI LANJUTAN"));
        assertEquals(5000000 - 450000, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void noProductUnknownPolicyAndWrongPinAreRefused() throws Exception {
        // Index 0 picks no product, and the app refuses it with a toast before any request.
        BNILifeActivity a = inquire(0, "1200345678", "");
        assertEquals("Pilih Jenis BNI Life", ShadowToast.getTextOfLatestToast());
        // Each call to inquire opens a new activity from the menu.
        BNILifeActivity b = inquire(1, "9999999999", "100000");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Error: 14\nNomor polis/SPAJ tidak terdaftar"));
        BNILifeActivity c = inquire(1, "1200345678", "100000");
        AppDriver.waitFor("the policy", () -> AppDriver.text(c.getWindow().getDecorView()).contains("RINA KARTIKA"));
        AppDriver.type((EditText) c.findViewById(R.id.pinuser), "111111");
        AppDriver.click(c, "Next");
        AppDriver.waitFor("the wrong PIN", () -> AppDriver.dialogText().contains("PIN transaksi salah"));
        // Neither refusal charged the agent.
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
