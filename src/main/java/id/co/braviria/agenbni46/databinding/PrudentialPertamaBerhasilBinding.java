/*
 * Holds the eight views of the epayment_pembayaran_prudential_pertama_berhasil layout: a
 * ScrollView root and seven TextViews, among them financialJournalText, billingIdText,
 * tipeBayarText and totalBayarText. No data is bound, so executeBindings only clears the pending
 * bits, and callers fill the texts through the public fields.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PrudentialPertamaBerhasilBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 7. The label fields take their slots from these ids: textView4 goes
     * to slot 3 and textView7 to slot 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tittle, 1);
        sViewsWithIds.put(R.id.htipebayar, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.financialJournal, 4);
        sViewsWithIds.put(R.id.hbillingid, 5);
        sViewsWithIds.put(R.id.textView7, 6);
        sViewsWithIds.put(R.id.htotalbayar, 7);
    }


    public final TextView financialJournalText;

    public final TextView billingIdText;

    public final TextView tipeBayarText;

    public final TextView totalBayarText;
    private final ScrollView rootScroll;
    /**
     * Comes from slot 3, which is R.id.textView4.
     */
    public final TextView labelFourText;

    /**
     * Comes from slot 6, which is R.id.textView7.
     */
    public final TextView labelSevenText;

    public final TextView titleText;

    /**
     * Starts at -1L (every bit pending) until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1L;

    public PrudentialPertamaBerhasilBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 8 is the root plus the seven id-mapped TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.financialJournalText = (TextView) bindings[4];
        this.billingIdText = (TextView) bindings[5];
        this.tipeBayarText = (TextView) bindings[2];
        this.totalBayarText = (TextView) bindings[7];
        this.rootScroll = (ScrollView) bindings[0];
        // Clearing the root's tag means bind cannot succeed on this view a second time.
        this.rootScroll.setTag(null);
        this.labelFourText = (TextView) bindings[3];
        this.labelSevenText = (TextView) bindings[6];
        this.titleText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static PrudentialPertamaBerhasilBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout passes. A null or other tag throws a RuntimeException
        // that shows the tag.
        if (!"layout/epayment_pembayaran_prudential_pertama_berhasil_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrudentialPertamaBerhasilBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes the flags under the lock. There is no view work to do.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set.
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
        // No observed fields are registered, so this is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }
}
