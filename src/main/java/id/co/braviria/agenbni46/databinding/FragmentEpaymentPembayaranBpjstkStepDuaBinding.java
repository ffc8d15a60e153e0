/*
 * Wraps an inflated layout with a ScrollView root and exposes its 32 mapped views: fourteen
 * LinearLayout containers, most of which hold a matching TextView, plus more TextViews and one
 * EditText. The static table assigns each resource id a slot, and the constructor has mapBindings
 * fill an array of that size before casting each slot into its field. No variables are bound, so
 * the synchronized dirtyFlags word, set by invalidateAll and cleared by executeBindings, is the
 * only state a pass changes.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentPembayaranBpjstkStepDuaBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final TextView adminBank;
    public final TextView biayaLoket;
    public final TextView bulanIuran;
    public final TextView jenisLayanan;
    public final TextView kodeIuran;
    public final LinearLayout layoutBulanIuran;
    public final LinearLayout layoutJenisLayanan;
    public final LinearLayout layoutKodeIuran;
    public final LinearLayout layoutNPP;
    public final LinearLayout layoutNama;
    public final LinearLayout layoutNamaPerusahaan;
    public final LinearLayout layoutNomorPeserta;
    public final LinearLayout layoutPeriode;
    public final LinearLayout layoutProgram;
    public final LinearLayout layoutTanggalAkhir;
    public final LinearLayout layoutTanggalEfektif;
    public final LinearLayout layoutTotalIuran;
    public final LinearLayout layoutTotalIuranBPJS;
    /**
     * The root, always slot 0, is kept private and has its layout tag cleared in the constructor.
     */
    private final ScrollView rootScrollView;
    public final TextView nama;
    public final TextView namaPerusahaan;
    public final TextView nomorPeserta;
    public final TextView npp;
    public final TextView periode;
    public final EditText pinuser;
    public final TextView program;
    public final TextView tanggalAkhir;
    public final TextView tanggalEfektif;
    public final TextView textNonZakat;
    public final TextView textView3;
    public final TextView totalIuran;
    public final TextView totalIuranBpjs;
    public final TextView totalPembayaran;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings runs.
     */
    private long dirtyFlags = -1L;

    static {
        // Slots are numbered 1 to 32 in the order listed, and each field takes the view found at
        // its slot; for example R.id.text_NonZakat at 1 becomes textNonZakat, and R.id.pinuser at
        // 32 becomes the EditText pinuser.
        viewsWithIds.put(R.id.text_NonZakat, 1);
        viewsWithIds.put(R.id.layoutJenisLayanan, 2);
        viewsWithIds.put(R.id.textView3, 3);
        viewsWithIds.put(R.id.jenis_layanan, 4);
        viewsWithIds.put(R.id.layoutNomorPeserta, 5);
        viewsWithIds.put(R.id.nomor_peserta, 6);
        viewsWithIds.put(R.id.layoutNama, 7);
        viewsWithIds.put(R.id.nama, 8);
        viewsWithIds.put(R.id.layoutProgram, 9);
        viewsWithIds.put(R.id.program, 10);
        viewsWithIds.put(R.id.layoutPeriode, 11);
        viewsWithIds.put(R.id.periode, 12);
        viewsWithIds.put(R.id.layoutTanggalEfektif, 13);
        viewsWithIds.put(R.id.tanggal_efektif, 14);
        viewsWithIds.put(R.id.layoutTanggalAkhir, 15);
        viewsWithIds.put(R.id.tanggal_akhir, 16);
        viewsWithIds.put(R.id.layoutTotalIuran, 17);
        viewsWithIds.put(R.id.total_iuran, 18);
        viewsWithIds.put(R.id.layoutKodeIuran, 19);
        viewsWithIds.put(R.id.kode_iuran, 20);
        viewsWithIds.put(R.id.layoutNamaPerusahaan, 21);
        viewsWithIds.put(R.id.nama_perusahaan, 22);
        viewsWithIds.put(R.id.layoutNPP, 23);
        viewsWithIds.put(R.id.npp, 24);
        viewsWithIds.put(R.id.layoutBulanIuran, 25);
        viewsWithIds.put(R.id.bulan_iuran, 26);
        viewsWithIds.put(R.id.layoutTotalIuranBPJS, 27);
        viewsWithIds.put(R.id.total_iuran_bpjs, 28);
        viewsWithIds.put(R.id.admin_bank, 29);
        viewsWithIds.put(R.id.biaya_loket, 30);
        viewsWithIds.put(R.id.total_pembayaran, 31);
        viewsWithIds.put(R.id.pinuser, 32);
    }

    public FragmentEpaymentPembayaranBpjstkStepDuaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 33 slots cover the root at 0 plus the 32 mapped ids; any slot of 33 or more would fall
        // outside the array this count sizes.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, includedLayouts, viewsWithIds);
        this.adminBank = (TextView) bindings[29];
        this.biayaLoket = (TextView) bindings[30];
        this.bulanIuran = (TextView) bindings[26];
        this.jenisLayanan = (TextView) bindings[4];
        this.kodeIuran = (TextView) bindings[20];
        this.layoutBulanIuran = (LinearLayout) bindings[25];
        this.layoutJenisLayanan = (LinearLayout) bindings[2];
        this.layoutKodeIuran = (LinearLayout) bindings[19];
        this.layoutNPP = (LinearLayout) bindings[23];
        this.layoutNama = (LinearLayout) bindings[7];
        this.layoutNamaPerusahaan = (LinearLayout) bindings[21];
        this.layoutNomorPeserta = (LinearLayout) bindings[5];
        this.layoutPeriode = (LinearLayout) bindings[11];
        this.layoutProgram = (LinearLayout) bindings[9];
        this.layoutTanggalAkhir = (LinearLayout) bindings[15];
        this.layoutTanggalEfektif = (LinearLayout) bindings[13];
        this.layoutTotalIuran = (LinearLayout) bindings[17];
        this.layoutTotalIuranBPJS = (LinearLayout) bindings[27];
        // The cast requires the layout's top view to be a ScrollView; any other root type throws
        // ClassCastException while the binding is built.
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the layout marker string that bind tests for, once mapping no longer needs it.
        this.rootScrollView.setTag(null);
        this.nama = (TextView) bindings[8];
        this.namaPerusahaan = (TextView) bindings[22];
        this.nomorPeserta = (TextView) bindings[6];
        this.npp = (TextView) bindings[24];
        this.periode = (TextView) bindings[12];
        this.pinuser = (EditText) bindings[32];
        this.program = (TextView) bindings[10];
        this.tanggalAkhir = (TextView) bindings[16];
        this.tanggalEfektif = (TextView) bindings[14];
        this.textNonZakat = (TextView) bindings[1];
        this.textView3 = (TextView) bindings[3];
        this.totalIuran = (TextView) bindings[18];
        this.totalIuranBpjs = (TextView) bindings[28];
        this.totalPembayaran = (TextView) bindings[31];
        // Stores this binding on the root, then invalidateAll marks it dirty and schedules its
        // first pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentEpaymentPembayaranBpjstkStepDuaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker exactly; for example, a view tagged for the
        // multifinance step_dua layout fails the check, and the RuntimeException message shows
        // that tag.
        if (!"layout/fragment_epayment_pembayaran_bpjstk_step_dua_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentPembayaranBpjstkStepDuaBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        // Assigns 1 inside the lock and calls requestRebind after leaving it, so the monitor is
        // not held while the pass is scheduled.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // The read and the clear happen under the lock, so a concurrent invalidateAll is never
        // lost between them; no view is written during the pass.
        synchronized (this) {
            long l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the super call registered zero observed fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables to accept.
        return false;
    }
}
