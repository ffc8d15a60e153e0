/*
 * Binds a layout whose only named view is a PIN EditText, kept in pinUser beside the private root
 * RelativeLayout. The constructor maps the views once and then calls invalidateAll, so a rebind is
 * queued. executeBindings later clears the dirty word that hasPendingBindings reads. bind accepts
 * only a root tagged for this layout.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import id.co.braviria.agenbni46.R;

public class PlnPostpaidStepTwoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText pinUser;
    private final RelativeLayout rootLayout;
    /**
     * The initial -1 is replaced by 0x1 when the constructor calls invalidateAll. Any non-zero
     * value means pending.
     */
    private long mDirtyFlags = -1;

    static {
        // One ID yields slot 1. Slot 0 is the root, so the count passed to mapBindings is 2.
        sViewsWithIds.put(R.id.pinuser, 1);
    }
    public PlnPostpaidStepTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // A root that is not a RelativeLayout fails this cast with ClassCastException while the
        // binding is being built.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pinUser = (EditText) bindings[1];
        // Attaching the root comes before invalidateAll, so the queued rebind belongs to a fully
        // built binding.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets bit 0x1 under the lock, then asks for a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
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
    public static PlnPostpaidStepTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag, for example the step-one layout's, throws here before any
        // view mapping happens.
        if (!"layout/epayment_pembayaran_pln_pascabayar_step_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlnPostpaidStepTwoBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock. No view is updated, because nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
