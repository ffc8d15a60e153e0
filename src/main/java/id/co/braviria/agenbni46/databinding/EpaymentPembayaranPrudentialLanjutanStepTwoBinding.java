/*
 * Holds the two views of the epayment_pembayaran_prudential_lanjutan_step_two layout: a
 * RelativeLayout root and pinInput. It binds no data, so the pending-bit methods only track
 * whether a rebind has been requested, and callers read the PIN straight from the field.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

public class EpaymentPembayaranPrudentialLanjutanStepTwoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only R.id.pinUser is mapped, to slot 1. The root in slot 0 comes from its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pinUser, 1);
    }


    public final EditText pinInput;
    private final RelativeLayout rootLayout;

    /**
     * Holds -1L (every bit set) until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1L;

    public EpaymentPembayaranPrudentialLanjutanStepTwoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 2 is the root plus pinInput.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing this tag makes any later bind on the same view throw.
        this.rootLayout.setTag(null);
        this.pinInput = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static EpaymentPembayaranPrudentialLanjutanStepTwoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root with a null tag or a tag for another layout throws here.
        if (!"layout/epayment_pembayaran_prudential_lanjutan_step_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EpaymentPembayaranPrudentialLanjutanStepTwoBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock. There is nothing else to apply.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a rebind pass has cleared the flags.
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
        // There are no observed fields, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no declared variables, so every id is refused.
        return false;
    }
}
