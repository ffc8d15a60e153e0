/*
 * Gives typed access to the views of a layout rooted in a RelativeLayout: two Spinner fields, one
 * EditText, a LinearLayout and a plain View. The constructor walks the inflated tree once through
 * mapBindings and casts each returned slot to its field, so callers reach the widgets without
 * findViewById. The layout declares no variables, so the dirty flag only records whether
 * executeBindings has run since the last invalidateAll.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import id.co.braviria.agenbni46.R;

public class PembayaranBpjstkStepSatuBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id the code reads to its slot in the array mapBindings returns. Slot 0 is
     * the root, so ids start at 1 and the count passed to mapBindings is 6, the top slot plus one.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    public final Spinner jenisPembayaran;
    public final Spinner jumlahBulan;
    public final EditText kodeBayar;
    public final LinearLayout linearLayout;
    private final RelativeLayout mRootView;
    public final View view4;

    static {
        sViewsWithIds.put(R.id.view4, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.jenis_pembayaran, 3);
        sViewsWithIds.put(R.id.kode_bayar, 4);
        sViewsWithIds.put(R.id.jumlah_bulan, 5);
    }

    public PembayaranBpjstkStepSatuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.jenisPembayaran = (Spinner) bindings[3];
        this.jumlahBulan = (Spinner) bindings[5];
        this.kodeBayar = (EditText) bindings[4];
        this.linearLayout = (LinearLayout) bindings[2];
        this.mRootView = (RelativeLayout) bindings[0];
        // Drops the layout tag that bind matched, before setRootTag ties this binding to the root
        // view.
        this.mRootView.setTag(null);
        this.view4 = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static PembayaranBpjstkStepSatuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is null or differs from this exact string makes bind throw, so the
        // wrong layout is never cast.
        if ("layout/fragment_epayment_pembayaran_bpjstk_step_satu_0".equals(view.getTag())) {
            return new PembayaranBpjstkStepSatuBinding(bindingComponent, view);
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
