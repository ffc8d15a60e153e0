package id.co.braviria.agenbni46.Modules.Print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import bankserver.Bank;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.Print.Router.PrintNavigator;
import id.co.braviria.agenbni46.Modules.Print.View.PrintView;
import id.co.braviria.agenbni46.Modules.history.HistoryTest;
import id.co.braviria.agenbni46.Support.PrintThermal.DeviceList;
import id.co.braviria.agenbni46.Support.PrintThermal.PrintCommands;

import java.io.ByteArrayOutputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

/** A reprinted receipt of a payment made in the app, printed whole to a paired Bluetooth thermal printer (Robolectric's Bluetooth stand-ins). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PrintViewTest {

    /** The printer's side of the link: keeps every byte PrintView writes. */
    static final class Printer extends PipedOutputStream {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        @Override
        public void write(int b) {
            bytes.write(b);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            bytes.write(b, off, len);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    }

    static String latin(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    static byte[] b(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Picks the paired RPP02N from the printer list that Print opens. */
    static void pickPrinter(PrintView view) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("RPP02N");
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        AppDriver.click(view, "Print");
        ShadowActivity.IntentForResult pick = shadowOf(view).getNextStartedActivityForResult();
        DeviceList list = AppDriver.launch(DeviceList.class, pick.intent);
        assertEquals("RPP02N\n00:11:22:33:44:55\n", AppDriver.text(list.getWindow().getDecorView()));
        shadowOf((ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(0);
        AppDriver.waitFor("the printer's link", list::isFinishing);
        shadowOf(view).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    @Test
    public void receiptPrintsToThePairedPrinter() throws Exception {
        DashboardActivity d = AppDriver.start();
        HistoryTest.payVa(d);
        String ref = Bank.str(AppDriver.bank().transactions.get(0), "ref");
        AppDriver.click(d, "Riwayat");
        HistoryTest.reprint(d, AppDriver.bank().transactions.get(0));
        AppDriver.clickInDialog("Print");
        PrintView view = AppDriver.next(PrintView.class);
        pickPrinter(view);
        Printer printer = new Printer();
        shadowOf(DeviceList.getSocket()).setOutputStream(printer);

        AppDriver.click(view, "Print");
        String printed = new String(printer.bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        assertTrue(printed.startsWith("\u001b!\u0000\u001dv0"));
        assertTrue(printed.contains(latin(PrintCommands.lineCommand, b("Virtual Account Billing \n(CETAK ULANG)"), PrintCommands.feedCommand)));
        assertTrue(printed.contains(latin(PrintCommands.labelCommand, b("Total Pembayaran"), PrintCommands.feedCommand,
                PrintCommands.styledLineCommand, b("Rp 354.500"), PrintCommands.feedCommand)));
        assertTrue(printed.contains(latin(PrintCommands.labelCommand, b("Jurnal Bank"), PrintCommands.feedCommand,
                PrintCommands.styledLineCommand, b(ref), PrintCommands.feedCommand)));
        assertTrue(printed.endsWith("===================================\n\n\n\n"));
    }

    @Test
    public void printerListAsksForBluetoothAndTellsWhenNoneIsPaired() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(false);
        DeviceList list = AppDriver.launch(DeviceList.class, new Intent(AppDriver.app(), DeviceList.class));
        ShadowActivity.IntentForResult enable = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.getAction());
        shadowOf(list).receiveResult(enable.intent, android.app.Activity.RESULT_CANCELED, null);
        assertEquals("Bluetooth tidak aktif", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());

        shadowOf(adapter).setEnabled(true);
        list = AppDriver.launch(DeviceList.class, new Intent(AppDriver.app(), DeviceList.class));
        assertEquals("Tidak ada perangkat yang terhubung", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingWithAPrinterPickedButNothingPrintedClosesTheScreen() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new PrintNavigator(host).openPrintView("<html><body>Struk</body></html>", new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>());
        ActivityController<PrintView> c = Robolectric.buildActivity(PrintView.class, shadowOf(host).getNextStartedActivity()).setup();
        pickPrinter(c.get());
        c.pause().stop().destroy();
        assertTrue(c.get().isDestroyed());
    }
}
