/*
 * Gives typed access to a provider Spinner and a phone-number EditText inside a private
 * RelativeLayout root. The constructor asks mapBindings for three slots (the root plus two IDs),
 * casts them into fields, attaches the root and queues a rebind. One dirty long under the instance
 * lock drives invalidateAll, executeBindings and hasPendingBindings. bind refuses any view not
 * tagged for this layout.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import id.co.braviria.agenbni46.R;

public class PostpaidBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Spinner providerSpinner;
    public final EditText phoneNumber;
    private final RelativeLayout rootLayout;
    /**
     * -1 marks everything dirty, and the constructor's invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        // namapulsapospaid takes slot 1 and phonenumber takes slot 2, so the slot count is 3.
        sViewsWithIds.put(R.id.namapulsapospaid, 1);
        sViewsWithIds.put(R.id.phonenumber, 2);
    }
    public PostpaidBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 must be a RelativeLayout, slot 1 a Spinner and slot 2 an EditText. Any other type
        // throws ClassCastException while the binding is being built.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.providerSpinner = (Spinner) bindings[1];
        this.phoneNumber = (EditText) bindings[2];
        setRootTag(root);
        // Called last, so the rebind request comes after all fields are set.
        invalidateAll();
    }
    /**
     * The lock orders this write against the locked reset in executeBindings.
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
    public static PostpaidBinding bind(View view, DataBindingComponent bindingComponent) {
        // An untagged view yields false from equals on the literal and lands in the exception.
        if (!"layout/epayment_pembayaran_postpaid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PostpaidBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        // Clears the flags, which is the entire work done here.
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
