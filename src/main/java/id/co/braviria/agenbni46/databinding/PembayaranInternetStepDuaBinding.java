/*
 * Gives typed fields for a layout rooted in a ScrollView that shows eight TextViews and one
 * EditText, pinUser. The constructor asks mapBindings for ten slots and casts each to its field.
 * The root is held privately, and its layout tag is cleared once bind has accepted it. The layout
 * declares no variables, so setVariable and onFieldChange always return false and executeBindings
 * just resets the dirty flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PembayaranInternetStepDuaBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Registers ids in slot order 1 to 9. mapBindings fills slot 0 with the root, which is why the
     * constructor uses an array size of 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    public final TextView biayaAdmin;
    public final TextView jumlahTagihan;
    public final TextView ket;
    private final ScrollView mRootView;
    public final TextView namaPelanggan;
    public final TextView nomorBilling;
    public final TextView pembayaran;
    public final EditText pinUser;
    public final TextView textView3;
    public final TextView totalBayar;

    static {
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.pembayaran, 2);
        sViewsWithIds.put(R.id.ket, 3);
        sViewsWithIds.put(R.id.nomor_billing, 4);
        sViewsWithIds.put(R.id.nama_pelanggan, 5);
        sViewsWithIds.put(R.id.jumlah_tagihan, 6);
        sViewsWithIds.put(R.id.biaya_admin, 7);
        sViewsWithIds.put(R.id.total_bayar, 8);
        sViewsWithIds.put(R.id.pinuser, 9);
    }

    public PembayaranInternetStepDuaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each index below must match a put in the static block. For example, R.id.biaya_admin was
        // put at 7, so bindings[7] is cast to biayaAdmin.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.biayaAdmin = (TextView) bindings[7];
        this.jumlahTagihan = (TextView) bindings[6];
        this.ket = (TextView) bindings[3];
        this.mRootView = (ScrollView) bindings[0];
        this.mRootView.setTag(null);
        this.namaPelanggan = (TextView) bindings[5];
        this.nomorBilling = (TextView) bindings[4];
        this.pembayaran = (TextView) bindings[2];
        this.pinUser = (EditText) bindings[9];
        this.textView3 = (TextView) bindings[1];
        this.totalBayar = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public static PembayaranInternetStepDuaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Stops a view inflated from another layout from being bound: only this exact tag is
        // accepted, and anything else, null included, throws.
        if ("layout/fragment_epayment_pembayaran_internet_step_dua_0".equals(view.getTag())) {
            return new PembayaranInternetStepDuaBinding(bindingComponent, view);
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
        // Sets the flag under the same lock that executeBindings and hasPendingBindings use, then
        // schedules a rebind that only clears it.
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
