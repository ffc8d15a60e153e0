/*
 * Binds a layout with a single PIN input under a root layout. The constructor maps two slots,
 * clears the root's layout tag and requests a binding pass. The pass only clears the dirty flag,
 * so reading and clearing the PIN falls to the holder of the binding.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

public class TrainTicketPaymentTwoBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The PIN field takes slot 1; slot 0 is the root.
        viewsWithIds.put(R.id.pinUser, 1);
    }
    /**
     * Only 0x1 is used. The starting value -1 keeps hasPendingBindings true until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    public final EditText pinUserInput;

    public TrainTicketPaymentTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pinUserInput = (EditText) bindings[1];
        // Stores this binding on the root so it can be found again from that view.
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

    public static TrainTicketPaymentTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag throws, with the tag in the message.
        if (!"layout/epayment_pembayaran_tiket_kereta_api_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainTicketPaymentTwoBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is left unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
