/*
 * Gathers a WebView, a ProgressBar and two ImageButtons under a RelativeLayout root into public
 * fields in one mapBindings pass. It uses the same close, web and loading ids as WebAppBinding,
 * but maps close to slot 1 and print to slot 2, and has no title view. The binding holds no
 * variables, so executeBindings only clears the dirty flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

public class WebPrintBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Close is slot 1, print slot 2, web slot 3 and loading slot 4. Slot 0 is the root, so there
     * are 5 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.print, 2);
        sViewsWithIds.put(R.id.web, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }
    // views
    public final ImageButton btnClose;
    public final ProgressBar progress;
    private final RelativeLayout root;
    public final ImageButton btnPrint;
    public final WebView web;
    /**
     * The value is -1 until the constructor's invalidateAll assigns 0x1.
     */
    private long mDirtyFlags = -1L;

    public WebPrintBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnClose = (ImageButton) bindings[1];
        this.progress = (ProgressBar) bindings[4];
        this.root = (RelativeLayout) bindings[0];
        // The root's tag is cleared after lookup, before setRootTag links the root to this
        // binding.
        this.root.setTag(null);
        // btnPrint takes slot 2 even though it is cast after the root. Only the slot numbers
        // matter, not the order of these casts.
        this.btnPrint = (ImageButton) bindings[2];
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
     * Overwrites the flags with 0x1 and requests a rebind.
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
        // Copies and resets the flags in one locked block. No view is updated afterward.
        long DirtyFlags = 0;
        synchronized(this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    static public WebPrintBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root tag is exactly "layout/web_print_0", and the message reports the
        // tag it found.
        if (!"layout/web_print_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebPrintBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Supports no variable ids, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
