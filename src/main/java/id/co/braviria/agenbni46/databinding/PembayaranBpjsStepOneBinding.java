/*
 * Gives typed access to the fourteen id-tagged views of a layout rooted in a ScrollView, so
 * callers can fill the TextViews and read the two EditTexts without looking views up. bind checks
 * the root's layout tag. The constructor has mapBindings collect the views into an array by slot,
 * then casts each slot into a field. The layout declares no variables, so the dirty-flag methods
 * only track whether a rebind is pending, and executeBindings writes nothing.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PembayaranBpjsStepOneBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids take slots 1 to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView adminBank;
    public final TextView biayaLoket;
    public final TextView cabang;
    public final TextView idTransaksi;
    public final EditText inputNarasiDeskripsi;
    public final TextView jumlahBulan;
    public final TextView jumlahPeserta;
    public final TextView kai;
    public final TextView nama;
    public final TextView nomorVa;
    public final EditText pinUser;
    public final TextView label;
    public final TextView totalIuran;
    public final TextView totalNominal;
    private final ScrollView rootScroll;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.kai, 2);
        sViewsWithIds.put(R.id.nomor_va, 3);
        sViewsWithIds.put(R.id.id_transaksi, 4);
        sViewsWithIds.put(R.id.nama, 5);
        sViewsWithIds.put(R.id.cabang, 6);
        sViewsWithIds.put(R.id.jumlah_bulan, 7);
        sViewsWithIds.put(R.id.jumlah_peserta, 8);
        sViewsWithIds.put(R.id.total_iuran, 9);
        sViewsWithIds.put(R.id.admin_bank, 10);
        sViewsWithIds.put(R.id.biaya_loket, 11);
        sViewsWithIds.put(R.id.total_nominal, 12);
        sViewsWithIds.put(R.id.input_narasi_deskripsi, 13);
        sViewsWithIds.put(R.id.pinuser, 14);
    }

    public PembayaranBpjsStepOneBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // The count 15 is the root slot plus the fourteen ids; for example R.id.kai lands in slot
        // 2 and is cast into kai below.
        Object[] bindings = mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds);
        this.adminBank = (TextView) bindings[10];
        this.biayaLoket = (TextView) bindings[11];
        this.cabang = (TextView) bindings[6];
        this.idTransaksi = (TextView) bindings[4];
        this.inputNarasiDeskripsi = (EditText) bindings[13];
        this.jumlahBulan = (TextView) bindings[7];
        this.jumlahPeserta = (TextView) bindings[8];
        this.kai = (TextView) bindings[2];
        // The root's plain tag held the layout marker that bind checks; it is cleared once the
        // views are mapped.
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.nama = (TextView) bindings[5];
        this.nomorVa = (TextView) bindings[3];
        this.pinUser = (EditText) bindings[14];
        this.label = (TextView) bindings[1];
        this.totalIuran = (TextView) bindings[9];
        this.totalNominal = (TextView) bindings[12];
        setRootTag(view);
        invalidateAll();
    }

    public static PembayaranBpjsStepOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Putting the constant first makes a null tag fail the match instead of throwing
        // NullPointerException; any mismatch reaches the exception below.
        if ("layout/epayment_pembayaran_bpjs_step_one_0".equals(view.getTag())) {
            return new PembayaranBpjsStepOneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Lowers the flags to a single bit under the lock, then asks the base class to schedule
     * executeBindings outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
