/*
 * Binds a confirmation layout of five read-only text views and one PIN input to typed fields. The
 * constructor reads them from a seven-slot array filled by mapBindings, with slot 0 being the
 * root, then sets the dirty flag and requests a rebind. With no variables or observed fields,
 * executeBindings only copies and clears the flag under the lock, so the views keep whatever text
 * other code writes into them.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class EpaymentPembayaranBniLifeStepOneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textView3 takes slot 1 and pinuser takes slot 6; the highest index plus one gives the
        // seven passed to mapBindings, so that count must stay above every index listed here.
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.pembayaran, 2);
        sViewsWithIds.put(R.id.nama, 3);
        sViewsWithIds.put(R.id.no_polis_premi_spaj, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.pinuser, 6);
    }
    // views
    public final TextView amountText;
    private final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView policyNumberText;
    public final TextView paymentText;
    public final EditText pinInput;
    public final TextView titleText;

    public EpaymentPembayaranBniLifeStepOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.amountText = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.policyNumberText = (TextView) bindings[4];
        this.paymentText = (TextView) bindings[2];
        this.pinInput = (EditText) bindings[6];
        this.titleText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flag inside one lock keeps a concurrent invalidateAll from being
        // lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static EpaymentPembayaranBniLifeStepOneBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A tag other than this layout's marker throws, so binding the wrong inflated view fails
        // at once instead of casting mismatched slots.
        if (!"layout/epayment_pembayaran_bni_life_step_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EpaymentPembayaranBniLifeStepOneBinding(bindingComponent, view);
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
