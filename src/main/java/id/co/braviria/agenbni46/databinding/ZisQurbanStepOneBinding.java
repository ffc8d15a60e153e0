/*
 * Holds typed references to the ZIS and qurban step-one views: service-type and amil spinners, a
 * phone field and an amount field, under a relative root with a linear layout and a plain view.
 * The constructor maps seven slots, copies them into fields and sets flag 0x1. With no variables,
 * a rebind pass only clears that flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class ZisQurbanStepOneBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // The view4 view takes slot 1 and is exposed as divider.
        viewsWithIds.put(R.id.view4, 1);
        viewsWithIds.put(R.id.linearLayout, 2);
        // tipe_layanan, slot 3, becomes serviceSpinner and badan_amil, slot 4, becomes
        // amilSpinner.
        viewsWithIds.put(R.id.tipe_layanan, 3);
        viewsWithIds.put(R.id.badan_amil, 4);
        viewsWithIds.put(R.id.no_hp, 5);
        viewsWithIds.put(R.id.amount, 6);
    }
    // views
    public final android.widget.EditText amountInput;
    public final android.widget.Spinner amilSpinner;
    public final android.widget.LinearLayout linearLayout;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.EditText phoneInput;
    public final android.widget.Spinner serviceSpinner;
    public final android.view.View divider;

    public ZisQurbanStepOneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: the root plus six ids. The assignment order below differs from
        // the slot order; each cast uses its own slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.amountInput = (android.widget.EditText) bindings[6];
        this.amilSpinner = (android.widget.Spinner) bindings[4];
        this.linearLayout = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links the root to this binding.
        this.rootLayout.setTag(null);
        this.phoneInput = (android.widget.EditText) bindings[5];
        this.serviceSpinner = (android.widget.Spinner) bindings[3];
        this.divider = (android.view.View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the only dirty flag, so hasPendingBindings is true until executeBindings clears
            // it.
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
            // The snapshot and reset happen under the lock, and no view values depend on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ZisQurbanStepOneBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout at version 0 is accepted; others throw with the tag
        // shown.
        if (!"layout/fragment_epayment_zis_dan_qurban_step_satu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZisQurbanStepOneBinding(bindingComponent, view);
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
