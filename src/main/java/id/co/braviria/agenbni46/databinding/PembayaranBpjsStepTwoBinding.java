/*
 * Gives typed access to four views of a layout rooted in a RelativeLayout: a title TextView, a
 * LinearLayout, an ImageButton and the EditText pinUser. The constructor fills the fields from the
 * slots mapBindings returns, and bind accepts only a root carrying this layout's tag. With no
 * variables declared, the dirty flags only record whether a rebind is pending.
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

public class PembayaranBpjsStepTwoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * R.id.pembayaran maps to slot 3 and becomes pembayaranButton, so this field's name differs
     * from its view id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout linearLayout;
    public final ImageButton pembayaranButton;
    public final EditText pinUser;
    public final TextView tittle;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tittle, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.pembayaran, 3);
        sViewsWithIds.put(R.id.pinUser, 4);
    }

    public PembayaranBpjsStepTwoBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Five slots: the root at 0 plus the four ids above.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pembayaranButton = (ImageButton) bindings[3];
        this.pinUser = (EditText) bindings[4];
        this.tittle = (TextView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public static PembayaranBpjsStepTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with no tag, is rejected with a
        // RuntimeException naming the tag found.
        if ("layout/epayment_pembayaran_bpjs_step_two_0".equals(view.getTag())) {
            return new PembayaranBpjsStepTwoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        // Clears the flags so hasPendingBindings turns false; there are no expressions to apply to
        // the views.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
