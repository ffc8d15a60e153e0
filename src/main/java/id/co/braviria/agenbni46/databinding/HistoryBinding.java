/*
 * Holds typed references to the views of the fragment_history layout: a title, a filter button, a
 * list, a loading indicator and a message text under a relative root. The constructor maps the
 * tree into six slots, copies them into fields and marks the binding dirty. With no variables to
 * bind, a rebind pass only clears the dirty flags.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class HistoryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Fixes slots 1 to 5 for the ids below; slot 0 is always the root layout.
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.filter, 2);
        viewsWithIds.put(R.id.list, 3);
        viewsWithIds.put(R.id.loading, 4);
        viewsWithIds.put(R.id.message, 5);
    }
    // views
    public final android.widget.ImageButton filterButton;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.ProgressBar loadingIndicator;
    public final android.widget.TextView messageText;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView titleText;

    public HistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are six slots: the root plus the five registered ids. A type mismatch in any cast
        // below fails construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.filterButton = (android.widget.ImageButton) bindings[2];
        this.list = (android.support.v7.widget.RecyclerView) bindings[3];
        this.loadingIndicator = (android.widget.ProgressBar) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once the root has been found; setRootTag then links the
        // root view to this binding.
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[5];
        this.titleText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x2;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing in this layout is bound, so reading and zeroing the flags is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HistoryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or with no tag, is rejected with a RuntimeException
        // that shows the tag found.
        if (!"layout/fragment_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HistoryBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
