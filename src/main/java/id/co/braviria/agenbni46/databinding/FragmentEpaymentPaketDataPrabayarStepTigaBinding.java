/*
 * Exposes two EditTexts and a LinearLayout under a RelativeLayout root. They are located by a
 * three-entry id-to-slot table that the constructor passes to mapBindings before casting each
 * slot. The only runtime state is dirtyFlags, which invalidateAll sets and executeBindings clears;
 * no views are updated by a pass.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentPaketDataPrabayarStepTigaBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout linearLayout;
    /**
     * Filled from slot 2 and pin from slot 3, as given by the static table; both slots must hold
     * EditTexts or the constructor's cast throws.
     */
    public final EditText nominal;
    private final RelativeLayout rootLayout;
    public final EditText pin;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.linearLayout, 1);
        viewsWithIds.put(R.id.nominal, 2);
        viewsWithIds.put(R.id.pin, 3);
    }

    public FragmentEpaymentPaketDataPrabayarStepTigaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Count 4 is the root at slot 0 plus three mapped ids, so the highest usable slot is 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.linearLayout = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nominal = (EditText) bindings[2];
        this.pin = (EditText) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentEpaymentPaketDataPrabayarStepTigaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with a null tag or another layout's tag fails the equals test and raises a
        // RuntimeException instead of producing a binding.
        if (!"layout/fragment_epayment_paket_data_prabayar_step_tiga_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentPaketDataPrabayarStepTigaBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the dirty bit under the lock, then asks for a rebind outside it.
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
        synchronized (this) {
            long l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the super call passed 0 fields, so no change is ever
        // reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
