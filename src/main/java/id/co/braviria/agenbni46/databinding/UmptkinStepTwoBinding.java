/*
 * Holds typed references to the UMPTKIN step-two views. These are a title, service type and bill
 * name, then header and value text pairs for SIP number, name, phone, nominal, bank admin fee,
 * counter fee and total, plus a PIN field, all under a scroll view root. The constructor maps
 * nineteen slots into fields and sets flag 0x1. There are no variables, so values are set directly
 * through the public fields, and a rebind pass only clears the flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class UmptkinStepTwoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Each header id takes the slot just before its value. For example, no_sip_header is 4 and
        // no_sip is 5, up to total_nominal_header 16 and total_nominal 17.
        viewsWithIds.put(R.id.textView3, 1);
        // Field names differ from ids here: jenis_layanan becomes serviceType, nama_tagihan
        // becomes billName and textView3 becomes title.
        viewsWithIds.put(R.id.jenis_layanan, 2);
        viewsWithIds.put(R.id.nama_tagihan, 3);
        viewsWithIds.put(R.id.no_sip_header, 4);
        viewsWithIds.put(R.id.no_sip, 5);
        viewsWithIds.put(R.id.nama_header, 6);
        viewsWithIds.put(R.id.nama, 7);
        viewsWithIds.put(R.id.nomor_hp_header, 8);
        viewsWithIds.put(R.id.no_hp, 9);
        viewsWithIds.put(R.id.nominal_header, 10);
        viewsWithIds.put(R.id.nominal, 11);
        viewsWithIds.put(R.id.admin_bank_header, 12);
        viewsWithIds.put(R.id.admin_bank, 13);
        // biaya_loket_header and biaya_loket, slots 14 and 15, are exposed as counterFeeHeader and
        // counterFee.
        viewsWithIds.put(R.id.biaya_loket_header, 14);
        viewsWithIds.put(R.id.biaya_loket, 15);
        viewsWithIds.put(R.id.total_nominal_header, 16);
        viewsWithIds.put(R.id.total_nominal, 17);
        // The PIN field takes the last slot, 18.
        viewsWithIds.put(R.id.pinuser, 18);
    }
    // views
    public final android.widget.TextView adminBank;
    public final android.widget.TextView adminBankHeader;
    public final android.widget.TextView billName;
    public final android.widget.TextView counterFee;
    public final android.widget.TextView counterFeeHeader;
    public final android.widget.TextView name;
    public final android.widget.TextView nameHeader;
    public final android.widget.TextView nominal;
    public final android.widget.TextView nominalHeader;
    public final android.widget.TextView phone;
    public final android.widget.TextView phoneHeader;
    public final android.widget.EditText pinInput;
    public final android.widget.TextView serviceType;
    public final android.widget.TextView sipNumber;
    public final android.widget.TextView sipNumberHeader;
    public final android.widget.TextView title;
    public final android.widget.TextView totalNominal;
    public final android.widget.TextView totalNominalHeader;
    private final android.widget.ScrollView scrollView;

    public UmptkinStepTwoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are nineteen slots: the root plus eighteen ids. For example, slot 18 becomes
        // pinInput as an EditText.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, includes, viewsWithIds);
        this.adminBank = (android.widget.TextView) bindings[13];
        this.adminBankHeader = (android.widget.TextView) bindings[12];
        this.billName = (android.widget.TextView) bindings[3];
        this.counterFee = (android.widget.TextView) bindings[15];
        this.counterFeeHeader = (android.widget.TextView) bindings[14];
        this.name = (android.widget.TextView) bindings[7];
        this.nameHeader = (android.widget.TextView) bindings[6];
        this.nominal = (android.widget.TextView) bindings[11];
        this.nominalHeader = (android.widget.TextView) bindings[10];
        // The no_hp value, slot 9, is exposed as phone, with its header in slot 8.
        this.phone = (android.widget.TextView) bindings[9];
        this.phoneHeader = (android.widget.TextView) bindings[8];
        this.pinInput = (android.widget.EditText) bindings[18];
        this.serviceType = (android.widget.TextView) bindings[2];
        this.sipNumber = (android.widget.TextView) bindings[5];
        this.sipNumberHeader = (android.widget.TextView) bindings[4];
        this.title = (android.widget.TextView) bindings[1];
        this.totalNominal = (android.widget.TextView) bindings[17];
        this.totalNominalHeader = (android.widget.TextView) bindings[16];
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the scroll view root's tag after mapping, before setRootTag links the root to
        // this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty flag so hasPendingBindings returns true until the next pass.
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
            // The flags are read and zeroed atomically; nothing is bound from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static UmptkinStepTwoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's version-0 tag makes bind throw rather than return a
        // binding.
        if (!"layout/fragment_epayment_umptkin_step_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UmptkinStepTwoBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
