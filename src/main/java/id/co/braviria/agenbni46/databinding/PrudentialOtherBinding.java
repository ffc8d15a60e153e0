/*
 * Holds the three views of the epayment_pembayaran_prudential_other layout: a RelativeLayout root,
 * jdlPembayaranText and nopembayaranInput. It has no variables and binds no expressions, so the
 * flag methods only track whether a rebind was requested, and callers work with the views
 * directly.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PrudentialOtherBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts jdlpembayaran in slot 1 and nopembayaran in slot 2. Slot 0, the root, is located
     * through its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.jdlpembayaran, 1);
        sViewsWithIds.put(R.id.nopembayaran, 2);
    }


    public final TextView jdlPembayaranText;

    public final EditText nopembayaranInput;
    private final RelativeLayout rootLayout;

    /**
     * Starts as -1L (every bit set) until invalidateAll in the constructor replaces it with 0x1.
     */
    private long dirtyFlags = -1L;

    public PrudentialOtherBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 3 is the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.jdlPembayaranText = (TextView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Once the root's tag is cleared, the same view cannot pass bind's tag check again.
        this.rootLayout.setTag(null);
        this.nopembayaranInput = (EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static PrudentialOtherBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted. A null or other tag throws with that tag
        // in the message.
        if (!"layout/epayment_pembayaran_prudential_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrudentialOtherBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock. Nothing else is applied.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1 and requests a rebind, which only clears the bit again.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
