/*
 * Tests i.saku top-up under Robolectric. The fill helper types a number with a fixed amount of
 * 50000 and presses Next. A successful run waits for the total on the PIN step, pays, and checks
 * the agent debit and the wallet under bills "isaku". The refusal test first uses an unregistered
 * number, closes the dialog and retries with a known one. It then presses Next with an empty PIN,
 * which must set a field error and leave the balance untouched.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpisaku;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpisaku.UserInterface.View.TopUpisakuActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** i.saku top-up from the Pembelian menu: number and amount, then the PIN. */
@RunWith(RobolectricTestRunner.class)
public class TopUpisakuTest {

    /**
     * Every caller gets the same amount, 50000, and only the number varies.
     */
    private static TopUpisakuActivity fill(String msisdn) throws Exception {
        TopUpisakuActivity a = PembelianMenuDriver.open("Top Up i.saku", TopUpisakuActivity.class);
        AppDriver.type((EditText) a.findViewById(R.id.nomor_telepon), msisdn);
        AppDriver.type((EditText) a.findViewById(R.id.nominal), "50000");
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void topsUpTheWallet() throws Exception {
        TopUpisakuActivity a = fill("081234500001");
        AppDriver.waitFor("the PIN step", () -> AppDriver.text(a.getWindow().getDecorView()).contains("Rp 54.000"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Transaksi berhasil dilakukan"));
        // 5000000 - 50000 - 1500 = 4948500.
        assertEquals(5000000 - 50000 - 1500, AppDriver.bank().balance("0115476151"));
        // The wallet of 081234500001 under bills "isaku" is credited with 50000.
        assertEquals(50000, AppDriver.bank().bills.get("isaku").get("081234500001").get("balance").getAsLong());
    }

    @Test
    public void unknownNumberAndEmptyPinAreRefused() throws Exception {
        TopUpisakuActivity a = fill("081299999999");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Nomor i.saku tidak terdaftar"));
        AppDriver.clickInDialog("Close");
        // Only the number is retyped, and the amount of 50000 stays in its field.
        AppDriver.type((EditText) a.findViewById(R.id.nomor_telepon), "081234500001");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the PIN step", () -> AppDriver.text(a.getWindow().getDecorView()).contains("BUDI SANTOSO"));
        // Next is pressed with the PIN field left empty.
        AppDriver.click(a, "Next");
        // The empty PIN is caught on the field itself, so no payment request is made and the
        // balance stays at 5000000.
        assertEquals("Field is Empty", ((EditText) a.findViewById(R.id.pinuser)).getError().toString());
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
