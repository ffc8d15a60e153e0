package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.SearchView;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.UserInterface.View.PdamActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** PDAM & IPL from the Pembelian menu: the provider picker, the customer number, the bill, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class PdamTest {

    /** Opens the picker on the provider field, optionally searches the loaded list, and taps the provider. */
    static PdamActivity pick(PdamActivity a, String provider, String search) {
        a.findViewById(R.id.provider).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        AppDriver.waitFor("the providers", () -> AppDriver.dialogText().contains(provider));
        if (search != null) {
            ((SearchView) ShadowDialog.getLatestDialog().findViewById(R.id.cari)).setQuery(search, false);
            AppDriver.idle();
            assertFalse(AppDriver.dialogText().contains("PAM JAYA DKI JAKARTA"));
        }
        AppDriver.clickInDialog(provider);
        return a;
    }

    @Test
    public void paysAWaterBill() throws Exception {
        PdamActivity a = pick(PembelianMenuDriver.open("PDAM & IPL", PdamActivity.class), "PAM JAYA DKI JAKARTA", null);
        AppDriver.type((EditText) a.findViewById(R.id.billing_id), "1100234567");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("HENDRA GUNAWAN"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("PEMBAYARAN AIR/PDAM & IPL"));
        assertEquals(5000000 - 185000 - 10000 - 2500, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void noProviderIsRefusedAndASearchedAggregatorGetsItsPrefix() throws Exception {
        PdamActivity a = PembelianMenuDriver.open("PDAM & IPL", PdamActivity.class);
        AppDriver.click(a, "Next");
        assertEquals("Pilih provider terlebih dahulu", ShadowToast.getTextOfLatestToast());
        pick(a, "IPL KEMANG VILLAGE", "kemang");
        AppDriver.type((EditText) a.findViewById(R.id.billing_id), "A1203");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("MARIA TAN"));
        assertFalse(AppDriver.text(a.getWindow().getDecorView()).contains("NOV26"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "111111");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the wrong PIN", () -> AppDriver.dialogText().contains("PIN transaksi salah"));
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
