/*
 * Holds references to a RelativeLayout screen containing a LinearLayout and a single editable PIN
 * field, resolved once from the inflated tree. The constructor fills three slots through the
 * static id table, clears the root's layout tag, attaches the binding to the root and marks it
 * dirty. The dirty flags, under the instance lock, are the only state: invalidateAll sets them,
 * hasPendingBindings tests them and executeBindings clears them.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentKartuKreditNonBniStepTigaBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 1 is linearLayout, slot 2 is pin and slot 0 is the root, giving the 3 slots passed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.pin, 2);
    }
    // views
    public final android.widget.LinearLayout linearLayout;
    /**
     * The root RelativeLayout, kept so its tag can be cleared.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.EditText pin;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEpaymentKartuKreditNonBniStepTigaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // collects the layout's views, indexed as in sViewsWithIds
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linearLayout = ((android.widget.LinearLayout) bindings[1]);
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        // With the root's tag cleared, bind rejects this view if it is bound again.
        this.mboundView0.setTag(null);
        // Throws ClassCastException if the view with id pin is not an EditText.
        this.pin = ((android.widget.EditText) bindings[2]);
        // tags the root view with this binding
        setRootTag(root);
        // Leaves the flags nonzero, so the first executeBindings is pending.
        invalidateAll();
    }

    public static FragmentEpaymentKartuKreditNonBniStepTigaBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, or one whose tag was already cleared, throws
        // here.
        if (!"layout/fragment_epayment_kartu_kredit_non_bni_step_tiga_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentKartuKreditNonBniStepTigaBinding(bindingComponent, view);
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
            // Cleared under the same lock as the write in invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so false is returned for every change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because the layout declares none.
        return false;
    }
}
