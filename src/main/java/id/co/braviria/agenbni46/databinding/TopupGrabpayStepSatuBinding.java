/*
 * Gives typed access to the views of the fragment_epayment_topup_grabpay_step_satu layout: two
 * EditTexts, a LinearLayout and a plain View under a RelativeLayout root. Slots come from the ID
 * map, mapBindings fills them from the view tree, and the constructor casts them into fields. bind
 * checks the root tag before building. Dirty flags only record a pending rebind.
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

public class TopupGrabpayStepSatuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four IDs take slots 1 to 4 after the root; R.id.no_hp is slot 3 and R.id.nominal slot 4,
     * both EditTexts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout linearLayout;
    private final RelativeLayout mboundView0;
    public final EditText noHp;
    public final EditText nominal;
    public final View view4;
    /**
     * Initial -1 reports a pending rebind from construction.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.view4, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.no_hp, 3);
        sViewsWithIds.put(R.id.nominal, 4);
    }

    public TopupGrabpayStepSatuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, root plus four views; a view type that differs from its cast throws here.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // After the layout tag is cleared, binding this root again fails the check.
        this.mboundView0.setTag(null);
        this.noHp = (EditText) bindings[3];
        this.nominal = (EditText) bindings[4];
        this.view4 = (View) bindings[1];
        setRootTag(root);
        // Runs after every field is assigned, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static TopupGrabpayStepSatuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Null or a mismatched tag goes to the throw below.
        if ("layout/fragment_epayment_topup_grabpay_step_satu_0".equals(view.getTag())) {
            return new TopupGrabpayStepSatuBinding(bindingComponent, view);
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
            // Zeroing under the monitor is what leaves hasPendingBindings false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False always; zero observed fields exist.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so each ID is refused.
        return false;
    }
}
