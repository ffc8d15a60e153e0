/*
 * Binds a layout of three text views for type, payment code and amount, with no variables,
 * listeners or expressions. The constructor maps the view tree once and requests a pass.
 * executeBindings only clears the dirty flag, so the holder of the binding fills the text views
 * itself.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PrudentialFirstPaymentStepOneBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot numbers here must match the indices the constructor reads.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tipepembayaran, 1);
        viewsWithIds.put(R.id.kdpembayaran, 2);
        viewsWithIds.put(R.id.amount, 3);
    }
    /**
     * Only bit 0x1 is used. The starting value -1 keeps hasPendingBindings true until
     * invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    public final TextView amountText;
    public final TextView kdPembayaranText;
    private final RelativeLayout rootLayout;
    public final TextView tipePembayaranText;

    public PrudentialFirstPaymentStepOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.amountText = (TextView) bindings[3];
        this.kdPembayaranText = (TextView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag once mapping has read it; bind checks that same tag first.
        this.rootLayout.setTag(null);
        this.tipePembayaranText = (TextView) bindings[1];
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
            // Nothing depends on the flags, so taking them just marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    public static PrudentialFirstPaymentStepOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or one from another layout throws with the actual tag in the message.
        if (!"layout/epayment_pembayaran_prudential_pertama_step_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrudentialFirstPaymentStepOneBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
