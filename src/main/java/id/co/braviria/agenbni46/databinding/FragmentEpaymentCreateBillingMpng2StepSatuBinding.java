/*
 * Holds the views of the fragment_epayment_createbillingmpng2_step_satu layout in public fields:
 * four EditTexts, a Spinner, a Button, two LinearLayout sections and a TextView named
 * btnCloseLayout2. Nothing is bound to data, and no listener, adapter or visibility is set here;
 * callers reach the views through the fields. executeBindings only clears the dirty flags.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentCreateBillingMpng2StepSatuBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 are assigned by id; R.id.jenisPajakMPNG2 goes to slot 4 and becomes
     * spinnerJenisPajak, and R.id.btn_scan_kartin1 goes to slot 3 and becomes btnScanKartin.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A TextView, not a Button, despite the btn prefix; the cast at slot 9 depends on that.
     */
    public final TextView btnCloseLayout2;
    public final Button btnScanKartin;
    public final EditText editNpwpDepo;
    public final EditText editNpwpNum;
    public final EditText editTaxDateTime;
    public final EditText editTrxAmt;
    public final LinearLayout layoutLinear1;
    public final LinearLayout layoutLinear2;
    public final Spinner spinnerJenisPajak;
    /**
     * 1 while a pass is pending and 0 after executeBindings; the constructor's -1 is replaced by
     * invalidateAll.
     */
    private long mDirtyFlags;
    private final RelativeLayout layoutRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout1, 1);
        sViewsWithIds.put(R.id.npwpNum, 2);
        sViewsWithIds.put(R.id.btn_scan_kartin1, 3);
        sViewsWithIds.put(R.id.jenisPajakMPNG2, 4);
        sViewsWithIds.put(R.id.taxDateTime, 5);
        sViewsWithIds.put(R.id.npwpDepo, 6);
        sViewsWithIds.put(R.id.trxAmt, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.btn_close_layout2, 9);
    }

    public FragmentEpaymentCreateBillingMpng2StepSatuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // Ten slots, 0 to 9, one per mapped view plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCloseLayout2 = (TextView) bindings[9];
        this.btnScanKartin = (Button) bindings[3];
        this.editNpwpDepo = (EditText) bindings[6];
        this.editNpwpNum = (EditText) bindings[2];
        this.editTaxDateTime = (EditText) bindings[5];
        this.editTrxAmt = (EditText) bindings[7];
        this.layoutLinear1 = (LinearLayout) bindings[1];
        this.layoutLinear2 = (LinearLayout) bindings[8];
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.spinnerJenisPajak = (Spinner) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static FragmentEpaymentCreateBillingMpng2StepSatuBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched root tag throws here, before any view is cast.
        if (!"layout/fragment_epayment_createbillingmpng2_step_satu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentCreateBillingMpng2StepSatuBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; hasPendingBindings then returns false until
            // invalidateAll sets 1 again.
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
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
