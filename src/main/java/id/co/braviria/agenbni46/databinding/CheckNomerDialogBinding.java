/*
 * Holds direct references to the views of a dialog layout made of two LinearLayouts, three
 * TextViews and two Buttons, looked up once when the binding is built. The constructor walks the
 * root view with mapBindings, which uses sViewsWithIds to put each id-bearing view at a fixed slot
 * of the bindings array, then casts those slots into the public fields. The dirty flag and its
 * lock follow the base class's rebind cycle. The binding has no variables, so executeBindings only
 * clears the flag and leaves the views as they are.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class CheckNomerDialogBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 through 7 and the array needs 8 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.layout2, 2);
        sViewsWithIds.put(R.id.no_rek, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.nomer, 5);
        sViewsWithIds.put(R.id.tidak, 6);
        sViewsWithIds.put(R.id.lanjutkan, 7);
    }
    // views
    public final Button btnLanjutkan;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    private final LinearLayout root;
    public final TextView tvName;
    public final TextView tvNoRek;
    public final TextView tvNomer;
    public final Button btnTidak;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1 before the
     * constructor returns.
     */
    private long mDirtyFlags = -1L;

    public CheckNomerDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 8 must be larger than the highest slot in sViewsWithIds, which is 7, or the
        // last view would have no room in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnLanjutkan = (Button) bindings[7];
        this.layout1 = (LinearLayout) bindings[1];
        this.layout2 = (LinearLayout) bindings[2];
        // Slot 0 is the layout root. Its tag is cleared after lookup, and setRootTag then attaches
        // this binding to the root view.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvNoRek = (TextView) bindings[3];
        this.tvNomer = (TextView) bindings[5];
        this.btnTidak = (Button) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    // whether any bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // concurrent reset is seen consistently.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns the single flag 0x1 instead of OR-ing it, which discards any earlier state, then
     * asks the base class to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // runs the pending bindings
    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. With no variables to apply, clearing
        // them is the only effect.
        long DirtyFlags = 0;
        synchronized(this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    static public CheckNomerDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/dialog_check_nomer_0" is accepted. An untagged view also
        // fails this check, and the exception message then shows null.
        if (!"layout/dialog_check_nomer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CheckNomerDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never triggers a rebind.
        return false;
    }

    /**
     * Accepts no variables, so every variable id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
