/*
 * Holds the five views of the epayment_pembayaran_prudential_other_step_one layout: a ScrollView
 * root and four TextViews for jumlah bayar, kode pembayaran, customer name and tipe pembayaran.
 * The layout binds no data, so executeBindings only clears the pending bits, and callers set the
 * texts through the public fields.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PrudentialOtherStepOneBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 4 (tipepembayaran, kdpembayaran, nmcustomer, jumlahbayar). The root
     * in slot 0 is found by its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tipepembayaran, 1);
        sViewsWithIds.put(R.id.kdpembayaran, 2);
        sViewsWithIds.put(R.id.nmcustomer, 3);
        sViewsWithIds.put(R.id.jumlahbayar, 4);
    }


    public final TextView jumlahBayarText;

    public final TextView kdPembayaranText;
    private final ScrollView rootScroll;
    public final TextView namaCustomerText;

    public final TextView tipePembayaranText;

    /**
     * Starts at -1L with every bit pending, until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1L;

    public PrudentialOtherStepOneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 5 is the root plus the four id-mapped TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.jumlahBayarText = (TextView) bindings[4];
        this.kdPembayaranText = (TextView) bindings[2];
        this.rootScroll = (ScrollView) bindings[0];
        // Clearing the root's tag makes a repeated bind on the same view throw.
        this.rootScroll.setTag(null);
        this.namaCustomerText = (TextView) bindings[3];
        this.tipePembayaranText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static PrudentialOtherStepOneBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view tagged for another layout, or with no tag, throws here.
        if (!"layout/epayment_pembayaran_prudential_other_step_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrudentialOtherStepOneBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags inside the lock. There is nothing to apply to the views.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set, e.g. 0x1 just after invalidateAll.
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
        // No fields are observed, so the result is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
