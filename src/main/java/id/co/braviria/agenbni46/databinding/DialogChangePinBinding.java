/*
 * Gives callers typed handles to the views of a dialog layout: three PIN EditTexts, an OTP
 * EditText, a title, and close, OTP and change buttons. The constructor fills every field once
 * from the slot array that mapBindings builds with sViewsWithIds. It then marks the binding dirty
 * so one executeBindings pass is scheduled, and that pass only clears the mark because no view
 * here takes a bound value. bind is the checked entry point and throws unless the view carries
 * this layout's tag.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class DialogChangePinBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot of the array mapBindings returns; slot 0 is the root, so eight ids
     * need the 9 slots passed below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.old_pin_transaksi, 3);
        sViewsWithIds.put(R.id.new_pin_transaksi, 4);
        sViewsWithIds.put(R.id.new_pin_transaksi2, 5);
        sViewsWithIds.put(R.id.kodeotp_change_pin, 6);
        sViewsWithIds.put(R.id.btnKodeOTPChangePin, 7);
        sViewsWithIds.put(R.id.change_pin, 8);
    }
    // views
    public final Button buttonOtpChangePin;
    public final Button buttonChangePin;
    public final Button buttonClose;
    public final EditText editOtpChangePin;
    private final LinearLayout rootLayout;
    public final EditText editNewPin;
    public final EditText editNewPinConfirm;
    public final EditText editOldPin;
    public final TextView textTitle;

    public DialogChangePinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buttonOtpChangePin = (Button) bindings[7];
        this.buttonChangePin = (Button) bindings[8];
        this.buttonClose = (Button) bindings[2];
        this.editOtpChangePin = (EditText) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag from the root after mapping, so calling bind on the same view
        // again fails its tag check.
        this.rootLayout.setTag(null);
        this.editNewPin = (EditText) bindings[4];
        this.editNewPinConfirm = (EditText) bindings[5];
        this.editOldPin = (EditText) bindings[3];
        this.textTitle = (TextView) bindings[1];
        setRootTag(root);
        // Overwrites the all-ones value the field initializer set after super returned, leaving
        // 0x1, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static DialogChangePinBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails equals here, so any view that is not this layout's tagged root
        // throws.
        if (!"layout/dialog_change_pin_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new DialogChangePinBinding(bindingComponent, view);
    }

	@Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and zero under one lock so an invalidateAll from another thread is not lost; no
            // view update follows.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, as the super call passed a count of 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
