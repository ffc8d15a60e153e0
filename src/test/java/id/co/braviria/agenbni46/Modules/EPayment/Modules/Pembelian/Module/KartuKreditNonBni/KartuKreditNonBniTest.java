/*
 * Drives the non-BNI credit-card payment screen under Robolectric. pay optionally picks a bank
 * from a dialog list, then types the card and amount, presses Next, types the PIN and presses Next
 * again. One test pays a card at its own bank and checks the debit. The other uses no bank and
 * then a bank the card does not belong to, expects the same refusal both times, and checks that
 * the balance is unchanged.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.UserInterface.View.KartuKreditNonBniActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Kartu Kredit Non BNI from the Pembelian menu: the bank picker, the card, the amount, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class KartuKreditNonBniTest {

    /**
     * Always opens a new screen; a null bank skips the picker, so the payment is attempted with no
     * bank chosen.
     */
    static KartuKreditNonBniActivity pay(String bank, String card, String amount, String pin) throws Exception {
        KartuKreditNonBniActivity a = PembelianMenuDriver.open("Kartu Kredit Non BNI", KartuKreditNonBniActivity.class);
        if (bank != null) {
            // A single ACTION_DOWN at (0, 0) on the bank field opens the picker dialog; the
            // event's start time and event time are both now.
            a.findViewById(R.id.listBankCc).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            // Waits until the list in the dialog shows the bank name before clicking it.
            AppDriver.waitFor("the banks", () -> AppDriver.dialogText().contains(bank));
            AppDriver.clickInDialog(bank);
        }
        AppDriver.type((EditText) a.findViewById(R.id.no_kartu_kredit), card);
        AppDriver.type((EditText) a.findViewById(R.id.nominal), amount);
        AppDriver.click(a, "Next");
        // The PIN is typed right after the first Next, with no wait for the inquiry to finish.
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), pin);
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void paysACitibankCard() throws Exception {
        pay("Citibank", "4509876543210987", "1200000", "123456");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("PEMBAYARAN KARTU KREDIT NON BNI"));
        // 5000000 − 1200000 = 3800000: the amount alone, with no fee.
        assertEquals(5000000 - 1200000, AppDriver.bank().balance("0115476151"));
    }

    @Test
    public void noBankAndACardOfAnotherBankAreRefused() throws Exception {
        pay(null, "4509876543210987", "100000", "123456");
        // With no bank picked, the refusal is the same code-14 text as for a card at the wrong
        // bank.
        AppDriver.waitFor("no bank", () -> AppDriver.dialogText().contains("Error: 14\nNomor kartu kredit tidak terdaftar pada bank ini"));
        pay("Standard Chartered", "4509876543210987", "100000", "123456");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Error: 14\nNomor kartu kredit tidak terdaftar pada bank ini"));
        // Neither refused attempt debited the account.
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
