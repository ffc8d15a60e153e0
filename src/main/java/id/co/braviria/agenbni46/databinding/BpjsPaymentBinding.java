/*
 * Gives typed access to a payment form's number field, month spinner and status text. Construction
 * maps four slots from the view tree, assigns the fields and marks one binding pass as pending.
 * executeBindings later clears that mark without binding anything. bind admits only a root
 * carrying this layout's tag.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class BpjsPaymentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText bpjsNumberField;
    /**
     * Non-zero only between construction or invalidateAll and the next executeBindings.
     */
    private long mDirtyFlags;
    public final Spinner monthsSpinner;
    public final TextView linkStatusText;
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nobpjs, 1);
        sViewsWithIds.put(R.id.jumlahbulan, 2);
        sViewsWithIds.put(R.id.link_status_bpjs, 3);
    }

    public BpjsPaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: slot 0 is the root layout, then the number field at 1, the spinner at 2 and
        // the status text at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.monthsSpinner = (Spinner) bindings[2];
        this.linkStatusText = (TextView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag means a repeat bind on this view fails its tag check.
        this.rootLayout.setTag(null);
        this.bpjsNumberField = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static BpjsPaymentBinding bind(View view, DataBindingComponent component) {
        // Any other or missing tag throws a RuntimeException that includes the tag found.
        if ("layout/epayment_pembayaran_bpjs_0".equals(view.getTag())) {
            return new BpjsPaymentBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * With no expressions to bind, the pass only clears the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
