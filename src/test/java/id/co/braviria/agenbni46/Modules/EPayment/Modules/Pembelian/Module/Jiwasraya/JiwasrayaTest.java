/*
 * Drives the insurance payment screen under Robolectric: a policy number, an inquiry listing its
 * bills, one bill chosen with a radio button, then PIN and receipt. inquire opens a fresh screen
 * from the menu on each call. The first test pays the second bill, goes back and inquires again to
 * check that only the unpaid bill remains. The second checks the local empty-field error and the
 * server refusal of an unknown policy.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya.UserInterface.View.JiwasrayaActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Asuransi Jiwasraya from the Pembelian menu: the policy, one of its bills, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class JiwasrayaTest {

    /**
     * Opens a new screen from the Pembelian menu, types the policy and presses Next; results are
     * left to the caller to wait for.
     */
    static JiwasrayaActivity inquire(String policy) throws Exception {
        JiwasrayaActivity a = PembelianMenuDriver.open("Asuransi Jiwasraya", JiwasrayaActivity.class);
        AppDriver.type((EditText) a.findViewById(R.id.kode_bayar), policy);
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void paysTheSecondBillOfAPolicy() throws Exception {
        JiwasrayaActivity a = inquire("JS0012345");
        AppDriver.waitFor("the bills", () -> AppDriver.text(a.getWindow().getDecorView()).contains("PINJAMAN POLIS"));
        // The second radio option selects the bill being paid; the later re-inquiry shows that
        // this option was the loan bill.
        a.findViewById(R.id.radiobillingOption2).performClick();
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("PEMBAYARAN ASURANSI JIWASRAYA"));
        // 5000000 − 1500000 − 2500 = 3498500: the chosen bill plus a 2500 fee.
        assertEquals(5000000 - 1500000 - 2500, AppDriver.bank().balance("0115476151"));
        // Back returns to the policy field on the same screen, so the same activity can be
        // inquired again.
        AppDriver.click(a, "Back");
        AppDriver.type((EditText) a.findViewById(R.id.kode_bayar), "JS0012345");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the bill left", () -> AppDriver.text(a.getWindow().getDecorView()).contains("PREMI LANJUTAN"));
        // The paid bill is gone from the second inquiry while the other bill is still listed.
        assertFalse(AppDriver.text(a.getWindow().getDecorView()).contains("PINJAMAN POLIS"));
    }

    @Test
    public void emptyAndUnknownPolicyAreRefused() throws Exception {
        JiwasrayaActivity a = inquire("");
        // The empty field is refused locally through setError, so no waiting is needed.
        assertEquals("Field is Empty", ((EditText) a.findViewById(R.id.kode_bayar)).getError().toString());
        // Runs on a second screen; only the dialog text is checked, so its return value is not
        // kept.
        inquire("JS9999999");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Error: 14\nNomor polis tidak terdaftar"));
    }
}
