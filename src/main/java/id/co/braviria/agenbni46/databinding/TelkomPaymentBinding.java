/*
 * Binds a layout with two input fields, area code and telephone number, under a root layout. The
 * constructor maps three slots and requests a binding pass. The pass only clears the dirty flag,
 * so reading and checking the numbers is left to the holder.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

public class TelkomPaymentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // kodearea goes to slot 1 and notelepon to slot 2, matching the constructor's casts.
        viewsWithIds.put(R.id.kodearea, 1);
        viewsWithIds.put(R.id.notelepon, 2);
    }
    private long dirtyFlags = -1L;
    // views
    public final EditText kodeAreaInput;
    private final RelativeLayout rootLayout;
    public final EditText noTeleponInput;

    public TelkomPaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots; a view missing from the tree leaves its field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.kodeAreaInput = (EditText) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noTeleponInput = (EditText) bindings[2];
        setRootTag(root);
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
            // Marks the only bit and asks the library to schedule executeBindings.
            dirtyFlags = 0x1L;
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
    }

    public static TelkomPaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag throws, naming the tag found.
        if (!"layout/epayment_pembayaran_telkom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TelkomPaymentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (super gets 0), so returning false leaves every change
        // unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
