package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Pembelian and Pembayaran tabs of E-Payment, from the dashboard: each entry opens its product. */
@RunWith(RobolectricTestRunner.class)
public class PembelianMenuTest {

    private static final String M = "id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.";

    /** From the program's start to the E-Payment purchase tabs. */
    public static DashboardActivity tabs() throws Exception {
        DashboardActivity d = AppDriver.start();
        AppDriver.click(d, "E-Payment");
        AppDriver.click(d, "Pembelian");
        return d;
    }

    /** The program from its start to the screen that the purchase tab's entry opens. */
    public static <T extends Activity> T open(String entry, Class<T> product) throws Exception {
        tap(tabs(), entry);
        return AppDriver.next(product);
    }

    /** Clicks the menu grid's entry of this label, scrolling the grids until it is shown. */
    static void tap(Activity a, String label) {
        for (RecyclerView grid : grids(a.getWindow().getDecorView(), new ArrayList<RecyclerView>())) {
            for (int i = 0; i < grid.getAdapter().getItemCount() && AppDriver.find(grid, label) == null; i++) {
                grid.scrollToPosition(i);
                AppDriver.idle();
            }
        }
        AppDriver.click(a, label);
    }

    private static List<RecyclerView> grids(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                grids(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static void opens(Activity a, String[][] entries) {
        for (String[] entry : entries) {
            tap(a, entry[0]);
            Intent started = shadowOf(AppDriver.app()).getNextStartedActivity();
            assertNotNull(entry[0] + " opens nothing", started);
            assertEquals(entry[0], M + entry[1], started.getComponent().getClassName());
        }
    }

    @Test
    public void eachEntryOpensItsProduct() throws Exception {
        DashboardActivity d = tabs();
        opens(d, new String[][]{
                {"PLN Prepaid", "PLNPrepaid.UserInterface.View.PembayaranPLNPrepaidActivity"},
                {"Telepon/Seluler Prabayar", "TelponSelulerPrabayar.UserInterface.View.TelponSelulerPrabayarActivity"},
                {"Paket Data Prabayar", "PaketDataPrabayar.UserInterface.View.PaketDataPrabayarActivity"},
                {"Top Up GO-PAY", "TopUpGoPay.UserInterface.View.TopUpGoPayActivity"},
                {"Top Up Agen Penerbangan", "TopUpAgenPenerbangan.UserInterface.View.TopUpAgenPenerbanganActivity"},
                {"Top Up i.saku", "TopUpisaku.UserInterface.View.TopUpisakuActivity"},
                {"PLN Manual Advice", "PLNManualAdvice.UserInterface.View.PembayaranPLNManualAdvice"},
                {"Top Up GrabPay", "TopUpGrabPay.UserInterface.View.TopUpGrabPayActivity"},
                {"BNI Life", "BNIlife.UserInterface.View.BNILifeActivity"},
                {"Multifinance", "Multifinance.UserInterface.View.MultifinanceActivity"},
                {"Prudential", "Prudential.PrudentialMain.PrudentialActivity"},
                {"Tiket Pesawat", "TiketPenerbangan.UserInterface.View.TiketPenerbanganActivity"},
                {"TV Berlangganan", "TvBerlangganan.UserInterface.View.TvBerlanggananActivity"},
                {"Kartu Kredit BNI", "KartuKreditBni.UserInterface.View.KartuKreditBniActicvity"},
                {"Kartu Kredit Non BNI", "KartuKreditNonBni.UserInterface.View.KartuKreditNonBniActivity"},
                {"Tiket Kereta Api", "TiketKeretaApi.UserInterface.View.TiketKeretaApiActivity"},
                {"PLN Non Taglis", "PLNnonTaglis.UserInterface.View.PembayaranPLNnonTaglisActivity"},
                {"PLN Pascabayar", "PLNPascaBayar.UserInterface.View.PembayaranPLNPascaBayarActivity"},
                {"PDAM & IPL", "Pdam.UserInterface.View.PdamActivity"},
                {"BPJS \nKetenagakerjaan", "PembayaranBpjsTK.UserInterface.View.PembayaranBpjsTKActivity"},
                {"Railink", "Railink.UserInterface.View.RailinkActivity"},
                {"Asuransi Jiwasraya", "Jiwasraya.UserInterface.View.JiwasrayaActivity"},
                {"Internet", "Internet.UserInterface.View.PembayaranInternetActivity"},
                {"UTBK LTMPT", "SBMPTN.UserInterface.View.sbmptnActivity"},
                {"UMPTKIN", "UMPTKIN.UserInterface.View.umptkinActivity"},
                {"Asuransi Bumiputera", "Bumiputera.UserInterface.View.PembayaranBumiputeraActivity"},
                {"Pinjaman/Personal Loan", "PersonalLoan.UserInterface.View.PersonalLoanActivity"},
                {"ZIS & Qurban", "ZISdanQurban.UserInterface.View.ZISdanQurbanActivity"},
                {"Telkom Pay", "Telkom.UserInterface.View.TelkomActivity"},
                {"Telpon/Seluler Pascabayar", "GSMPostpaid.UserInterface.View.PostpaidActivity"},
                {"Pajak", "PembayaranPajak.UserInteface.View.PembayaranPajakActivity"}});
        tap(d, "BPJS KS");
        opens(AppDriver.next(PembayaranMenuBPJS.class), new String[][]{
                {"CICILAN TUNGGAKAN 2017", "CicilanTunggakanBPJS2017.UserInterface.View.CicilanTunggakanBpjs2017Activity"},
                {"PEMBAYARAN BPJS KS", "PembayaranBpjs.UserInterface.View.PembayaranBpjsActivity"}});
        tap(d, "MPN");
        opens(AppDriver.next(PembayaranMenuMPNG2.class), new String[][]{
                {"Pembuatan Kode Billing MPN", "CreateBillingMPNG2.UserInterface.View.BillingMPNG2Activity"},
                {"Pembayaran MPN", "PembayaranMPNG2.UserInterface.View.MPNG2Activity"}});
    }
}
