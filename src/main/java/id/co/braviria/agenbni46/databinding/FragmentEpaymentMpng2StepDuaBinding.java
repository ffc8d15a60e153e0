/*
 * Holds references to a long scrollable payment summary with 33 id-carrying views: 13 LinearLayout
 * rows, 19 text views and one editable PIN field. The constructor resolves all of them from the
 * inflated tree in one pass, casts each slot to its widget type, clears the root's layout tag,
 * attaches the binding to the root and marks it dirty. Nothing is bound from data: callers fill in
 * the text views and act on the row layouts directly. The dirty flags, guarded by the instance
 * lock, are the only mutable state and are shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentMpng2StepDuaBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps 33 ids to slots 1 to 33; slot 0 is the root, so mapBindings is asked for 34 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the view with id ket, which is assigned to the remarks field.
        sViewsWithIds.put(R.id.ket, 1);
        sViewsWithIds.put(R.id.h_billingId, 2);
        // From here to slot 29, each layout_ row sits at an odd slot and is followed by its h_
        // value view, for example 3 and 4 for the NPWP row, and 28 and 29 for the satker row.
        sViewsWithIds.put(R.id.layout_npwp, 3);
        sViewsWithIds.put(R.id.h_npwp, 4);
        // h_nama at slot 5 has no row layout of its own in this table, and neither does
        // h_billingId at slot 2.
        sViewsWithIds.put(R.id.h_nama, 5);
        sViewsWithIds.put(R.id.layout_jenis_dokumen, 6);
        sViewsWithIds.put(R.id.h_jnsDokumen, 7);
        sViewsWithIds.put(R.id.layout_no_dokumen, 8);
        sViewsWithIds.put(R.id.h_nmrDokumen, 9);
        sViewsWithIds.put(R.id.layout_tanggal_dokumen, 10);
        sViewsWithIds.put(R.id.h_tglDokumen, 11);
        sViewsWithIds.put(R.id.layout_kode_KPBC, 12);
        sViewsWithIds.put(R.id.h_kdKpbc, 13);
        sViewsWithIds.put(R.id.layout_alamat, 14);
        sViewsWithIds.put(R.id.h_alamat, 15);
        sViewsWithIds.put(R.id.layout_nop, 16);
        sViewsWithIds.put(R.id.h_nop, 17);
        sViewsWithIds.put(R.id.layout_jenis_setoran, 18);
        sViewsWithIds.put(R.id.h_kdJnsSetoran, 19);
        sViewsWithIds.put(R.id.layout_masa_pajak, 20);
        sViewsWithIds.put(R.id.h_masaPajak, 21);
        sViewsWithIds.put(R.id.layout_no_sk, 22);
        sViewsWithIds.put(R.id.h_nomorSK, 23);
        sViewsWithIds.put(R.id.layout_kode_kl, 24);
        sViewsWithIds.put(R.id.h_kodeKL, 25);
        sViewsWithIds.put(R.id.layout_unit_esselon, 26);
        sViewsWithIds.put(R.id.h_unitEselon, 27);
        sViewsWithIds.put(R.id.layout_kode_satker, 28);
        sViewsWithIds.put(R.id.h_kdSatker, 29);
        // Slots 30 to 32 hold the bill, admin fee and total text views (h_tagihan, c_adminBank and
        // c_totalBayar), which are assigned to billValue, adminBankFee and totalPayment.
        sViewsWithIds.put(R.id.h_tagihan, 30);
        sViewsWithIds.put(R.id.c_adminBank, 31);
        sViewsWithIds.put(R.id.c_totalBayar, 32);
        // pinuser takes the last slot, 33, and is the only editable view here.
        sViewsWithIds.put(R.id.pinuser, 33);
    }
    // views
    public final TextView adminBankFee;
    public final TextView addressValue;
    public final TextView billValue;
    public final TextView billingIdValue;
    /**
     * Each …Layout field is the row that contains the matching …Value text view, as paired in the
     * id table.
     */
    public final LinearLayout addressLayout;
    /**
     * The root ScrollView, kept so its layout tag can be cleared.
     */
    private final ScrollView rootScroll;
    public final LinearLayout docTypeLayout;
    public final LinearLayout docDateLayout;
    public final TextView docTypeValue;
    public final LinearLayout docNumberLayout;
    public final LinearLayout kpbcCodeLayout;
    public final TextView docDateValue;
    public final TextView kpbcCodeValue;
    /**
     * Holds the view with id pinuser.
     */
    public final EditText pin;
    public final TextView nameValue;
    public final TextView npwpValue;
    public final LinearLayout klCodeLayout;
    public final TextView docNumberValue;
    public final TextView klCodeValue;
    public final LinearLayout taxPeriodLayout;
    public final TextView remarks;
    public final LinearLayout npwpLayout;
    public final LinearLayout nopLayout;
    public final TextView taxPeriodValue;
    public final TextView nopValue;
    public final TextView echelonUnitValue;
    public final LinearLayout skNumberLayout;
    public final LinearLayout echelonUnitLayout;
    /**
     * Holds the view with id h_kdJnsSetoran; its row is depositTypeLayout.
     */
    public final TextView depositTypeCodeValue;
    public final LinearLayout satkerCodeLayout;
    public final TextView skNumberValue;
    public final TextView satkerCodeValue;
    public final LinearLayout depositTypeLayout;
    public final TextView totalPayment;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEpaymentMpng2StepDuaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // collects the layout's views, indexed as in sViewsWithIds
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        // Assignments follow no particular slot order; what matters is that each index matches the
        // id table, so moving an id there means updating the index here too.
        this.adminBankFee = ((android.widget.TextView) bindings[31]);
        this.totalPayment = ((android.widget.TextView) bindings[32]);
        this.addressValue = ((android.widget.TextView) bindings[15]);
        this.billingIdValue = ((android.widget.TextView) bindings[2]);
        this.docTypeValue = ((android.widget.TextView) bindings[7]);
        this.depositTypeCodeValue = ((android.widget.TextView) bindings[19]);
        this.kpbcCodeValue = ((android.widget.TextView) bindings[13]);
        this.satkerCodeValue = ((android.widget.TextView) bindings[29]);
        this.klCodeValue = ((android.widget.TextView) bindings[25]);
        this.taxPeriodValue = ((android.widget.TextView) bindings[21]);
        this.nameValue = ((android.widget.TextView) bindings[5]);
        this.docNumberValue = ((android.widget.TextView) bindings[9]);
        this.skNumberValue = ((android.widget.TextView) bindings[23]);
        this.nopValue = ((android.widget.TextView) bindings[17]);
        this.npwpValue = ((android.widget.TextView) bindings[4]);
        // billValue reads slot 30, which holds h_tagihan, not h_billingId.
        this.billValue = ((android.widget.TextView) bindings[30]);
        this.docDateValue = ((android.widget.TextView) bindings[11]);
        this.echelonUnitValue = ((android.widget.TextView) bindings[27]);
        this.remarks = ((android.widget.TextView) bindings[1]);
        this.addressLayout = ((android.widget.LinearLayout) bindings[14]);
        this.docTypeLayout = ((android.widget.LinearLayout) bindings[6]);
        this.depositTypeLayout = ((android.widget.LinearLayout) bindings[18]);
        this.kpbcCodeLayout = ((android.widget.LinearLayout) bindings[12]);
        this.klCodeLayout = ((android.widget.LinearLayout) bindings[24]);
        this.satkerCodeLayout = ((android.widget.LinearLayout) bindings[28]);
        this.taxPeriodLayout = ((android.widget.LinearLayout) bindings[20]);
        this.docNumberLayout = ((android.widget.LinearLayout) bindings[8]);
        this.skNumberLayout = ((android.widget.LinearLayout) bindings[22]);
        this.nopLayout = ((android.widget.LinearLayout) bindings[16]);
        this.npwpLayout = ((android.widget.LinearLayout) bindings[3]);
        this.docDateLayout = ((android.widget.LinearLayout) bindings[10]);
        this.echelonUnitLayout = ((android.widget.LinearLayout) bindings[26]);
        // Slot 0 is the root, the only slot not listed in the id table.
        this.rootScroll = ((android.widget.ScrollView) bindings[0]);
        // Clearing the root's tag makes a second bind on this view throw.
        this.rootScroll.setTag(null);
        // Throws ClassCastException if the view with id pinuser is not an EditText.
        this.pin = ((android.widget.EditText) bindings[33]);
        // tags the root view with this binding
        setRootTag(root);
        // Leaves the flags nonzero, so the first executeBindings is pending.
        invalidateAll();
    }

    public static FragmentEpaymentMpng2StepDuaBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root still tagged with this layout's root tag is accepted; any other tag,
        // including null after an earlier bind, throws.
        if (!"layout/fragment_epayment_mpng2_step_dua_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentMpng2StepDuaBinding(bindingComponent, view);
    }
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough, because no variables need their own bits.
                mDirtyFlags = 0x1L;
        }
        // schedules a rebind
        requestRebind();
    }
    // reports whether a rebind is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial all-ones value and the 1 set by invalidateAll count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing is bound in this layout, so only the dirty flags are reset
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the same lock as invalidateAll, so an invalidate that arrives
            // afterwards stays pending.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false for every call, since no observable fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
