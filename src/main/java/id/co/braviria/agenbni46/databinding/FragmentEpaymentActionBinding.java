/*
 * Looks up the views of the fragment_epayment_action layout (back, close and next buttons, a
 * container frame and title text) and holds them in public fields. No view is bound to data and no
 * listener is attached, so executeBindings only clears the dirty flags and callers work with the
 * fields directly. bind checks the root tag before building the object.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentActionBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Every slot except the root, 1 to 8, is found by id; for example, R.id.back goes to slot 8
     * and is read into btnBack.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageButton btnBack;
    public final ImageButton btnClose;
    public final Button btnNext;
    public final FrameLayout layoutContainer;
    public final LinearLayout layoutLinear;
    public final ImageButton imageIconPembayaran;
    public final TextView textJenisPembayaran;
    public final TextView textTitle;
    /**
     * Holds 1 while a pass is pending and 0 after executeBindings; the -1 set in the constructor
     * is replaced by invalidateAll.
     */
    private long mDirtyFlags;
    private final RelativeLayout layoutRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next, 1);
        sViewsWithIds.put(R.id.tittle, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.icon_pembayaran, 4);
        sViewsWithIds.put(R.id.jenis_pembayaran, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.back, 8);
    }

    public FragmentEpaymentActionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // Nine slots, 0 to 8, matching the highest id slot above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBack = (ImageButton) bindings[8];
        this.btnClose = (ImageButton) bindings[7];
        this.btnNext = (Button) bindings[1];
        this.layoutContainer = (FrameLayout) bindings[6];
        this.layoutLinear = (LinearLayout) bindings[3];
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageIconPembayaran = (ImageButton) bindings[4];
        this.textJenisPembayaran = (TextView) bindings[5];
        this.textTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static FragmentEpaymentActionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs, such as a root from another layout, makes bind throw instead
        // of returning a binding.
        if (!"layout/fragment_epayment_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentActionBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The pass has nothing to update; clearing the flags is what makes hasPendingBindings
            // turn false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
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
        // Every variable id is refused; this binding holds no bound data.
        return false;
    }
}
