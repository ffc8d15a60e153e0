/*
 * Holds the views of the forgot-PIN dialog layout, found once by mapBindings and kept in final
 * fields. Dirty-flag bookkeeping is its only behaviour: invalidateAll raises bit 1 and asks for a
 * rebind, hasPendingBindings reports that state, and executeBindings clears it without touching
 * any view, since the layout declares no variables.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class DialogForgotPinBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids map to slots 1 to 5; the array size 6 passed in the constructor has to stay one
     * larger than the highest slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLupaPin, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.password_ForgotPin, 3);
        sViewsWithIds.put(R.id.email_ForgotPin, 4);
        sViewsWithIds.put(R.id.btnForgotPIN, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    public final Button btnForgotPin;
    public final Button closeButton;
    public final EditText emailForgotPin;
    private final LinearLayout rootLayout;
    public final EditText passwordForgotPin;
    public final TextView titleLupaPin;

    public DialogForgotPinBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnForgotPin = (Button) bindings[5];
        // The view with the close id is cast to Button here, so if the layout gives that id a
        // different widget type the cast throws ClassCastException.
        this.closeButton = (Button) bindings[2];
        this.emailForgotPin = (EditText) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordForgotPin = (EditText) bindings[3];
        this.titleLupaPin = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is written under the same lock that executeBindings uses, so its reset cannot drop
     * this request; requestRebind comes after, so the pending state is already visible when the
     * rebind is scheduled.
     */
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
    public static DialogForgotPinBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal copes with a null tag by returning false, so an untagged
        // view also ends in the exception.
        if (!"layout/dialog_forgot_pin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogForgotPinBinding(bindingComponent, view);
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
