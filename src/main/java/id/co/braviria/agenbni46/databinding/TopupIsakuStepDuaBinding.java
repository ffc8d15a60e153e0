/*
 * Gives typed access to the views of the fragment_epayment_topup_isaku_step_dua layout, whose root
 * is a LinearLayout. It holds eight TextViews and the pinuser EditText. A static map gives nine
 * IDs their slots, mapBindings fills an array from the inflated tree, and the constructor casts
 * each slot into a public field. bind creates an instance only for a root tagged with this
 * layout's name. With nothing bound or observed, the dirty flags only tell whether a rebind is
 * pending.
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

public class TopupIsakuStepDuaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine IDs use slots 1 to 9 and the root uses 0; here R.id.nomor_telepon takes slot 1 and
     * R.id.pinuser slot 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView biayaAdmin;
    public final TextView biayaLoket;
    private final LinearLayout mboundView0;
    public final TextView nama;
    public final TextView nominal;
    public final TextView nomorTelepon;
    public final EditText pinuser;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView totalPembayaran;
    /**
     * With all bits set by -1, hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.nomor_telepon, 1);
        sViewsWithIds.put(R.id.textView10, 2);
        sViewsWithIds.put(R.id.nama, 3);
        sViewsWithIds.put(R.id.nominal, 4);
        sViewsWithIds.put(R.id.biaya_admin, 5);
        sViewsWithIds.put(R.id.biaya_loket, 6);
        sViewsWithIds.put(R.id.textView11, 7);
        sViewsWithIds.put(R.id.total_pembayaran, 8);
        sViewsWithIds.put(R.id.pinuser, 9);
    }

    public TopupIsakuStepDuaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots are the root plus nine mapped views; each cast's index must match its map
        // entry, or a field receives the wrong view or a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.biayaAdmin = (TextView) bindings[5];
        this.biayaLoket = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The matched layout tag is removed, so calling bind on this root again throws.
        this.mboundView0.setTag(null);
        this.nama = (TextView) bindings[3];
        this.nominal = (TextView) bindings[4];
        this.nomorTelepon = (TextView) bindings[1];
        this.pinuser = (EditText) bindings[9];
        this.textView10 = (TextView) bindings[2];
        this.textView11 = (TextView) bindings[7];
        this.totalPembayaran = (TextView) bindings[8];
        setRootTag(root);
        // Placed last since it schedules executeBindings, which must see the fields set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static TopupIsakuStepDuaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this exact tag string passes; null or another tag throws, and the message includes
        // the tag found.
        if ("layout/fragment_epayment_topup_isaku_step_dua_0".equals(view.getTag())) {
            return new TopupIsakuStepDuaBinding(bindingComponent, view);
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
            // Cleared within the same lock as invalidateAll, so the two never interleave
            // mid-update.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observed fields, so this never signals a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable ID with false; the layout declares none.
        return false;
    }
}
