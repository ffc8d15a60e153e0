/*
 * Holds three views of the fragment_epayment_jiwasraya_step_satu layout (an EditText, a
 * LinearLayout and a plain View) in public fields, plus the private root. No data is bound and no
 * listener is set, and executeBindings only clears the dirty flags left by invalidateAll. bind
 * checks the root tag before constructing.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentJiwasrayaStepSatuBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are assigned by id: R.id.view4 to slot 1 (viewFour), R.id.linearLayout to 2,
     * and R.id.kode_bayar to 3 (editKodeBayar).
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText editKodeBayar;
    public final LinearLayout layoutLinear;
    public final View viewFour;
    private long mDirtyFlags;
    private final RelativeLayout layoutRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view4, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.kode_bayar, 3);
    }

    public FragmentEpaymentJiwasrayaStepSatuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // Four slots, 0 to 3, with the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editKodeBayar = (EditText) bindings[3];
        this.layoutLinear = (LinearLayout) bindings[2];
        this.layoutRoot = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared.
        this.layoutRoot.setTag(null);
        this.viewFour = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static FragmentEpaymentJiwasrayaStepSatuBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag from another layout, or no tag at all, makes bind throw.
        if (!"layout/fragment_epayment_jiwasraya_step_satu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentJiwasrayaStepSatuBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // No view depends on data, so the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 marks one pending pass; hasPendingBindings stays true until it runs.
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
