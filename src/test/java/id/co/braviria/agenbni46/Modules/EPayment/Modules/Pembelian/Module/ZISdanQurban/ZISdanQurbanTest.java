/*
 * Drives the ZIS & Qurban payment through its screens in Robolectric and checks what the bank
 * holds afterwards. Each test opens the product through PembelianMenuDriver, picks a service type
 * and then an amil body on two spinners, enters an amount, passes a summary or inquiry, types the
 * PIN and waits for the receipt dialog. The balance checks assume the agent account 0115476151
 * starts at 5,000,000.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban.UserInterface.View.ZISdanQurbanActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ZIS & Qurban from the Pembayaran menu: the service and its amil body, the amount, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class ZISdanQurbanTest {

    @Test
    public void paysAQurban() throws Exception {
        ZISdanQurbanActivity a = PembelianMenuDriver.open("ZIS & Qurban", ZISdanQurbanActivity.class);
        ((Spinner) a.findViewById(R.id.tipe_layanan)).setSelection(2);
        // Lets the main looper finish the work posted by the service-type selection before the
        // body spinner is set, so the two selections happen in that order.
        AppDriver.idle();
        ((Spinner) a.findViewById(R.id.badan_amil)).setSelection(1);
        AppDriver.type((EditText) a.findViewById(R.id.amount), "2500000");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the summary", () -> AppDriver.text(a.getWindow().getDecorView()).contains("Aksi Cepat Tanggap (ACT)"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("PEMBAYARAN ZIS & QURBAN"));
        // Only the amount leaves the account here: 5,000,000 - 2,500,000 = 2,500,000.
        assertEquals(5000000 - 2500000, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void paysAZakatToRumahZakatAfterItsInquiry() throws Exception {
        ZISdanQurbanActivity a = PembelianMenuDriver.open("ZIS & Qurban", ZISdanQurbanActivity.class);
        ((Spinner) a.findViewById(R.id.tipe_layanan)).setSelection(4);
        AppDriver.idle();
        ((Spinner) a.findViewById(R.id.badan_amil)).setSelection(2);
        AppDriver.type((EditText) a.findViewById(R.id.amount), "500000");
        AppDriver.type((EditText) a.findViewById(R.id.no_hp), "0813");
        AppDriver.click(a, "Next");
        // Four digits fall below the nine-digit minimum, so Next stops at the field's error until
        // the twelve-digit number is typed.
        assertEquals("Isi dengan minimum 9 digit angka", ((EditText) a.findViewById(R.id.no_hp)).getError().toString());
        AppDriver.type((EditText) a.findViewById(R.id.no_hp), "081311112222");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the donor", () -> AppDriver.text(a.getWindow().getDecorView()).contains("IBU HALIMAH"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("ZAKAT RUMAH ZAKAT"));
        // Here 2,500 more than the amount is taken: 5,000,000 - 500,000 - 2,500 = 4,497,500.
        assertEquals(5000000 - 500000 - 2500, AppDriver.bank().balance("0115476151"));
    }
}
