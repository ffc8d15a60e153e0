/*
 * Binds the PLN success dialog, which has a message, header and body RecyclerViews, a bottom
 * LinearLayout, close and print buttons and a note TextView. The constructor resolves all seven in
 * one mapBindings pass and queues a rebind. With no variables or observables, the remaining
 * methods only set, report and clear the dirty flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class DialogSuccessSetDataPlnBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids map to slots 1 to 7; the constructor's casts depend on these exact numbers, so
        // reordering them means changing both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.headerList, 2);
        sViewsWithIds.put(R.id.lay_bottom, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.print, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.note, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    public final Button closeButton;
    public final RecyclerView headerList;
    public final LinearLayout layBottom;
    public final RecyclerView list;
    private final LinearLayout rootLayout;
    public final TextView messageTxt;
    public final TextView noteTxt;
    public final Button printButton;

    public DialogSuccessSetDataPlnBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 plus the seven ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.closeButton = (Button) bindings[4];
        this.headerList = (RecyclerView) bindings[2];
        this.layBottom = (LinearLayout) bindings[3];
        this.list = (RecyclerView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageTxt = (TextView) bindings[1];
        this.noteTxt = (TextView) bindings[7];
        this.printButton = (Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public static DialogSuccessSetDataPlnBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the dialog_success_set_data_pln marker passes; any other tag, null included, throws
        // a RuntimeException.
        if (!"layout/dialog_success_set_data_pln_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSuccessSetDataPlnBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resets the flag under the lock; the layout has no expressions, so no view is
            // updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
