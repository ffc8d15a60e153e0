/*
 * Holds eleven TextViews for a result screen (title, payment type, journal, policy number, owner,
 * premium amount, policy status, admin fee, premium period, payment amount and total) and a
 * private root ScrollView. mapBindings fills twelve slots, with the root in slot 0, and the
 * constructor casts them into fields and queues a rebind. A locked dirty word ties invalidateAll,
 * executeBindings and hasPendingBindings together. bind allows construction only when the root's
 * tag names this layout.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import id.co.braviria.agenbni46.R;

public class PrudentialContinuationSuccessBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView adminFee;
    public final TextView premiAmount;
    public final TextView policyNumber;
    public final TextView premiPeriod;
    public final TextView policyStatus;
    public final TextView paymentType;
    public final TextView totalPayment;
    public final TextView journalNumber;
    public final TextView paymentAmount;
    public final TextView owner;
    public final TextView title;
    private final ScrollView rootScroll;
    /**
     * The initial -1 keeps the binding pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    static {
        // Eleven entries in slots 1 to 11, plus the root in slot 0, give the count of 12 used by
        // mapBindings.
        sViewsWithIds.put(R.id.tittle, 1);
        sViewsWithIds.put(R.id.htipebayar, 2);
        sViewsWithIds.put(R.id.nojurnal, 3);
        sViewsWithIds.put(R.id.hnomorpolis, 4);
        sViewsWithIds.put(R.id.pemilik, 5);
        sViewsWithIds.put(R.id.hnominalpremi, 6);
        sViewsWithIds.put(R.id.hstatuspolis, 7);
        sViewsWithIds.put(R.id.hadm, 8);
        sViewsWithIds.put(R.id.hperiodepremi, 9);
        sViewsWithIds.put(R.id.nominalpembayaran, 10);
        sViewsWithIds.put(R.id.jmlhpembayaran, 11);
    }
    public PrudentialContinuationSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // owner reads slot 5 (pemilik), paymentAmount reads slot 10 (nominalpembayaran),
        // totalPayment reads slot 11 (jmlhpembayaran), and journalNumber reads slot 3 (nojurnal).
        // A non-TextView in any of these slots throws on its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.adminFee = (TextView) bindings[8];
        this.premiAmount = (TextView) bindings[6];
        this.policyNumber = (TextView) bindings[4];
        this.premiPeriod = (TextView) bindings[9];
        this.policyStatus = (TextView) bindings[7];
        this.paymentType = (TextView) bindings[2];
        this.totalPayment = (TextView) bindings[11];
        this.rootScroll = (ScrollView) bindings[0];
        // The root's layout tag is cleared now that mapping is finished.
        this.rootScroll.setTag(null);
        this.journalNumber = (TextView) bindings[3];
        this.paymentAmount = (TextView) bindings[10];
        this.owner = (TextView) bindings[5];
        this.title = (TextView) bindings[1];
        // The binding is attached to its root before invalidateAll, so the queued pass has a
        // complete object.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the one dirty bit under the lock, then requests the rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public static PrudentialContinuationSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag throws, so the casts are never attempted on a wrong
        // view.
        if (!"layout/epayment_pembayaran_prudential_lanjutan_berhasil_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrudentialContinuationSuccessBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags together keeps a concurrent invalidateAll from being lost.
        // No view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
