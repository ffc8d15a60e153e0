/*
 * Provides typed fields for two Spinners, an EditText, a LinearLayout and a plain View inside a
 * RelativeLayout root. The views are taken from the slot array that mapBindings fills using the
 * static id table. Nothing is data-bound, so the binding pass only resets the dirtyFlags word that
 * invalidateAll sets.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import id.co.braviria.agenbni46.R;

public class FragmentEpaymentPaketDataPrabayarStepSatuBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final Spinner jenisPaketSpinner;
    public final LinearLayout linearLayout;
    public final EditText noHp;
    public final Spinner operatorSpinner;
    private final RelativeLayout rootLayout;
    /**
     * Typed as plain View, so the cast in the constructor succeeds whatever widget class the
     * layout uses for view4.
     */
    public final View view4;
    /**
     * Starts as -1, every bit set, so a pass is reported pending before the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.view4, 1);
        viewsWithIds.put(R.id.linearLayout, 2);
        // R.id.operator maps to slot 3, which the constructor puts into operatorSpinner; likewise
        // R.id.jenis_paket maps to 4, which goes into jenisPaketSpinner.
        viewsWithIds.put(R.id.operator, 3);
        viewsWithIds.put(R.id.jenis_paket, 4);
        viewsWithIds.put(R.id.no_hp, 5);
    }

    public FragmentEpaymentPaketDataPrabayarStepSatuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root at 0 plus the five mapped ids at slots 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.jenisPaketSpinner = (Spinner) bindings[4];
        this.linearLayout = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noHp = (EditText) bindings[5];
        this.operatorSpinner = (Spinner) bindings[3];
        this.view4 = (View) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentEpaymentPaketDataPrabayarStepSatuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's exact marker string, throwing with the
        // tag it actually found.
        if (!"layout/fragment_epayment_paket_data_prabayar_step_satu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentPaketDataPrabayarStepSatuBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock, so the answer reflects the latest invalidateAll or
        // executeBindings on any thread.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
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
        // Every id is rejected with false, since no variables are declared.
        return false;
    }
}
