/*
 * Exposes the views of one income report row. These are a user name, a transaction name, a total,
 * a transaction count, a per-transaction amount, a transaction date and a channel, all inside a
 * RelativeLayout root. The eight views are resolved once in the constructor and stored for callers
 * to fill. A single pending bit in dirtyFlags is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class LayoutListLaporanPendapatanBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 are filled by resource ID, and slot 0 holds the root found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.username, 1);
        sViewsWithIds.put(R.id.trx_name, 2);
        sViewsWithIds.put(R.id.total_pendapatan, 3);
        sViewsWithIds.put(R.id.jumlah_transaksi, 4);
        sViewsWithIds.put(R.id.pendapatan_per_trx, 5);
        sViewsWithIds.put(R.id.tanggal_transaksi, 6);
        sViewsWithIds.put(R.id.channel_transaksi, 7);
    }

    public final TextView channelTransaksi;
    public final TextView jumlahTransaksi;
    public final RelativeLayout rootLayout;
    public final TextView pendapatanPerTrx;
    public final TextView tanggalTransaksi;
    public final TextView totalPendapatan;
    public final TextView trxName;
    public final TextView username;

    private long dirtyFlags = -1;

    public LayoutListLaporanPendapatanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 8 covers slots 0 to 7. Each cast assumes the matching view type in the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.channelTransaksi = (TextView) bindings[7];
        this.jumlahTransaksi = (TextView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that was used to find the root.
        this.rootLayout.setTag(null);
        this.pendapatanPerTrx = (TextView) bindings[5];
        this.tanggalTransaksi = (TextView) bindings[6];
        this.totalPendapatan = (TextView) bindings[3];
        this.trxName = (TextView) bindings[2];
        this.username = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutListLaporanPendapatanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root's tag equals this string exactly.
        if (!"layout/layout_list_laporan_pendapatan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutListLaporanPendapatanBinding(bindingComponent, view);
    }

    /**
     * Used for invalidate pending bindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 or any earlier value with one pending bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Captures and zeroes the flags under the lock, so a concurrent invalidateAll is not
            // erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending whenever any bit is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
