/*
 * Holds references to a summary layout's labels (provider, phone, customer, amount, admin fee,
 * total), two captions and a PIN EditText, under a private ScrollView root. mapBindings fills ten
 * slots, and the constructor casts them into fields and queues a rebind. A locked dirty word is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings. bind requires
 * the root's tag to name this layout.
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

public class PostpaidStepOneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView amount;
    public final TextView adminFee;
    public final TextView customerName;
    public final TextView providerName;
    public final TextView phoneNumber;
    public final EditText pinUser;
    public final TextView caption2;
    public final TextView caption3;
    public final TextView totalPayment;
    private final ScrollView rootScroll;
    /**
     * The initial -1 reports a pending rebind until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    static {
        // Nine IDs fill slots 1 to 9 after the root in slot 0, so the count is 10. The IDs mix
        // styles, such as customerName, total_bayar and biayaAdmin.
        sViewsWithIds.put(R.id.hinamaprovider, 1);
        sViewsWithIds.put(R.id.hiphonenumber, 2);
        sViewsWithIds.put(R.id.customerName, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.biayaAdmin, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.total_bayar, 8);
        sViewsWithIds.put(R.id.pinuser, 9);
    }
    public PostpaidStepOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // caption2 reads slot 5 (textView5), caption3 reads slot 7 (textView6), and adminFee reads
        // slot 6 (biayaAdmin). pinUser needs an EditText at slot 9, or its cast throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.amount = (TextView) bindings[4];
        this.adminFee = (TextView) bindings[6];
        this.customerName = (TextView) bindings[3];
        this.providerName = (TextView) bindings[1];
        this.phoneNumber = (TextView) bindings[2];
        this.rootScroll = (ScrollView) bindings[0];
        // The root's tag is cleared once mapping is done.
        this.rootScroll.setTag(null);
        this.pinUser = (EditText) bindings[9];
        this.caption2 = (TextView) bindings[5];
        this.caption3 = (TextView) bindings[7];
        this.totalPayment = (TextView) bindings[8];
        // Root attachment must come after the fields are assigned, and invalidateAll comes last.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets bit 0x1 under the lock before asking for the rebind.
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
    public static PostpaidStepOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws RuntimeException, and nothing is cast.
        if (!"layout/epayment_pembayaran_postpaid_step_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PostpaidStepOneBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        // Reads and clears the flags together under the lock. No view is written to.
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
