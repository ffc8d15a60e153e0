/*
 * Exposes typed references to the views of an installment detail layout: text views, a
 * RecyclerView list and their container. Construction maps seven slots from the view tree and
 * assigns each field from its slot. It then marks one binding pass as pending, and executeBindings
 * clears that mark without touching any view. bind accepts only a root tagged with this layout's
 * name.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class BpjsInstallmentDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout linearLayout;
    public final RecyclerView listView;
    /**
     * Stays non-zero until executeBindings runs; nothing else reads its bits.
     */
    private long mDirtyFlags;
    public final TextView messageText;
    private final RelativeLayout rootLayout;
    public final TextView totalText;
    public final TextView vaNameText;
    public final TextView vaNumberText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.nomor_va, 2);
        sViewsWithIds.put(R.id.nama_va, 3);
        sViewsWithIds.put(R.id.total_tunggakan, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.message, 6);
    }

    public BpjsInstallmentDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven slots: slot 0 is the root layout, and 1 to 6 follow the id table, so the list is
        // slot 5 and the message text slot 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[1];
        this.listView = (RecyclerView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root tag means a later bind on this same view fails the tag check.
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[6];
        this.vaNameText = (TextView) bindings[3];
        this.vaNumberText = (TextView) bindings[2];
        this.totalText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static BpjsInstallmentDetailBinding bind(View view, DataBindingComponent component) {
        // Any other tag, including none, ends in a RuntimeException that shows the tag found.
        if ("layout/epayment_pembayaran_bpjs_cicilan_tunggakan_2017_detail_0".equals(view.getTag())) {
            return new BpjsInstallmentDetailBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * There are no expressions to evaluate, so the pass only clears the pending flag under the
     * lock.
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

    /**
     * Marks one pass as pending and requests it. The value 1 is the only bit this class uses.
     */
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
     * No variables exist in this layout, so the call always reports false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
