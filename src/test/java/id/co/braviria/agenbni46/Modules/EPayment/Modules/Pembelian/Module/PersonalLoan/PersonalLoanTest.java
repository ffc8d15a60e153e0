package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PersonalLoan;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PersonalLoan.UserInterface.View.PersonalLoanActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Pinjaman/Personal Loan from the Pembelian menu: the bank picker, the loan number, the amount, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class PersonalLoanTest {

    static PersonalLoanActivity fill(String bank, String number, String amount) throws Exception {
        PersonalLoanActivity a = PembelianMenuDriver.open("Pinjaman/Personal Loan", PersonalLoanActivity.class);
        if (bank != null) {
            a.findViewById(R.id.list_bank).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            AppDriver.waitFor("the banks", () -> AppDriver.dialogText().contains(bank));
            AppDriver.clickInDialog(bank);
        }
        AppDriver.type((EditText) a.findViewById(R.id.nomor_kartu_kredit), number);
        AppDriver.type((EditText) a.findViewById(R.id.nominal), amount);
        AppDriver.click(a, "Next");
        return a;
    }

    static void pay(PersonalLoanActivity a, String pin) {
        AppDriver.waitFor("the confirmation", () -> a.findViewById(R.id.pinuser) != null);
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), pin);
        AppDriver.click(a, "Next");
    }

    @Test
    public void paysALoanAtDbs() throws Exception {
        pay(fill("DBS", "5520123412341234", "1500000"), "123456");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("PINJAMAN/PERSONAL LOAN"));
        assertEquals(5000000 - 1500000, AppDriver.bank().balance("0115476151"));
        assertEquals("11000000", AppDriver.bank().bills.get("loan-ANZ_PL").get("5520123412341234").get("outstanding").getAsString());
    }

    @Test
    public void noBankUnknownLoanAndTooMuchAreRefused() throws Exception {
        fill(null, "5520123412341234", "100000");
        assertEquals("Pilih bank", ShadowToast.getTextOfLatestToast());
        pay(fill("HSBC", "5520123412341234", "100000"), "123456");
        AppDriver.waitFor("the unknown loan", () -> AppDriver.dialogText().contains("Nomor pinjaman tidak terdaftar"));
        pay(fill("Citibank", "4541987698769876", "9000000"), "123456");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Nominal melebihi sisa pinjaman Rp 8.000.000"));
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
