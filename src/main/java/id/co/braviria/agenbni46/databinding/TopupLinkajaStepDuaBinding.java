/*
 * Gives typed access to the views of the fragment_epayment_topup_linkaja_step_dua layout, whose
 * root is a LinearLayout. It holds nine TextViews and the pinuser EditText. The static map gives
 * ten IDs their slots, mapBindings fills an array by walking the inflated tree, and the
 * constructor casts each slot into a field. bind builds the binding only when the root carries
 * this layout's tag. Nothing is bound or observed, so the dirty flags only say whether a rebind is
 * still due.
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

public class TopupLinkajaStepDuaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten IDs take slots 1 to 10 and the root keeps 0; R.id.jenis_layanan is slot 1 here, and
     * R.id.pinuser slot 10.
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
    public final TextView totalPembayaran;
    /**
     * The -1 start sets every bit, so hasPendingBindings is true until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.jenis_layanan, 1);
        sViewsWithIds.put(R.id.no_telepon, 2);
        sViewsWithIds.put(R.id.textView10, 3);
        sViewsWithIds.put(R.id.nama_nasabah, 4);
        sViewsWithIds.put(R.id.nominal, 5);
        sViewsWithIds.put(R.id.biaya_admin, 6);
        sViewsWithIds.put(R.id.biaya_loket, 7);
        sViewsWithIds.put(R.id.textView11, 8);
        sViewsWithIds.put(R.id.total_pembayaran, 9);
        sViewsWithIds.put(R.id.pinuser, 10);
    }

    public TopupLinkajaStepDuaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots cover the root and ten mapped views; a cast index out of step with the map
        // gives a field the wrong view or throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.biayaAdmin = (TextView) bindings[6];
        this.biayaLoket = (TextView) bindings[7];
        this.jenisLayanan = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means any further bind call on this view throws.
        this.mboundView0.setTag(null);
        this.namaNasabah = (TextView) bindings[4];
        this.noTelepon = (TextView) bindings[2];
        this.nominal = (TextView) bindings[5];
        this.pinuser = (EditText) bindings[10];
        this.textView10 = (TextView) bindings[3];
        this.textView11 = (TextView) bindings[8];
        this.totalPembayaran = (TextView) bindings[9];
        setRootTag(root);
        // Comes after all field assignments because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static TopupLinkajaStepDuaBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; null or any other value reaches the throw, which
        // reports the tag found.
        if ("layout/fragment_epayment_topup_linkaja_step_dua_0".equals(view.getTag())) {
            return new TopupLinkajaStepDuaBinding(bindingComponent, view);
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
            // Reset in the same synchronized block as the read, so a concurrent invalidateAll is
            // either fully seen or fully after.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passed 0 observed fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable ID with false; this layout declares none.
        return false;
    }
}
