/*
 * Holds the six views of the epayment_pembayaran_prudential_other_step_one_baru layout: a
 * RelativeLayout root, three TextViews (tipePembayaranText, kdPembayaranText, namaCustomerText)
 * and two EditTexts (nominalInput, pinInput). Nothing is bound from data, so callers set the texts
 * and read the two inputs through these fields, and executeBindings only clears pending bits.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PrudentialOtherStepOneBaruBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 5, e.g. R.id.nominal to slot 4 and R.id.pinUser to slot 5. The root
     * in slot 0 is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tipepembayaran, 1);
        sViewsWithIds.put(R.id.kdpembayaran, 2);
        sViewsWithIds.put(R.id.nmcustomer, 3);
        sViewsWithIds.put(R.id.nominal, 4);
        sViewsWithIds.put(R.id.pinUser, 5);
    }


    public final TextView kdPembayaranText;

    public final TextView namaCustomerText;

    public final EditText nominalInput;

    public final EditText pinInput;

    public final TextView tipePembayaranText;
    private final RelativeLayout rootLayout;

    /**
     * -1L means every bit is pending until the constructor resets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public PrudentialOtherStepOneBaruBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 6 is slot 0 for the root plus the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.kdPembayaranText = (TextView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that identified the root, so a second bind on this view throws.
        this.rootLayout.setTag(null);
        this.namaCustomerText = (TextView) bindings[3];
        this.nominalInput = (EditText) bindings[4];
        this.pinInput = (EditText) bindings[5];
        this.tipePembayaranText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static PrudentialOtherStepOneBaruBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is null or names a different layout, by throwing a
        // RuntimeException.
        if (!"layout/epayment_pembayaran_prudential_other_step_one_baru_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrudentialOtherStepOneBaruBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags under the lock, so hasPendingBindings becomes false. No view changes.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first binding pass.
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
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables in the layout, every id returns false.
        return false;
    }
}
