/*
 * Binds the transfer form layout to a TransferFragment. The constructor maps the root, the next
 * button, and the account-number and amount inputs into fields. invalidateAll then schedules
 * executeBindings to attach a single click listener to the next button. A click calls
 * submitTransfer on whatever presenter is set at that moment, or does nothing when none is set.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view2.TransferFragment;
import id.co.braviria.agenbni46.R;

public class EpaymentTransferBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final EditText accountNumberInput;
    public final EditText amountInput;
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 records a presenter change and bit 2 a pending listener attachment; the mask is only
     * touched under the object's lock.
     */
    private long dirtyFlags;
    private final Button nextButton;
    private TransferFragment presenter;
    private final RelativeLayout root;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two inputs have no binding tag, so they are found by resource id and placed in slots
        // 2 and 3.
        sViewsWithIds.put(R.id.no_rekening_input, 2);
        sViewsWithIds.put(R.id.nominal_input, 3);
    }

    public EpaymentTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Four slots: 0 is the root, 1 the next button, and 2 and 3 the inputs.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nextButton = (Button) bindings[1];
        this.nextButton.setTag(null);
        this.accountNumberInput = (EditText) bindings[2];
        this.amountInput = (EditText) bindings[3];
        setRootTag(root);
        // The id is 1, but the handler never inspects it because this is the only listener.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static EpaymentTransferBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or a missing one, throws with the tag in the message.
        if ("layout/epayment_transfer_0".equals(view.getTag())) {
            return new EpaymentTransferBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        TransferFragment transferFragment = this.presenter;
        if (transferFragment != null) {
            transferFragment.submitTransfer();
        }
    }

    /**
     * Raises bit 1 and requests a rebind; because the click path reads the field directly, the
     * listener does not need reattaching.
     */
    public void setPresenter(TransferFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransferFragment presenter = this.presenter;
        if ((dirtyFlags & 2) != 0) {
            this.nextButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    /**
     * Overwrites the mask with 2, the one bit executeBindings checks.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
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
