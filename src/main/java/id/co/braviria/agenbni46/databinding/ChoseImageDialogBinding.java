package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import id.co.braviria.agenbni46.R;

/**
 * Exposes the camera and gallery buttons. The gallery button comes from R.id.galler in slot 2, so
 * renaming that id means changing the entry here too.
 */
public class ChoseImageDialogBinding extends android.a.i {
    
    private static final android.a.i.b_2 sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.camera, 1);
        sViewsWithIds.put(R.id.galler, 2);
    }
    // views
    public final Button btnCamera;
    public final Button btnGallery;
    private final LinearLayout root;
    private long mDirtyFlags = -1L;

    public ChoseImageDialogBinding(android.a.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, camera at 1 and gallery at 2.
        final Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnCamera = (Button) bindings[1];
        this.btnGallery = (Button) bindings[2];
        this.root = (LinearLayout) bindings[0];
        // This clears the slot-0 tag. If that is the view given to bind, binding it again throws.
        this.root.setTag(null);
        a(root);
        invalidateAll();
    }

    // whether any bindings are still pending
    @Override
    public boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        e();
    }

    // runs the pending bindings
    @Override
    protected void b() {
        long DirtyFlags = 0;
        synchronized(this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    static public ChoseImageDialogBinding bind(View view, android.a.d bindingComponent) {
        if (!"layout/dialog_chose_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChoseImageDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
