/*
 * Gives typed access to the views of the fragment_epayment_topup_agen_penerbangan_step_dua layout,
 * whose root is a LinearLayout. The ID map assigns eight views to slots, mapBindings fills an
 * array from the inflated tree, and the constructor casts the slots into fields. These are mostly
 * TextViews plus one EditText, pinuser. bind builds the binding only when the root carries the
 * matching layout tag. With nothing to observe or bind, the dirty flags only tell whether a rebind
 * is pending.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class TopupAgenPenerbanganStepDuaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight IDs take slots 1 to 8 after the root at 0; for example R.id.biaya_admin is slot 7 and
     * R.id.pinuser is slot 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView biayaAdmin;
    public final TextView maskapai;
    private final LinearLayout mboundView0;
    public final TextView noTagihan;
    public final TextView nominal;
    public final TextView perusahaan;
    public final EditText pinuser;
    public final TextView textView10;
    public final TextView textView3;
    /**
     * The initial -1 sets every bit, so hasPendingBindings is true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.maskapai, 2);
        sViewsWithIds.put(R.id.no_tagihan, 3);
        sViewsWithIds.put(R.id.textView10, 4);
        sViewsWithIds.put(R.id.perusahaan, 5);
        sViewsWithIds.put(R.id.nominal, 6);
        sViewsWithIds.put(R.id.biaya_admin, 7);
        sViewsWithIds.put(R.id.pinuser, 8);
    }

    public TopupAgenPenerbanganStepDuaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots are the root plus eight mapped views; the slot index in each cast must match
        // the map above or a field gets the wrong view or a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.biayaAdmin = (TextView) bindings[7];
        this.maskapai = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the root's layout tag makes a repeated bind on this view fail its check.
        this.mboundView0.setTag(null);
        this.noTagihan = (TextView) bindings[3];
        this.nominal = (TextView) bindings[6];
        this.perusahaan = (TextView) bindings[5];
        this.pinuser = (EditText) bindings[8];
        this.textView10 = (TextView) bindings[4];
        this.textView3 = (TextView) bindings[1];
        setRootTag(root);
        // Last step, so the scheduled rebind runs against a fully assigned binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static TopupAgenPenerbanganStepDuaBinding bind(View view, DataBindingComponent bindingComponent) {
        // An exact string match on the root tag; null or any other value goes to the throw.
        if ("layout/fragment_epayment_topup_agen_penerbangan_step_dua_0".equals(view.getTag())) {
            return new TopupAgenPenerbanganStepDuaBinding(bindingComponent, view);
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
            // Reading and zeroing in one synchronized block keeps a concurrent invalidateAll from
            // being half applied.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, as the constructor passed 0 fields, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable with false; the layout defines none.
        return false;
    }
}
