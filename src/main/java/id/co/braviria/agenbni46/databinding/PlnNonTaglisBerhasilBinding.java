/*
 * Gives typed access to thirteen TextViews in a layout rooted in a ScrollView. bind accepts the
 * root only when its tag matches this layout, and the constructor moves the views from
 * mapBindings' slot array into fields. No variables exist, so the dirty-flag methods only track
 * whether a rebind is pending.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PlnNonTaglisBerhasilBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 13; R.id.textView4 at slot 7 becomes label, and R.id.nojurnal at
     * slot 5 becomes noJurnal.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView hAdminBank;
    public final TextView hAmount;
    public final TextView hCustomerName;
    public final TextView hIdpel;
    public final TextView hNamaTransaksi;
    public final TextView hNoRef;
    public final TextView hNoRegistrasi;
    public final TextView hTanggalWaktu;
    public final TextView hTglRegistrasi;
    public final TextView hTotalBayar;
    public final TextView noJurnal;
    public final TextView label;
    public final TextView tittle;
    private final ScrollView rootScroll;
    /**
     * Nonzero from construction, so the binding reports pending work until executeBindings runs.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tittle, 1);
        sViewsWithIds.put(R.id.htanggalwaktu, 2);
        sViewsWithIds.put(R.id.hnamatransaksi, 3);
        sViewsWithIds.put(R.id.hnoregistrasi, 4);
        sViewsWithIds.put(R.id.nojurnal, 5);
        sViewsWithIds.put(R.id.htglregistrasi, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.hcustomername, 8);
        sViewsWithIds.put(R.id.hidpel, 9);
        sViewsWithIds.put(R.id.hamount, 10);
        sViewsWithIds.put(R.id.hnoref, 11);
        sViewsWithIds.put(R.id.hadminbank, 12);
        sViewsWithIds.put(R.id.htotalbayar, 13);
    }

    public PlnNonTaglisBerhasilBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Fourteen slots: the root at 0 and the thirteen ids.
        Object[] bindings = mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds);
        this.hAdminBank = (TextView) bindings[12];
        this.hAmount = (TextView) bindings[10];
        this.hCustomerName = (TextView) bindings[8];
        this.hIdpel = (TextView) bindings[9];
        this.hNamaTransaksi = (TextView) bindings[3];
        this.hNoRef = (TextView) bindings[11];
        this.hNoRegistrasi = (TextView) bindings[4];
        this.hTanggalWaktu = (TextView) bindings[2];
        this.hTglRegistrasi = (TextView) bindings[6];
        this.hTotalBayar = (TextView) bindings[13];
        this.rootScroll = (ScrollView) bindings[0];
        // Clears the plain tag that carried the layout marker, leaving setRootTag to attach this
        // binding to the root.
        this.rootScroll.setTag(null);
        this.noJurnal = (TextView) bindings[5];
        this.label = (TextView) bindings[7];
        this.tittle = (TextView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public static PlnNonTaglisBerhasilBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails here with its tag in the message, so it is never cast
        // into this binding's fields.
        if ("layout/epayment_pembayaran_pln_non_taglis_berhasil_0".equals(view.getTag())) {
            return new PlnNonTaglisBerhasilBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind runs after the lock is released, so scheduling does not happen while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so every field change is reported as ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here; every id returns false and the argument is discarded.
        return false;
    }
}
