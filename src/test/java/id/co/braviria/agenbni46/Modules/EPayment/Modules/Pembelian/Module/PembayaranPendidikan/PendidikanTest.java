package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan.UserInterface.View.PendidikanActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The education fee from the Pembayaran menu: the service, the university picker, the payment code, the bill, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class PendidikanTest {

    static PendidikanActivity inquire(String university, String code) throws Exception {
        PendidikanActivity a = PembelianMenuDriver.open("Biaya Pendidikan", PendidikanActivity.class);
        ((Spinner) a.findViewById(R.id.jenis_layanan)).setSelection(1);
        AppDriver.idle();
        a.findViewById(R.id.list_univ).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        AppDriver.waitFor("the universities", () -> AppDriver.dialogText().contains(university));
        AppDriver.clickInDialog(university);
        AppDriver.type((EditText) a.findViewById(R.id.billingNumber), code);
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void paysAnEducationFee() throws Exception {
        PendidikanActivity a = inquire("UNIVERSITAS NUSANTARA", "1910023456");
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("RIZKY PRATAMA"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Pembayaran Biaya Pendidikan"));
        assertEquals(5000000 - 4850000 - 3000, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void listsOnlyPayableInstitutionsAndChecksTheCode() throws Exception {
        PendidikanActivity a = inquire("INSTITUT TEKNOLOGI BAHARI", "1910023456");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Kode bayar tidak terdaftar pada institusi ini"));
        a.findViewById(R.id.list_univ).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        AppDriver.waitFor("the universities", () -> AppDriver.dialogText().contains("UNIVERSITAS NUSANTARA"));
        assertEquals(false, AppDriver.dialogText().contains("POLITEKNIK NEGERI SENTOSA"));
    }
}
