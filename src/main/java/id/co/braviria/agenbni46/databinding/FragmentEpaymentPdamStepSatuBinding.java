/*
 * Gives typed access to two EditTexts and a LinearLayout inside a RelativeLayout root, using a
 * three-entry id-to-slot table that mapBindings resolves in the constructor. No data is bound, so
 * the dirtyFlags word, set by invalidateAll and cleared by executeBindings, is all a binding pass
 * touches.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentPdamStepSatuBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final EditText billingId;
    public final LinearLayout linearLayout;
    private final RelativeLayout rootLayout;
    public final EditText provider;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.linearLayout, 1);
        viewsWithIds.put(R.id.provider, 2);
        // R.id.billing_id takes slot 3, which the constructor casts to EditText and assigns to
        // billingId.
        viewsWithIds.put(R.id.billing_id, 3);
    }

    public FragmentEpaymentPdamStepSatuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 plus the three mapped ids; the casts below must match the widget
        // types found at those slots.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.billingId = (EditText) bindings[3];
        this.linearLayout = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.provider = (EditText) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentEpaymentPdamStepSatuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Succeeds only for a root tagged with this pdam step_satu layout's marker; any other tag
        // throws and is included in the message.
        if (!"layout/fragment_epayment_pdam_step_satu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentPdamStepSatuBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // The read and the clear share one lock with invalidateAll, so an invalidation from
        // another thread is either consumed by this pass or kept for the next one.
        synchronized (this) {
            long l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }
}
