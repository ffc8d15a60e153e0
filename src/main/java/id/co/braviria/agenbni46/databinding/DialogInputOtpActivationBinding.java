/*
 * Wraps the OTP activation dialog: six separate EditTexts for the code, a countdown TextView and a
 * verify button, all captured by one mapBindings call in the constructor. The binding has no bound
 * expressions, so after construction its only work is tracking whether a rebind is pending through
 * mDirtyFlags.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class DialogInputOtpActivationBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The six OTP inputs take slots 1 to 6 in order, the countdown 7 and the button 8; the
        // constructor casts each slot back to the matching field.
        sViewsWithIds.put(R.id.edt_input_otp1, 1);
        sViewsWithIds.put(R.id.edt_input_otp2, 2);
        sViewsWithIds.put(R.id.edt_input_otp3, 3);
        sViewsWithIds.put(R.id.edt_input_otp4, 4);
        sViewsWithIds.put(R.id.edt_input_otp5, 5);
        sViewsWithIds.put(R.id.edt_input_otp6, 6);
        sViewsWithIds.put(R.id.tv_countdown, 7);
        sViewsWithIds.put(R.id.btn_verification_otp, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    public final Button btnVerificationOtp;
    public final EditText edtInputOtp1;
    public final EditText edtInputOtp2;
    public final EditText edtInputOtp3;
    public final EditText edtInputOtp4;
    public final EditText edtInputOtp5;
    public final EditText edtInputOtp6;
    private final LinearLayout rootLayout;
    public final TextView tvCountdown;

    public DialogInputOtpActivationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: eight mapped ids plus the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnVerificationOtp = (Button) bindings[8];
        this.edtInputOtp1 = (EditText) bindings[1];
        this.edtInputOtp2 = (EditText) bindings[2];
        this.edtInputOtp3 = (EditText) bindings[3];
        this.edtInputOtp4 = (EditText) bindings[4];
        this.edtInputOtp5 = (EditText) bindings[5];
        this.edtInputOtp6 = (EditText) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCountdown = (TextView) bindings[7];
        setRootTag(root);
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
        // Reads the flag under the lock. For example, 0x1 after invalidateAll gives true, and 0
        // after executeBindings gives false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public static DialogInputOtpActivationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_input_otp_activation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogInputOtpActivationBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so an invalidateAll that arrives during a
        // rebind sets bit 1 again and is seen by the next check.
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
