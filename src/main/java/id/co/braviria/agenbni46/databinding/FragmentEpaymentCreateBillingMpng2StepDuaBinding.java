/*
 * Holds the views of the fragment_epayment_createbillingmpng2_step_dua layout, seven TextViews and
 * one EditText inside a ScrollView, in public fields. Nothing is bound to data and no listener is
 * set, so executeBindings only clears the dirty flags and callers reach the views directly. bind
 * refuses any view whose tag does not name this layout.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentCreateBillingMpng2StepDuaBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 come from these ids in layout order; for example, R.id.trxAmt maps to slot 7
     * and becomes textTrxAmt, while slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText editPinUser;
    public final TextView textJenisPajak;
    public final TextView textNpwpDepo;
    public final TextView textNpwpNum;
    public final TextView textTaxDateTime;
    public final TextView textTrxAmt;
    public final TextView textWpAddress;
    public final TextView textWpName;
    /**
     * Pending-pass flag: -1 during construction, 1 after invalidateAll, and 0 once executeBindings
     * runs.
     */
    private long mDirtyFlags;
    private final ScrollView scrollRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.npwpNum, 1);
        sViewsWithIds.put(R.id.wpName, 2);
        sViewsWithIds.put(R.id.wpAddress, 3);
        sViewsWithIds.put(R.id.jensiPajak, 4);
        sViewsWithIds.put(R.id.taxDateTime, 5);
        sViewsWithIds.put(R.id.npwpDepo, 6);
        sViewsWithIds.put(R.id.trxAmt, 7);
        sViewsWithIds.put(R.id.pinuser, 8);
    }

    public FragmentEpaymentCreateBillingMpng2StepDuaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // The count 9 covers slots 0 to 8; a slot holding another widget type would make its cast
        // below throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.editPinUser = (EditText) bindings[8];
        this.scrollRoot = (ScrollView) bindings[0];
        // Only the root's tag is cleared; the id-mapped views are left as they are.
        this.scrollRoot.setTag(null);
        this.textJenisPajak = (TextView) bindings[4];
        this.textNpwpDepo = (TextView) bindings[6];
        this.textNpwpNum = (TextView) bindings[1];
        this.textTaxDateTime = (TextView) bindings[5];
        this.textTrxAmt = (TextView) bindings[7];
        this.textWpAddress = (TextView) bindings[3];
        this.textWpName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static FragmentEpaymentCreateBillingMpng2StepDuaBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag string must match exactly, so a view from the step_satu layout, for example, is
        // rejected with a RuntimeException.
        if (!"layout/fragment_epayment_createbillingmpng2_step_dua_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentCreateBillingMpng2StepDuaBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // With no bindings to apply, clearing the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
