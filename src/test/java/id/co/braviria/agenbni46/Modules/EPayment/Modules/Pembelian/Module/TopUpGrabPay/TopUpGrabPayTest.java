/*
 * Tests GrabPay top-up under Robolectric. The fill helper types a number and an amount and presses
 * Next. A successful run waits for the total on the PIN step, pays with the PIN, and checks the
 * agent debit and the wallet under bills "grabpay". The refusal test checks the range error for an
 * amount of 600000. It then retypes both fields with an unregistered number and a valid amount,
 * and expects the not-registered dialog.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGrabPay;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGrabPay.UserInterface.View.TopUpGrabPayActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GrabPay top-up from the Pembelian menu: number and amount, then the PIN. */
@RunWith(RobolectricTestRunner.class)
public class TopUpGrabPayTest {

    private static TopUpGrabPayActivity fill(String msisdn, String amount) throws Exception {
        TopUpGrabPayActivity a = PembelianMenuDriver.open("Top Up GrabPay", TopUpGrabPayActivity.class);
        AppDriver.type((EditText) a.findViewById(R.id.no_hp), msisdn);
        AppDriver.type((EditText) a.findViewById(R.id.nominal), amount);
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void topsUpTheWallet() throws Exception {
        TopUpGrabPayActivity a = fill("081234500001", "50000");
        // The PIN step is recognised by the total "Rp 52.500".
        AppDriver.waitFor("the PIN step", () -> AppDriver.text(a.getWindow().getDecorView()).contains("Rp 52.500"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Transaksi berhasil dilakukan"));
        // Only the top-up amount is taken off: 5000000 - 50000 = 4950000.
        assertEquals(5000000 - 50000, AppDriver.bank().balance("0115476151"));
        // The wallet of 081234500001 under bills "grabpay" ends at 50000.
        assertEquals(50000, AppDriver.bank().bills.get("grabpay").get("081234500001").get("balance").getAsLong());
    }

    @Test
    public void amountOverLimitAndUnknownNumberAreRefused() throws Exception {
        TopUpGrabPayActivity a = fill("081234500001", "600000");
        // 600000 is above the 500000 maximum named in the message, so the field gets an error and
        // no request is sent.
        assertEquals("Minimal Nominal Rp. 10.000 dan Maksimal Nominal Rp. 500.000", ((EditText) a.findViewById(R.id.nominal)).getError().toString());
        // Both fields are retyped: the number becomes an unregistered one and the amount goes back
        // into range.
        AppDriver.type((EditText) a.findViewById(R.id.no_hp), "081299999999");
        AppDriver.type((EditText) a.findViewById(R.id.nominal), "50000");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Nomor GrabPay tidak terdaftar"));
    }
}
