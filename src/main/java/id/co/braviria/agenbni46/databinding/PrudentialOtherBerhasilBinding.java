/*
 * Holds the eleven views of the epayment_pembayaran_prudential_other_berhasil layout: a ScrollView
 * root and ten TextViews. No data is bound, so executeBindings only resets the pending bits, and
 * callers fill in the amount, billing id, journal, customer, reference and label texts through the
 * public fields.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PrudentialOtherBerhasilBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 10. The label fields take their slots from these ids, not from their
     * names: textView4 goes to slot 4, textView5 to slot 7 and textView7 to slot 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tittle, 1);
        sViewsWithIds.put(R.id.tipepembayaran, 2);
        sViewsWithIds.put(R.id.hbillingid, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.hnamacustomer, 5);
        sViewsWithIds.put(R.id.hreferensi, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.hjurnal, 8);
        sViewsWithIds.put(R.id.textView7, 9);
        sViewsWithIds.put(R.id.hamount, 10);
    }


    public final TextView amountText;

    public final TextView billingIdText;

    public final TextView jurnalText;

    public final TextView namaCustomerText;

    public final TextView referensiText;
    private final ScrollView rootScroll;
    /**
     * Comes from slot 4, which is R.id.textView4.
     */
    public final TextView labelFourText;

    /**
     * Comes from slot 7, which is R.id.textView5.
     */
    public final TextView labelFiveText;

    /**
     * Comes from slot 9, which is R.id.textView7.
     */
    public final TextView labelSevenText;

    public final TextView tipePembayaranText;

    public final TextView titleText;

    /**
     * -1L keeps every bit pending until the constructor resets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public PrudentialOtherBerhasilBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 11 is the root plus the ten id-mapped TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.amountText = (TextView) bindings[10];
        this.billingIdText = (TextView) bindings[3];
        this.jurnalText = (TextView) bindings[8];
        this.namaCustomerText = (TextView) bindings[5];
        this.referensiText = (TextView) bindings[6];
        this.rootScroll = (ScrollView) bindings[0];
        // With the root's tag cleared, calling bind again on this view throws.
        this.rootScroll.setTag(null);
        this.labelFourText = (TextView) bindings[4];
        this.labelFiveText = (TextView) bindings[7];
        this.labelSevenText = (TextView) bindings[9];
        this.tipePembayaranText = (TextView) bindings[2];
        this.titleText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static PrudentialOtherBerhasilBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag checked here names the epayment_pembayaran_prudential_other_berhasil layout. Any
        // other tag, or none, throws.
        if (!"layout/epayment_pembayaran_prudential_other_berhasil_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrudentialOtherBerhasilBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock. No views are updated.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, e.g. straight after invalidateAll sets 0x1.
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
        // There are no observed fields, so every change returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so false is returned for every id.
        return false;
    }
}
