/*
 * Holds references to a RelativeLayout screen with a LinearLayout and three editable fields: the
 * bank list, the card number and the nominal. The constructor fills five slots from the inflated
 * tree, clears the root's layout tag, attaches the binding to the root and marks it dirty. Nothing
 * is bound from data. The dirty flags, guarded by the instance lock, are the only mutable state,
 * and they are shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentKartuKreditNonBniStepSatuBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root and slots 1 to 4 follow the listed ids, which gives 5 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.listBankCc, 2);
        sViewsWithIds.put(R.id.no_kartu_kredit, 3);
        sViewsWithIds.put(R.id.nominal, 4);
    }
    // views
    public final android.widget.LinearLayout linearLayout;
    /**
     * Holds the view with id listBankCc; in this layout it is an EditText, unlike the TextView
     * with the same id in the second-step binding.
     */
    public final android.widget.EditText bankList;
    /**
     * The root RelativeLayout, kept so its layout tag can be cleared.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.EditText noKartuKredit;
    public final android.widget.EditText nominal;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEpaymentKartuKreditNonBniStepSatuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // collects the layout's views, indexed as in sViewsWithIds
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.linearLayout = ((android.widget.LinearLayout) bindings[1]);
        this.bankList = ((android.widget.EditText) bindings[2]);
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        // After this line the root's tag is null, so a second bind on it fails the tag check.
        this.mboundView0.setTag(null);
        this.noKartuKredit = ((android.widget.EditText) bindings[3]);
        // Each cast throws ClassCastException if the layout's widget type differs.
        this.nominal = ((android.widget.EditText) bindings[4]);
        // tags the root view with this binding
        setRootTag(root);
        // Leaves the flags nonzero, so a first executeBindings is pending.
        invalidateAll();
    }

    public static FragmentEpaymentKartuKreditNonBniStepSatuBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root still tagged with this layout's root tag is accepted; any other tag throws,
        // with the tag shown in the message.
        if (!"layout/fragment_epayment_kartu_kredit_non_bni_step_satu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentKartuKreditNonBniStepSatuBinding(bindingComponent, view);
    }
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is treated as a pending rebind.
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
        // No observable fields are registered, so no change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false.
        return false;
    }
}
