/*
 * Binds the empty-state layout, a RelativeLayout root with one TextView. The constructor maps both
 * in a single pass and queues a rebind. The rest of the class only manages the dirty flag, since
 * nothing is bound to the text.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class EmpyLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The only mapped id takes slot 1; slot 0 is the root, which gives the array size of 2.
        sViewsWithIds.put(R.id.textView, 1);
    }
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    public final TextView textViewTxt;

    public EmpyLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to the root.
        this.rootLayout.setTag(null);
        this.textViewTxt = (TextView) bindings[1];
        setRootTag(root);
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
    public static EmpyLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged for empy_layout is accepted; any other tag throws.
        if (!"layout/empy_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmpyLayoutBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock, so hasPendingBindings returns false afterwards.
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
