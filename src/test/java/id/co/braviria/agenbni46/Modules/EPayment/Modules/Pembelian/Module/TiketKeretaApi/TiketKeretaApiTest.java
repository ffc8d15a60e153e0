/*
 * Tests the KAI train ticket screen under Robolectric. The shared pay helper opens the screen
 * through PembelianMenuDriver, sends a payment code, waits for the booking name, then submits a
 * given PIN. The tests differ only in the PIN, and they check either the receipt with its debit or
 * the refusal with an untouched balance.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketKeretaApi;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketKeretaApi.UserInterface.View.TiketKeretaApiActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A KAI train ticket from the Pembayaran menu: payment code, the booking, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class TiketKeretaApiTest {

    /**
     * Returns the activity after the second Next. Callers then wait for either the receipt or the
     * refusal dialog.
     */
    static TiketKeretaApiActivity pay(String pin) throws Exception {
        TiketKeretaApiActivity a = PembelianMenuDriver.open("Tiket Kereta Api", TiketKeretaApiActivity.class);
        AppDriver.type((EditText) a.findViewById(R.id.kdpembayaran), "9915001234567");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the booking", () -> AppDriver.text(a.getWindow().getDecorView()).contains("DEWI KARTIKA"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), pin);
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void paysATrainTicket() throws Exception {
        pay("123456");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("PEMBAYARAN TIKET KERETA API"));
        // 5000000 - 300000 - 7500 = 4692500.
        assertEquals(5000000 - 300000 - 7500, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void aWrongPinIsRefused() throws Exception {
        pay("000000");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("PIN transaksi salah"));
        // A wrong PIN leaves the 5000000 balance untouched.
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
