/*
 * Maps a menu layout's header views, icon, buttons and RecyclerView list into typed fields. The
 * constructor fills eight slots from the view tree, assigns each field from its slot and marks a
 * binding pass as pending. executeBindings then clears that mark, and bind checks the root's
 * layout tag first. No variables or listeners are bound here.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class BpjsMenuBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final LinearLayout headerLayout;
    public final ImageButton iconButton;
    public final LinearLayout lineLayout;
    public final RecyclerView menuList;
    private long mDirtyFlags;
    public final TextView paymentTypeText;
    private final RelativeLayout rootLayout;
    public final TextView titleText;
    /**
     * Both static tables are initialized in their declarations. Java runs those in textual order
     * before the static block below, so the block's puts find a created array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tittle, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.icon_bpjs, 3);
        sViewsWithIds.put(R.id.jenis_pembayaran, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.listMenu, 6);
        sViewsWithIds.put(R.id.back, 7);
    }

    public BpjsMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots: the root layout is 0, and 1 to 7 come from the table, for example the list
        // at slot 6 and the back button at slot 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.backButton = (ImageButton) bindings[7];
        this.iconButton = (ImageButton) bindings[3];
        this.paymentTypeText = (TextView) bindings[4];
        this.lineLayout = (LinearLayout) bindings[5];
        this.headerLayout = (LinearLayout) bindings[2];
        this.menuList = (RecyclerView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root, so bind on this same view would now throw.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static BpjsMenuBinding bind(View view, DataBindingComponent component) {
        // The tag check ensures the fields below match the views of this layout; a wrong tag
        // throws a RuntimeException.
        if ("layout/epayment_pembayaran_bpjs_menu_0".equals(view.getTag())) {
            return new BpjsMenuBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Only resets the pending flag under the lock; no view is changed.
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
     * Overwrites the constructor's -1 with 1 and asks for a rebind pass.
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
     * Returns false for every id, since there is nothing to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
