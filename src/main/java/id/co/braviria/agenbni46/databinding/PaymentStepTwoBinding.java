/*
 * Wraps a single-field PIN layout, exposing the EditText as pinField. The constructor maps two
 * slots, the root and the field, then marks a binding pass as pending. executeBindings clears that
 * mark without changing any view, and bind checks the layout tag before building.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

public class PaymentStepTwoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final EditText pinField;
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin, 1);
    }

    public PaymentStepTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two slots: slot 0 is the root layout and slot 1 is the PIN field from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag means bind cannot wrap this root a second time.
        this.rootLayout.setTag(null);
        this.pinField = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static PaymentStepTwoBinding bind(View view, DataBindingComponent component) {
        // Accepts only this layout's tag and throws a RuntimeException naming any other.
        if ("layout/epayment_pembayaran_bni_life_step_two_0".equals(view.getTag())) {
            return new PaymentStepTwoBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Only clears the pending flag, which makes hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no variables, so each id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
