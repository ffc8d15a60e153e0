/*
 * Exposes the views of one history row: date, month-and-year and time parts, a transaction type, a
 * VA number, an amount and a date field, inside a RelativeLayout root. All nine views are resolved
 * in the constructor and kept in final fields for callers to fill. The dirtyFlags field records
 * only whether a binding pass is pending; the pass clears it and leaves the views unchanged.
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

public class LayoutListHistoryKumiBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 are found by resource ID; slot 0, the root, is found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linier1, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.mount_years, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.tipe_transaksi, 5);
        sViewsWithIds.put(R.id.nomor_va, 6);
        sViewsWithIds.put(R.id.nominal_history_kumi, 7);
        sViewsWithIds.put(R.id.tanggal, 8);
    }

    public final TextView date;
    public final LinearLayout linierLayout;
    /**
     * Kept public, so callers can reach the row's container as well as its text views.
     */
    public final RelativeLayout rootLayout;
    public final TextView mountYears;
    public final TextView nominalHistoryKumi;
    public final TextView nomorVa;
    public final TextView tanggal;
    public final TextView time;
    public final TextView tipeTransaksi;

    private long dirtyFlags = -1;

    public LayoutListHistoryKumiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, 0 to 8. The cast at each slot fails if the layout places a different view
        // type there.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[2];
        this.linierLayout = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mountYears = (TextView) bindings[3];
        this.nominalHistoryKumi = (TextView) bindings[7];
        this.nomorVa = (TextView) bindings[6];
        this.tanggal = (TextView) bindings[8];
        this.time = (TextView) bindings[4];
        this.tipeTransaksi = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutListHistoryKumiBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact tag; otherwise binding throws rather than returning null.
        if (!"layout/layout_list_history_kumi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutListHistoryKumiBinding(bindingComponent, view);
    }

    /**
     * Used for invalidate pending bindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Assigns one pending bit and schedules a pass, which later clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one locked block keeps the flag consistent with
            // hasPendingBindings.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction and after invalidateAll, until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so the call always reports that the ID was not
        // handled.
        return false;
    }
}
