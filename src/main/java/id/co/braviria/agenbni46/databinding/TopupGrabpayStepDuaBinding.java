/*
 * Gives typed access to the views of the fragment_epayment_topup_grabpay_step_dua layout, whose
 * root is a LinearLayout. It holds nine TextViews and the pinuser EditText. Ten IDs are given
 * slots in a static map, mapBindings fills an array from the inflated tree, and the constructor
 * casts each slot into a field. bind creates the binding only when the root's tag matches this
 * layout. No variables or observables exist, so the dirty flags do nothing beyond marking a
 * pending rebind.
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

public class TopupGrabpayStepDuaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten IDs fill slots 1 to 10 behind the root at 0; for instance R.id.biaya_loket is slot 7 and
     * R.id.pinuser slot 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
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
     * -1 turns on every bit, so a rebind reads as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.jenis_layanan, 2);
        sViewsWithIds.put(R.id.no_telepon, 3);
        sViewsWithIds.put(R.id.textView10, 4);
        sViewsWithIds.put(R.id.nama_nasabah, 5);
        sViewsWithIds.put(R.id.nominal, 6);
        sViewsWithIds.put(R.id.biaya_loket, 7);
        sViewsWithIds.put(R.id.textView11, 8);
        sViewsWithIds.put(R.id.total_pembayaran, 9);
        sViewsWithIds.put(R.id.pinuser, 10);
    }

    public TopupGrabpayStepDuaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots are the root and ten mapped views; a cast index that disagrees with the map
        // would give a field the wrong view or throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.biayaLoket = (TextView) bindings[7];
        this.jenisLayanan = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag makes a second bind call on the same view throw.
        this.mboundView0.setTag(null);
        this.namaNasabah = (TextView) bindings[5];
        this.noTelepon = (TextView) bindings[3];
        this.nominal = (TextView) bindings[6];
        this.pinuser = (EditText) bindings[10];
        this.textView10 = (TextView) bindings[4];
        this.textView11 = (TextView) bindings[8];
        this.textView3 = (TextView) bindings[1];
        this.totalPembayaran = (TextView) bindings[9];
        setRootTag(root);
        // Called last because it schedules executeBindings against the assigned fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static TopupGrabpayStepDuaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, including null, ends in the exception, which
        // prints the tag actually found.
        if ("layout/fragment_epayment_topup_grabpay_step_dua_0".equals(view.getTag())) {
            return new TopupGrabpayStepDuaBinding(bindingComponent, view);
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
            // Read and reset in one synchronized block so a concurrent invalidateAll is not lost
            // halfway.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, as the constructor passed 0, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable ID; nothing can be set on this layout.
        return false;
    }
}
