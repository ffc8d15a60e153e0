/*
 * Holds the views of the history detail success dialog: two RecyclerViews for header and body
 * rows, a bottom LinearLayout, print and close buttons, a message and two note TextViews. All of
 * them are resolved in one mapBindings call. The class binds no data, so its remaining methods
 * only maintain the pending-rebind flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class DialogSuccessSetDataDetailHistoryBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids fill slots 1 to 8. headerList is 2 and list is 6, so the two RecyclerViews are
        // told apart only by their slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.headerList, 2);
        sViewsWithIds.put(R.id.lay_bottom, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.print, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.khususNote, 7);
        sViewsWithIds.put(R.id.simpanResi, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    public final Button closeButton;
    public final RecyclerView headerList;
    public final TextView khususNoteTxt;
    public final LinearLayout layBottom;
    public final RecyclerView list;
    private final LinearLayout rootLayout;
    public final TextView messageTxt;
    public final Button printButton;
    public final TextView simpanResiTxt;

    public DialogSuccessSetDataDetailHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 9 covers slots 0 through 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.closeButton = (Button) bindings[4];
        this.headerList = (RecyclerView) bindings[2];
        this.khususNoteTxt = (TextView) bindings[7];
        this.layBottom = (LinearLayout) bindings[3];
        this.list = (RecyclerView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageTxt = (TextView) bindings[1];
        this.printButton = (Button) bindings[5];
        this.simpanResiTxt = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this class sets; any nonzero value counts as a pending
                // rebind.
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
    public static DialogSuccessSetDataDetailHistoryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_success_set_data_detail_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSuccessSetDataDetailHistoryBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags in one synchronized block, so a concurrent invalidateAll is
        // not lost between the read and the reset.
        long dirtyFlags = 0;
        synchronized(this) {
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
