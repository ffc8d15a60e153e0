/*
 * Binds one grid item to a MenuGrid: its menu name goes into a TextView and its image id goes to
 * ImageViewUtils for the ImageView. setMenuGrid stores the item and raises dirty bit 0x1, while
 * invalidateAll assigns bit 0x2, and both schedule a rebind. executeBindings takes and clears the
 * flags under the lock. If either bit is set, it reads the item and updates both views, using null
 * and 0 when no item is set. The pembayaran layout is only exposed as a field.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.Entity.Model.MenuGrid;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.ImageViewUtils;

public class MenuItemBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * pembayaran is the only view found by id, at slot 3. The image (slot 1) and the name (slot 2)
     * are found through their view tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pembayaran, 3);
    }
    // views
    public final TextView menuName;
    public final ImageView image;
    private final LinearLayout root;
    public final LinearLayout pembayaran;
    // variables
    private MenuGrid mMenuGrid;
    /**
     * Bit 0x1 means a new MenuGrid and bit 0x2 a full invalidation. The value is -1 only until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public MenuItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.menuName = (TextView) bindings[2];
        // Clears the tags that located slots 1 and 2 once the views are captured.
        this.menuName.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.pembayaran = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    // whether any bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setMenuGrid(MenuGrid MenuGrid) {
        // The item is stored before the flag is set, so the next executeBindings reads it. Null is
        // allowed and gives null text and image id 0.
        this.mMenuGrid = MenuGrid;
        synchronized(this) {
            // OR keeps a pending 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is replaced, but the 0x3 check in
                // executeBindings still passes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // runs the pending bindings
    @Override
    protected void executeBindings() {
        long DirtyFlags = 0;
        synchronized(this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when mMenuGrid is null.
        java.lang.String stringMenuNameId = null;
        int idData = 0;
        // Read once into a local, so both getters use the same item even if setMenuGrid runs in
        // the meantime.
        MenuGrid menuGrid = mMenuGrid;

        // For example, flags of 0x1 after setMenuGrid give 0x1 & 0x3 = 1, so the name and image id
        // are read and applied. Flags of 0 would skip both blocks.
        if ((DirtyFlags & 0x3L) != 0) {



                if (menuGrid != null) {
                    // read menuGrid.menu_name
                    stringMenuNameId = menuGrid.getMenu_name();
                    // read menuGrid.image_id
                    idData = menuGrid.getImage_id();
                }
        }
        // batch finished
        if ((DirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuName, stringMenuNameId);
            ImageViewUtils.setImage(this.image, idData);
        }
    }
    static public MenuItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MenuItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): menuGrid
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // MenuGrid is not observed, so changes inside it reach the views only through another
        // setMenuGrid or invalidateAll.
        return false;
    }

    /**
     * Returns false for every id. The item can be supplied only through setMenuGrid.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
