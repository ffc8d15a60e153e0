package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

/**
 * Exposes a message text and a close button. No variables are bound, so nothing here writes to
 * tvMessage.
 */
public class FailureDialogBinding extends android.a.i {
    
    private static final android.a.i.b_2 sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.close, 2);
    }
    // views
    public final Button btnClose;
    private final LinearLayout root;
    public final TextView tvMessage;
    private long mDirtyFlags = -1L;

    public FailureDialogBinding(android.a.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Count 3: the root at slot 0, message at 1 and close at 2.
        final Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnClose = (Button) bindings[2];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvMessage = (TextView) bindings[1];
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

    static public FailureDialogBinding bind(View view, android.a.d bindingComponent) {
        // The expected tag is compared as written. A view from another layout throws here rather
        // than failing a cast later.
        if (!"layout/dialog_failur_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FailureDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
