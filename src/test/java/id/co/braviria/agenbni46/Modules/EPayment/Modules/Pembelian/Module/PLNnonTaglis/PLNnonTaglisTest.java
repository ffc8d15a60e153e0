package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Print.View.PrintView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.UserInterface.View.PembayaranPLNnonTaglisActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PLN non-taglis from the Pembelian menu: registration number, the bill, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class PLNnonTaglisTest {

    @Test
    public void paysANewConnection() throws Exception {
        PembayaranPLNnonTaglisActivity a = PembelianMenuDriver.open("PLN Non Taglis", PembayaranPLNnonTaglisActivity.class);
        AppDriver.type((EditText) a.findViewById(R.id.noregistransi), "5391234567890");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("PENYAMBUNGAN BARU"));
        assertTrue(AppDriver.text(a.getWindow().getDecorView()).contains("SIT********"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("PEMBAYARAN PLN NON TAGLIS"));
        AppDriver.clickInDialog("Print");
        String receipt = AppDriver.next(PrintView.class).getIntent().getStringExtra("html");
        assertTrue(receipt, receipt.contains("IDPEL</div><div class=\"mid\">:</div><div class=\"right-side\">537612340001"));
        assertEquals(5000000 - 1250000 - 2500, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void unknownRegistrationAndWrongPinAreRefused() throws Exception {
        PembayaranPLNnonTaglisActivity a = PembelianMenuDriver.open("PLN Non Taglis", PembayaranPLNnonTaglisActivity.class);
        AppDriver.type((EditText) a.findViewById(R.id.noregistransi), "5390000000000");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("14:Nomor registrasi tidak terdaftar"));
        AppDriver.clickInDialog("Close");
        AppDriver.type((EditText) a.findViewById(R.id.noregistransi), "5391234567890");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("PENYAMBUNGAN BARU"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "654321");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the wrong PIN", () -> AppDriver.dialogText().contains("PIN transaksi salah"));
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
