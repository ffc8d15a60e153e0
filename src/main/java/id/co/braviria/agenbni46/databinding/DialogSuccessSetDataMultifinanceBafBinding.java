/*
 * Binds the multifinance success dialog, which has a message, header and body RecyclerViews, a
 * bottom LinearLayout, close and print buttons and a note TextView. Its slot layout matches
 * DialogSuccessSetDataPlnBinding field for field; only the tag checked in bind differs.
 * Construction maps the views and queues a rebind, and afterwards only the dirty flag changes.
 */
package id.co.braviria.agenbni46.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class DialogSuccessSetDataMultifinanceBafBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: message 1, headerList 2, lay_bottom 3, close 4, print 5, list 6, note 7.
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

    public DialogSuccessSetDataMultifinanceBafBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: seven ids plus the root at 0.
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
        // True from construction or invalidateAll until executeBindings next zeroes the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public static DialogSuccessSetDataMultifinanceBafBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag names this layout, so a view inflated from the PLN success layout is
        // rejected here even though its ids match.
        if (!"layout/dialog_success_set_data_multifinance_baf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSuccessSetDataMultifinanceBafBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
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
