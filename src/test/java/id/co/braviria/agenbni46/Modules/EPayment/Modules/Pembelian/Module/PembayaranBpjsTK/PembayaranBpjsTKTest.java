package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.UserInterface.View.PembayaranBpjsTKActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** BPJS Ketenagakerjaan from the Pembelian menu: the kind, the number, the months, the bill, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class PembayaranBpjsTKTest {

    static PembayaranBpjsTKActivity inquire(int kind, String number, int months) throws Exception {
        PembayaranBpjsTKActivity a = PembelianMenuDriver.open("BPJS \nKetenagakerjaan", PembayaranBpjsTKActivity.class);
        ((Spinner) a.findViewById(R.id.container).findViewById(R.id.jenis_pembayaran)).setSelection(kind);
        ((Spinner) a.findViewById(R.id.jumlah_bulan)).setSelection(months);
        AppDriver.idle();
        AppDriver.type((EditText) a.findViewById(R.id.kode_bayar), number);
        AppDriver.click(a, "Next");
        return a;
    }

    static void pay(PembayaranBpjsTKActivity a, String shown, String pin) {
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains(shown));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), pin);
        AppDriver.click(a, "Next");
    }

    @Test
    public void paysThreeMonthsOfAnInformalWorker() throws Exception {
        pay(inquire(1, "21012345678", 3), "AGUS SALIM", "123456");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("PEMBAYARAN BPJS KETENAGAKERJAAN"));
        assertEquals(5000000 - 36800 * 3 - 2500 - 1000, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void paysACompanyContribution() throws Exception {
        pay(inquire(3, "100200300400", 1), "PT MAJU BERSAMA", "123456");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Transaksi berhasil dilakukan"));
        assertEquals(5000000 - 3120000 - 2500 - 1000, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void noKindUnknownNumberAndWrongPinAreRefused() throws Exception {
        inquire(0, "21012345678", 1);
        assertEquals("Pilih jenis pembayaran dan jumlah bulan", ShadowToast.getTextOfLatestToast());
        inquire(1, "21000000000", 1);
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Error: 14\nNomor peserta tidak terdaftar"));
        pay(inquire(1, "21012345678", 1), "AGUS SALIM", "111111");
        AppDriver.waitFor("the wrong PIN", () -> AppDriver.dialogText().contains("PIN transaksi salah"));
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
