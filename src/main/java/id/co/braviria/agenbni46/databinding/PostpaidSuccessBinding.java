/*
 * Gives typed access to a result screen's TextViews (journal, customer name, phone, reference,
 * total, three captions and a title) under a private ScrollView root. mapBindings fills ten slots,
 * with the root first and nine ID-keyed views after it, and the constructor casts each slot into a
 * field before queuing a rebind. invalidateAll, executeBindings and hasPendingBindings share one
 * dirty long under the instance lock. bind verifies the root's tag first.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import id.co.braviria.agenbni46.R;

public class PostpaidSuccessBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView journal;
    public final TextView customerName;
    public final TextView phoneNumber;
    public final TextView reference;
    public final TextView totalPayment;
    public final TextView caption;
    public final TextView caption2;
    public final TextView caption3;
    public final TextView title;
    private final ScrollView rootScroll;
    /**
     * -1 sets all bits, so a rebind counts as pending even before invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        // Nine IDs take slots 1 to 9, and with the root that gives 10. Note the tittle spelling.
        sViewsWithIds.put(R.id.tittle, 1);
        sViewsWithIds.put(R.id.hnomortlpon, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.hnamacustomer, 4);
        sViewsWithIds.put(R.id.hreferensi, 5);
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.hjurnal, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.htotalbayar, 9);
    }
    public PostpaidSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // caption reads slot 3 (textView4), caption2 reads slot 6 (textView5), caption3 reads slot
        // 8 (textView7), and title reads slot 1 (tittle).
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.journal = (TextView) bindings[7];
        this.customerName = (TextView) bindings[4];
        this.phoneNumber = (TextView) bindings[2];
        this.reference = (TextView) bindings[5];
        this.totalPayment = (TextView) bindings[9];
        this.rootScroll = (ScrollView) bindings[0];
        // The root's tag is cleared after mapping, once bind has checked it.
        this.rootScroll.setTag(null);
        this.caption = (TextView) bindings[3];
        this.caption2 = (TextView) bindings[6];
        this.caption3 = (TextView) bindings[8];
        this.title = (TextView) bindings[1];
        // The root is attached to this binding before the first rebind is queued.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaces the flags with 0x1 and requests a rebind.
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
    public static PostpaidSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // An untagged or foreign view throws RuntimeException here.
        if (!"layout/epayment_pembayaran_postpaid_berhasil_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PostpaidSuccessBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock. The labels are left as they are.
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
