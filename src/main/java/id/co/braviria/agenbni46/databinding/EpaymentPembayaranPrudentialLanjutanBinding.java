/*
 * Holds typed references to the views of the epayment_pembayaran_prudential_lanjutan layout: a
 * RelativeLayout root, jdlPembayaranText and nopolisInput. It has no variables or expressions, so
 * executeBindings only clears the pending bits, and callers read and write the views through the
 * fields directly.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class EpaymentPembayaranPrudentialLanjutanBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts jdlpembayaran in slot 1 and nopolis in slot 2. The root in slot 0 is found through its
     * layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.jdlpembayaran, 1);
        sViewsWithIds.put(R.id.nopolis, 2);
    }


    public final TextView jdlPembayaranText;

    public final EditText nopolisInput;
    private final RelativeLayout rootLayout;

    /**
     * Holds -1L (every bit pending) until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public EpaymentPembayaranPrudentialLanjutanBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 3 covers the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.jdlPembayaranText = (TextView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Once the tag is cleared, calling bind again on this root throws.
        this.rootLayout.setTag(null);
        this.nopolisInput = (EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static EpaymentPembayaranPrudentialLanjutanBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. A null or different tag throws.
        if (!"layout/epayment_pembayaran_prudential_lanjutan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EpaymentPembayaranPrudentialLanjutanBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, which turns hasPendingBindings false. No view
        // is changed afterwards.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change is reported as unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to set, so every id gets false.
        return false;
    }
}
