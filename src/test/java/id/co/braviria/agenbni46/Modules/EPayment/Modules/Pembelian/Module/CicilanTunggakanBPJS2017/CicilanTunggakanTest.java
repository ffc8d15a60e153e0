/*
 * Robolectric tests of BPJS KS arrears instalments. open goes from Pembelian to BPJS KS to CICILAN
 * TUNGGAKAN 2017. filter sets a yyyy-MM-dd range in the filter dialog, and search runs the filter,
 * types the VA and clicks Next. A period must be set before a search is sent.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.UserInterface.View.CicilanTunggakanBpjs2017Activity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembayaranMenuBPJS;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** BPJS KS arrears instalments (2017) from the Pembelian menu: the period, the VA, its instalments. */
@RunWith(RobolectricTestRunner.class)
public class CicilanTunggakanTest {

    static CicilanTunggakanBpjs2017Activity open() throws Exception {
        AppDriver.click(PembelianMenuDriver.open("BPJS KS", PembayaranMenuBPJS.class), "CICILAN TUNGGAKAN 2017");
        return AppDriver.next(CicilanTunggakanBpjs2017Activity.class);
    }

    static void filter(CicilanTunggakanBpjs2017Activity a, String from, String to) {
        AppDriver.click(a, "Filter");
        // The filter's date fields live in the dialog just opened, not in the activity.
        Dialog filter = ShadowDialog.getLatestDialog();
        AppDriver.type((EditText) filter.findViewById(R.id.tgl_awal), from);
        AppDriver.type((EditText) filter.findViewById(R.id.tgl_akhir), to);
        AppDriver.clickInDialog("Submit");
    }

    static void search(CicilanTunggakanBpjs2017Activity a, String from, String to, String va) {
        filter(a, from, to);
        AppDriver.type((EditText) a.findViewById(R.id.nobpjs), va);
        AppDriver.click(a, "Next");
    }

    @Test
    public void listsTheInstalmentsOfThePeriod() throws Exception {
        CicilanTunggakanBpjs2017Activity a = open();
        // A valid period is set first, so the reversed range below has one to fall back on.
        filter(a, "2026-11-20", "2026-12-15");
        // A refused range leaves the period in the form, and the search sends that period.
        search(a, "2026-12-15", "2026-11-20", "8784012345678901");
        // A start date after the end date is refused with a toast.
        assertEquals("Range Tanggal Tidak Valid", ShadowToast.getTextOfLatestToast());
        AppDriver.waitFor("the instalments", () -> AppDriver.text(a.getWindow().getDecorView()).contains("BUDI HARTONO"));
        String shown = AppDriver.text(a.getWindow().getDecorView());
        // The row for instalment 2 shows its fields one per line, in the order given.
        assertTrue(shown, shown.contains("CICILAN 2\nRp300.000\nRp1.200.000\n781544"));
        // The period keeps CICILAN 1 off the list.
        assertFalse(shown.contains("CICILAN 1"));
    }

    @Test
    public void noPeriodAndUnknownVaAreRefused() throws Exception {
        CicilanTunggakanBpjs2017Activity a = open();
        AppDriver.type((EditText) a.findViewById(R.id.nobpjs), "8784012345678901");
        AppDriver.click(a, "Next");
        // Without a period, the app refuses the search before any request.
        assertEquals("Pilih periode terlebih dahulu", ShadowToast.getTextOfLatestToast());
        search(a, "2026-11-20", "2026-12-15", "8784000000000000");
        // An unknown VA is refused by the server with code 14.
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Error: 14\nNomor VA tidak terdaftar"));
    }
}
