/*
 * Tests flight ticket payment under Robolectric. The airline spinner must be set before the
 * payment code is sent. A successful run picks airline index 1, waits for the booking name, pays
 * with the PIN and checks the debit. The refusal test first presses Next with no airline, which
 * gives a toast. It then picks airline index 2, which does not hold the booking, and expects a
 * not-found dialog.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan.UserInterface.View.TiketPenerbanganActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.robolectric.shadows.ShadowToast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A flight ticket from the Pembayaran menu: the airline, payment code, the booking, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class TiketPenerbanganTest {

    @Test
    public void paysAFlightTicket() throws Exception {
        TiketPenerbanganActivity a = PembelianMenuDriver.open("Tiket Pesawat", TiketPenerbanganActivity.class);
        ((Spinner) a.findViewById(R.id.maskapai)).setSelection(1);
        // Airline index 1, selected just above, is the one that holds this booking.
        AppDriver.type((EditText) a.findViewById(R.id.kode_bayar), "1234567890123");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the booking", () -> AppDriver.text(a.getWindow().getDecorView()).contains("AGUS SUSANTO"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("PEMBAYARAN TIKET PESAWAT"));
        // 5000000 - 1450000 = 3550000.
        assertEquals(5000000 - 1450000, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void theAirlineMustBeChosenAndBeTheBookings() throws Exception {
        TiketPenerbanganActivity a = PembelianMenuDriver.open("Tiket Pesawat", TiketPenerbanganActivity.class);
        AppDriver.type((EditText) a.findViewById(R.id.kode_bayar), "1234567890123");
        AppDriver.click(a, "Next");
        // The missing-airline check raises a toast during the click itself, so the toast is read
        // right away without waiting.
        assertEquals("Pilih maskapai terlebih dahulu", ShadowToast.getTextOfLatestToast());
        ((Spinner) a.findViewById(R.id.maskapai)).setSelection(2);
        // The same payment code is sent to airline index 2, and the refusal says the code does not
        // belong to that airline.
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Kode bayar tidak ditemukan pada maskapai ini"));
    }
}
