/*
 * Exposes ten inner views of a layout with a LinearLayout root: nine TextViews and one EditText.
 * The constructor fills them from the array that mapBindings builds using the static id-to-slot
 * table, then tags the root and schedules a pass. That pass only clears the dirtyFlags word,
 * because there are no bound variables or observed fields.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentPaketDataPrabayarStepDuaBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final TextView biayaAdmin;
    public final TextView hargaPaket;
    public final TextView jenisPaket;
    private final LinearLayout rootLayout;
    public final TextView nomorHandphone;
    public final TextView operator;
    public final EditText pinuser;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView3;
    public final TextView totalPembayaran;
    /**
     * -1 means all bits set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.textView3, 1);
        viewsWithIds.put(R.id.operator, 2);
        viewsWithIds.put(R.id.jenis_paket, 3);
        viewsWithIds.put(R.id.textView10, 4);
        viewsWithIds.put(R.id.nomor_handphone, 5);
        viewsWithIds.put(R.id.biaya_admin, 6);
        viewsWithIds.put(R.id.textView11, 7);
        viewsWithIds.put(R.id.total_pembayaran, 8);
        // R.id.harga takes slot 9, and the constructor assigns slot 9 to the hargaPaket field. A
        // field follows its slot number, not the spelling of the id, so changing a slot here moves
        // a different view into that field.
        viewsWithIds.put(R.id.harga, 9);
        viewsWithIds.put(R.id.pinuser, 10);
    }

    public FragmentEpaymentPaketDataPrabayarStepDuaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 slots: the root at 0 and the ten mapped ids at 1 to 10; raising any slot to 11 or
        // above would fall outside the array this count sizes.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds);
        this.biayaAdmin = (TextView) bindings[6];
        this.hargaPaket = (TextView) bindings[9];
        this.jenisPaket = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nomorHandphone = (TextView) bindings[5];
        this.operator = (TextView) bindings[2];
        this.pinuser = (EditText) bindings[10];
        this.textView10 = (TextView) bindings[4];
        this.textView11 = (TextView) bindings[7];
        this.textView3 = (TextView) bindings[1];
        this.totalPembayaran = (TextView) bindings[8];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentEpaymentPaketDataPrabayarStepDuaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker exactly, so a view inflated from any other
        // layout, or one with a null tag, ends in a RuntimeException that names the tag found.
        if (!"layout/fragment_epayment_paket_data_prabayar_step_dua_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentPaketDataPrabayarStepDuaBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 inside the lock and calling requestRebind outside it keeps the monitor
            // free while the pass is scheduled.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags under the same lock that invalidateAll takes, so a concurrent
            // invalidation is never half-applied.
            long l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused with false.
        return false;
    }
}
