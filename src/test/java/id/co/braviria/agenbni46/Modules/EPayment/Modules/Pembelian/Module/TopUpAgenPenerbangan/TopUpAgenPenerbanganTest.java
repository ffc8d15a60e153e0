/*
 * Tests a flight agent's deposit top-up under Robolectric. The fill helper picks nominal index 1
 * and types the agent code. It presses Next once without an airline to check the toast, then picks
 * airline index 1 and presses Next again. One test pays with the PIN and checks both the agent
 * debit and the deposit stored under bills "flight-agent". The other uses an unknown agent code
 * and expects a refusal with the balance unchanged.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpAgenPenerbangan;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpAgenPenerbangan.UserInterface.View.TopUpAgenPenerbanganActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A flight agent's deposit from the Pembelian menu: airline, amount, agent code, then the PIN. */
@RunWith(RobolectricTestRunner.class)
public class TopUpAgenPenerbanganTest {

    /**
     * Every caller passes through the missing-airline toast check before the real inquiry is sent.
     */
    private static TopUpAgenPenerbanganActivity fill(String agentCode) throws Exception {
        TopUpAgenPenerbanganActivity a = PembelianMenuDriver.open("Top Up Agen Penerbangan", TopUpAgenPenerbanganActivity.class);
        ((Spinner) a.findViewById(R.id.spinner_nominal)).setSelection(1);
        AppDriver.type((EditText) a.findViewById(R.id.no_tagihan), agentCode);
        AppDriver.click(a, "Next");
        // The expected toast text has two spaces before "terlebih", and it must match exactly.
        assertEquals("Pilih jenis maskapai  terlebih dahulu", ShadowToast.getTextOfLatestToast());
        ((Spinner) a.findViewById(R.id.spinner_maskapai)).setSelection(1);
        // Idling lets the airline selection be processed before Next is pressed.
        AppDriver.idle();
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void topsUpTheDeposit() throws Exception {
        TopUpAgenPenerbanganActivity a = fill("0012345");
        AppDriver.waitFor("the PIN step", () -> AppDriver.text(a.getWindow().getDecorView()).contains("PT CITRA WISATA TOUR"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Transaksi berhasil dilakukan"));
        // 5000000 - 1000000 - 5000 = 3995000.
        assertEquals(5000000 - 1000000 - 5000, AppDriver.bank().balance("0115476151"));
        // The top-up is credited to the deposit field of agent "0012345" in the bank's
        // "flight-agent" bills.
        assertEquals(1000000, AppDriver.bank().bills.get("flight-agent").get("0012345").get("deposit").getAsLong());
    }

    @Test
    public void unknownAgentCodeIsRefused() throws Exception {
        fill("0099999");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Kode agen tidak terdaftar"));
        // A refused inquiry debits nothing.
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
