/*
 * Holds the views of the fragment_epayment_jiwasraya_step_dua layout in public fields: a
 * RadioGroup with two RadioButtons, pairs of name and amount TextViews, further TextViews and an
 * EditText. No data is bound and no listener is set, so which option is checked and what each
 * TextView shows are not decided by this binding. The constructor maps the tree once and
 * invalidateAll marks one pending pass, which executeBindings clears without touching any view.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentJiwasrayaStepDuaBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 1 to 16 in layout order; for example, R.id.radiobillingOption2 lands in slot 9
     * and R.id.h_billAmount2 in slot 11.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText editPinUser;
    public final RadioButton radioBillingOption1;
    public final RadioButton radioBillingOption2;
    public final RadioGroup radioGroupBilling;
    public final TextView textBillAmount;
    public final TextView textBillAmount1;
    public final TextView textBillAmount2;
    public final TextView textBillName1;
    public final TextView textBillName2;
    public final TextView textBillingId;
    public final TextView textBillingName;
    public final TextView textCFee;
    /**
     * Named after the ids R.id.textView10, R.id.textView11 and R.id.textView3 they map to.
     */
    public final TextView textLabel10;
    public final TextView textLabel11;
    public final TextView textLabel3;
    public final TextView textTotalPembayaran;
    /**
     * 1 while a pass is pending and 0 afterwards; -1 only until the constructor's invalidateAll.
     */
    private long mDirtyFlags;
    private final LinearLayout layoutRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.h_billingName, 2);
        sViewsWithIds.put(R.id.h_billingId, 3);
        sViewsWithIds.put(R.id.radioGroupJiwasraya, 4);
        sViewsWithIds.put(R.id.radiobillingOption1, 5);
        sViewsWithIds.put(R.id.textView10, 6);
        sViewsWithIds.put(R.id.h_billName1, 7);
        sViewsWithIds.put(R.id.h_billAmount1, 8);
        sViewsWithIds.put(R.id.radiobillingOption2, 9);
        sViewsWithIds.put(R.id.h_billName2, 10);
        sViewsWithIds.put(R.id.h_billAmount2, 11);
        sViewsWithIds.put(R.id.h_billAmount, 12);
        sViewsWithIds.put(R.id.c_fee, 13);
        sViewsWithIds.put(R.id.textView11, 14);
        sViewsWithIds.put(R.id.total_pembayaran, 15);
        sViewsWithIds.put(R.id.pinuser, 16);
    }

    public FragmentEpaymentJiwasrayaStepDuaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // 17 slots, 0 to 16; each cast below expects the widget type at its slot, for example a
        // RadioGroup at slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.textCFee = (TextView) bindings[13];
        this.textBillAmount = (TextView) bindings[12];
        this.textBillAmount1 = (TextView) bindings[8];
        this.textBillAmount2 = (TextView) bindings[11];
        this.textBillName1 = (TextView) bindings[7];
        this.textBillName2 = (TextView) bindings[10];
        this.textBillingId = (TextView) bindings[3];
        this.textBillingName = (TextView) bindings[2];
        this.editPinUser = (EditText) bindings[16];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Only the root has its tag cleared.
        this.layoutRoot.setTag(null);
        this.radioBillingOption1 = (RadioButton) bindings[5];
        this.radioBillingOption2 = (RadioButton) bindings[9];
        this.radioGroupBilling = (RadioGroup) bindings[4];
        this.textLabel10 = (TextView) bindings[6];
        this.textLabel11 = (TextView) bindings[14];
        this.textLabel3 = (TextView) bindings[1];
        this.textTotalPembayaran = (TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static FragmentEpaymentJiwasrayaStepDuaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including a null one, makes bind throw.
        if (!"layout/fragment_epayment_jiwasraya_step_dua_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentJiwasrayaStepDuaBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The only work of a pass: reset the flags so hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 1, the only bit this class uses.
            mDirtyFlags = 1;
        }
        // Asks the framework to schedule the pass that clears the flag.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id.
        return false;
    }
}
