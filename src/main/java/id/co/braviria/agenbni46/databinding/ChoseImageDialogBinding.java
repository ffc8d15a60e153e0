/*
 * Gives typed access to the two buttons and the LinearLayout root of a dialog layout, which
 * mapBindings finds once in the constructor. sViewsWithIds fixes the slot where each button lands,
 * and the constructor casts those slots to fields. With no variables, the dirty flag only records
 * that a rebind is scheduled, and executeBindings just clears it.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import id.co.braviria.agenbni46.R;

public class ChoseImageDialogBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Slots 1 and 2 hold the two buttons and slot 0 is the root, so the array has 3 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.camera, 1);
        sViewsWithIds.put(R.id.galler, 2);
    }
    // views
    public final Button btnCamera;
    public final Button btnGallery;
    private final LinearLayout root;
    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ChoseImageDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnCamera = (Button) bindings[1];
        this.btnGallery = (Button) bindings[2];
        this.root = (LinearLayout) bindings[0];
        // The root's tag is cleared once the root is found, then setRootTag links the root back to
        // this binding.
        this.root.setTag(null);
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
     * Overwrites the flags with 0x1, so hasPendingBindings returns true until the scheduled
     * executeBindings clears them.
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
        // Copies and zeroes the flags inside one lock, so a concurrent invalidateAll is not lost
        // between the read and the reset. Nothing is pushed into the views.
        long DirtyFlags = 0;
        synchronized(this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    static public ChoseImageDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly "layout/dialog_chose_image_0", including a
        // view with no tag.
        if (!"layout/dialog_chose_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChoseImageDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable ids are supported, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
