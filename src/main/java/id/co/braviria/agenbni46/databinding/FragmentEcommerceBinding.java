/*
 * Holds typed references to the e-commerce layout's eight views and binds no variables or
 * listeners. The constructor collects the views by slot and calls invalidateAll, which sets the
 * single dirty bit. executeBindings only clears that bit and changes no view. The public fields,
 * such as listMenu and backButton, are the binding's whole use.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class FragmentEcommerceBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All slots 1 through 7 are found by view id, backButton included; only the root (slot 0) is
     * absent from this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.setor, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.listMenu, 7);
    }
    public final android.widget.ImageButton backButton;
    public final android.widget.LinearLayout line;
    public final android.widget.LinearLayout linearLayout;
    public final android.support.v7.widget.RecyclerView listMenu;
    private final android.widget.RelativeLayout root;
    public final android.widget.ImageButton setor;
    public final android.widget.TextView tab;
    public final android.widget.TextView title;

    /**
     * Reads slots 0 through 7, matching the count 8; a slot holding a different view type makes
     * its cast throw.
     */
    public FragmentEcommerceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        // collects the layout's views by binding index
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageButton) bindings[1];
        this.line = (android.widget.LinearLayout) bindings[6];
        this.linearLayout = (android.widget.LinearLayout) bindings[3];
        this.listMenu = (android.support.v7.widget.RecyclerView) bindings[7];
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared, since it is the one view not reached through
        // sViewsWithIds.
        this.root.setTag(null);
        this.setor = (android.widget.ImageButton) bindings[4];
        this.tab = (android.widget.TextView) bindings[5];
        this.title = (android.widget.TextView) bindings[2];
        // tags the root view with this binding
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There is no variable, so one flag bit (0x1) suffices; setting it makes hasPendingBindings
     * true until the first pass runs.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requests a rebind
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings zeroes the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Consumes the flag under the lock and updates no view, because nothing in this binding
     * depends on data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    public static FragmentEcommerceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view's tag is missing or is not this layout's tag, so an unrelated view is
        // never cast.
        if (!"layout/fragment_ecommerce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEcommerceBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This binding has no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
