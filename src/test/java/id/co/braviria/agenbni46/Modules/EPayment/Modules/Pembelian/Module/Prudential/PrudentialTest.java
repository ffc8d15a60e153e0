package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.PrudentialMain.PrudentialActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Prudential from the Pembelian menu: the first premium by SPAJ, a continuation premium and a top up by policy. */
@RunWith(RobolectricTestRunner.class)
public class PrudentialTest {

    /** The kind of payment, then the number (and for a first premium the amount) on its form. */
    static PrudentialActivity start(String kind, String number) throws Exception {
        PrudentialActivity a = PembelianMenuDriver.open("Prudential", PrudentialActivity.class);
        AppDriver.click(a, kind);
        AppDriver.type((EditText) a.findViewById("Premi Lanjutan".equals(kind) ? R.id.nopolis : R.id.nopembayaran), number);
        return a;
    }

    /** On the payment form: the amount (where asked) and the PIN, then pay. */
    static void pay(PrudentialActivity a, String amount, String pin) {
        AppDriver.waitFor("the payment form", () -> a.findViewById(R.id.pinUser) != null);
        if (amount != null) {
            AppDriver.type((EditText) a.findViewById(R.id.nominal), amount);
        }
        AppDriver.type((EditText) a.findViewById(R.id.pinUser), pin);
        AppDriver.click(a, "NEXT");
    }

    @Test
    public void paysAFirstPremium() throws Exception {
        PrudentialActivity a = start("Premi Pertama", "SP77001234");
        AppDriver.type((EditText) a.findViewById(R.id.nominalpembayaran), "750000");
        AppDriver.click(a, "NEXT");
        pay(a, null, "123456");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Transaksi Berhasil Dilakukan"));
        assertEquals(5000000 - 750000, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void paysAContinuationPremium() throws Exception {
        PrudentialActivity a = start("Premi Lanjutan", "77012345");
        AppDriver.click(a, "NEXT");
        AppDriver.waitFor("the policy", () -> AppDriver.text(a.getWindow().getDecorView()).contains("WAHYUDI SANTOSO"));
        pay(a, "650000", "123456");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Transaksi Berhasil Dilakukan"));
        assertEquals(5000000 - 650000, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void paysATopUp() throws Exception {
        PrudentialActivity a = start("Top Up Premi", "77012345");
        AppDriver.click(a, "NEXT");
        AppDriver.waitFor("the policy", () -> AppDriver.text(a.getWindow().getDecorView()).contains("WAHYUDI SANTOSO"));
        pay(a, "1000000", "123456");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Transaksi Berhasil Dilakukan"));
        assertEquals(5000000 - 1000000, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void wrongFirstPremiumAndUnknownPolicyAreRefused() throws Exception {
        PrudentialActivity a = start("Premi Pertama", "SP77001234");
        AppDriver.type((EditText) a.findViewById(R.id.nominalpembayaran), "500000");
        AppDriver.click(a, "NEXT");
        pay(a, null, "123456");
        AppDriver.waitFor("the wrong premium", () -> AppDriver.dialogText().contains("Nominal premi pertama harus Rp 750.000"));
        AppDriver.click(start("Biaya Cetak Kartu", "77000000"), "NEXT");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Nomor polis tidak terdaftar"));
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
