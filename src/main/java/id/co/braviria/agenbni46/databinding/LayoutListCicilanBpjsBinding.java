/*
 * Exposes the views of one row in an instalment list: a date breakdown, a transaction type, amount
 * and balance fields, a journal number and a date field inside a RelativeLayout root. All ten
 * views are resolved once in the constructor and stored in final fields. The row's adapter is
 * expected to fill them directly, since executeBindings only clears the pending flag. The
 * dirtyFlags field is shared by invalidateAll, hasPendingBindings and executeBindings under this
 * object's lock.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class LayoutListCicilanBpjsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ID to slot map for slots 1 to 9. Slot 0 is the root, resolved by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linier1, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.month, 3);
        sViewsWithIds.put(R.id.year, 4);
        sViewsWithIds.put(R.id.tipe_transaksi, 5);
        sViewsWithIds.put(R.id.nominal_cicilan_bpjs, 6);
        sViewsWithIds.put(R.id.saldo_cicilan_bpjs, 7);
        sViewsWithIds.put(R.id.nomor_jurnal, 8);
        sViewsWithIds.put(R.id.tanggal, 9);
    }

    public final TextView date;
    public final LinearLayout linierLayout;
    public final RelativeLayout rootLayout;
    public final TextView month;
    public final TextView nominalCicilanBpjs;
    public final TextView nomorJurnal;
    public final TextView saldoCicilanBpjs;
    public final TextView tanggal;
    public final TextView tipeTransaksi;
    public final TextView year;

    /**
     * Initially -1, meaning all bits pending; the constructor's invalidateAll then replaces it
     * with 0x1.
     */
    private long dirtyFlags = -1;

    public LayoutListCicilanBpjsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 10 equals the highest slot, 9, plus one. Each cast below depends on the
        // layout's view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[2];
        this.linierLayout = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once it has been used to locate the root.
        this.rootLayout.setTag(null);
        this.month = (TextView) bindings[3];
        this.nominalCicilanBpjs = (TextView) bindings[6];
        this.nomorJurnal = (TextView) bindings[8];
        this.saldoCicilanBpjs = (TextView) bindings[7];
        this.tanggal = (TextView) bindings[9];
        this.tipeTransaksi = (TextView) bindings[5];
        this.year = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutListCicilanBpjsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this string is accepted; anything else throws, and the
        // message includes the tag found.
        if (!"layout/layout_list_cicilan_bpjs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutListCicilanBpjsBinding(bindingComponent, view);
    }

    /**
     * Used for invalidate pending bindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Marks one pending bit and schedules a binding pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so pending state reads zero after this pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending; zero means the last pass has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable ID is refused.
        return false;
    }
}
