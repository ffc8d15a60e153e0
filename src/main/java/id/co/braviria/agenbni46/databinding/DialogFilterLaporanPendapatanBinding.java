/*
 * Gives typed access to the views of the income-report filter dialog. The constructor finds the
 * root LinearLayout and seven tagged child views in one tree walk and keeps them in final fields,
 * then marks itself dirty so a rebind is queued. No variables or observables are declared, so the
 * dirty flag is the only shared state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. Callers normally get an instance through bind, which checks the view
 * tag first.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class DialogFilterLaporanPendapatanBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view's resource id to its slot in the array mapBindings returns. Slot 0 is
     * kept for the root, so these ids take 1 to 7, and the constructor reads them back by the same
     * numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alltrans_txt, 1);
        sViewsWithIds.put(R.id.choose_txt, 2);
        sViewsWithIds.put(R.id.tgl_awal, 3);
        sViewsWithIds.put(R.id.tgl_akhir, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;
    // views
    public final TextView allTransTxt;
    public final TextView chooseTxt;
    public final ImageButton closeButton;
    private final LinearLayout rootLayout;
    public final TextView messageTxt;
    public final Button submit;
    public final EditText tglAkhir;
    public final EditText tglAwal;

    public DialogFilterLaporanPendapatanBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 8 is the seven mapped ids plus the root at index 0; an id mapped to a slot above 7
        // would fall outside this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.allTransTxt = (TextView) bindings[1];
        this.chooseTxt = (TextView) bindings[2];
        this.closeButton = (ImageButton) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.messageTxt = (TextView) bindings[6];
        this.submit = (Button) bindings[7];
        this.tglAkhir = (EditText) bindings[4];
        this.tglAwal = (EditText) bindings[3];
        setRootTag(root);
        // Runs last so every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public static DialogFilterLaporanPendapatanBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_filter_laporan_pendapatan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFilterLaporanPendapatanBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
