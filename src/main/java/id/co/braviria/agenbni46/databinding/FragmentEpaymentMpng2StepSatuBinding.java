/*
 * Holds references to a RelativeLayout screen with a LinearLayout and one editable billing-id
 * field, found once from the inflated tree. The constructor fills three slots through the static
 * id table, clears the root's layout tag, attaches the binding to the root and marks it dirty. The
 * dirty flags, guarded by the instance lock, are the only state: invalidateAll sets them,
 * hasPendingBindings tests them and executeBindings clears them.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentMpng2StepSatuBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 1 is linearLayout, slot 2 is billingId and slot 0 is the root, which gives 3 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.billingId, 2);
    }
    // views
    public final android.widget.EditText billingId;
    public final android.widget.LinearLayout linearLayout;
    /**
     * The root RelativeLayout, kept so its tag can be cleared.
     */
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEpaymentMpng2StepSatuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // collects the layout's views, indexed as in sViewsWithIds
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Throws ClassCastException if the view with id billingId is not an EditText.
        this.billingId = ((android.widget.EditText) bindings[2]);
        this.linearLayout = ((android.widget.LinearLayout) bindings[1]);
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        // Once the root's tag is null, a second bind on this view fails the tag check.
        this.mboundView0.setTag(null);
        // tags the root view with this binding
        setRootTag(root);
        // Leaves the flags nonzero, so the first executeBindings is pending.
        invalidateAll();
    }

    public static FragmentEpaymentMpng2StepSatuBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that lacks this layout's root tag, including a root that was already
        // bound.
        if (!"layout/fragment_epayment_mpng2_step_satu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentMpng2StepSatuBinding(bindingComponent, view);
    }
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        // schedules a rebind
        requestRebind();
    }
    // reports whether a rebind is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing is bound in this layout, so only the dirty flags are reset
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock that invalidateAll also takes.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is returned for every change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false.
        return false;
    }
}
