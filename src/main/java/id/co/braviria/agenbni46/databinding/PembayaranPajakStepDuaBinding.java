/*
 * Holds the views of a layout rooted in a LinearLayout. These are value TextViews, six
 * LinearLayout fields with layout-style ids, label TextViews, and the EditText pinUser. The
 * constructor reads 27 slots from one mapBindings walk, casts each to its field, and clears the
 * root's layout tag while keeping the root private. The LinearLayout fields give callers a handle
 * on those containers separate from the TextViews they share a stem with. No variables are
 * declared, so executeBindings only clears the dirty flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PembayaranPajakStepDuaBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the top slot, 26, gives the 27 passed to mapBindings. Container ids
     * are put right before the value of the same stem in most cases: R.id.layout_kode_bayar is 3
     * and R.id.kode_bayar is 4, while R.id.layout_denda is 18 and R.id.denda is 19.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    public final TextView adminBank;
    public final TextView alamatObjek;
    public final TextView biayaLoket;
    public final LinearLayout biayaLoketLayout;
    public final TextView denda;
    public final LinearLayout dendaLayout;
    public final TextView jenisLayanan;
    public final TextView jenisPajak;
    public final LinearLayout jenisPajakLayout;
    public final TextView jumlahTagihan;
    public final TextView kecamatan;
    public final LinearLayout kecamatanLayout;
    /**
     * Field names do not follow the ids. This one is read from R.id.layout_kode_bayar. Likewise,
     * dendaLayout, jenisPajakLayout, kecamatanLayout, namaPbbLayout and nopLayout come from
     * layout_-prefixed ids, while biayaLoketLayout uses R.id.biaya_loket_layout.
     */
    public final LinearLayout kodeBayarLayout;
    public final TextView kodeBayar;
    private final LinearLayout mRootView;
    public final TextView nama;
    public final TextView namaPbb;
    public final LinearLayout namaPbbLayout;
    public final TextView nop;
    public final LinearLayout nopLayout;
    public final EditText pinUser;
    public final TextView tahunPajak;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView13;
    public final TextView textView3;
    public final TextView totalBayar;

    static {
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.jenis_layanan, 2);
        sViewsWithIds.put(R.id.layout_kode_bayar, 3);
        sViewsWithIds.put(R.id.kode_bayar, 4);
        sViewsWithIds.put(R.id.layout_nop, 5);
        sViewsWithIds.put(R.id.nop, 6);
        sViewsWithIds.put(R.id.textView10, 7);
        sViewsWithIds.put(R.id.tahun_pajak, 8);
        sViewsWithIds.put(R.id.layout_namapbb, 9);
        sViewsWithIds.put(R.id.nama_pbb, 10);
        sViewsWithIds.put(R.id.layout_jenis_pajak, 11);
        sViewsWithIds.put(R.id.jenis_pajak, 12);
        sViewsWithIds.put(R.id.nama, 13);
        sViewsWithIds.put(R.id.layout_kecamatan, 14);
        sViewsWithIds.put(R.id.kecamatan, 15);
        sViewsWithIds.put(R.id.alamat_objek, 16);
        sViewsWithIds.put(R.id.jumlah_tagihan, 17);
        sViewsWithIds.put(R.id.layout_denda, 18);
        sViewsWithIds.put(R.id.denda, 19);
        sViewsWithIds.put(R.id.textView11, 20);
        sViewsWithIds.put(R.id.admin_bank, 21);
        sViewsWithIds.put(R.id.biaya_loket_layout, 22);
        sViewsWithIds.put(R.id.textView13, 23);
        sViewsWithIds.put(R.id.biaya_loket, 24);
        sViewsWithIds.put(R.id.total_bayar, 25);
        sViewsWithIds.put(R.id.pinuser, 26);
    }

    public PembayaranPajakStepDuaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Casts below go by slot, not by id. Moving a put in the static block without changing the
        // matching index here assigns the wrong view or throws ClassCastException; for example,
        // slot 26 must stay the EditText.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.adminBank = (TextView) bindings[21];
        this.alamatObjek = (TextView) bindings[16];
        this.biayaLoket = (TextView) bindings[24];
        this.biayaLoketLayout = (LinearLayout) bindings[22];
        this.denda = (TextView) bindings[19];
        this.jenisLayanan = (TextView) bindings[2];
        this.jenisPajak = (TextView) bindings[12];
        this.jumlahTagihan = (TextView) bindings[17];
        this.kecamatan = (TextView) bindings[15];
        this.kodeBayar = (TextView) bindings[4];
        // The container fields are assigned together, and each index matches its layout_ put
        // above; for example, slot 18 comes from R.id.layout_denda.
        this.dendaLayout = (LinearLayout) bindings[18];
        this.jenisPajakLayout = (LinearLayout) bindings[11];
        this.kecamatanLayout = (LinearLayout) bindings[14];
        this.kodeBayarLayout = (LinearLayout) bindings[3];
        this.namaPbbLayout = (LinearLayout) bindings[9];
        this.nopLayout = (LinearLayout) bindings[5];
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.nama = (TextView) bindings[13];
        this.namaPbb = (TextView) bindings[10];
        this.nop = (TextView) bindings[6];
        this.pinUser = (EditText) bindings[26];
        this.tahunPajak = (TextView) bindings[8];
        this.textView10 = (TextView) bindings[7];
        this.textView11 = (TextView) bindings[20];
        this.textView13 = (TextView) bindings[23];
        this.textView3 = (TextView) bindings[1];
        this.totalBayar = (TextView) bindings[25];
        setRootTag(root);
        invalidateAll();
    }

    public static PembayaranPajakStepDuaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact layout string is accepted. A null or different tag
        // throws, with the found tag in the message.
        if ("layout/fragment_epayment_pembayaran_pajak_step_dua_0".equals(view.getTag())) {
            return new PembayaranPajakStepDuaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        // Sets the flag and schedules a rebind whose only effect here is to reset it to 0.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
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
