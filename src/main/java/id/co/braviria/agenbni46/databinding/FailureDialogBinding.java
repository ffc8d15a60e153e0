/*
 * Exposes the message TextView and the close Button of a dialog layout as fields, which
 * mapBindings finds once in the constructor. sViewsWithIds puts the message at slot 1 and the
 * button at slot 2, with the LinearLayout root at slot 0. No variables are bound, so the
 * dirty-flag cycle ends in an executeBindings that only resets the flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class FailureDialogBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.close, 2);
    }
    // views
    public final Button btnClose;
    private final LinearLayout root;
    public final TextView tvMessage;
    /**
     * Set to all bits at creation. invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FailureDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots hold the root plus the two ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnClose = (Button) bindings[2];
        this.root = (LinearLayout) bindings[0];
        // The root's tag is cleared after lookup, before setRootTag attaches this binding to the
        // root.
        this.root.setTag(null);
        this.tvMessage = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    // whether any bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x1 and schedules executeBindings through the base class.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // runs the pending bindings
    @Override
    protected void executeBindings() {
        // The read and the zeroing share one lock, so a concurrent invalidation is never
        // half-seen. The flags are then dropped because there is nothing to bind.
        long DirtyFlags = 0;
        synchronized(this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    static public FailureDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root tag equals "layout/dialog_failur_0" exactly. A view with no tag
        // also throws.
        if (!"layout/dialog_failur_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FailureDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
