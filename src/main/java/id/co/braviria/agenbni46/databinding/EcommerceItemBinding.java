/*
 * Binds one list item to an EcommerceModel: the model's menu name goes into a TextView and its
 * image id goes to ImageViewUtils for the ImageView. setEcommerceModel stores the model, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the lock, and if either bit is set it reads the model and
 * writes both views. The pembayaran layout is exposed as a field and is never bound.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.Entity.Model.EcommerceModel;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.ImageViewUtils;

public class EcommerceItemBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Only pembayaran is found by id. Slots 1 and 2 are not listed here, so the image and name
     * views are found through their view tags.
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
    private EcommerceModel mModel;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation. The value is -1 only until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public EcommerceItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.menuName = (TextView) bindings[2];
        // The tags that located slots 1 and 2 are cleared once the views are captured.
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

    public void setEcommerceModel(EcommerceModel Model) {
        // The model is stored before the flag is raised, so the scheduled executeBindings reads
        // this model. A null model is accepted.
        this.mModel = Model;
        synchronized(this) {
            // ORs the bit instead of assigning it, so a pending 0x2 invalidation stays in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which drops any pending 0x1. The 0x3 mask in executeBindings still
                // matches it.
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
        // These defaults apply when the model is null: the text becomes null and the image call
        // receives 0.
        int idData = 0;
        java.lang.String stringMenuNameId = null;
        EcommerceModel model = mModel;

        // Mask 0x3 covers both bits. For example, right after construction the flags are 0x2 and
        // no model is set, so 0x2 & 0x3 = 2 and the views get null and 0. After setEcommerceModel
        // the flags hold 0x1, and the model's values are applied.
        if ((DirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.menu_name
                    stringMenuNameId = model.getMenu_name();
                    // read model.image_id
                    idData = model.getImage_id();
                }
        }
        // batch finished
        if ((DirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuName, stringMenuNameId);
            ImageViewUtils.setImage(this.image, idData);
        }
    }
    static public EcommerceItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_ecommerce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EcommerceItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so edits to it after setEcommerceModel reach the views only
        // through another call to the setter or to invalidateAll.
        return false;
    }

    /**
     * Returns false for every id. setEcommerceModel is the only way to supply the model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
