/*
 * Holds typed references to the LinkAja top-up step-one views: a phone number field and a nominal
 * field in a linear layout, plus a plain view, under a relative root. The constructor maps five
 * slots, copies them into fields and sets flag 0x1. With no variables, each rebind pass only
 * clears that flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class LinkAjaTopupStepOneBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are view 1, linear layout 2, phone number 3 and nominal 4; slot 0 is the
        // root.
        viewsWithIds.put(R.id.view_isaku, 1);
        viewsWithIds.put(R.id.linearLayout, 2);
        viewsWithIds.put(R.id.nomor_telepon, 3);
        viewsWithIds.put(R.id.nominal, 4);
    }
    // views
    public final android.widget.LinearLayout linearLayout;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.EditText nominalInput;
    public final android.widget.EditText phoneNumberInput;
    public final android.view.View viewIsaku;

    public LinkAjaTopupStepOneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are five slots: the root plus four ids. A view of a different type than its field
        // makes construction throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.linearLayout = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has found it, before setRootTag links the view to
        // this binding.
        this.rootLayout.setTag(null);
        this.nominalInput = (android.widget.EditText) bindings[4];
        this.phoneNumberInput = (android.widget.EditText) bindings[3];
        this.viewIsaku = (android.view.View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the only flag this binding has, which makes hasPendingBindings return true.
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
            // The snapshot and reset happen under the lock; nothing else is bound here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LinkAjaTopupStepOneBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout at version 0 passes; otherwise a RuntimeException
        // carries the tag found.
        if (!"layout/fragment_epayment_topup_linkaja_step_satu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LinkAjaTopupStepOneBinding(bindingComponent, view);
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
