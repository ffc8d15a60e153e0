/*
 * Gives typed access to the views of the fragment_epayment_telepon_seluler_prabayar_step_satu
 * layout. The static map gives each view ID a slot, mapBindings fills those slots from the
 * inflated tree, and the constructor casts each slot into a public field. bind guards construction
 * by checking the root's layout tag. No variables or observed fields exist, so the dirty flags
 * only record whether a rebind is still pending.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import id.co.braviria.agenbni46.R;

public class TeleponSelulerPrabayarStepSatuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 belongs to the root, so the IDs
     * run from 1 to 5, e.g. R.id.no_hp goes to slot 5 and becomes noHp.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout linearLayout;
    private final RelativeLayout mboundView0;
    public final EditText noHp;
    public final Spinner nominal;
    public final Spinner operator;
    public final View view4;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.view4, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.operator, 3);
        sViewsWithIds.put(R.id.nominal, 4);
        sViewsWithIds.put(R.id.no_hp, 5);
    }

    public TeleponSelulerPrabayarStepSatuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five mapped IDs; the casts below throw
        // ClassCastException if the layout's view under an ID has a different type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after it has been matched, so calling bind again on this
        // same view fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.noHp = (EditText) bindings[5];
        this.nominal = (Spinner) bindings[4];
        this.operator = (Spinner) bindings[3];
        this.view4 = (View) bindings[1];
        setRootTag(root);
        // Comes last so the rebind it requests runs only after every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only a view tagged with exactly this layout string is accepted; any other tag, null
     * included, throws with that tag in the message.
     */
    public static TeleponSelulerPrabayarStepSatuBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_epayment_telepon_seluler_prabayar_step_satu_0".equals(view.getTag())) {
            return new TeleponSelulerPrabayarStepSatuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared under the same monitor as hasPendingBindings and invalidateAll, so those
            // calls see either the old flags or zero and never a partial update.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registers zero observed fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every ID, since the layout declares no variables to store.
        return false;
    }
}
