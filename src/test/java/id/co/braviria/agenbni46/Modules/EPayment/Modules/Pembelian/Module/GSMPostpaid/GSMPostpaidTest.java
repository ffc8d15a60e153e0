/*
 * Drives the postpaid mobile screen under Robolectric, from the Pembelian menu through the
 * operator spinner, number, inquiry and PIN, to the receipt. The first test pays a bill and checks
 * both the loading state and the debit. The second checks the local refusal when no operator is
 * chosen, then the server refusal of a number that belongs to another operator.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.Spinner;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.UserInterface.View.PostpaidActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Postpaid mobile from the Pembelian menu: operator, number, the bill, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class GSMPostpaidTest {

    @Test
    public void paysAHaloBill() throws Exception {
        PostpaidActivity a = PembelianMenuDriver.open("Telpon/Seluler Pascabayar", PostpaidActivity.class);
        ((Spinner) a.findViewById(R.id.namapulsapospaid)).setSelection(1);
        // Lets the spinner's selection callback run before the number is typed.
        AppDriver.idle();
        AppDriver.type((EditText) a.findViewById(R.id.phonenumber), "081211112222");
        AppDriver.click(a, "Next");
        // The inquiry must put the customer's name on screen before the PIN field is used.
        AppDriver.waitFor("the bill", () -> AppDriver.text(a.getWindow().getDecorView()).contains("NINA KARTIKA"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Telkomsel Halo"));
        // The loading indicator must be gone once the receipt is shown.
        assertFalse(AppDriver.loading());
        // 5000000 − 245000 − 2500 = 4752500: the bill plus a 2500 fee.
        assertEquals(5000000 - 245000 - 2500, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void noOperatorAndANumberOfAnotherOperatorAreRefused() throws Exception {
        PostpaidActivity a = PembelianMenuDriver.open("Telpon/Seluler Pascabayar", PostpaidActivity.class);
        AppDriver.type((EditText) a.findViewById(R.id.phonenumber), "081911113333");
        AppDriver.click(a, "Next");
        // Checked at once, without waitFor, because the missing operator is caught before any
        // request is made.
        assertEquals("Pilih Operator", ShadowToast.getTextOfLatestToast());
        ((Spinner) a.findViewById(R.id.namapulsapospaid)).setSelection(1);
        AppDriver.idle();
        // The same number is typed again after the operator is chosen, before the second Next.
        AppDriver.type((EditText) a.findViewById(R.id.phonenumber), "081911113333");
        AppDriver.click(a, "Next");
        // The number belongs to a different operator, so with the first operator chosen the
        // inquiry is refused by the reply rather than by local checks.
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Nomor handphone tidak terdaftar"));
    }
}
