/*
 * Binds a layout with a single RecyclerView under a LinearLayout root. The constructor maps two
 * slots, clears the root's layout tag and requests a binding pass. The pass only clears the dirty
 * flag, so the adapter and layout manager come from the code holding the binding.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import id.co.braviria.agenbni46.R;

public class PurchaseBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // listMenu fills slot 1; slot 0 is the root.
        viewsWithIds.put(R.id.listMenu, 1);
    }
    /**
     * Starts at -1 until invalidateAll sets 0x1; executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    // views
    public final RecyclerView listMenu;
    private final LinearLayout rootLayout;

    public PurchaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.listMenu = (RecyclerView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the library can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static PurchaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the tag names this layout; a null tag also throws.
        if (!"layout/epayment_pembelian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PurchaseBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since there are no variables to set.
        return false;
    }
}
