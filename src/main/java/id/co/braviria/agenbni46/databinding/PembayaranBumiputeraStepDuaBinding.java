/*
 * Holds the views of a layout rooted in a ScrollView: nine TextView fields and the EditText
 * pinUser. The constructor fetches all eleven slots from mapBindings in one walk of the view tree
 * and casts each one to its declared type. If the layout and these casts disagree, construction
 * fails with a ClassCastException. No variables are declared, so setVariable rejects every id and
 * executeBindings only clears the dirty flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PembayaranBumiputeraStepDuaBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order the ids are put here, 1 through 10. Adding a view needs a new
     * slot, a matching cast in the constructor, and a higher count than the 11 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays non-zero until the first executeBindings, so hasPendingBindings reports true from
     * construction onward.
     */
    private long mDirtyFlags = -1L;

    public final TextView adminBank;
    public final TextView jenisLayanan;
    private final ScrollView mRootView;
    public final TextView nama;
    public final TextView namaTagihan;
    public final TextView nominal;
    public final TextView nomorPolis;
    public final EditText pinUser;
    public final TextView status;
    public final TextView textView3;
    public final TextView totalNominal;

    static {
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.jenis_layanan, 2);
        sViewsWithIds.put(R.id.nomor_polis, 3);
        sViewsWithIds.put(R.id.nama_tagihan, 4);
        sViewsWithIds.put(R.id.nama, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.nominal, 7);
        sViewsWithIds.put(R.id.admin_bank, 8);
        sViewsWithIds.put(R.id.total_nominal, 9);
        sViewsWithIds.put(R.id.pinuser, 10);
    }

    public PembayaranBumiputeraStepDuaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.adminBank = (TextView) bindings[8];
        this.jenisLayanan = (TextView) bindings[2];
        this.mRootView = (ScrollView) bindings[0];
        this.mRootView.setTag(null);
        this.nama = (TextView) bindings[5];
        this.namaTagihan = (TextView) bindings[4];
        this.nominal = (TextView) bindings[7];
        this.nomorPolis = (TextView) bindings[3];
        // R.id.pinuser lands in slot 10, the last one, and this is the only editable field in the
        // layout.
        this.pinUser = (EditText) bindings[10];
        this.status = (TextView) bindings[6];
        this.textView3 = (TextView) bindings[1];
        this.totalNominal = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public static PembayaranBumiputeraStepDuaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/fragment_epayment_pembayaran_bumiputera_step_dua_0".equals(view.getTag())) {
            return new PembayaranBumiputeraStepDuaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Marks the binding dirty and asks the base class to schedule executeBindings, which for this
     * layout only resets the flag to 0.
     */
    public void invalidateAll() {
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
