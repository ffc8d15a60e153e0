/*
 * Gives typed access to the views of the fragment_epayment_tiket_penerbangan_step_satu layout:
 * kodeBayar, maskapai and linearLayout. The ID map fixes slots, mapBindings fills them from the
 * view tree, and the constructor casts them into fields. bind builds an instance only for a root
 * carrying the matching layout tag. With no variables or observables, the dirty flags only signal
 * a pending rebind.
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

public class TiketPenerbanganStepSatuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three IDs take slots 1 to 3; slot 0 is the root, e.g. R.id.kode_bayar lands in slot 3 and
     * becomes kodeBayar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText kodeBayar;
    public final LinearLayout linearLayout;
    public final Spinner maskapai;
    private final RelativeLayout mboundView0;
    /**
     * Begins at -1, all bits set, so a pending rebind is reported before anything runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.maskapai, 2);
        sViewsWithIds.put(R.id.kode_bayar, 3);
    }

    public TiketPenerbanganStepSatuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, the root plus three mapped views; a view of the wrong type under a mapped ID
        // fails its cast here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.kodeBayar = (EditText) bindings[3];
        this.linearLayout = (LinearLayout) bindings[1];
        this.maskapai = (Spinner) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removing the layout tag means a second bind call on this root throws instead of building
        // another instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static TiketPenerbanganStepSatuBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and falls through to the exception.
        if ("layout/fragment_epayment_tiket_penerbangan_step_satu_0".equals(view.getTag())) {
            return new TiketPenerbanganStepSatuBinding(bindingComponent, view);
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
            // Zeroing the flags under the monitor is what makes hasPendingBindings false
            // afterwards.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered (count 0 in the constructor), so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every variableId is refused with false.
        return false;
    }
}
