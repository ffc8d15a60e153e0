/*
 * Gives typed access to the views of the fragment_epayment_topup_gopay_step_satu layout: a
 * Spinner, two EditTexts, a LinearLayout and a plain View under a RelativeLayout root. The ID map
 * fixes slots, mapBindings fills them from the inflated tree, and the constructor casts them into
 * fields. bind guards construction with a tag check. Dirty flags only say whether a rebind is
 * pending.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import id.co.braviria.agenbni46.R;

public class TopupGopayStepSatuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five IDs go to slots 1 to 5 after the root; R.id.jenis_layanan is slot 3 and becomes the
     * jenisLayanan Spinner.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Spinner jenisLayanan;
    public final LinearLayout linearLayout;
    private final RelativeLayout mboundView0;
    public final EditText noHp;
    public final EditText nominal;
    public final View view4;
    /**
     * Starting at -1 marks a rebind as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.view4, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.jenis_layanan, 3);
        sViewsWithIds.put(R.id.no_hp, 4);
        sViewsWithIds.put(R.id.nominal, 5);
    }

    public TopupGopayStepSatuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: root plus five views; any view under a mapped ID with a type other than its
        // cast fails here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.jenisLayanan = (Spinner) bindings[3];
        this.linearLayout = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Without its layout tag, the root no longer passes bind's check, so binding it twice
        // throws.
        this.mboundView0.setTag(null);
        this.noHp = (EditText) bindings[4];
        this.nominal = (EditText) bindings[5];
        this.view4 = (View) bindings[1];
        setRootTag(root);
        // Last, so the requested rebind sees every field set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static TopupGopayStepSatuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Exact match on the root's tag; null or a different tag throws.
        if ("layout/fragment_epayment_topup_gopay_step_satu_0".equals(view.getTag())) {
            return new TopupGopayStepSatuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared under the lock shared with the other flag methods, leaving
            // hasPendingBindings false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since no observed fields were registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable; the layout has none.
        return false;
    }
}
