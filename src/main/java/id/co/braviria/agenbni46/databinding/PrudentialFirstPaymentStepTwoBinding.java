/*
 * Binds a layout holding one PIN entry field under a root layout. The constructor maps the two
 * views, clears the root's layout tag and requests a pass. executeBindings applies nothing, so
 * reading or clearing the PIN is left to the holder of the binding.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

public class PrudentialFirstPaymentStepTwoBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Puts the PIN field in slot 1; slot 0 is the root.
        viewsWithIds.put(R.id.pinUser, 1);
    }
    /**
     * Set to 0x1 by invalidateAll and cleared by executeBindings; no other bit is used.
     */
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    public final EditText pinUserInput;

    public PrudentialFirstPaymentStepTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots. If pinUser is missing from the tree, pinUserInput is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pinUserInput = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static PrudentialFirstPaymentStepTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag, including when the tag is null.
        if (!"layout/epayment_pembayaran_prudential_pertama_step_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrudentialFirstPaymentStepTwoBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this binding holds no variables.
        return false;
    }
}
