package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.UserInterface.View.PembayaranBpjsActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembayaranMenuBPJS;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** BPJS Kesehatan from the Pembelian menu's BPJS KS entry: the VA, the months, the bill, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class PembayaranBpjsTest {

    static PembayaranBpjsActivity inquire(int months, String va) throws Exception {
        AppDriver.click(PembelianMenuDriver.open("BPJS KS", PembayaranMenuBPJS.class), "PEMBAYARAN BPJS KS");
        PembayaranBpjsActivity a = AppDriver.next(PembayaranBpjsActivity.class);
        ((Spinner) a.findViewById(R.id.jumlahbulan)).setSelection(months);
        AppDriver.idle();
        AppDriver.type((EditText) a.findViewById(R.id.nobpjs), va);
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void paysThreeMonthsForTheFamily() throws Exception {
        PembayaranBpjsActivity a = inquire(3, "8888801234567890");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("KELUARGA HADI PRANOTO"));
        AppDriver.type((EditText) a.findViewById(R.id.input_narasi_deskripsi), "Iuran Desember");
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Pembayaran BPJS Berhasil"));
        assertEquals(5000000 - 42000 * 3 * 2 - 2500 - 1000, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void noMonthsUnknownVaAndShortBalanceAreRefused() throws Exception {
        inquire(0, "8888801234567890");
        assertEquals("Pilih Jumlah Bulan yang di Bayar", ShadowToast.getTextOfLatestToast());
        inquire(1, "8888800000000000");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Error: 14\nNomor VA tidak terdaftar"));
        PembayaranBpjsActivity a = inquire(1, "8888801234567890");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("KELUARGA HADI PRANOTO"));
        AppDriver.bank().accounts.get("0115476151").addProperty("balance", 50000);
        AppDriver.type((EditText) a.findViewById(R.id.input_narasi_deskripsi), "Iuran");
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the short balance", () -> AppDriver.dialogText().contains("Saldo tidak cukup"));
        assertEquals(50000, AppDriver.bank().balance("0115476151"));
    }
}
