/*
 * Wraps an inflated layout whose root is a ScrollView and exposes 43 of its inner views as typed
 * public fields, so callers reach them without looking each one up. A static table maps each
 * view's resource id to a slot number. The constructor has mapBindings fill an array by those
 * slots, casts each slot into its field, then tags the root and marks the binding dirty. No
 * variables are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear the dirtyFlags word under the object's lock, and a binding pass changes no view.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentMultifinanceStepDuaBinding extends android.databinding.ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include entries
     * to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a view's resource id to its slot in the bindings array; slots 1 to 43 are used and slot
     * 0 is kept for the root, so every slot must stay below the count of 44 that sizes the array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final TextView adminBAF;
    public final TextView angsuranKeBAF;
    public final TextView biayaAdmin;
    public final TextView biayaAdminHeader;
    public final TextView biayaPenagihanTazir;
    public final TextView biayaPenagihanTazirHeader;
    public final TextView dentaAtauTaqwid;
    public final TextView dentaAtauTaqwidHeader;
    public final TextView jumlahAngsuran;
    public final TextView jumlahAngsuranHeader;
    public final LinearLayout layoutDendaTawid;
    public final LinearLayout layoutMaksimum;
    public final LinearLayout layoutMinimum;
    public final LinearLayout layoutPenagihanTazir;
    public final LinearLayout linearLayoutBAF;
    public final LinearLayout linearLayoutLainnya;
    public final TextView maximum;
    public final TextView maximumHeader;
    /**
     * The root view always lands in slot 0 and is kept private; callers get it through the base
     * class rather than a field.
     */
    private final ScrollView rootScrollView;
    public final TextView minimum;
    public final TextView minimumHeader;
    public final TextView namaBAF;
    public final TextView namaPelanggan;
    public final TextView namaPelangganHeader;
    public final TextView namaPerusahaanBAF;
    public final TextView noKontrakBAF;
    public final TextView noPolisPremiSpajHeader;
    public final TextView noPolisiBAF;
    public final TextView nominalAngsuran;
    public final TextView nominalAngsuranHeader;
    public final TextView nomorKontrak;
    public final TextView nomorPolisiPlatKendaraan;
    public final TextView perusahaan;
    public final EditText pinuser;
    public final TextView tagihanBAF;
    public final TextView tanggalJatuhTempo;
    public final TextView tanggalJatuhTempoHeader;
    public final TextView textView3;
    public final TextView tglJthTempoBAF;
    public final TextView totalNominalAngsuran;
    public final TextView totalNominalAngsuranHeader;
    public final TextView totalPembayaran;
    public final TextView totalPembayaranHeader;
    public final TextView totalTagihanBAF;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1L;

    static {
        // Runs once when the class loads; the order of the puts does not matter, only the slot
        // value given to each id.
        viewsWithIds.put(R.id.linearLayoutLainnya, 1);
        viewsWithIds.put(R.id.textView3, 2);
        viewsWithIds.put(R.id.perusahaan, 3);
        viewsWithIds.put(R.id.nomor_kontrak, 4);
        viewsWithIds.put(R.id.nama_pelanggan_header, 5);
        viewsWithIds.put(R.id.nama_pelanggan, 6);
        viewsWithIds.put(R.id.no_polis_premi_spaj_header, 7);
        viewsWithIds.put(R.id.nomor_polisi_plat_kendaraan, 8);
        viewsWithIds.put(R.id.jumlah_angsuran_header, 9);
        viewsWithIds.put(R.id.jumlah_angsuran, 10);
        viewsWithIds.put(R.id.tanggal_jatuh_tempo_header, 11);
        viewsWithIds.put(R.id.tanggal_jatuh_tempo, 12);
        viewsWithIds.put(R.id.nominal_angsuran_header, 13);
        viewsWithIds.put(R.id.nominal_angsuran, 14);
        viewsWithIds.put(R.id.layout_denda_tawid, 15);
        viewsWithIds.put(R.id.denta_atau_taqwid_header, 16);
        viewsWithIds.put(R.id.denta_atau_taqwid, 17);
        viewsWithIds.put(R.id.layout_penagihan_tazir, 18);
        viewsWithIds.put(R.id.biaya_penagihan_tazir_header, 19);
        viewsWithIds.put(R.id.biaya_penagihan_tazir, 20);
        viewsWithIds.put(R.id.layout_minimum, 21);
        viewsWithIds.put(R.id.minimum_header, 22);
        viewsWithIds.put(R.id.minimum, 23);
        viewsWithIds.put(R.id.layout_maksimum, 24);
        viewsWithIds.put(R.id.maximum_header, 25);
        viewsWithIds.put(R.id.maximum, 26);
        viewsWithIds.put(R.id.total_nominal_angsuran_header, 27);
        viewsWithIds.put(R.id.total_nominal_angsuran, 28);
        viewsWithIds.put(R.id.biaya_admin_header, 29);
        viewsWithIds.put(R.id.biaya_admin, 30);
        viewsWithIds.put(R.id.total_pembayaran_header, 31);
        viewsWithIds.put(R.id.total_pembayaran, 32);
        viewsWithIds.put(R.id.linearLayoutBAF, 33);
        viewsWithIds.put(R.id.nama_perusahaanBAF, 34);
        viewsWithIds.put(R.id.no_kontrakBAF, 35);
        viewsWithIds.put(R.id.namaBAF, 36);
        viewsWithIds.put(R.id.tglJthTempoBAF, 37);
        viewsWithIds.put(R.id.noPolisiBAF, 38);
        viewsWithIds.put(R.id.tagihanBAF, 39);
        viewsWithIds.put(R.id.adminBAF, 40);
        viewsWithIds.put(R.id.totalTagihanBAF, 41);
        viewsWithIds.put(R.id.angsuranKeBAF, 42);
        viewsWithIds.put(R.id.pinuser, 43);
    }

    /**
     * The 0 passed to super is the number of observed local fields, which is why onFieldChange
     * never has anything to react to.
     */
    public FragmentEpaymentMultifinanceStepDuaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and stores each view whose id is in viewsWithIds
        // at that id's slot, with root at slot 0. For example R.id.pinuser maps to 43, so
        // bindings[43] is the EditText that is assigned to pinuser below.
        final Object[] bindings = mapBindings(bindingComponent, root, 44, includedLayouts, viewsWithIds);
        // Each cast must match the widget type used in the layout for that slot; a mismatch throws
        // ClassCastException here, while the binding is being built.
        this.adminBAF = (TextView) bindings[40];
        this.angsuranKeBAF = (TextView) bindings[42];
        this.biayaAdmin = (TextView) bindings[30];
        this.biayaAdminHeader = (TextView) bindings[29];
        this.biayaPenagihanTazir = (TextView) bindings[20];
        this.biayaPenagihanTazirHeader = (TextView) bindings[19];
        this.dentaAtauTaqwid = (TextView) bindings[17];
        this.dentaAtauTaqwidHeader = (TextView) bindings[16];
        this.jumlahAngsuran = (TextView) bindings[10];
        this.jumlahAngsuranHeader = (TextView) bindings[9];
        this.layoutDendaTawid = (LinearLayout) bindings[15];
        this.layoutMaksimum = (LinearLayout) bindings[24];
        this.layoutMinimum = (LinearLayout) bindings[21];
        this.layoutPenagihanTazir = (LinearLayout) bindings[18];
        this.linearLayoutBAF = (LinearLayout) bindings[33];
        this.linearLayoutLainnya = (LinearLayout) bindings[1];
        this.maximum = (TextView) bindings[26];
        this.maximumHeader = (TextView) bindings[25];
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the layout tag string that bind checks for, so the root no longer carries it once
        // mapping is done.
        this.rootScrollView.setTag(null);
        this.minimum = (TextView) bindings[23];
        this.minimumHeader = (TextView) bindings[22];
        this.namaBAF = (TextView) bindings[36];
        this.namaPelanggan = (TextView) bindings[6];
        this.namaPelangganHeader = (TextView) bindings[5];
        this.namaPerusahaanBAF = (TextView) bindings[34];
        this.noKontrakBAF = (TextView) bindings[35];
        this.noPolisPremiSpajHeader = (TextView) bindings[7];
        this.noPolisiBAF = (TextView) bindings[38];
        this.nominalAngsuran = (TextView) bindings[14];
        this.nominalAngsuranHeader = (TextView) bindings[13];
        this.nomorKontrak = (TextView) bindings[4];
        this.nomorPolisiPlatKendaraan = (TextView) bindings[8];
        this.perusahaan = (TextView) bindings[3];
        this.pinuser = (EditText) bindings[43];
        this.tagihanBAF = (TextView) bindings[39];
        this.tanggalJatuhTempo = (TextView) bindings[12];
        this.tanggalJatuhTempoHeader = (TextView) bindings[11];
        this.textView3 = (TextView) bindings[2];
        this.tglJthTempoBAF = (TextView) bindings[37];
        this.totalNominalAngsuran = (TextView) bindings[28];
        this.totalNominalAngsuranHeader = (TextView) bindings[27];
        this.totalPembayaran = (TextView) bindings[32];
        this.totalPembayaranHeader = (TextView) bindings[31];
        this.totalTagihanBAF = (TextView) bindings[41];
        // Stores this binding on the root view, so a later lookup by that view returns this same
        // instance.
        this.setRootTag(root);
        // Called last, after every field is assigned, to mark the binding dirty and schedule its
        // first pass.
        this.invalidateAll();
    }

    /**
     * Accepts only a view whose tag equals this layout's marker string exactly; a null tag fails
     * the equals check. For example, a root tagged
     * "layout/fragment_epayment_multifinance_step_satu_0" throws here, and the message shows the
     * tag that was actually found.
     */
    public static FragmentEpaymentMultifinanceStepDuaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_epayment_multifinance_step_dua_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentMultifinanceStepDuaBinding(bindingComponent, view);
    }

    /**
     * Sets the flags to 1 inside the lock and calls requestRebind after leaving it, so scheduling
     * a pass never holds this object's monitor.
     */
    public void invalidateAll() {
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
        synchronized (this) {
            long l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
