/*
 * Wraps a list-row layout whose root is a CardView holding two TextViews and an ImageView, and
 * gives each view a public field after one mapBindings pass. The root itself is public here, as
 * card. No variables are bound, so the dirty flag only marks a requested rebind, which
 * executeBindings clears.
 */
package id.co.braviria.agenbni46.databinding;

import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class ListTypeBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Slot 1 is the title, slot 2 the id text and slot 3 the check image. Slot 0 is the card.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_type, 1);
        sViewsWithIds.put(R.id.id_type, 2);
        sViewsWithIds.put(R.id.img_check, 3);
    }
    // views
    public final TextView idType;
    public final ImageView imgCheck;
    public final CardView card;
    public final TextView titleType;
    /**
     * The value is -1 until invalidateAll in the constructor sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public ListTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.idType = (TextView) bindings[2];
        this.imgCheck = (ImageView) bindings[3];
        // The root CardView fills slot 0. Its tag is cleared after lookup, then setRootTag ties it
        // to this binding.
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.titleType = (TextView) bindings[1];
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
     * Overwrites the flags with 0x1 and schedules executeBindings.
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
        // Reads and zeroes the flags in one step under the lock. No view is updated.
        long DirtyFlags = 0;
        synchronized(this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    static public ListTypeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Requires the exact root tag "layout/layout_list_type_0". A null or different tag throws.
        if (!"layout/layout_list_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are accepted, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
