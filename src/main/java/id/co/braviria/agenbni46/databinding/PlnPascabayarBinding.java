/*
 * Gives typed access to one EditText, noPelanggan, in a layout rooted in a RelativeLayout. bind
 * checks the root's layout tag, and the constructor reads the field from slot 1 of the two-slot
 * array built by mapBindings. No variables exist, so rebinding writes nothing.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

public class PlnPascabayarBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText noPelanggan;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // R.id.nopelanggan is the only mapped id and takes slot 1.
        sViewsWithIds.put(R.id.nopelanggan, 1);
    }

    public PlnPascabayarBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker, before setRootTag attaches
        // this binding.
        this.rootLayout.setTag(null);
        this.noPelanggan = (EditText) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public static PlnPascabayarBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails the match and throws.
        if ("layout/epayment_pembayaran_pln_pascabayar_0".equals(view.getTag())) {
            return new PlnPascabayarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty again, so hasPendingBindings is true until the next
            // executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, since the layout has no variables to set.
        return false;
    }
}
