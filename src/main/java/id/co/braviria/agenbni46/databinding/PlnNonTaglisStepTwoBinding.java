/*
 * Gives typed access to a single EditText, pinUser, in a layout rooted in a RelativeLayout. bind
 * verifies the root's layout tag, and the constructor takes the field from slot 1 of the
 * mapBindings array. Nothing is bound, so the dirty-flag methods only track a pending rebind.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

public class PlnNonTaglisStepTwoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText pinUser;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // R.id.pinuser takes slot 1; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.pinuser, 1);
    }

    public PlnNonTaglisStepTwoBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Two slots in total, so only the root and pinUser are collected.
        Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pinUser = (EditText) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public static PlnNonTaglisStepTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, null included.
        if ("layout/epayment_pembayaran_pln_non_taglis_step_two_0".equals(view.getTag())) {
            return new PlnNonTaglisStepTwoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        // Sets one dirty bit under the lock, then schedules a rebind.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }
}
