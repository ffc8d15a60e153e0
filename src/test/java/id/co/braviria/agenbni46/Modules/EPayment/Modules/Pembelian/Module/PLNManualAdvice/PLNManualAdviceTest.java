/*
 * Drives the PLN manual advice screen under Robolectric: an id type chosen by button, a customer
 * or meter number, the switcher reference, and the PIN, all submitted at once. A successful advice
 * opens a dialog whose ok leads to PrintView, and the receipt HTML travels in that activity's
 * intent extras. The first test checks the receipt content and the debit. The second checks the
 * local refusal when the id type is missing, then the code-63 reply for an advice that cannot be
 * found.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNManualAdvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNManualAdvice.UserInterface.View.PembayaranPLNManualAdvice;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.Modules.Print.View.PrintView;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** PLN manual advice from the Pembelian menu: meter number, the switcher reference, PIN, the token. */
@RunWith(RobolectricTestRunner.class)
public class PLNManualAdviceTest {

    @Test
    public void completesAnUnconfirmedToken() throws Exception {
        PembayaranPLNManualAdvice a = PembelianMenuDriver.open("PLN Manual Advice", PembayaranPLNManualAdvice.class);
        // Chooses the meter-number type, which the form needs before it will submit.
        AppDriver.click(a, "No Meter");
        AppDriver.type((EditText) a.findViewById(R.id.nopelanggan), "14234567890");
        AppDriver.type((EditText) a.findViewById(R.id.noref), "0NTP123456789012345678901234567");
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the advice", () -> AppDriver.dialogText().contains("download tanda terima"));
        // Confirming the advice dialog is what starts PrintView.
        AppDriver.clickInDialog("ok");
        // The receipt reaches PrintView as HTML in the "html" intent extra.
        String receipt = AppDriver.next(PrintView.class).getIntent().getStringExtra("html");
        // The receipt must hold the meter number and a 20-digit token printed in groups of four;
        // the receipt itself is the assertion message.
        assertTrue(receipt, receipt.contains("14234567890") && receipt.contains("1234 5678 9012 3456 7890"));
        // 5000000 − 100000 − 2500 = 4897500: the advice amount plus a 2500 fee.
        assertEquals(5000000 - 100000 - 2500, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void missingKeyAndUnknownReferenceAreRefused() throws Exception {
        PembayaranPLNManualAdvice a = PembelianMenuDriver.open("PLN Manual Advice", PembayaranPLNManualAdvice.class);
        AppDriver.type((EditText) a.findViewById(R.id.nopelanggan), "537612345678");
        AppDriver.type((EditText) a.findViewById(R.id.noref), "0NTP123456789012345678901234567");
        AppDriver.click(a, "Next");
        // With no id type chosen and no PIN, the local toast appears before any request is made.
        assertEquals("Pastikan semua form terisi", ShadowToast.getTextOfLatestToast());
        // Chooses the customer-id type, then types a different number along with the PIN.
        AppDriver.click(a, "Idpel");
        AppDriver.type((EditText) a.findViewById(R.id.nopelanggan), "537698765432");
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        // An advice that cannot be found comes back as code 63.
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Error: 63\nData advice tidak ditemukan"));
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
