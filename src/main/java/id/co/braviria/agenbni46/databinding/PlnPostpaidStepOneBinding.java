/*
 * Holds typed references to the views of one inflated layout; it binds no variables or
 * expressions. The static table gives each view ID a slot in the array that mapBindings fills, and
 * the constructor casts each slot into a field. One dirty-flag word, guarded by the instance lock,
 * tracks whether a rebind is pending: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it. bind is the checked entry point and accepts only a root view whose
 * tag names this layout.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import id.co.braviria.agenbni46.R;

public class PlnPostpaidStepOneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView billStatus;
    public final TextView monthYear;
    public final TextView adminFee;
    public final TextView paymentAmount;
    public final TextView customerName;
    public final TextView customerNumber;
    public final TextView totalPayment;
    public final EditText pinUser;
    public final TextView caption;
    public final TextView caption2;
    private final ScrollView rootScroll;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        // Ten IDs take slots 1 to 10, and slot 0 is kept for the root, which is why mapBindings is
        // later asked for 11 slots.
        sViewsWithIds.put(R.id.hinocustomer, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.hinamacustomer, 3);
        sViewsWithIds.put(R.id.hbillstatus, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.hblnthn, 6);
        sViewsWithIds.put(R.id.hijumlahbayar, 7);
        sViewsWithIds.put(R.id.hiadminfree, 8);
        sViewsWithIds.put(R.id.hitotalbayar, 9);
        sViewsWithIds.put(R.id.pinuser, 10);
    }
    public PlnPostpaidStepOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Field order differs from slot order: caption reads slot 5, the textView4 entry, and
        // caption2 reads slot 2, the textView5 entry. A view of the wrong type under an ID makes
        // its cast throw ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.billStatus = (TextView) bindings[4];
        this.monthYear = (TextView) bindings[6];
        this.adminFee = (TextView) bindings[8];
        this.paymentAmount = (TextView) bindings[7];
        this.customerName = (TextView) bindings[3];
        this.customerNumber = (TextView) bindings[1];
        this.totalPayment = (TextView) bindings[9];
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.pinUser = (EditText) bindings[10];
        this.caption = (TextView) bindings[5];
        this.caption2 = (TextView) bindings[2];
        // The root is attached to this binding before invalidateAll queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The dirty bit is written under the lock before requestRebind, so the pass that requestRebind
     * schedules sees it.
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
    public static PlnPostpaidStepOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view with no tag also falls into the exception,
        // with a message ending in "null", rather than a NullPointerException.
        if (!"layout/epayment_pembayaran_pln_pascabayar_step_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlnPostpaidStepOneBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step. With nothing bound, the only effect is
        // that hasPendingBindings then returns false.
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
