/*
 * Binds a single-text header layout: one value view inside a RelativeLayout root. That view is
 * resolved once and exposed for callers to fill. The only state is the dirtyFlags field, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class LayoutListHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the value view is located by ID, in slot 1; the root in slot 0 is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.value, 1);
    }

    public final TextView value;
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    public LayoutListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots; the casts assume a RelativeLayout in slot 0 and a TextView in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.value = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutListHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_list_header_0".equals(view.getTag())) {
            // A root with any other tag, or with none, makes this throw instead of returning a
            // binding.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutListHeaderBinding(bindingComponent, view);
    }

    /**
     * Used for invalidate pending bindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Sets one pending bit; the value of the bit only needs to be non-zero for
            // hasPendingBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are captured and cleared atomically, so the pending state is reset exactly
            // once per pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending until a binding pass has cleared the flags.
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
        return false;
    }
}
