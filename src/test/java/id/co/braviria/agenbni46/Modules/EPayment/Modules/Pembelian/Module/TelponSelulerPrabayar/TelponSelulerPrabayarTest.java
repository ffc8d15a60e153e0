/*
 * Tests prepaid mobile credit under Robolectric. The inquire helper opens the screen through
 * PembelianMenuDriver, picks operator index 1, waits for the nominal list, picks nominal index 1,
 * types the number and presses Next. The pay helper waits for the PIN step and submits a PIN. The
 * tests check the debit and the first recorded transaction on the Bank that AppDriver.bank()
 * returns. They also check that a number unknown to the operator and a wrong PIN leave no
 * transaction behind.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TelponSelulerPrabayar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import bankserver.Bank;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TelponSelulerPrabayar.UserInterface.View.TelponSelulerPrabayarActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mobile credit (pulsa) from the Pembelian menu: operator, nominal, number, then the PIN. */
@RunWith(RobolectricTestRunner.class)
public class TelponSelulerPrabayarTest {

    /** The first Telkomsel nominal for the number, sent for inquiry. */
    private static TelponSelulerPrabayarActivity inquire(String msisdn) throws Exception {
        TelponSelulerPrabayarActivity a = PembelianMenuDriver.open("Telepon/Seluler Prabayar", TelponSelulerPrabayarActivity.class);
        ((Spinner) a.findViewById(R.id.operator)).setSelection(1);
        // The driver is idled so that the operator selection is processed before the nominal
        // spinner is read.
        AppDriver.idle();
        Spinner nominal = a.findViewById(R.id.nominal);
        // Index 1 can be selected only after the list holds more than one entry, so the helper
        // polls for the count first.
        AppDriver.waitFor("the nominal list", () -> nominal.getCount() > 1);
        nominal.setSelection(1);
        AppDriver.type((EditText) a.findViewById(R.id.no_hp), msisdn);
        AppDriver.click(a, "Next");
        return a;
    }

    /**
     * The helper expects a successful inquiry, because it waits for "Voucher Telkomsel" on screen
     * before typing the PIN.
     */
    private static void pay(TelponSelulerPrabayarActivity a, String pin) {
        AppDriver.waitFor("the PIN step", () -> AppDriver.text(a.getWindow().getDecorView()).contains("Voucher Telkomsel"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), pin);
        AppDriver.click(a, "Next");
    }

    @Test
    public void buysPulsaAndDebitsThePrice() throws Exception {
        TelponSelulerPrabayarActivity a = inquire("081234500001");
        pay(a, "123456");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Transaksi berhasil dilakukan"));
        Bank bank = AppDriver.bank();
        // 5000000 - 11500 = 4988500.
        assertEquals(5000000 - 11500, bank.balance("0115476151"));
        // Joins the product, the customer number and details.nominal of the first transaction with
        // spaces, giving "PULSA 081234500001 10000".
        assertEquals("PULSA 081234500001 10000", Bank.str(bank.transactions.get(0), "product") + " "
                + Bank.str(bank.transactions.get(0), "customerNo") + " " + Bank.str(bank.transactions.get(0).getAsJsonObject("details"), "nominal"));
    }

    @Test
    public void unknownNumberAndWrongPinShowTheirMessages() throws Exception {
        // This number is refused at inquiry, so pay is not called yet.
        TelponSelulerPrabayarActivity a = inquire("085712300002");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("tidak terdaftar pada operator"));
        AppDriver.clickInDialog("Close");
        // The operator and the nominal stay selected, so only the number is retyped.
        AppDriver.type((EditText) a.findViewById(R.id.no_hp), "081234500001");
        AppDriver.click(a, "Next");
        pay(a, "111111");
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("PIN transaksi salah"));
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
        // A wrong PIN leaves the balance at 5000000 and records no transaction.
        assertTrue(AppDriver.bank().transactions.isEmpty());
    }
}
