package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.UserInterface.View.PaketDataPrabayarActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Prepaid data packages from the Pembelian menu: operator, package, number, then the PIN. */
@RunWith(RobolectricTestRunner.class)
public class PaketDataPrabayarTest {

    /** Telkomsel's second package chosen for the number and sent for inquiry. */
    private static PaketDataPrabayarActivity inquire(String msisdn) throws Exception {
        PaketDataPrabayarActivity a = PembelianMenuDriver.open("Paket Data Prabayar", PaketDataPrabayarActivity.class);
        ((Spinner) a.findViewById(R.id.operator)).setSelection(1);
        AppDriver.idle();
        Spinner paket = a.findViewById(R.id.jenis_paket);
        AppDriver.waitFor("the package list", () -> paket.getCount() > 2);
        AppDriver.type((EditText) a.findViewById(R.id.no_hp), msisdn);
        AppDriver.click(a, "Next");
        assertEquals("Pilih provider dan paket data", ShadowToast.getTextOfLatestToast());
        paket.setSelection(2);
        AppDriver.idle();
        AppDriver.click(a, "Next");
        return a;
    }

    private static void pay(PaketDataPrabayarActivity a) {
        AppDriver.waitFor("the PIN step", () -> AppDriver.text(a.getWindow().getDecorView()).contains("Rp 82.000"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
    }

    @Test
    public void buysAPackageAndDebitsThePrice() throws Exception {
        pay(inquire("081234500001"));
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Transaksi Berhasil Dilakukan"));
        assertEquals(5000000 - 82000, AppDriver.bank().balance("0115476151"));
        assertEquals("PAKET DATA", AppDriver.bank().transactions.get(0).get("product").getAsString());
    }

    @Test
    public void otherOperatorsNumberAndShortBalanceAreRefused() throws Exception {
        PaketDataPrabayarActivity a = inquire("085712300002");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("tidak terdaftar pada operator"));
        AppDriver.clickInDialog("Close");
        AppDriver.type((EditText) a.findViewById(R.id.no_hp), "081234500001");
        AppDriver.click(a, "Next");
        AppDriver.bank().accounts.get("0115476151").addProperty("balance", 80000);
        pay(a);
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Saldo tidak cukup"));
        assertEquals(80000, AppDriver.bank().balance("0115476151"));
        assertTrue(AppDriver.bank().transactions.isEmpty());
    }
}
