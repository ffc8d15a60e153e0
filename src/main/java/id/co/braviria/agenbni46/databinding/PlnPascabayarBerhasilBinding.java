/*
 * Gives typed access to fifteen TextViews in a layout rooted in a ScrollView. bind accepts the
 * root only when its tag names this layout. The constructor casts each slot of the array from
 * mapBindings into a public final field. invalidateAll marks the binding dirty and schedules a
 * rebind, but the layout declares no variables, so executeBindings only clears the flags and any
 * text must be set through the fields.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PlnPascabayarBerhasilBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Fifteen ids take slots 1 to 15; idrekeningdebet takes the last slot, 15, and textView8 at
     * slot 4 becomes label8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView hAdminBank;
    public final TextView hAjRef;
    public final TextView hBlth;
    public final TextView hIdPelanggan;
    public final TextView hJmlBayar;
    public final TextView hStandMeter;
    public final TextView hTanggalPembayaran;
    public final TextView hTarifDaya;
    public final TextView hTotalBayar;
    public final TextView idNama;
    public final TextView idRekeningDebet;
    public final TextView noJurnal;
    public final TextView label4;
    public final TextView label8;
    public final TextView tittle;
    private final ScrollView rootScroll;
    /**
     * Every bit is set at the start, so a pending rebind is reported even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tittle, 1);
        sViewsWithIds.put(R.id.htanggalpembayaran, 2);
        sViewsWithIds.put(R.id.hidpelanggan, 3);
        sViewsWithIds.put(R.id.textView8, 4);
        sViewsWithIds.put(R.id.idnama, 5);
        sViewsWithIds.put(R.id.htarifdaya, 6);
        sViewsWithIds.put(R.id.nojurnal, 7);
        sViewsWithIds.put(R.id.hblth, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.hstandmeter, 10);
        sViewsWithIds.put(R.id.hjmlbayar, 11);
        sViewsWithIds.put(R.id.hajref, 12);
        sViewsWithIds.put(R.id.hadminbank, 13);
        sViewsWithIds.put(R.id.htotalbayar, 14);
        sViewsWithIds.put(R.id.idrekeningdebet, 15);
    }

    public PlnPascabayarBerhasilBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Sixteen slots: the root at 0 plus the fifteen ids; the highest index read below is 15,
        // which must stay below this count.
        Object[] bindings = mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds);
        this.hAdminBank = (TextView) bindings[13];
        this.hAjRef = (TextView) bindings[12];
        this.hBlth = (TextView) bindings[8];
        this.hIdPelanggan = (TextView) bindings[3];
        this.hJmlBayar = (TextView) bindings[11];
        this.hStandMeter = (TextView) bindings[10];
        this.hTanggalPembayaran = (TextView) bindings[2];
        this.hTarifDaya = (TextView) bindings[6];
        this.hTotalBayar = (TextView) bindings[14];
        this.idNama = (TextView) bindings[5];
        this.idRekeningDebet = (TextView) bindings[15];
        this.rootScroll = (ScrollView) bindings[0];
        // The root's plain tag held the layout marker and is cleared now that mapping is done.
        this.rootScroll.setTag(null);
        this.noJurnal = (TextView) bindings[7];
        this.label4 = (TextView) bindings[9];
        this.label8 = (TextView) bindings[4];
        this.tittle = (TextView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public static PlnPascabayarBerhasilBinding bind(View view, DataBindingComponent bindingComponent) {
        // Constant-first equals means a null tag simply fails to match; the RuntimeException then
        // reports the tag found.
        if ("layout/epayment_pembayaran_pln_pascabayar_berhasil_0".equals(view.getTag())) {
            return new PlnPascabayarBerhasilBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        // The reset happens under the same lock as invalidateAll, so flags set after it remain
        // pending.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending: -1 from construction, or 1 after invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
