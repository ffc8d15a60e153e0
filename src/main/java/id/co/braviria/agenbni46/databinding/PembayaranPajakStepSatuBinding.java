/*
 * Collects the views of a layout rooted in a RelativeLayout. These are two Spinner fields, daerah
 * and jenisPajak, three EditText fields, kodeBayar, nomorPajak and tahunPajak, plus a LinearLayout
 * and a plain View. The constructor takes eight slots from one mapBindings walk and casts each to
 * its field. With no variables, the dirty flag just records whether the rebind requested by
 * invalidateAll has happened.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import id.co.braviria.agenbni46.R;

public class PembayaranPajakStepSatuBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Seven ids in slots 1 to 7, plus the root in slot 0, give the size 8. For example,
     * R.id.daerah is slot 4 and is read into daerah.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    public final Spinner daerah;
    public final Spinner jenisPajak;
    public final EditText kodeBayar;
    public final LinearLayout linearLayout;
    private final RelativeLayout mRootView;
    public final EditText nomorPajak;
    public final EditText tahunPajak;
    public final View view4;

    static {
        sViewsWithIds.put(R.id.view4, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.jenis_pajak, 3);
        sViewsWithIds.put(R.id.daerah, 4);
        sViewsWithIds.put(R.id.kode_bayar, 5);
        sViewsWithIds.put(R.id.nomor_pajak, 6);
        sViewsWithIds.put(R.id.tahun_pajak, 7);
    }

    public PembayaranPajakStepSatuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Index order here differs from field order: daerah reads slot 4, while jenisPajak, listed
        // next, reads slot 3.
        this.daerah = (Spinner) bindings[4];
        this.jenisPajak = (Spinner) bindings[3];
        this.kodeBayar = (EditText) bindings[5];
        this.linearLayout = (LinearLayout) bindings[2];
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.nomorPajak = (EditText) bindings[6];
        this.tahunPajak = (EditText) bindings[7];
        this.view4 = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static PembayaranPajakStepSatuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this exact layout string, null included, by throwing
        // with the tag it found.
        if ("layout/fragment_epayment_pembayaran_pajak_step_satu_0".equals(view.getTag())) {
            return new PembayaranPajakStepSatuBinding(bindingComponent, view);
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
            // The flag is zero only after executeBindings; construction and invalidateAll both
            // leave it non-zero.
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
