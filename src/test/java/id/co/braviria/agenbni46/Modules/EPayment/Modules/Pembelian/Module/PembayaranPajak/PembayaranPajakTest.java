package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.UserInteface.View.PembayaranPajakActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Regional tax from the Pembayaran menu: the region picker, the payment code, the bill, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class PembayaranPajakTest {

    static PembayaranPajakActivity inquire(int region, String code) throws Exception {
        PembayaranPajakActivity a = PembelianMenuDriver.open("Pajak", PembayaranPajakActivity.class);
        ((Spinner) a.findViewById(R.id.jenis_pajak)).setSelection(2);
        Spinner regions = a.findViewById(R.id.daerah);
        AppDriver.waitFor("the regions", () -> regions.getAdapter() != null && regions.getAdapter().getCount() > 2);
        regions.setSelection(region);
        AppDriver.type((EditText) a.findViewById(R.id.kode_bayar), code);
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void paysARegionalTax() throws Exception {
        PembayaranPajakActivity a = inquire(1, "3171202400012345");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("HENDRA WIJAYA"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("PEMBAYARAN PAJAK DAERAH"));
        assertEquals(5000000 - 1275000 - 2500, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void refusesAWrongPin() throws Exception {
        PembayaranPajakActivity a = PembelianMenuDriver.open("Pajak", PembayaranPajakActivity.class);
        AppDriver.click(a, "Next");
        assertEquals("Pilih jenis pembayaran", ShadowToast.getTextOfLatestToast());
        PembayaranPajakActivity b = inquire(2, "3273202400067890");
        AppDriver.waitFor("the bill", () -> AppDriver.text(b.getWindow().getDecorView()).contains("PT SARI RASA"));
        AppDriver.type((EditText) b.findViewById(R.id.pinuser), "111111");
        AppDriver.click(b, "Next");
        AppDriver.waitFor("the wrong PIN", () -> AppDriver.dialogText().contains("PIN transaksi salah"));
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
