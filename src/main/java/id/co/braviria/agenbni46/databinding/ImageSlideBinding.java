/*
 * Gives direct references to the views of an image slide layout: a ViewPager, an indicator
 * container and a skip button under a FrameLayout root. The constructor resolves these views once
 * from the view tree and then marks the binding dirty. The only state is dirtyFlags, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears. No views are changed
 * during binding, so callers configure the exposed views themselves.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import id.co.braviria.agenbni46.R;

public class ImageSlideBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ID to slot map: the pager is in slot 1, the indicator in slot 2 and the skip button
     * in slot 3. Slot 0 is the root, which is located by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.buttonSkip, 3);
    }

    public final Button buttonSkip;
    public final LinearLayout indicator;
    public final ViewPager viewPager;
    private final FrameLayout rootLayout;

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll assigns 0x1.
     */
    private long dirtyFlags = -1;

    public ImageSlideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 4 covers slots 0 to 3. Each cast assumes the layout has a view of that type
        // in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buttonSkip = (Button) bindings[3];
        this.indicator = (LinearLayout) bindings[2];
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's lookup tag after it has been resolved.
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static ImageSlideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding fails with a RuntimeException unless the root's tag equals this exact string.
        if (!"layout/image_slide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageSlideBinding(bindingComponent, view);
    }

    /**
     * Used for invalidate pending bindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so one pending bit remains whatever the earlier state was.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means hasPendingBindings reports false
            // once this pass has run.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every ID is rejected.
        return false;
    }
}
