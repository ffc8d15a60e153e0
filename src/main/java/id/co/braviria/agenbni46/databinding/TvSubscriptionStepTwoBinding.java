/*
 * Holds typed references to the TV subscription step-two views. These are header and value text
 * views for payment, account number, customer name, nominal, admin fee and total payment, plus a
 * PIN field, all under a linear root. The constructor maps thirteen slots into fields and sets
 * flag 0x1. There are no variables, so values shown in these views are set directly through the
 * public fields, and a rebind pass only clears the flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class TvSubscriptionStepTwoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow the ids listed: payment header 1 through the PIN field 12; slot 0 is the
        // root.
        viewsWithIds.put(R.id.pembayaran_header, 1);
        viewsWithIds.put(R.id.pembayaran, 2);
        viewsWithIds.put(R.id.account_no, 3);
        viewsWithIds.put(R.id.nama_pelanggan_header, 4);
        viewsWithIds.put(R.id.titikdua, 5);
        viewsWithIds.put(R.id.nama_pelanggan, 6);
        viewsWithIds.put(R.id.nominal, 7);
        // Slots 8 and 10 are the containers for the admin fee and total payment values, which sit
        // in slots 9 and 11.
        viewsWithIds.put(R.id.layoutBiayaAdmin, 8);
        viewsWithIds.put(R.id.biaya_admin, 9);
        viewsWithIds.put(R.id.layoutTotalPembayaran, 10);
        viewsWithIds.put(R.id.total_pembayaran, 11);
        viewsWithIds.put(R.id.pinuser, 12);
    }
    // views
    public final android.widget.TextView accountNo;
    public final android.widget.TextView adminFee;
    public final android.widget.LinearLayout adminFeeLayout;
    public final android.widget.TextView amount;
    public final android.widget.TextView colon;
    public final android.widget.TextView customerName;
    public final android.widget.TextView customerNameHeader;
    public final android.widget.TextView payment;
    public final android.widget.TextView paymentHeader;
    public final android.widget.EditText pinInput;
    public final android.widget.LinearLayout totalPaymentLayout;
    public final android.widget.TextView totalPayment;
    private final android.widget.LinearLayout rootLayout;

    public TvSubscriptionStepTwoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are thirteen slots: the root plus twelve ids. For example, slot 12, pinuser,
        // becomes pinInput as an EditText.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.accountNo = (android.widget.TextView) bindings[3];
        this.adminFee = (android.widget.TextView) bindings[9];
        this.adminFeeLayout = (android.widget.LinearLayout) bindings[8];
        this.amount = (android.widget.TextView) bindings[7];
        // The titikdua view, slot 5, is exposed as colon.
        this.colon = (android.widget.TextView) bindings[5];
        this.customerName = (android.widget.TextView) bindings[6];
        this.customerNameHeader = (android.widget.TextView) bindings[4];
        this.payment = (android.widget.TextView) bindings[2];
        this.paymentHeader = (android.widget.TextView) bindings[1];
        this.pinInput = (android.widget.EditText) bindings[12];
        this.totalPaymentLayout = (android.widget.LinearLayout) bindings[10];
        this.totalPayment = (android.widget.TextView) bindings[11];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag links the view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty flag so the next pass runs and hasPendingBindings returns
            // true.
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
            // The flags are read and cleared atomically; no view values depend on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static TvSubscriptionStepTwoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root tagged for any other layout or version makes bind throw a RuntimeException that
        // includes the tag found.
        if (!"layout/fragment_epayment_tv_berlangganan_step_dua_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TvSubscriptionStepTwoBinding(bindingComponent, view);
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
