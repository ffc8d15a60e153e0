/*
 * Robolectric tests of account opening under Laku Pandai → Buka Rekening, covering the initial
 * deposit, personal data, address pickers, job, two photos and the PIN, with each step left by
 * "Lanjut". open registers a content provider and grants permissions before the menu is clicked.
 * personal, address and addressJobAndPhotos fill the steps in order, and photo answers the camera
 * or gallery intent with a small JPEG. Results are read from the Bank's accounts and the agent's
 * balance.
 */
package id.co.braviria.agenbni46.Modules.BukaRekening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import bankserver.Bank;
import com.google.gson.JsonObject;
import id.co.braviria.agenbni46.AppDriver;
import id.co.braviria.agenbni46.Modules.BukaRekening.Interface.View.BukaRekeningMain;
import id.co.braviria.agenbni46.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account opening from the Laku Pandai menu: seven steps with the region and job pickers and the camera. */
@RunWith(RobolectricTestRunner.class)
public class LakupandaiBukaRekeningTest {

    /** The device's media scanner, asked by the framework for the camera's output file. */
    public static class MediaScanner extends ContentProvider {
        /**
         * Answers every call with a Bundle that holds, under Intent.EXTRA_STREAM, a file Uri of
         * the path passed as arg.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }
        @Override public boolean onCreate() { return true; }
        /**
         * Queries, inserts, updates and deletes do nothing and return null or 0.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    static BukaRekeningMain open() throws Exception {
        Activity d = AppDriver.start();
        // Registered under MediaStore's authority, so the app's media calls reach MediaScanner.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        // Camera and storage permissions are granted up front, so the app's permission checks pass
        // at the photo steps.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        AppDriver.click(d, "Laku Pandai");
        AppDriver.click(d, "Buka Rekening");
        // The form is a separate activity, so it is fetched with AppDriver.next.
        return AppDriver.next(BukaRekeningMain.class);
    }

    static void type(Activity a, int id, String text) {
        AppDriver.type((EditText) a.findViewById(id), text);
    }

    static void touch(Activity a, int id) {
        // Only ACTION_DOWN at 0,0 is sent, and idle then runs whatever the touch posted.
        a.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        AppDriver.idle();
    }

    /** A touch on a picker field, then the choice in the list it loads. */
    static void pick(Activity a, int id, String item) {
        touch(a, id);
        // A picker's list loads before the item appears, hence the wait before clicking it.
        AppDriver.waitFor(item + " in the list", () -> AppDriver.dialogText().contains(item));
        AppDriver.clickInDialog(item);
    }

    static void date(Activity a, int id, int year, int month, int day) {
        touch(a, id);
        // The touch has just opened a DatePickerDialog; its month is zero-based, so (2030, 2, 5)
        // is 5 March 2030.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // The positive button confirms the date, and idle lets the field update.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    /** The stand-in camera or gallery: writes a picture and answers the started intent with it. */
    static void photo(Activity a, String source, int saved) throws Exception {
        AppDriver.click(a, "Ambil Foto");
        AppDriver.clickInDialog(source);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // The camera intent carries EXTRA_OUTPUT and the gallery intent does not.
        Uri out = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // With EXTRA_OUTPUT the 64×48 JPEG is written at that path; otherwise it goes to a temp
        // file.
        File file = out != null ? new File(out.getPath()) : File.createTempFile("galeri", ".jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        // A camera result comes back with no data, while a gallery result carries the file Uri as
        // its data.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, out != null ? null : new Intent().setData(Uri.fromFile(file)));
        AppDriver.waitFor("the photo shown", () -> ((ImageView) a.findViewById(R.id.image)).getDrawable() != null);
        File media = new File(Environment.getExternalStorageDirectory(), "appMedia");
        // Each saved photo adds one file starting with "pendaftaran" in appMedia, giving 1 after
        // the camera and 2 after the gallery.
        AppDriver.waitFor("the photo saved", () -> media.list((dir, name) -> name.startsWith("pendaftaran")).length == saved);
        AppDriver.click(a, "Lanjut");
    }

    static void personal(Activity a, String ktp) {
        type(a, R.id.nama_depan, "Dewi");
        type(a, R.id.nama_belakang, "Lestari");
        ((Spinner) a.findViewById(R.id.status_kawin)).setSelection(1);
        type(a, R.id.tempat_lahir, "Bandung");
        type(a, R.id.no_ktp, ktp);
        date(a, R.id.id_expiry, 2030, 2, 5);
    }

    static void address(Activity a) {
        type(a, R.id.alamat_jalan, "Jl Kenari 7");
        type(a, R.id.rt_rw, "002/004");
        // Order matters here, because each list needs the choice above it.
        pick(a, R.id.propinsi, "DKI Jakarta");
        pick(a, R.id.kabupaten, "Jakarta Selatan");
        pick(a, R.id.kecamatan, "Tebet");
        pick(a, R.id.kelurahan, "Manggarai");
        pick(a, R.id.kode_pos, "12850");
    }

    static void addressJobAndPhotos(Activity a) throws Exception {
        address(a);
        AppDriver.click(a, "Lanjut");
        type(a, R.id.no_hp_nasabah, "081277778888");
        pick(a, R.id.pekerjaan, "Wiraswasta");
        type(a, R.id.penghasilan, "4000000");
        type(a, R.id.desk_pekerjaan, "Pedagang");
        AppDriver.click(a, "Lanjut");
        // The camera goes first and the gallery second, so the expected saved counts are 1 and
        // then 2.
        photo(a, "Kamera", 1);
        photo(a, "Galeri", 2);
        type(a, R.id.pinUser, "123456");
        AppDriver.click(a, "Daftar");
    }

    @Test
    public void openingAnAccountCreatesTheCustomerWithTheInitialDeposit() throws Exception {
        BukaRekeningMain m = open();
        // The 50,000 deposit later becomes both the new account's balance and the agent's charge.
        type(m, R.id.setor_awal, "50000");
        AppDriver.click(m, "Lanjut");
        personal(m, "3273014503000005");
        ((Spinner) m.findViewById(R.id.jenis_kelamin)).setSelection(2);
        // 5 March 2000 is stored as dateOfBirth "05032000".
        date(m, R.id.tanggal_lahir, 2000, 2, 5);
        AppDriver.click(m, "Lanjut");
        addressJobAndPhotos(m);
        AppDriver.waitFor("the new account", () -> AppDriver.dialogText().contains("Pendaftaran nasabah baru berhasil"));
        Bank bank = AppDriver.bank();
        // The account is found by its KTP number because the bank assigns the account number; get
        // throws if no account matches.
        JsonObject account = bank.accounts.values().stream().filter(x -> "3273014503000005".equals(Bank.str(x, "idNumber"))).findFirst().get();
        // The first and last names are joined and upper-cased.
        assertEquals("DEWI LESTARI", Bank.str(account, "accountName"));
        assertEquals(50000, bank.balance(Bank.str(account, "accountNum")));
        // 5,000,000 − 50,000 = 4,950,000: the agent funds the deposit.
        assertEquals(4950000, bank.balance("0115476151"));
        JsonObject cif = account.getAsJsonObject("cif");
        assertEquals("05032000", Bank.str(cif, "dateOfBirth"));
        assertEquals("12850", Bank.str(cif, "zipCode"));
        // Wiraswasta is stored as job code "03".
        assertEquals("03", Bank.str(cif, "jobCode"));
        assertEquals("Buka Rekening", Bank.str(bank.transactions.get(0), "product"));
    }

    @Test
    public void stepRulesAndAnAlreadyRegisteredIdCard() throws Exception {
        BukaRekeningMain m = open();
        type(m, R.id.setor_awal, "19999");
        AppDriver.click(m, "Lanjut");
        // 19,999 is one rupiah under the 20,000 minimum, so it is stopped in the app.
        assertEquals("Minimal setoran awal sebesar Rp 20.000", String.valueOf(((EditText) m.findViewById(R.id.setor_awal)).getError()));
        type(m, R.id.setor_awal, "20000");
        AppDriver.click(m, "Lanjut");
        personal(m, "3171020304850003");
        java.util.Calendar young = java.util.Calendar.getInstance();
        // A date fifteen years back is under the age of 16, so a toast refuses it.
        date(m, R.id.tanggal_lahir, young.get(java.util.Calendar.YEAR) - 15, 0, 1);
        assertEquals("Minimal Age 16", ShadowToast.getTextOfLatestToast());
        // The reset keeps the next check from passing on the earlier toast.
        ShadowToast.reset();
        // A date 17 years ahead is refused with the same toast.
        date(m, R.id.tanggal_lahir, young.get(java.util.Calendar.YEAR) + 17, 0, 1);
        assertEquals("Minimal Age 16", ShadowToast.getTextOfLatestToast());
        // Month 3 is April, so 3 April 1985 is old enough.
        date(m, R.id.tanggal_lahir, 1985, 3, 3);
        AppDriver.click(m, "Lanjut");
        // While the gender spinner is still at its first item, the step is blocked.
        assertEquals("Anda harus Memilih Jenis Kelamin terlebih dahulu", ShadowToast.getTextOfLatestToast());
        ((Spinner) m.findViewById(R.id.jenis_kelamin)).setSelection(1);
        AppDriver.click(m, "Lanjut");
        // Touching kabupaten before a province is chosen is refused.
        touch(m, R.id.kabupaten);
        assertEquals("Harus memilih Provinsi terlebih dahulu", ShadowToast.getTextOfLatestToast());
        address(m);
        // Changing the province after address filled it leaves no kabupaten chosen, so Lanjut is
        // refused.
        pick(m, R.id.propinsi, "Jawa Timur");
        AppDriver.click(m, "Lanjut");
        assertEquals("Harus memilih Kabupaten terlebih dahulu", ShadowToast.getTextOfLatestToast());
        // The whole address is filled again, and KTP 3171020304850003 is already registered, so
        // the server refuses with code 94.
        addressJobAndPhotos(m);
        AppDriver.waitFor("the refusal", () -> AppDriver.dialogText().contains("Error: 94\nNasabah dengan No KTP ini sudah terdaftar"));
        Bank bank = AppDriver.bank();
        // The refusal leaves the agent's balance and the transactions untouched.
        assertEquals(5000000, bank.balance("0115476151"));
        assertTrue(bank.transactions.isEmpty());
    }
}
