/*
 * Drives the multifinance screen under Robolectric: a provider chosen by spinner index, a contract
 * number, an inquiry showing the instalment, then PIN and receipt. inquire opens a new screen from
 * the menu on each call and types into whichever contract field the provider uses. One test pays
 * at every provider listed in a table of cases. The other checks the local refusal when no
 * provider is chosen, an unknown contract, and a wrong PIN, with the balance unchanged.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.UserInterface.View.MultifinanceActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Multifinance from the Pembelian menu: each provider's contract, its instalment, PIN, the receipt. */
@RunWith(RobolectricTestRunner.class)
public class MultifinanceTest {

    /**
     * Index 0 is the spinner's no-provider entry, which the second test expects to be refused.
     */
    static MultifinanceActivity inquire(int provider, String contract) throws Exception {
        MultifinanceActivity a = PembelianMenuDriver.open("Multifinance", MultifinanceActivity.class);
        ((Spinner) a.findViewById(R.id.daftar_provider_multifinance)).setSelection(provider);
        // Lets the selection callback run, since the field that is typed into next depends on the
        // provider.
        AppDriver.idle();
        // Provider index 8 takes its contract in R.id.no_kontrak_BAF; every other index uses
        // R.id.no_kartu_kredit.
        AppDriver.type((EditText) a.findViewById(provider == 8 ? R.id.no_kontrak_BAF : R.id.no_kartu_kredit), contract);
        AppDriver.click(a, "Next");
        return a;
    }

    @Test
    public void paysAnInstalmentAtEachProvider() throws Exception {
        // Each row is {spinner index, contract, customer name expected on screen, expected debit};
        // most debits are written as instalment + 5000, while indexes 2 and 3 give a single
        // figure.
        Object[][] cases = {{1, "8100123456", "ROBERT SIMANJUNTAK", 1875000 + 5000}, {2, "0101199887", "NURUL HIDAYAH", 981000},
                {3, "401000555123", "SLAMET RIYADI", 661000}, {4, "KP2026070011", "YULIANTI", 845000 + 5000},
                {5, "NSC55001234", "ANDI WIJAYA", 730000 + 5000}, {6, "SMS0098765", "RATNA SARI", 560000 + 5000},
                {7, "0120335566", "HENRY GUNAWAN", 2177500 + 5000}, {8, "501234567890", "TAUFIK HIDAYAT", 1325000 + 5000}};
        for (Object[] c : cases) {
            MultifinanceActivity a = inquire((Integer) c[0], (String) c[1]);
            // c[2], the name from the case, appears in both the wait label and the screen check.
            AppDriver.waitFor(c[2] + "'s instalment", () -> AppDriver.text(a.getWindow().getDecorView()).contains((String) c[2]));
            AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
            AppDriver.click(a, "Next");
            AppDriver.waitFor(c[2] + "'s receipt", () -> AppDriver.dialogText().contains("Transaksi berhasil dilakukan"));
            // The name is the assertion message. For the first row the expected balance is 5000000
            // − 1880000 = 3120000.
            assertEquals(c[2] + "", 5000000 - (Integer) c[3], AppDriver.bank().balance("0115476151"));
        }
    }

    @Test
    public void noProviderUnknownContractAndWrongPinAreRefused() throws Exception {
        inquire(0, "8100123456");
        // Read at once because the missing provider is caught locally.
        assertEquals("Pilih provider terlebih dahulu", ShadowToast.getTextOfLatestToast());
        inquire(1, "8100000000");
        // The same code-14 message covers a contract that does not exist and an instalment that is
        // already paid.
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Error: 14\nNomor kontrak tidak terdaftar atau angsuran sudah dibayar"));
        MultifinanceActivity a = inquire(3, "401000555123");
        AppDriver.waitFor("the instalment", () -> AppDriver.text(a.getWindow().getDecorView()).contains("SLAMET RIYADI"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "111111");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the wrong PIN", () -> AppDriver.dialogText().contains("Error: 14\nPIN transaksi salah"));
        // None of the refused steps debited the account.
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }
}
