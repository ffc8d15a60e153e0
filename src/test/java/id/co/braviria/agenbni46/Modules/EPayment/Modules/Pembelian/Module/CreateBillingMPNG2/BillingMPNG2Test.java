/*
 * Drives the MPN billing-code screen end to end under Robolectric, with Kartin1Card shadowing
 * IsoDep so that every card exchange gets a canned reply. open and fill move from the menu entry
 * to the filled form. tap must put the PIN into the static Kartin1Card.pin before it dispatches
 * the mock tag, because transceive checks against that field while the app reads the card. The
 * first test enables NFC and gets the NPWP from the card after one refused PIN. The second runs
 * without NFC, types the NPWP, then pays the new code through MPNG2Test.inquire and checks the
 * debit in AppDriver.bank().
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.JsonObject;

import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2.UserInterface.View.BillingMPNG2Activity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembayaranMenuMPNG2;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianMenuDriver;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.MPNG2Test;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.UserInterface.View.MPNG2Activity;
import id.co.braviria.agenbni46.R;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowNfcAdapter;

/** An MPN billing code from the MPN menu: the taxpayer's NPWP read from a Kartin1 card or typed, the tax, PIN, the code. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BillingMPNG2Test.Kartin1Card.class)
public class BillingMPNG2Test {

    /** A Kartin1 card with the PIN it is given (123456 unless a test says otherwise) whose detail file (applet 2, file 0C11) holds the holder's NPWP. */
    @Implements(IsoDep.class)
    public static class Kartin1Card extends ShadowIsoDep {
        /**
         * The two-byte trailer ends every reply except a refused PIN, so the app can treat the
         * reply as accepted.
         */
        static final byte[] OK = {(byte) 0x90, 0x00};
        /**
         * Static so that tap can set it without a handle on the shadow instance; it holds whatever
         * the last tap gave, and a null pin refuses every PIN.
         */
        static String pin;
        /**
         * -1 means no applet has been selected yet, so a file select made before any applet select
         * finds no file.
         */
        byte applet = -1;
        /**
         * Starts empty, so a read made before any file select returns only zero padding from
         * Arrays.copyOfRange, followed by OK.
         */
        byte[] file = new byte[0];

        @Implementation
        @Override
        protected byte[] transceive(byte[] c) {
            // c[1] is the instruction byte and c[2] the first parameter; an 0xA4 command with c[2]
            // == 4 is treated as an applet select, and any other 0xA4 command falls through to the
            // file select below.
            if (c[1] == (byte) 0xA4 && c[2] == 4) {
                // The last byte of the command becomes the applet number, so a select ending in 2
                // enables the NPWP file.
                applet = c[c.length - 1];
                return OK;
            } else if (c[1] == (byte) 0xCA) {
                // Returns a fixed ten-character ASCII identifier followed by OK, whatever else the
                // command holds.
                return join("K1-0007731".getBytes(StandardCharsets.US_ASCII), OK);
            } else if (c[1] == 0x20) {
                // Reads c[4] bytes from offset 5 as ASCII and compares them with pin; a match
                // returns OK, and anything else returns the other two-byte reply, which the first
                // test expects to end in the "PIN tidak valid" toast.
                return new String(c, 5, c[4], StandardCharsets.US_ASCII).equals(pin) ? OK : new byte[]{0x63, (byte) 0xC2};
            } else if (c[1] == (byte) 0xA4) {
                // Only file bytes 0x0C 0x11 selected under applet 2 have content; every other file
                // selects as empty.
                String text = applet == 2 && c[5] == 0x0C && c[6] == 0x11 ? "01.234.567.8-901.000;CV MAJU JAYA;CV MAJU JAYA;1;2;20301231" : "";
                byte[] body = text.getBytes(StandardCharsets.US_ASCII);
                // Non-empty text gets a two-byte big-endian length prefix. The NPWP record is 59
                // ASCII bytes, so file becomes {0, 59, ...} with 61 bytes in all, and the select
                // answers {0, 61, 0x90, 0x00}.
                file = text.isEmpty() ? body : join(new byte[]{0, (byte) body.length}, body);
                return join(new byte[]{0, (byte) file.length}, OK);
            }
            // Every other command is a read: c[2] and c[3] form an unsigned big-endian offset
            // (0x01, 0x02 gives 258) and c[4] & 0xFF the length; copyOfRange pads with zeros past
            // the end of file.
            int offset = (c[2] & 0xFF) << 8 | (c[3] & 0xFF);
            return join(Arrays.copyOfRange(file, offset, offset + (c[4] & 0xFF)), OK);
        }

        /**
         * Concatenates a then b into a new array; the helper builds every reply.
         */
        static byte[] join(byte[] a, byte[] b) {
            byte[] all = Arrays.copyOf(a, a.length + b.length);
            System.arraycopy(b, 0, all, a.length, b.length);
            return all;
        }
    }

    /**
     * Clicks the billing entry on the MPN menu, then returns the BillingMPNG2Activity that the
     * click started.
     */
    static BillingMPNG2Activity open(PembayaranMenuMPNG2 menu) throws Exception {
        AppDriver.click(menu, "Pembuatan Kode Billing MPN");
        return AppDriver.next(BillingMPNG2Activity.class);
    }

    /**
     * Fills the tax period and the amount, then presses Next; both tests use it for the inquiry
     * step.
     */
    static void fill(BillingMPNG2Activity a, String period, String amount) {
        AppDriver.type((EditText) a.findViewById(R.id.taxDateTime), period);
        AppDriver.type((EditText) a.findViewById(R.id.trxAmt), amount);
        AppDriver.click(a, "Next");
    }

    /** The agent's card laid on the reader. */
    static void tap(NfcAdapter nfc, String cardPin) {
        // Must come before the dispatch, because the app's card read runs transceive against this
        // value.
        Kartin1Card.pin = cardPin;
        // A mock tag with a four-byte id and only ISO_DEP listed; the bundle array runs parallel
        // to the tech array, one empty extras bundle for the single tech.
        shadowOf(nfc).dispatchTagDiscovered(Tag.createMockTag(new byte[]{4, 1, 2, 3}, new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()}, 0L));
    }

    @Test
    public void makesABillingCodeForTheCardsNpwp() throws Exception {
        // Hardware, system feature and adapter state are all turned on; without them the screen
        // shows the "tidak mendukung NFC" notice that the second test waits for.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(AppDriver.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(AppDriver.app());
        shadowOf(nfc).setEnabled(true);
        BillingMPNG2Activity a = open(PembelianMenuDriver.open("MPN", PembayaranMenuMPNG2.class));
        // A wrong PIN first, so the test can check that a refused PIN leaves the NPWP field
        // untouched.
        tap(nfc, "654321");
        AppDriver.waitFor("the refused PIN", () -> "PIN tidak valid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) a.findViewById(R.id.npwpDepo)).getText().toString());
        tap(nfc, "123456");
        AppDriver.waitFor("the card's NPWP", () -> "012345678901000".equals(((EditText) a.findViewById(R.id.npwpDepo)).getText().toString()));
        fill(a, "05/2024", "1500000");
        // The taxpayer name from the card record must appear on the screen after the inquiry.
        AppDriver.waitFor("the taxpayer", () -> AppDriver.text(a.getWindow().getDecorView()).contains("CV MAJU JAYA"));
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the billing code", () -> AppDriver.dialogText().contains("Kode Billing"));
        // Finds the created bill in the "mpn" map by its h_npwp value and checks that its
        // h_tagihan equals the typed amount.
        JsonObject code = AppDriver.bank().bills.get("mpn").values().stream().filter(b -> "012345678901000".equals(b.get("h_npwp").getAsString())).findFirst().get();
        assertEquals("1500000", code.get("h_tagihan").getAsString());
        // The balance stays at 5000000, so creating the code alone debits nothing.
        assertEquals(5000000, AppDriver.bank().balance("0115476151"));
    }

    /**
     * Types the NPWP into both npwpNum and npwpDepo, then submits the fixed period 11/2024 and the
     * amount 250000.
     */
    static void typeNpwp(BillingMPNG2Activity a, String npwp) {
        AppDriver.type((EditText) a.findViewById(R.id.npwpNum), npwp);
        AppDriver.type((EditText) a.findViewById(R.id.npwpDepo), npwp);
        fill(a, "11/2024", "250000");
    }

    @Test
    public void typedNpwpMakesACodeThatIsPaidAsAnMpnBill() throws Exception {
        PembayaranMenuMPNG2 menu = PembelianMenuDriver.open("MPN", PembayaranMenuMPNG2.class);
        BillingMPNG2Activity a = open(menu);
        // NFC is not enabled in this test, so the screen opens with the unsupported-NFC notice
        // instead of waiting for a card.
        AppDriver.waitFor("the NFC notice", () -> AppDriver.dialogText().contains("tidak mendukung NFC"));
        // Month 13 is refused locally with "Format tidak sesuai" on the period field, before any
        // NPWP is typed.
        fill(a, "13/2024", "250000");
        assertEquals("Format tidak sesuai", String.valueOf(((EditText) a.findViewById(R.id.taxDateTime)).getError()));
        typeNpwp(a, "098765432100000");
        AppDriver.waitFor("the unknown NPWP", () -> AppDriver.dialogText().contains("NPWP tidak terdaftar"));
        typeNpwp(a, "098765432109000");
        AppDriver.waitFor("the taxpayer", () -> AppDriver.text(a.getWindow().getDecorView()).contains("BUDI HARTONO"));
        // Inquiries alone leave the bank's transaction list empty.
        assertEquals(true, AppDriver.bank().transactions.isEmpty());
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "111111");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the wrong PIN", () -> AppDriver.dialogText().contains("PIN transaksi salah"));
        // The "mpn" bill map must hold two entries after the refused PIN.
        assertEquals(2, AppDriver.bank().bills.get("mpn").size());
        AppDriver.type((EditText) a.findViewById(R.id.pinuser), "123456");
        AppDriver.click(a, "Next");
        AppDriver.waitFor("the billing code", () -> AppDriver.dialogText().contains("Kode Billing"));
        // The bill map's key is the billing id that the payment screen inquires with.
        String billingId = AppDriver.bank().bills.get("mpn").entrySet().stream()
                .filter(b -> "098765432109000".equals(b.getValue().get("h_npwp").getAsString())).findFirst().get().getKey();
        // Pays through the payment screen reached from the same menu object, so the code just
        // created is what gets settled.
        MPNG2Activity payment = MPNG2Test.inquire(menu, billingId);
        AppDriver.waitFor("the bill", () -> AppDriver.text(payment.getWindow().getDecorView()).contains("BUDI HARTONO"));
        AppDriver.type((EditText) payment.findViewById(R.id.pinuser), "123456");
        AppDriver.click(payment, "Next");
        AppDriver.waitFor("the receipt", () -> AppDriver.dialogText().contains("Tanggal dan Jam Bayar"));
        // 5000000 − 250000 = 4750000: the bill amount with no fee added.
        assertEquals(5000000 - 250000, AppDriver.bank().balance("0115476151"));
    }
}
