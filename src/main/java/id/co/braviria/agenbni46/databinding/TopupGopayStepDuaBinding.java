/*
 * Gives typed access to the views of the fragment_epayment_topup_gopay_step_dua layout, whose root
 * is a LinearLayout. It holds ten TextViews and the pinuser EditText. The static map gives each of
 * the eleven IDs a slot, mapBindings fills the slots by walking the view tree, and the constructor
 * casts them into public fields. bind accepts only a root carrying this layout's tag. As nothing
 * is bound or observed, the dirty flags only report whether a rebind is still due.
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

public class TopupGopayStepDuaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven IDs occupy slots 1 to 11, and the root keeps slot 0; e.g. R.id.total_pembayaran is
     * slot 10 and R.id.pinuser slot 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView biayaAdmin;
    public final TextView biayaLoket;
    public final TextView jenisLayanan;
    private final LinearLayout mboundView0;
    public final TextView namaNasabah;
    public final TextView noTelepon;
    public final TextView nominal;
    public final EditText pinuser;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView3;
    public final TextView totalPembayaran;
    /**
     * All bits set by -1, so hasPendingBindings answers true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.jenis_layanan, 2);
        sViewsWithIds.put(R.id.no_telepon, 3);
        sViewsWithIds.put(R.id.textView10, 4);
        sViewsWithIds.put(R.id.nama_nasabah, 5);
        sViewsWithIds.put(R.id.nominal, 6);
        sViewsWithIds.put(R.id.biaya_admin, 7);
        sViewsWithIds.put(R.id.biaya_loket, 8);
        sViewsWithIds.put(R.id.textView11, 9);
        sViewsWithIds.put(R.id.total_pembayaran, 10);
        sViewsWithIds.put(R.id.pinuser, 11);
    }

    public TopupGopayStepDuaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots are the root plus the eleven mapped IDs; each cast index must match the map
        // entry for its ID, or the field gets the wrong view or a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.biayaAdmin = (TextView) bindings[7];
        this.biayaLoket = (TextView) bindings[8];
        this.jenisLayanan = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the matched layout tag causes a later bind on this root to throw rather than
        // create a second binding.
        this.mboundView0.setTag(null);
        this.namaNasabah = (TextView) bindings[5];
        this.noTelepon = (TextView) bindings[3];
        this.nominal = (TextView) bindings[6];
        this.pinuser = (EditText) bindings[11];
        this.textView10 = (TextView) bindings[4];
        this.textView11 = (TextView) bindings[9];
        this.textView3 = (TextView) bindings[1];
        this.totalPembayaran = (TextView) bindings[10];
        setRootTag(root);
        // Placed after all assignments because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static TopupGopayStepDuaBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; null or anything else reaches the exception, which
        // reports the tag found.
        if ("layout/fragment_epayment_topup_gopay_step_dua_0".equals(view.getTag())) {
            return new TopupGopayStepDuaBinding(bindingComponent, view);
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
            // Zeroed inside the synchronized block so it cannot interleave with invalidateAll
            // setting the flag to 1.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observed fields, so there is never a change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable ID is rejected with false because the layout declares none.
        return false;
    }
}
