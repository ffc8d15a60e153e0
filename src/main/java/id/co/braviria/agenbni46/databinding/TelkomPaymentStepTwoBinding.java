/*
 * Binds a PIN confirmation layout with a title text view, a content LinearLayout, an image button
 * and a PIN input under a root layout. The constructor maps five slots and requests a binding pass
 * that only clears the dirty flag. No click listener is set on the image button here, so its
 * handling must be attached by the holder.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class TelkomPaymentStepTwoBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The IDs tittle, linearLayout, pembayaran and pinUser fill slots 1 to 4 in that order.
        viewsWithIds.put(R.id.tittle, 1);
        viewsWithIds.put(R.id.linearLayout, 2);
        viewsWithIds.put(R.id.pembayaran, 3);
        viewsWithIds.put(R.id.pinUser, 4);
    }
    private long dirtyFlags = -1L;
    // views
    public final LinearLayout contentLayout;
    private final RelativeLayout rootLayout;
    /**
     * Mapped from R.id.pembayaran in slot 3 and cast to ImageButton.
     */
    public final ImageButton pembayaranButton;
    public final EditText pinUserInput;
    public final TextView titleText;

    public TelkomPaymentStepTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus four ID-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.contentLayout = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pembayaranButton = (ImageButton) bindings[3];
        this.pinUserInput = (EditText) bindings[4];
        this.titleText = (TextView) bindings[1];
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
            // Sets the one flag bit and requests a pass.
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

    public static TelkomPaymentStepTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root's tag names this layout.
        if (!"layout/epayment_pembayaran_telkom_step_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TelkomPaymentStepTwoBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since this binding has no variables.
        return false;
    }
}
