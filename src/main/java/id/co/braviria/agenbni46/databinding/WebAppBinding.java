/*
 * Gathers the views of a layout built around a WebView into public fields in one mapBindings pass:
 * a title TextView, a close ImageButton and a ProgressBar sit with it under a RelativeLayout root.
 * sViewsWithIds gives the slot numbers, and each slot is cast to its field type. No variables are
 * bound, so callers load content and toggle the progress bar themselves, and executeBindings only
 * clears the dirty flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class WebAppBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * The title is slot 1, close slot 2, web slot 3 and loading slot 4. Slot 0 is the root, giving
     * 5 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.web, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }
    // views
    public final ImageButton btnClose;
    public final ProgressBar progress;
    private final RelativeLayout root;
    public final TextView tvTitle;
    public final WebView web;
    /**
     * All bits are set until invalidateAll in the constructor sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public WebAppBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // btnClose reads slot 2 and progress reads slot 4, following the id map rather than the
        // field order.
        this.btnClose = (ImageButton) bindings[2];
        this.progress = (ProgressBar) bindings[4];
        this.root = (RelativeLayout) bindings[0];
        // The tag is cleared after lookup, and setRootTag then ties the root to this binding.
        this.root.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.web = (WebView) bindings[3];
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

    /**
     * Replaces the flags with 0x1 and schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // runs the pending bindings
    @Override
    protected void executeBindings() {
        // Reads and resets the flags under one lock. The WebView and the other views are not
        // touched.
        long DirtyFlags = 0;
        synchronized(this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    static public WebAppBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only "layout/web_app_0" is accepted as the root tag. Any other tag raises a
        // RuntimeException that shows the actual tag.
        if (!"layout/web_app_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebAppBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no variables, so this returns false for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
