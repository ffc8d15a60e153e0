/*
 * Binds a form layout with a spinner and two text inputs to typed fields, which are resolved from
 * a slot array that mapBindings fills by the index assigned to each view id. Construction marks
 * the binding dirty and requests a rebind. Because no variables or observed fields exist,
 * executeBindings then only clears the flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import id.co.braviria.agenbni46.R;

public class EpaymentPembayaranBniLifeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.jnspembayaran, 1);
        sViewsWithIds.put(R.id.nopolis, 2);
        sViewsWithIds.put(R.id.jmlhbayar, 3);
    }
    // views
    public final EditText amountInput;
    public final Spinner paymentSpinner;
    private final RelativeLayout rootLayout;
    public final EditText policyNumberInput;

    public EpaymentPembayaranBniLifeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.amountInput = (EditText) bindings[3];
        this.paymentSpinner = (Spinner) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checked, before setRootTag
        // associates this binding with the root.
        this.rootLayout.setTag(null);
        this.policyNumberInput = (EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static EpaymentPembayaranBniLifeBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if (!"layout/epayment_pembayaran_bni_life_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EpaymentPembayaranBniLifeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so callers learn that no variable was accepted.
        return false;
    }
}
