/*
 * Builds typed handles for a confirmation-style layout: labels for name, tariff, admin fee, total
 * and meter number, a Spinner of tokens, and a PIN EditText. mapBindings fills ten slots, with the
 * root ScrollView in slot 0 and nine ID-keyed views after it. The constructor casts the slots into
 * fields and queues a rebind. A locked dirty word links invalidateAll, executeBindings and
 * hasPendingBindings, and bind guards construction by checking the root's tag.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import id.co.braviria.agenbni46.R;

public class PlnPrepaidStepOneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView adminBank;
    public final TextView customerName;
    public final TextView tariffPower;
    public final TextView totalPayment;
    public final Spinner tokenList;
    public final TextView meterNumber;
    public final EditText pinUser;
    public final TextView caption;
    public final TextView referenceText;
    private final ScrollView rootScroll;
    /**
     * -1 sets every bit, so the binding reports pending even before the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        // Nine IDs take slots 1 to 9. Two entries differ from the others only in case (meterNumber
        // and pinUser), and the resource name is what must match.
        sViewsWithIds.put(R.id.xtxt, 1);
        sViewsWithIds.put(R.id.meterNumber, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.hinama, 4);
        sViewsWithIds.put(R.id.hitarifdaya, 5);
        sViewsWithIds.put(R.id.listoken, 6);
        sViewsWithIds.put(R.id.hiadminbank, 7);
        sViewsWithIds.put(R.id.hitotalbayar, 8);
        sViewsWithIds.put(R.id.pinUser, 9);
    }
    public PlnPrepaidStepOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // referenceText takes slot 1 (xtxt), and caption takes slot 3 (textView4). tokenList must
        // find a Spinner at slot 6, or its cast throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.adminBank = (TextView) bindings[7];
        this.customerName = (TextView) bindings[4];
        this.tariffPower = (TextView) bindings[5];
        this.totalPayment = (TextView) bindings[8];
        this.tokenList = (Spinner) bindings[6];
        this.rootScroll = (ScrollView) bindings[0];
        // The root's tag is cleared once the root is mapped. bind has already checked it.
        this.rootScroll.setTag(null);
        this.meterNumber = (TextView) bindings[2];
        this.pinUser = (EditText) bindings[9];
        this.caption = (TextView) bindings[3];
        this.referenceText = (TextView) bindings[1];
        // Root attachment comes before invalidateAll, so the rebind it schedules targets this
        // fully assigned binding.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Overwrites the flags with 0x1 rather than OR-ing them, because only one bit is in use.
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
    public static PlnPrepaidStepOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal side treats an untagged view as a mismatch and throws instead
        // of failing on null.
        if (!"layout/epayment_pembayaran_pln_prepaid_step_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlnPrepaidStepOneBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole effect, because nothing is bound to these views.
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
