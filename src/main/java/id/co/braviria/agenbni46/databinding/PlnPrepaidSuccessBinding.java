/*
 * Exposes eleven TextViews of a result screen, such as token price, admin fee, name, tariff,
 * total, journal, meter and reference labels, along with a private root ScrollView. mapBindings
 * fills twelve slots: the root goes in slot 0 and the eleven ID-keyed views in slots 1 to 11, and
 * the constructor casts each slot into its field. invalidateAll, executeBindings and
 * hasPendingBindings share one locked dirty word, and bind checks the root's tag before building.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import id.co.braviria.agenbni46.R;

public class PlnPrepaidSuccessBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView tokenPrice;
    public final TextView adminBank;
    public final TextView customerName;
    public final TextView tariffPower;
    public final TextView totalPayment;
    public final TextView journalNumber;
    public final TextView meterNumber;
    public final TextView caption;
    public final TextView referenceDate;
    public final TextView title;
    public final TextView referenceText;
    private final ScrollView rootScroll;
    /**
     * Beginning at -1 means pending until the first executeBindings, even before invalidateAll
     * sets 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        // Eleven entries plus the root give the count of 12 passed to mapBindings. The resource
        // IDs are spelled tittle and xtxdt.
        sViewsWithIds.put(R.id.tittle, 1);
        sViewsWithIds.put(R.id.xtxdt, 2);
        sViewsWithIds.put(R.id.hjournal, 3);
        sViewsWithIds.put(R.id.xtxt, 4);
        sViewsWithIds.put(R.id.meterNumber, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.hinama, 7);
        sViewsWithIds.put(R.id.hitarifdaya, 8);
        sViewsWithIds.put(R.id.hargatoken, 9);
        sViewsWithIds.put(R.id.hiadminbank, 10);
        sViewsWithIds.put(R.id.hitotalbayar, 11);
    }
    public PlnPrepaidSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Several fields do not take the slot their name suggests: caption reads slot 1 (tittle),
        // title reads slot 4 (xtxt), referenceText reads slot 6 (textView4), and referenceDate
        // reads slot 2 (xtxdt).
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.tokenPrice = (TextView) bindings[9];
        this.adminBank = (TextView) bindings[10];
        this.customerName = (TextView) bindings[7];
        this.tariffPower = (TextView) bindings[8];
        this.totalPayment = (TextView) bindings[11];
        this.journalNumber = (TextView) bindings[3];
        this.rootScroll = (ScrollView) bindings[0];
        // The root's layout tag is cleared after mapping, and bind has already validated it.
        this.rootScroll.setTag(null);
        this.meterNumber = (TextView) bindings[5];
        this.referenceText = (TextView) bindings[6];
        this.caption = (TextView) bindings[1];
        this.referenceDate = (TextView) bindings[2];
        this.title = (TextView) bindings[4];
        // The binding is attached to its root first, and then the first rebind is queued.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaces the flags with 0x1 and then requests a rebind.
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
    public static PlnPrepaidSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws, so a view from another layout cannot be cast slot by
        // slot.
        if (!"layout/epayment_pembayaran_pln_prepaid_berhasil_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlnPrepaidSuccessBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        // Atomically takes and zeroes the flags. No view text is changed here, so callers set
        // every label themselves.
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
