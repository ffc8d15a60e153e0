/*
 * Holds the four views of the epayment_pembayaran_prudential_pertama layout: a RelativeLayout
 * root, jdlPembayaranText and two EditTexts, nopembayaranInput and nominalPembayaranInput. No
 * variables or expressions are bound, so the flag methods only record whether a rebind was
 * requested, and callers read the inputs through the fields.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PrudentialPertamaBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps jdlpembayaran to slot 1, nopembayaran to slot 2 and nominalpembayaran to slot 3. The
     * root in slot 0 is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.jdlpembayaran, 1);
        sViewsWithIds.put(R.id.nopembayaran, 2);
        sViewsWithIds.put(R.id.nominalpembayaran, 3);
    }


    public final TextView jdlPembayaranText;

    /**
     * Comes from slot 3, which is R.id.nominalpembayaran.
     */
    public final EditText nominalPembayaranInput;

    /**
     * Comes from slot 2, which is R.id.nopembayaran.
     */
    public final EditText nopembayaranInput;
    private final RelativeLayout rootLayout;

    /**
     * -1L keeps every bit pending until the constructor resets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public PrudentialPertamaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 4 is the root plus the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.jdlPembayaranText = (TextView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // With this tag cleared, a second bind on the same root throws.
        this.rootLayout.setTag(null);
        this.nominalPembayaranInput = (EditText) bindings[3];
        this.nopembayaranInput = (EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static PrudentialPertamaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with a null tag or a tag for another layout is rejected by throwing.
        if (!"layout/epayment_pembayaran_prudential_pertama_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrudentialPertamaBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags inside the lock. No views are updated.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1 and requests a rebind, which only clears the bit again.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id gets false.
        return false;
    }
}
