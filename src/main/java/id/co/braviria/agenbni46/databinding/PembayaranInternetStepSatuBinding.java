/*
 * Binds the views of a layout rooted in a RelativeLayout, including a Spinner namaProduk and an
 * EditText nomorBilling, to final fields filled in the constructor. One mapBindings pass returns
 * five slots, with slot 0 as the root, and each slot is cast once. No variables exist, so the
 * dirty flag only tracks whether a scheduled rebind has run.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import id.co.braviria.agenbni46.R;

public class PembayaranInternetStepSatuBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * R.id.view4 takes slot 1 and R.id.nomor_billing takes slot 4, so there are five slots in all
     * counting the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    public final LinearLayout linearLayout;
    private final RelativeLayout mRootView;
    public final Spinner namaProduk;
    public final EditText nomorBilling;
    public final View view4;

    static {
        sViewsWithIds.put(R.id.view4, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.nama_produk, 3);
        sViewsWithIds.put(R.id.nomor_billing, 4);
    }

    public PembayaranInternetStepSatuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[2];
        this.mRootView = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, which bind matched earlier, before setRootTag attaches
        // this binding.
        this.mRootView.setTag(null);
        this.namaProduk = (Spinner) bindings[3];
        this.nomorBilling = (EditText) bindings[4];
        this.view4 = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static PembayaranInternetStepSatuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails this check and throws, rather than building a binding over
        // the wrong views.
        if ("layout/fragment_epayment_pembayaran_internet_step_satu_0".equals(view.getTag())) {
            return new PembayaranInternetStepSatuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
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
