/*
 * Gives typed access to the views of the fragment_epayment_topup_agen_penerbangan_step_satu
 * layout: two Spinners, an EditText and a LinearLayout under a RelativeLayout root. Slots come
 * from the ID map, mapBindings fills them from the inflated tree, and the constructor casts each
 * slot into a field. bind builds an instance only for a root with the matching tag. Dirty flags
 * just mark whether a rebind is outstanding.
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

public class TopupAgenPenerbanganStepSatuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four IDs take slots 1 to 4 after the root; R.id.spinner_nominal is slot 3 and becomes
     * spinnerNominal.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout linearLayout;
    private final RelativeLayout mboundView0;
    public final EditText noTagihan;
    public final Spinner spinnerMaskapai;
    public final Spinner spinnerNominal;
    /**
     * Set to -1, every bit on, so a rebind counts as pending right from construction.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.spinner_maskapai, 2);
        sViewsWithIds.put(R.id.spinner_nominal, 3);
        sViewsWithIds.put(R.id.no_tagihan, 4);
    }

    public TopupAgenPenerbanganStepSatuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, the root plus four mapped views; a mismatched view type under a mapped ID
        // throws at its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // With the layout tag gone from the root, bind on the same view again throws.
        this.mboundView0.setTag(null);
        this.noTagihan = (EditText) bindings[4];
        this.spinnerMaskapai = (Spinner) bindings[2];
        this.spinnerNominal = (Spinner) bindings[3];
        setRootTag(root);
        // Kept last so the rebind request follows full field assignment.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static TopupAgenPenerbanganStepSatuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Null or any tag other than this exact string leads to the RuntimeException below.
        if ("layout/fragment_epayment_topup_agen_penerbangan_step_satu_0".equals(view.getTag())) {
            return new TopupAgenPenerbanganStepSatuBinding(bindingComponent, view);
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
            // Cleared inside the lock shared with hasPendingBindings, which then returns false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false always; zero observed fields were registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so each ID is refused.
        return false;
    }
}
