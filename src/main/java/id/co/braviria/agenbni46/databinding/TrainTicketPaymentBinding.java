/*
 * Binds a layout with one input for a payment code under a root layout. The constructor maps two
 * slots, clears the root's layout tag and requests a binding pass. The pass only clears the dirty
 * flag, so reading the code is left to the holder.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

public class TrainTicketPaymentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // kdpembayaran fills slot 1; slot 0 is the root.
        viewsWithIds.put(R.id.kdpembayaran, 1);
    }
    /**
     * Starts at -1 until invalidateAll sets 0x1; executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    // views
    public final EditText kdPembayaranInput;
    private final RelativeLayout rootLayout;

    public TrainTicketPaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.kdPembayaranInput = (EditText) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TrainTicketPaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag, or one naming another layout, throws with the tag in the message.
        if (!"layout/epayment_pembayaran_tiket_kereta_api_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainTicketPaymentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
