package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.UserInterface.View.MPNG2Activity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembayaranMenuMPNG2;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An MPN state-revenue payment from the MPN menu: the billing code, the bill, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class MPNG2Test {

    static MPNG2Activity inquire(String billingId) throws Exception {
        return inquire(PembelianMenuDriver.open("MPN", PembayaranMenuMPNG2.class), billingId);
    }

    /** The MPN payment, from the MPN menu, asked for this billing code. */
    public static MPNG2Activity inquire(PembayaranMenuMPNG2 menu, String billingId) throws Exception {
        AppDriver.click(menu, "Pembayaran MPN");
        MPNG2Activity a = AppDriver.next(MPNG2Activity.class);
        AppDriver.type((EditText) a.findViewById(R.id.billingId), billingId);
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void paysABillingCode() throws Exception {
        MPNG2Activity a = inquire("820240600012345");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("PT ANUGRAH SENTOSA"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Tanggal dan Jam Bayar"));
        assertTrue(AppDriver.dialogEnd().contains("\nTiga Ratus Lima Puluh Ribu Rupiah\n"));
        assertEquals(5000000 - 350000, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void checksTheCodeAndTheBalance() throws Exception {
        MPNG2Activity a = inquire("42024060005432");
        assertEquals("Isi dengan 15 digit numerik", ((EditText) a.findViewById(R.id.billingId)).getError().toString());
        AppDriver.type((EditText) a.findViewById(R.id.billingId), "420240600054329");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the unknown code", () -> AppDriver.dialogText().contains("Kode billing tidak ditemukan"));
        AppDriver.type((EditText) a.findViewById(R.id.billingId), "420240600054321");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("PT IMPOR NUSANTARA"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the short balance", () -> AppDriver.dialogText().contains("Saldo tidak cukup"));
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
