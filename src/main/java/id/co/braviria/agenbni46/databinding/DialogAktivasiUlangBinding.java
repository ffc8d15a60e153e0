/*
 * Holds direct references to a dialog layout's views, a message text view and a button, looked up
 * once when the binding is built. The constructor fills a slot array through the static id table,
 * keeps the views it needs, clears the root's layout tag, attaches this binding to the root and
 * marks it dirty. The only state is the dirty flag word, read and written under the instance lock:
 * invalidateAll sets it, executeBindings zeroes it and hasPendingBindings tests it.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class DialogAktivasiUlangBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is left out and holds
     * the root, so 2 ids need 3 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.btn_aktivasiulang, 2);
    }

    // views
    public final Button btnAktivasiUlang;
    /**
     * The root LinearLayout, kept so its layout tag can be cleared below.
     */
    private final LinearLayout mboundView0;
    public final TextView message;
    // dirty flag
    private long mDirtyFlags = -1;

    public DialogAktivasiUlangBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // collects the layout's views, indexed as in sViewsWithIds
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnAktivasiUlang = ((Button) bindings[2]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Once the root's tag is null, a second bind on this view fails the tag check.
        this.mboundView0.setTag(null);
        this.message = ((TextView) bindings[1]);
        // tags the root view with this binding
        setRootTag(root);
        // Any nonzero flag value means hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    public static DialogAktivasiUlangBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag is accepted; a view from another layout, or
        // one already bound, throws with its current tag in the message.
        if (!"layout/dialog_aktivasi_ulang_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAktivasiUlangBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag is enough, because this layout has no variables whose changes need
            // separate bits.
            mDirtyFlags = 0x1L;
        }
        // schedules a rebind
        requestRebind();
    }

    // reports whether a rebind is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // nothing is bound in this layout, so only the dirty flags are reset
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so no change is handled and false is
        // returned for every call.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so false is returned for every id.
        return false;
    }
}
