/*
 * Holds typed references to the views of one installment layout; it has no variables or
 * expressions to bind. The constructor first maps the view tree into eight slots and assigns each
 * field from its slot. It then marks a pass as pending, and the first executeBindings clears that
 * mark. bind checks the root's layout tag before it builds an instance.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class BpjsInstallmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText bpjsNumberField;
    public final TextView fromText;
    public final ImageButton filterButton;
    /**
     * Non-zero from construction until the first executeBindings, which is all hasPendingBindings
     * reports.
     */
    private long mDirtyFlags;
    public final LinearLayout linearLayout;
    private final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView toText;
    public final TextView untilText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nobpjs, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.dari, 5);
        sViewsWithIds.put(R.id.sd, 6);
        sViewsWithIds.put(R.id.ke, 7);
    }

    public BpjsInstallmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slot numbers equal the values in the id table: the number field is slot 1 and the filter
        // button slot 4. Slot 0 is the root layout itself.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.fromText = (TextView) bindings[5];
        this.filterButton = (ImageButton) bindings[4];
        this.toText = (TextView) bindings[7];
        this.linearLayout = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag that bind checks, so calling bind again on this root throws.
        this.rootLayout.setTag(null);
        this.bpjsNumberField = (EditText) bindings[1];
        this.untilText = (TextView) bindings[6];
        this.titleText = (TextView) bindings[3];
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    public static BpjsInstallmentBinding bind(View view, DataBindingComponent component) {
        // Only a root carrying this exact layout tag is accepted; anything else throws a
        // RuntimeException naming the tag found.
        if ("layout/epayment_pembayaran_bpjs_cicilan_tunggakan_2017_0".equals(view.getTag())) {
            return new BpjsInstallmentBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Nothing is bound from code here. Clearing the flags under the lock only makes
     * hasPendingBindings turn false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the single pending bit and asks for a rebind pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every id is refused with false because this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
