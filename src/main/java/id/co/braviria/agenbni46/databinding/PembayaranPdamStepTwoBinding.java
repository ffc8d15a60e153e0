/*
 * Gives typed access to fourteen views of a layout rooted in a ScrollView: eleven TextViews, two
 * LinearLayout containers and the EditText pinUser. bind accepts the root only when its tag names
 * this layout. The constructor collects the views with mapBindings and casts each slot into a
 * field. invalidateAll schedules a rebind that applies nothing, because the layout has no
 * variables.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PembayaranPdamStepTwoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Fourteen ids take slots 1 to 14, and some R.id names differ from the field names: textView3
     * at slot 1 becomes label, and textView6 at slot 6 becomes label6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView adminBank;
    public final TextView nama;
    public final TextView namaPerusahaan;
    public final TextView nominalTagihan;
    public final TextView nomorPelanggan;
    public final TextView pemakaian;
    public final LinearLayout pemakaianLayout;
    public final TextView penalti;
    public final TextView periodeTagihan;
    public final LinearLayout periodeTagihanLayout;
    public final EditText pinUser;
    public final TextView label;
    public final TextView label6;
    public final TextView totalNominal;
    private final ScrollView rootScroll;
    /**
     * -1 sets all 64 bits, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows it to 1.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.nama_perusahaan, 2);
        sViewsWithIds.put(R.id.nomor_pelanggan, 3);
        sViewsWithIds.put(R.id.nama, 4);
        sViewsWithIds.put(R.id.periodetagihanlayout, 5);
        sViewsWithIds.put(R.id.textView6, 6);
        sViewsWithIds.put(R.id.periode_tagihan, 7);
        sViewsWithIds.put(R.id.pemakaianlayout, 8);
        sViewsWithIds.put(R.id.pemakaian, 9);
        sViewsWithIds.put(R.id.nominal_tagihan, 10);
        sViewsWithIds.put(R.id.penalti, 11);
        sViewsWithIds.put(R.id.admin_bank, 12);
        sViewsWithIds.put(R.id.total_nominal, 13);
        sViewsWithIds.put(R.id.pinuser, 14);
    }

    public PembayaranPdamStepTwoBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Fifteen slots: the ScrollView root at 0 and the fourteen ids; R.id.pemakaianlayout, for
        // example, lands in slot 8 and is cast to LinearLayout.
        Object[] bindings = mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds);
        this.adminBank = (TextView) bindings[12];
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.nama = (TextView) bindings[4];
        this.namaPerusahaan = (TextView) bindings[2];
        this.nominalTagihan = (TextView) bindings[10];
        this.nomorPelanggan = (TextView) bindings[3];
        this.pemakaian = (TextView) bindings[9];
        this.pemakaianLayout = (LinearLayout) bindings[8];
        this.penalti = (TextView) bindings[11];
        this.periodeTagihan = (TextView) bindings[7];
        this.periodeTagihanLayout = (LinearLayout) bindings[5];
        this.pinUser = (EditText) bindings[14];
        this.label = (TextView) bindings[1];
        this.label6 = (TextView) bindings[6];
        this.totalNominal = (TextView) bindings[13];
        setRootTag(view);
        invalidateAll();
    }

    public static PembayaranPdamStepTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's marker string matches; a null or different tag throws a
        // RuntimeException that includes the tag.
        if ("layout/epayment_pembayaran_pdam_step_two_0".equals(view.getTag())) {
            return new PembayaranPdamStepTwoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and resetting inside one synchronized block means a concurrent invalidateAll
            // either lands before the reset and is cleared, or lands after it and stays pending.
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
            // Any nonzero value counts as pending, whether -1 from construction or 1 from
            // invalidateAll.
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
