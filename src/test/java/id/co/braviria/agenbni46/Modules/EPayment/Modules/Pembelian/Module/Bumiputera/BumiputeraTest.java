/*
 * Robolectric tests of the Asuransi Bumiputera payment. inquire opens the activity from the
 * Pembelian menu, picks the kind of bill by spinner index, types the policy number and clicks
 * Next. The bill, the PIN entry and the receipt follow.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Bumiputera;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Bumiputera.UserInterface.View.PembayaranBumiputeraActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Asuransi Bumiputera from the Pembelian menu: the kind of bill, the policy, the bill, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class BumiputeraTest {

    static PembayaranBumiputeraActivity inquire(int kind, String policy) throws Exception {
        PembayaranBumiputeraActivity a = PembelianMenuDriver.open("Asuransi Bumiputera", PembayaranBumiputeraActivity.class);
        ((Spinner) a.findViewById(R.id.tipe_pembayaran)).setSelection(kind);
        AppDriver.idle();
        AppDriver.type((EditText) a.findViewById(R.id.nomor_polis), policy);
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void paysAContinuationPremium() throws Exception {
        // Kind 2 has an open bill on policy BP20260099.
        PembayaranBumiputeraActivity a = inquire(2, "BP20260099");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("DEWI LESTARI"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Transaksi berhasil dilakukan"));
        // The agent pays the 275,000 bill plus 2,500 on top, ending at 4,722,500.
        assertEquals(5000000 - 275000 - 2500, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void noKindAndNoOpenBillAreRefused() throws Exception {
        // Kind 0 means nothing is selected, so a toast refuses it; kind 1 reaches the server,
        // which has no bill of that kind on this policy.
        inquire(0, "BP20260099");
        assertEquals("Pilih tipe pembayaran", ShadowToast.getTextOfLatestToast());
        inquire(1, "BP20260099");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Error: 88\nTidak ada tagihan untuk tipe pembayaran ini"));
    }
}
