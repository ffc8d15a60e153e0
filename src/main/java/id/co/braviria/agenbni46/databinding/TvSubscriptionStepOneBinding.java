/*
 * Holds typed references to the TV subscription step-one views: a spinner, a customer id field and
 * a nominal field in a linear layout under a relative root. The constructor maps five slots,
 * copies them into fields and sets flag 0x1. Since no variables exist, a rebind pass just clears
 * the flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class TvSubscriptionStepOneBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are linear layout 1, spinner 2, customer id 3 and nominal 4; slot 0 is the
        // root.
        viewsWithIds.put(R.id.linearLayout, 1);
        viewsWithIds.put(R.id.spinner_tv, 2);
        viewsWithIds.put(R.id.id_pelanggan, 3);
        viewsWithIds.put(R.id.nominal, 4);
    }
    // views
    public final android.widget.EditText customerIdInput;
    public final android.widget.LinearLayout linearLayout;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.EditText nominalInput;
    public final android.widget.Spinner spinner;

    public TvSubscriptionStepOneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are five slots: the root plus four ids. The field order below does not follow the
        // slot order; each cast uses its own slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.customerIdInput = (android.widget.EditText) bindings[3];
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        this.nominalInput = (android.widget.EditText) bindings[4];
        this.spinner = (android.widget.Spinner) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty flag, so hasPendingBindings reports true until the next pass.
            mDirtyFlags = 1;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is all this pass does, because no
            // values are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static TvSubscriptionStepOneBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's version-0 tag, including a null tag, makes bind throw
        // instead of building a binding.
        if (!"layout/fragment_epayment_tv_berlangganan_step_satu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvSubscriptionStepOneBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
