/*
 * Exposes the four views of a layout rooted in a RelativeLayout, among them a Spinner and an
 * EditText, through final fields filled once in the constructor. mapBindings returns five slots,
 * with slot 0 as the root, and each slot is cast to its field type. With no variables or observed
 * fields, binding work is limited to switching the dirty flag between invalidateAll and
 * executeBindings.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import id.co.braviria.agenbni46.R;

public class PembayaranBumiputeraStepSatuBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4, with 0 left for the root, give the size 5 passed to mapBindings. For example,
     * R.id.nomor_polis is slot 4 and becomes nomorPolis.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    public final LinearLayout linearLayout;
    private final RelativeLayout mRootView;
    public final EditText nomorPolis;
    public final Spinner tipePembayaran;
    public final View view4;

    static {
        sViewsWithIds.put(R.id.view4, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.tipe_pembayaran, 3);
        sViewsWithIds.put(R.id.nomor_polis, 4);
    }

    public PembayaranBumiputeraStepSatuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[2];
        this.mRootView = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root, which bind checked, before setRootTag stores this
        // binding there.
        this.mRootView.setTag(null);
        this.nomorPolis = (EditText) bindings[4];
        this.tipePembayaran = (Spinner) bindings[3];
        this.view4 = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static PembayaranBumiputeraStepSatuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag on the root, null included, throws a RuntimeException that names the tag
        // it found.
        if ("layout/fragment_epayment_pembayaran_bumiputera_step_satu_0".equals(view.getTag())) {
            return new PembayaranBumiputeraStepSatuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            // True until executeBindings clears the flag, and true again after each invalidateAll.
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
