/*
 * Holds the image view and LinearLayout root of a single slider item. The views are found once
 * when the binding is built, and a rebind is then requested. The dirtyFlags field only records
 * whether a binding pass is still pending; the pass clears it without changing any view.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import id.co.braviria.agenbni46.R;

public class ImageSliderItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image is in slot 1 and the root is in slot 0; the root is located by tag, not by this
     * map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_item, 1);
    }

    public final ImageView imgItem;
    /**
     * Public, unlike the root field in some sibling bindings, so callers can reach the item's
     * container directly.
     */
    public final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public ImageSliderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are needed, 0 for the root and 1 for the image. A view of another type in
        // either slot makes its cast fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imgItem = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ImageSliderItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this string, including an untagged one, by
        // throwing.
        if (!"layout/image_slider_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageSliderItemBinding(bindingComponent, view);
    }

    /**
     * Used for invalidate pending bindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single pending bit; the scheduled pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen together under the lock, so a concurrent invalidateAll
            // is not lost between them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between construction or invalidation and the next binding pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
