/*
 * Captures the views of the reset-PIN dialog: token, new PIN and OTP code inputs, buttons to
 * request the code, reset and close, and a header TextView. The constructor maps them in one pass
 * and queues the first rebind. With no variables declared, that rebind only clears the dirty flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class DialogResetPinBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slots are the indexes the constructor casts from: textView takes 1 and reset_pin
        // takes 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.token, 3);
        sViewsWithIds.put(R.id.new_pin_transaksi, 4);
        sViewsWithIds.put(R.id.kodeotp_reset_pin, 5);
        sViewsWithIds.put(R.id.btnKodeOTPResetPin, 6);
        sViewsWithIds.put(R.id.reset_pin, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    public final Button btnKodeOtpResetPin;
    public final Button closeButton;
    public final EditText kodeotpResetPin;
    private final LinearLayout rootLayout;
    public final EditText newPinTransaksi;
    public final Button resetPin;
    public final TextView textViewTxt;
    public final EditText token;

    public DialogResetPinBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: seven ids plus the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnKodeOtpResetPin = (Button) bindings[6];
        // close and btnKodeOTPResetPin are both cast to Button; the casts throw if the layout
        // changes their widget types.
        this.closeButton = (Button) bindings[2];
        this.kodeotpResetPin = (EditText) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newPinTransaksi = (EditText) bindings[4];
        this.resetPin = (Button) bindings[7];
        this.textViewTxt = (TextView) bindings[1];
        this.token = (EditText) bindings[3];
        setRootTag(root);
        // From this call until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public static DialogResetPinBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_reset_pin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogResetPinBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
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
