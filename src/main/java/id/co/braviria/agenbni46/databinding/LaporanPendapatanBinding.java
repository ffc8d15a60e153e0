/*
 * Gives the views of one layout typed fields: a title, a filter button, a RecyclerView list, a
 * progress bar, a message text and a total row. bind checks the root's tag, and the constructor
 * maps the tree once into an 8-slot array and schedules a pass. Nothing is bound to data, so
 * executeBindings only resets the dirty flags and the caller fills the views directly.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class LaporanPendapatanBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each ID its slot, 1 to 7; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.filter, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.total_pendapatan_wrap, 6);
        sViewsWithIds.put(R.id.total_pendapatan, 7);
    }
    // views
    public final android.widget.ImageButton filter;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.ProgressBar loading;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView message;
    public final android.widget.TextView title;
    public final android.widget.TextView totalPendapatan;
    public final android.widget.LinearLayout totalPendapatanWrap;

    public LaporanPendapatanBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover the root in slot 0 plus the seven ID'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.filter = (android.widget.ImageButton) bindings[2];
        this.list = (android.support.v7.widget.RecyclerView) bindings[3];
        this.loading = (android.widget.ProgressBar) bindings[4];
        // The root must be a RelativeLayout or this cast throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message = (android.widget.TextView) bindings[5];
        this.title = (android.widget.TextView) bindings[1];
        this.totalPendapatan = (android.widget.TextView) bindings[7];
        this.totalPendapatanWrap = (android.widget.LinearLayout) bindings[6];
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, the only bit in this binding's flag
                // mapping.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is pending, whichever bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so an invalidation that arrives later is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
    public static LaporanPendapatanBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any root not tagged with this layout's name, an untagged root included.
        if (!"layout/fragment_laporan_pendapatan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LaporanPendapatanBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable for any ID.
        return false;
    }
}
