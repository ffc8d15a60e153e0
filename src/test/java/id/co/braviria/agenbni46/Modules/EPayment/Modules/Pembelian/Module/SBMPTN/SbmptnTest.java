/*
 * Tests the UTBK LTMPT fee screen under Robolectric, reached through PembelianMenuDriver and
 * driven with AppDriver. The inquiry needs both the payment code and the NISN. A successful run
 * waits for the bill, then the PIN, then the receipt, and checks the debit at AppDriver.bank().
 * The refusal test first sends a NISN that does not match, closes the error dialog and retries.
 * For the retry it backdates the last-request time kept in SessionPrefs so that the session check
 * fires.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.SBMPTN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.SBMPTN.UserInterface.View.sbmptnActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The UTBK LTMPT fee from the Pembayaran menu: payment code and NISN, the bill, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class SbmptnTest {

    @Test
    public void paysTheUtbkFee() throws Exception {
        sbmptnActivity a = PembelianMenuDriver.open("UTBK LTMPT", sbmptnActivity.class);
        // The payment code and the NISN are separate fields, and both go with the one inquiry.
        AppDriver.type((EditText) a.findViewById(R.id.kode_pembayaran), "8801202400011");
        AppDriver.type((EditText) a.findViewById(R.id.nisn), "0051234567");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("ANISA PUTRI"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("PEMBAYARAN UTBK LTMPT"));
        // Only one amount is taken off here: 5000000 - 200000 = 4800000.
        assertEquals(5000000 - 200000, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void aWrongNisnAndAnIdleSessionAreRefused() throws Exception {
        sbmptnActivity a = PembelianMenuDriver.open("UTBK LTMPT", sbmptnActivity.class);
        AppDriver.type((EditText) a.findViewById(R.id.kode_pembayaran), "8801202400011");
        AppDriver.type((EditText) a.findViewById(R.id.nisn), "0059999999");
        AppDriver.click(a, "Next");
        // The refusal message names both fields, because the server cannot tell which of the two
        // is wrong.
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Kode pembayaran atau NISN tidak ditemukan"));
        // The dialog is closed before retyping so that later clicks reach the activity.
        AppDriver.clickInDialog("Close");

        // More than five minutes since the last request: the inquiry is not sent and the loading ends.
        new SessionPrefs(a).saveLast(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() - 10 * 60000L)));
        // The saved time is ten minutes old (10 * 60000L = 600000 ms) at minute precision. Only
        // the NISN is retyped, and the payment code from the first attempt stays in its field.
        AppDriver.type((EditText) a.findViewById(R.id.nisn), "0051234567");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the session toast", () -> "Session Invalid".equals(ShadowToast.getTextOfLatestToast()));
        // The loading indicator must be off after the session refusal, so the screen is not left
        // hanging.
        assertFalse(AppDriver.loading());
    }
}
