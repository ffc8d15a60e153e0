/*
 * Holds references to a scrollable form with twelve id-carrying views: ten text views for card and
 * billing details and two editable fields, nominal and pinuser. The constructor resolves all
 * twelve from the inflated tree in one pass, casts each slot to its widget type and then marks the
 * binding dirty, so the first frame runs executeBindings. Nothing is bound from data: callers read
 * and write the public views directly. The dirty flags, guarded by the instance lock, are the only
 * mutable state and are shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentKartuKreditBniStepDuaBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers run from 1 to 12 in the order listed; slot 0 is the root, which gives the array
     * size of 13 used in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 1);
        sViewsWithIds.put(R.id.pembayaran, 2);
        sViewsWithIds.put(R.id.biaya_loket, 3);
        sViewsWithIds.put(R.id.bill_amount, 4);
        sViewsWithIds.put(R.id.minimal_payment, 5);
        sViewsWithIds.put(R.id.nominal, 6);
        sViewsWithIds.put(R.id.no_kartu_kredit, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.statement_date, 9);
        sViewsWithIds.put(R.id.dua_date, 10);
        sViewsWithIds.put(R.id.card_holder, 11);
        sViewsWithIds.put(R.id.pinuser, 12);
    }
    // views
    public final android.widget.TextView biayaLoket;
    public final android.widget.TextView billAmount;
    public final android.widget.TextView cardHolder;
    public final android.widget.TextView duaDate;
    /**
     * The root ScrollView, kept so its layout tag can be cleared.
     */
    private final android.widget.ScrollView rootScroll;
    public final android.widget.TextView minimalPayment;
    public final android.widget.TextView noKartuKredit;
    public final android.widget.EditText nominal;
    public final android.widget.TextView pembayaran;
    public final android.widget.EditText pinuser;
    public final android.widget.TextView statementDate;
    public final android.widget.TextView textLabel2;
    public final android.widget.TextView textLabel3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEpaymentKartuKreditBniStepDuaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing 0 means no observable fields are tracked, which matches onFieldChange never
        // reacting.
        super(bindingComponent, root, 0);
        // collects the layout's views, indexed as in sViewsWithIds
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.biayaLoket = ((android.widget.TextView) bindings[3]);
        this.billAmount = ((android.widget.TextView) bindings[4]);
        this.cardHolder = ((android.widget.TextView) bindings[11]);
        this.duaDate = ((android.widget.TextView) bindings[10]);
        // Each cast must match the widget type in the layout; a mismatch throws ClassCastException
        // here, while the binding is being built.
        this.rootScroll = ((android.widget.ScrollView) bindings[0]);
        // Clearing the root's tag makes a later bind on the same view fail its tag check.
        this.rootScroll.setTag(null);
        this.minimalPayment = ((android.widget.TextView) bindings[5]);
        this.noKartuKredit = ((android.widget.TextView) bindings[7]);
        // nominal and pinuser are the only two editable views; the rest are plain text views.
        this.nominal = ((android.widget.EditText) bindings[6]);
        this.pembayaran = ((android.widget.TextView) bindings[2]);
        this.pinuser = ((android.widget.EditText) bindings[12]);
        this.statementDate = ((android.widget.TextView) bindings[9]);
        // The fields textLabel2 and textLabel3 hold the views with ids textView2 and textView3, at
        // slots 8 and 1.
        this.textLabel2 = ((android.widget.TextView) bindings[8]);
        this.textLabel3 = ((android.widget.TextView) bindings[1]);
        // tags the root view with this binding
        setRootTag(root);
        // Sets the flags nonzero so the first executeBindings is pending.
        invalidateAll();
    }

    public static FragmentEpaymentKartuKreditBniStepDuaBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, or is null after an earlier bind, throws
        // instead of being bound.
        if (!"layout/fragment_epayment_kartu_kredit_bni_step_dua_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentKartuKreditBniStepDuaBinding(bindingComponent, view);
    }
    public void invalidateAll() {
        synchronized(this) {
                // Writing the 64-bit flag under the lock keeps readers on other threads from
                // seeing a torn value.
                mDirtyFlags = 0x1L;
        }
        // schedules a rebind
        requestRebind();
    }
    // reports whether a rebind is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value and the 1 set by invalidateAll are both nonzero, so
            // either one reports pending work.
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
            // Zeroing under the same lock that invalidateAll uses ensures that a concurrent
            // invalidate is either seen before this point or left pending afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false tells the caller that no field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, whatever its id.
        return false;
    }
}
