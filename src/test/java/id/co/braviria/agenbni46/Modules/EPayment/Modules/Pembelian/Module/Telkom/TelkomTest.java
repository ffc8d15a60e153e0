/*
 * Tests Telkom Pay under Robolectric, reached through PembelianMenuDriver and driven with
 * AppDriver. The inquiry takes an area code and a phone number in two fields, shows the bill, then
 * takes the PIN. One test pays and checks that loading has ended and what the bank debited. The
 * other sends an unknown number first, then a known one. It then expires the session between the
 * bill and the PIN, so the payment request is the one refused and the balance stays whole.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.UserInterface.View.TelkomActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Telkom Pay from the Pembelian menu: area code and number, two months' bill, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class TelkomTest {

    @Test
    public void paysAPhoneBill() throws Exception {
        TelkomActivity a = PembelianMenuDriver.open("Telkom Pay", TelkomActivity.class);
        // The area code and the subscriber number are typed into separate fields.
        AppDriver.type((EditText) a.findViewById(R.id.kodearea), "021");
        AppDriver.type((EditText) a.findViewById(R.id.notelepon), "5551234");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("TOKO MAJU JAYA"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Telkom Pay"));
        // Loading must be over once the receipt shows.
        assertFalse(AppDriver.loading());
        // 5000000 - 408500 - 2500 = 4589000.
        assertEquals(5000000 - 408500 - 2500, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void unknownNumberAndExpiredSessionAreRefused() throws Exception {
        TelkomActivity a = PembelianMenuDriver.open("Telkom Pay", TelkomActivity.class);
        AppDriver.type((EditText) a.findViewById(R.id.kodearea), "021");
        AppDriver.type((EditText) a.findViewById(R.id.notelepon), "5550000");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Nomor telepon tidak terdaftar"));
        AppDriver.clickInDialog("Close");
        // Only the number is retyped, and the area code "021" stays from before.
        AppDriver.type((EditText) a.findViewById(R.id.notelepon), "5551234");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("TOKO MAJU JAYA"));
        // The sessions expire after the bill is shown, so the inquiry succeeded and the payment
        // step is what meets the invalid session.
        AppDriver.bank().expireSessions("agen01");
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the session refusal", () -> "Session Invalid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", AppDriver.lateDialog());
        // No debit happens, so the full 5000000 remains.
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
