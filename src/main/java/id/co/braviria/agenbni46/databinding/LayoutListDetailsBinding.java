/*
 * Binds a two-text row layout, with a name view and a value view inside a RelativeLayout root. The
 * constructor resolves both views once, and callers write to them directly. The only state is a
 * pending flag that invalidateAll sets and executeBindings clears.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class LayoutListDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The name view is in slot 1 and the value view in slot 2; slot 0, the root, is found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nama_value, 1);
        sViewsWithIds.put(R.id.value, 2);
    }

    public final TextView namaValue;
    public final TextView value;
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    public LayoutListDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, 0 to 2. A view of another type in any slot makes its cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that marked the root for lookup.
        this.rootLayout.setTag(null);
        this.namaValue = (TextView) bindings[1];
        this.value = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutListDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root's tag is exactly this string.
        if (!"layout/layout_list_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutListDetailsBinding(bindingComponent, view);
    }

    /**
     * Used for invalidate pending bindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the single pending bit, replacing whatever was there, including the initial
            // -1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock, so a concurrent invalidateAll sets a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until the first binding pass after construction or invalidation.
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
        // No variable IDs are accepted for this layout.
        return false;
    }
}
