/*
 * Holds the two views of the epayment_pembayaran_prudential_other_step_two layout: a
 * RelativeLayout root and pinInput. Nothing is bound from data, so the flag methods only track
 * whether a rebind was requested, and callers read the PIN from the field.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

public class PrudentialOtherStepTwoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only R.id.pinUser is mapped, to slot 1. Slot 0, the root, is located by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pinUser, 1);
    }


    public final EditText pinInput;
    private final RelativeLayout rootLayout;
    /**
     * -1L marks every bit pending until the constructor resets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public PrudentialOtherStepTwoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 2 is the root plus pinInput.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // With this tag cleared, calling bind again on the root throws.
        this.rootLayout.setTag(null);
        this.pinInput = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static PrudentialOtherStepTwoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or a tag for a different layout throws before construction.
        if (!"layout/epayment_pembayaran_prudential_other_step_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrudentialOtherStepTwoBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. No views are updated.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until a binding pass has cleared the flags.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change is reported as unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
