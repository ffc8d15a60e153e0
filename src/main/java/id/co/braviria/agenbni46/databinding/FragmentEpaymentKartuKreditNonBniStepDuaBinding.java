/*
 * Holds references to a scrollable screen with six id-carrying views: five text views, including
 * the bank list, the card number and the nominal, and one editable PIN field. The constructor
 * fills seven slots from the inflated tree, clears the root's layout tag, attaches the binding to
 * the root and marks it dirty. Callers use the public views directly because nothing is bound from
 * data. The dirty flags, guarded by the instance lock, link invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentKartuKreditNonBniStepDuaBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 6 follow the listed ids, and slot 0 is the root, so the array holds 7 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.listBankCc, 2);
        sViewsWithIds.put(R.id.no_kartu_kredit, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.nominal, 5);
        sViewsWithIds.put(R.id.pinuser, 6);
    }
    // views
    public final android.widget.TextView bankList;
    /**
     * The root ScrollView, kept so its layout tag can be cleared.
     */
    private final android.widget.ScrollView rootScroll;
    public final android.widget.TextView noKartuKredit;
    public final android.widget.TextView nominal;
    public final android.widget.EditText pin;
    public final android.widget.TextView textLabel2;
    public final android.widget.TextView textLabel3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEpaymentKartuKreditNonBniStepDuaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // collects the layout's views, indexed as in sViewsWithIds
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The field names differ from the ids: bankList holds listBankCc, pin holds pinuser, and
        // textLabel2 and textLabel3 hold textView2 and textView3.
        this.bankList = ((android.widget.TextView) bindings[2]);
        this.rootScroll = ((android.widget.ScrollView) bindings[0]);
        // Once the root's tag is null, a second bind on the same view throws.
        this.rootScroll.setTag(null);
        this.noKartuKredit = ((android.widget.TextView) bindings[3]);
        // In this layout nominal is a TextView, so assigning it as an EditText would throw
        // ClassCastException.
        this.nominal = ((android.widget.TextView) bindings[5]);
        // pin is the only editable view in this binding.
        this.pin = ((android.widget.EditText) bindings[6]);
        this.textLabel2 = ((android.widget.TextView) bindings[4]);
        this.textLabel3 = ((android.widget.TextView) bindings[1]);
        // tags the root view with this binding
        setRootTag(root);
        // Leaves the flags nonzero, so the first executeBindings is pending.
        invalidateAll();
    }

    public static FragmentEpaymentKartuKreditNonBniStepDuaBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a root already
        // bound, whose tag is null.
        if (!"layout/fragment_epayment_kartu_kredit_non_bni_step_dua_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentKartuKreditNonBniStepDuaBinding(bindingComponent, view);
    }
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        // schedules a rebind
        requestRebind();
    }
    // reports whether a rebind is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Zeroing under the same lock keeps a concurrent invalidateAll from being lost
            // halfway.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so false is returned every time.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted for any id.
        return false;
    }
}
