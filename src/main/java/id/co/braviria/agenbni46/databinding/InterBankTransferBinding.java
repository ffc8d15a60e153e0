/*
 * Connects the interbank transfer layout's views to code: the constructor maps the view tree once
 * into seven fields and schedules a first binding pass. Dirty flags, guarded by the instance lock,
 * tell executeBindings what to redo, and a full pass attaches the transfer button's click
 * listener. Each click then calls submitTransfer on the fragment last given to setModel, if one is
 * set.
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
import android.widget.Spinner;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view.InterbankTransferFragment;
import id.co.braviria.agenbni46.R;

public class InterBankTransferBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * IDs fill slots 2 to 6. The root and the button, slots 0 and 1, are found by their view tags
     * instead.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.focus_thief, 2);
        viewsWithIds.put(R.id.no_rekening, 3);
        viewsWithIds.put(R.id.nominal, 4);
        viewsWithIds.put(R.id.listbank, 5);
        viewsWithIds.put(R.id.list_bank, 6);
    }
    // views
    public final Button transferButton;
    public final View focusThiefView;
    public final EditText listBankInput;
    public final Spinner listBankSpinner;
    private final RelativeLayout rootLayout;
    public final EditText noRekeningInput;
    public final EditText nominalInput;
    // variables
    private InterbankTransferFragment model;
    /**
     * Bit 0x1 marks a new model and 0x2 a full pass. The starting value -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public InterBankTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.transferButton = (Button) bindings[1];
        this.transferButton.setTag(null);
        this.focusThiefView = (View) bindings[2];
        this.listBankInput = (EditText) bindings[6];
        this.listBankSpinner = (Spinner) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noRekeningInput = (EditText) bindings[3];
        this.nominalInput = (EditText) bindings[4];
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Must come after clickListener is assigned, since the pass it requests attaches that
        // listener.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InterbankTransferFragment model = this.model;
        // Only a full pass attaches the listener. setModel sets just 0x1 and skips this branch,
        // which is enough because the click handler reads the model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.transferButton.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        InterbankTransferFragment model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;
        modelJavaLangObjectNull = (model) != (null);
        // A click before setModel, or after setModel(null), does nothing.
        if (modelJavaLangObjectNull) {


            model.submitTransfer();
        }
    }
    /**
     * setVariable never routes here, so this is the only way to give the binding its click
     * handler. It marks bit 0x1 and requests a pass.
     */
    public void setModel(InterbankTransferFragment Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public static InterBankTransferBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails equals, so a view from another layout throws with its actual
        // tag in the message.
        if (!"layout/epayment_transfer_antar_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InterBankTransferBinding(bindingComponent, view);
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
