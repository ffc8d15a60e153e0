/*
 * Gives typed access to a Spinner, two EditTexts and a LinearLayout inside a RelativeLayout root,
 * located through a four-entry id-to-slot table that the constructor hands to mapBindings. No
 * variables or observables are bound, so the dirtyFlags word is the only state: invalidateAll sets
 * it and executeBindings clears it.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentMultifinanceStepSatuBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final Spinner daftarProviderMultifinance;
    public final LinearLayout linearLayout;
    public final EditText noKartuKredit;
    public final EditText noKontrakBAF;
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so a pass counts as pending from construction until executeBindings first
     * runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.linearLayout, 1);
        viewsWithIds.put(R.id.daftar_provider_multifinance, 2);
        viewsWithIds.put(R.id.no_kartu_kredit, 3);
        viewsWithIds.put(R.id.no_kontrak_BAF, 4);
    }

    public FragmentEpaymentMultifinanceStepSatuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 5 covers the root at slot 0 plus the four mapped ids at slots 1 to 4. For
        // example R.id.no_kontrak_BAF maps to 4, so bindings[4] becomes noKontrakBAF.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.daftarProviderMultifinance = (Spinner) bindings[2];
        this.linearLayout = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noKartuKredit = (EditText) bindings[3];
        this.noKontrakBAF = (EditText) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentEpaymentMultifinanceStepSatuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this step_satu layout's marker passes; a view tagged for the
        // step_dua layout fails the check and throws.
        if (!"layout/fragment_epayment_multifinance_step_satu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentMultifinanceStepSatuBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // The lock makes reading and clearing the flags a single step with respect to
        // invalidateAll on other threads.
        synchronized (this) {
            long l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this layout accepts no variables.
        return false;
    }
}
