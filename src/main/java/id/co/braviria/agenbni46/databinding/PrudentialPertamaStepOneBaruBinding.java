/*
 * Holds the five views of the epayment_pembayaran_prudential_pertama_step_one_baru layout: a
 * RelativeLayout root, three TextViews (tipePembayaranText, kdPembayaranText, amountText) and
 * pinInput. The layout binds no data, so callers set the texts and read the PIN through these
 * fields, and executeBindings only clears the pending bits.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PrudentialPertamaStepOneBaruBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 4, e.g. R.id.amount to slot 3 and R.id.pinUser to slot 4. The root in
     * slot 0 is found by its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tipepembayaran, 1);
        sViewsWithIds.put(R.id.kdpembayaran, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.pinUser, 4);
    }


    public final TextView amountText;

    public final TextView kdPembayaranText;
    private final RelativeLayout rootLayout;
    public final EditText pinInput;

    public final TextView tipePembayaranText;

    /**
     * Starts at -1L (every bit set) until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1L;

    public PrudentialPertamaStepOneBaruBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 5 is slot 0 for the root plus the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.amountText = (TextView) bindings[3];
        this.kdPembayaranText = (TextView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, so calling bind again on this view throws.
        this.rootLayout.setTag(null);
        this.pinInput = (EditText) bindings[4];
        this.tipePembayaranText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static PrudentialPertamaStepOneBaruBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. A null or different tag throws with the tag
        // in the message.
        if (!"layout/epayment_pembayaran_prudential_pertama_step_one_baru_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrudentialPertamaStepOneBaruBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes the flags under the lock, which turns hasPendingBindings false. No view
            // changes.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass clears the flags.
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
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no declared variables, so every id is refused.
        return false;
    }
}
