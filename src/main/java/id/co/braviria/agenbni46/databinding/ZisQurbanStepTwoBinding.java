/*
 * Holds typed references to the ZIS and qurban step-two views: rows of containers and value text
 * views for service type, amil body, service kind, phone, customer name, nominal, admin fee, total
 * payment and a separate total, plus a PIN field under a linear root. The constructor maps
 * twenty-four slots into fields and sets flag 0x1. The fields are assigned out of slot order and
 * several names differ from their ids, so each field's slot has to be checked against the table.
 * There are no variables, so view contents are set through the public fields, and a rebind pass
 * only clears the flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class ZisQurbanStepTwoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // text_NonZakat, slot 1, becomes nonZakatText and textView3, slot 3, becomes title.
        viewsWithIds.put(R.id.text_NonZakat, 1);
        viewsWithIds.put(R.id.linearLayout_tipeLayanan, 2);
        viewsWithIds.put(R.id.textView3, 3);
        viewsWithIds.put(R.id.tipe_layanan, 4);
        // linearLayout_badanAmil, slot 5, becomes amilBodyLayout and badan_amil, slot 6, becomes
        // amilBodyText.
        viewsWithIds.put(R.id.linearLayout_badanAmil, 5);
        viewsWithIds.put(R.id.badan_amil, 6);
        viewsWithIds.put(R.id.linearLayout_jenisLayanan, 7);
        viewsWithIds.put(R.id.jenis_layanan, 8);
        // nomor_telepon, slot 10, becomes phoneNumber inside the row container in slot 9.
        viewsWithIds.put(R.id.linearLayout_nomorTelepon, 9);
        viewsWithIds.put(R.id.nomor_telepon, 10);
        viewsWithIds.put(R.id.linearLayout_namaNasabah, 11);
        viewsWithIds.put(R.id.nama_nasabah, 12);
        // textView10, slot 14, becomes nominalLabel, and nominal itself is slot 15.
        viewsWithIds.put(R.id.linearLayout_Nominal, 13);
        viewsWithIds.put(R.id.textView10, 14);
        viewsWithIds.put(R.id.nominal, 15);
        viewsWithIds.put(R.id.linearLayout_biayaAdmin, 16);
        viewsWithIds.put(R.id.biaya_admin, 17);
        // linearLayout_totalBayar, slot 18, becomes totalPaymentLayout and textView12, slot 19,
        // becomes totalPaymentLabel, while total_nominal, slot 20, becomes totalNominal.
        viewsWithIds.put(R.id.linearLayout_totalBayar, 18);
        viewsWithIds.put(R.id.textView12, 19);
        viewsWithIds.put(R.id.total_nominal, 20);
        // linearLayout_totalNominalRumahZakat, slot 21, becomes totalNominalLayout and its value,
        // slot 22, becomes totalNominalRumahZakat.
        viewsWithIds.put(R.id.linearLayout_totalNominalRumahZakat, 21);
        viewsWithIds.put(R.id.total_nominal_rumahZakat, 22);
        // The PIN field takes the last slot, 23.
        viewsWithIds.put(R.id.pinuser, 23);
    }
    // views
    public final android.widget.LinearLayout amilBodyLayout;
    public final android.widget.TextView amilBodyText;
    public final android.widget.LinearLayout adminFeeLayout;
    public final android.widget.TextView adminFee;
    public final android.widget.LinearLayout customerNameLayout;
    public final android.widget.TextView customerName;
    public final android.widget.LinearLayout phoneLayout;
    public final android.widget.TextView phoneNumber;
    public final android.widget.TextView nominal;
    public final android.widget.LinearLayout nominalLayout;
    public final android.widget.TextView totalPaymentLabel;
    public final android.widget.LinearLayout jenisLayananLayout;
    public final android.widget.TextView serviceKind;
    public final android.widget.TextView serviceType;
    public final android.widget.EditText pinInput;
    public final android.widget.TextView nominalLabel;
    public final android.widget.TextView nonZakatText;
    public final android.widget.LinearLayout tipeLayananLayout;
    public final android.widget.LinearLayout totalNominalLayout;
    public final android.widget.TextView totalNominalRumahZakat;
    public final android.widget.LinearLayout totalPaymentLayout;
    public final android.widget.TextView totalNominal;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView title;

    public ZisQurbanStepTwoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are twenty-four slots: the root plus twenty-three ids. Each cast must match the
        // view type in its slot, or construction throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, includes, viewsWithIds);
        this.amilBodyLayout = (android.widget.LinearLayout) bindings[5];
        // adminFeeLayout is slot 16 and adminFee, assigned further down, is slot 17.
        this.adminFeeLayout = (android.widget.LinearLayout) bindings[16];
        this.customerNameLayout = (android.widget.LinearLayout) bindings[11];
        this.phoneLayout = (android.widget.LinearLayout) bindings[9];
        this.nominalLayout = (android.widget.LinearLayout) bindings[13];
        this.totalPaymentLabel = (android.widget.TextView) bindings[19];
        this.jenisLayananLayout = (android.widget.LinearLayout) bindings[7];
        // tipeLayananLayout is slot 2 and jenisLayananLayout is slot 7. serviceKind reads
        // tipe_layanan (4) and serviceType reads jenis_layanan (8).
        this.tipeLayananLayout = (android.widget.LinearLayout) bindings[2];
        this.totalNominalLayout = (android.widget.LinearLayout) bindings[21];
        this.totalPaymentLayout = (android.widget.LinearLayout) bindings[18];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        this.customerName = (android.widget.TextView) bindings[12];
        this.nominal = (android.widget.TextView) bindings[15];
        this.phoneNumber = (android.widget.TextView) bindings[10];
        this.nonZakatText = (android.widget.TextView) bindings[1];
        this.nominalLabel = (android.widget.TextView) bindings[14];
        this.title = (android.widget.TextView) bindings[3];
        this.serviceType = (android.widget.TextView) bindings[8];
        this.totalNominal = (android.widget.TextView) bindings[20];
        this.totalNominalRumahZakat = (android.widget.TextView) bindings[22];
        this.amilBodyText = (android.widget.TextView) bindings[6];
        // A field missing from this list would break compilation, because every view field is
        // final.
        this.adminFee = (android.widget.TextView) bindings[17];
        this.serviceKind = (android.widget.TextView) bindings[4];
        this.pinInput = (android.widget.EditText) bindings[23];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty flag, so hasPendingBindings returns true until the next pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared atomically; nothing is bound from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ZisQurbanStepTwoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root tagged for any other layout or version makes bind throw a RuntimeException naming
        // the tag found.
        if (!"layout/fragment_epayment_zis_dan_qurban_step_dua_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZisQurbanStepTwoBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused because the layout declares none.
        return false;
    }
}
