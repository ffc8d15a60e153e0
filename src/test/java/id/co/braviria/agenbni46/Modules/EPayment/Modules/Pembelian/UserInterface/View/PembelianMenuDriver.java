package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;

import java.util.ArrayList;

import org.robolectric.android.controller.ActivityController;

/** Drives the Pembelian and Pembayaran tabs of E-Payment, from the dashboard, to the product an entry opens. */
public class PembelianMenuDriver {

    /** From the program's start to the E-Payment purchase tabs. */
    public static DashboardActivity tabs() throws Exception {
        DashboardActivity d = AppDriver.start();
        AppDriver.click(d, "E-Payment");
        AppDriver.click(d, "Pembelian");
        return d;
    }

    /** The program from its start to the screen that the purchase tab's entry opens. */
    public static <T extends Activity> T open(String entry, Class<T> product) throws Exception {
        return start(entry, product).get();
    }

    /** As open, with the product's controller. */
    public static <T extends Activity> ActivityController<T> start(String entry, Class<T> product) throws Exception {
        tap(tabs(), entry);
        return AppDriver.nextController(product);
    }

    /** Clicks the menu grid's entry of this label, scrolling the grids until it is shown. */
    static void tap(Activity a, String label) {
        for (RecyclerView grid : AppDriver.lists(a.getWindow().getDecorView(), new ArrayList<RecyclerView>())) {
            for (int i = 0; i < grid.getAdapter().getItemCount() && AppDriver.find(grid, label) == null; i++) {
                grid.scrollToPosition(i);
                AppDriver.idle();
            }
        }
        AppDriver.click(a, label);
    }
}
