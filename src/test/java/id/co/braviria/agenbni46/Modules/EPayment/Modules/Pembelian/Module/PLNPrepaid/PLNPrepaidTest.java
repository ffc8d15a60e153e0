/*
 * Drives the PLN prepaid token screen under Robolectric: an id type chosen by button, an IDPEL or
 * meter number, an inquiry, a token denomination from a spinner, then PIN and receipt. inquire
 * opens a fresh screen, chooses the type and submits the number. One test buys by meter number and
 * checks both the debit and the first recorded transaction. The other checks three refusals in
 * order: no type, an unknown IDPEL, and no token chosen.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.UserInterface.View.PembayaranPLNPrepaidActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** PLN prepaid token from the Pembelian menu: IDPEL or meter number, the token, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class PLNPrepaidTest {

    /**
     * type is the label of the button to click, "Nometer" or "Idpel"; the number is typed
     * afterwards.
     */
    private static PembayaranPLNPrepaidActivity inquire(String type, String number) throws Exception {
        PembayaranPLNPrepaidActivity a = PembelianMenuDriver.open("PLN Prepaid", PembayaranPLNPrepaidActivity.class);
        AppDriver.click(a, type);
        AppDriver.type((EditText) a.findViewById(R.id.nopelanggan), number);
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void buysATokenByMeterNumber() throws Exception {
        PembayaranPLNPrepaidActivity a = inquire("Nometer", "14234567890");
        // The masked name shows that the inquiry reached the token step.
        AppDriver.waitFor("the token step", () -> AppDriver.text(a.getWindow().getDecorView()).contains("BUD*********"));
        ((Spinner) a.findViewById(R.id.listoken)).setSelection(2);
        // Lets the token selection reach the screen before the PIN is typed.
        AppDriver.idle();
        // This screen's PIN field id is pinUser, with a capital U, unlike the pinuser on the other
        // screens.
        AppDriver.type((EditText) a.findViewById(R.id.pinUser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("STRUK PEMBELIAN LISTRIK PRABAYAR"));
        // 5000000 − 50000 − 2500 = 4947500: the token price plus a 2500 fee.
        assertEquals(5000000 - 50000 - 2500, AppDriver.bank().balance("0115476151"));
        JsonObject token = AppDriver.bank().transactions.get(0).getAsJsonObject("details");
        // The meter number was typed, yet the transaction records IDPEL 537612345678; the second
        // test shows that this IDPEL's inquiry displays meter 14234567890.
        assertEquals("537612345678 50000", token.get("customerId").getAsString() + " " + token.get("amount").getAsString());
    }

    @Test
    public void missingTypeUnknownIdpelAndMissingTokenAreRefused() throws Exception {
        PembayaranPLNPrepaidActivity a = PembelianMenuDriver.open("PLN Prepaid", PembayaranPLNPrepaidActivity.class);
        AppDriver.click(a, "Next");
        // Next with no type chosen is refused locally with a toast.
        assertEquals("Pilih Tipe PLN PREPAID DULU", ShadowToast.getTextOfLatestToast());
        AppDriver.click(a, "Idpel");
        AppDriver.type((EditText) a.findViewById(R.id.nopelanggan), "537600000000");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("IDPEL / nomor meter tidak terdaftar"));
        // Closes the refusal dialog so the number can be typed again on the same screen.
        AppDriver.clickInDialog("Close");
        AppDriver.type((EditText) a.findViewById(R.id.nopelanggan), "537612345678");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the token step", () -> AppDriver.text(a.getWindow().getDecorView()).contains("14234567890"));
        AppDriver.type((EditText) a.findViewById(R.id.pinUser), "123456");
        AppDriver.click(a, "Next");
        // With no token selected the PIN submit stops at a toast, so no waitFor is needed.
        assertEquals("Pilih Stroom / Token Unsold Terlebih Dahulu", ShadowToast.getTextOfLatestToast());
        // No step debited the account.
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
