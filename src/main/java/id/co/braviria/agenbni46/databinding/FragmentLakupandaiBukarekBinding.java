/*
 * Maps a layout made of a RelativeLayout root and one FrameLayout, and exposes the frame as
 * container. The constructor resolves both views, marks the binding dirty and schedules one
 * executeBindings pass, which only clears the mark because no value is bound to either view.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

public class FragmentLakupandaiBukarekBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // container takes slot 1 and the root slot 0, so mapBindings sizes its array at 2.
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    public final FrameLayout container;
    private final RelativeLayout rootLayout;

    public FragmentLakupandaiBukarekBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag after mapping, so calling bind on this view again would fail its
        // check.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough with no variables; any nonzero value keeps hasPendingBindings
            // true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static FragmentLakupandaiBukarekBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a null tag or another layout's tag.
        if (!"layout/fragment_lakupandai_bukarek_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new FragmentLakupandaiBukarekBinding(bindingComponent, view);
    }

	@Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
