/*
 * Tests the UM PTKIN fee under Robolectric. A SIP number is sent, the bill is shown, the PIN is
 * submitted and the receipt checked, with the debit read from AppDriver.bank(). A second test
 * refuses an unknown SIP and then a wrong PIN, with the balance unchanged. A third starts the
 * screen through an ActivityController and recreates it while the bill is shown. It checks that
 * the bill survives, that the first back press stays in the activity and that the second one
 * finishes it.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.UMPTKIN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.UMPTKIN.UserInterface.View.umptkinActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The UM PTKIN fee from the Pembayaran menu: SIP number, the bill, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class UmptkinTest {

    @Test
    public void paysTheUmptkinFee() throws Exception {
        umptkinActivity a = PembelianMenuDriver.open("UMPTKIN", umptkinActivity.class);
        AppDriver.type((EditText) a.findViewById(R.id.no_sip), "2410100012");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("AHMAD FAUZI"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("PEMBAYARAN UM PTKIN"));
        // 5000000 - 200000 = 4800000.
        assertEquals(5000000 - 200000, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void refusesAnUnknownSipAndAWrongPin() throws Exception {
        umptkinActivity a = PembelianMenuDriver.open("UMPTKIN", umptkinActivity.class);
        AppDriver.type((EditText) a.findViewById(R.id.no_sip), "2410100099");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the unknown SIP", () -> AppDriver.dialogText().contains("Nomor SIP tidak ditemukan"));
        // The known SIP is retyped straight away, with no Close click on the dialog first.
        AppDriver.type((EditText) a.findViewById(R.id.no_sip), "2410100012");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("AHMAD FAUZI"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "654321");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the wrong PIN", () -> AppDriver.dialogText().contains("PIN transaksi salah"));
        // Neither refusal debits anything, so the balance stays at 5000000.
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void theBillOutlivesARotationAndBackFromStepOneCloses() throws Exception {
        // start returns the ActivityController rather than the activity, so the test can recreate
        // the activity later.
        ActivityController<umptkinActivity> c = PembelianMenuDriver.start("UMPTKIN", umptkinActivity.class);
        AppDriver.type((EditText) c.get().findViewById(R.id.no_sip), "2410100012");
        AppDriver.click(c.get(), "Next");
        AppDriver.waitFor("the bill", () -> AppDriver.text(c.get().getWindow().getDecorView()).contains("AHMAD FAUZI"));
        // recreate destroys and rebuilds the activity, so every later lookup goes through c.get()
        // and reaches the new instance.
        c.recreate();
        // The bill shown before the recreation must still be visible in the new instance.
        assertTrue(AppDriver.text(c.get().getWindow().getDecorView()).contains("AHMAD FAUZI"));
        c.get().onBackPressed();
        // The first back press from the bill step leaves the activity running.
        assertFalse(c.get().isFinishing());
        c.get().onBackPressed();
        // A second back press, from the first step, finishes the activity.
        assertTrue(c.get().isFinishing());
    }
}
