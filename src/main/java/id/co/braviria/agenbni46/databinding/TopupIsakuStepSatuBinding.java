/*
 * Gives typed access to the views of the fragment_epayment_topup_isaku_step_satu layout: two
 * EditTexts, a LinearLayout and the plain View viewIsaku under a RelativeLayout root. The ID map
 * sets the slots, mapBindings fills them from the view tree, and the constructor casts them into
 * fields. bind checks the root tag first. The dirty flags only mark a pending rebind.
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

public class TopupIsakuStepSatuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four IDs fill slots 1 to 4 after the root; R.id.view_isaku is slot 1 and R.id.nominal slot
     * 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout linearLayout;
    private final RelativeLayout mboundView0;
    public final EditText nominal;
    public final EditText nomorTelepon;
    public final View viewIsaku;
    /**
     * -1 sets every bit, so a rebind is pending from the start.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.view_isaku, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.nomor_telepon, 3);
        sViewsWithIds.put(R.id.nominal, 4);
    }

    public TopupIsakuStepSatuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, root plus four views; a view whose type differs from its cast throws here.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // With the layout tag cleared, a second bind on this root fails.
        this.mboundView0.setTag(null);
        this.nominal = (EditText) bindings[4];
        this.nomorTelepon = (EditText) bindings[3];
        this.viewIsaku = (View) bindings[1];
        setRootTag(root);
        // Last, so the scheduled rebind follows field assignment.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static TopupIsakuStepSatuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Null or any other tag leads to the exception below.
        if ("layout/fragment_epayment_topup_isaku_step_satu_0".equals(view.getTag())) {
            return new TopupIsakuStepSatuBinding(bindingComponent, view);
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
            // Zeroing under the lock makes hasPendingBindings return false afterwards.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no fields are observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable is refused, as the layout declares none.
        return false;
    }
}
