/*
 * Exposes the views of a transaction history row. These are date and time parts, an agent ID, a
 * status, a title, a history line, biller type, code and name, a request ID, an amount, an account
 * number and a channel, all inside a RelativeLayout root. The constructor resolves all sixteen
 * views once into final fields. Filling them is left to callers, because executeBindings only
 * clears the pending flag. The dirtyFlags field is shared by invalidateAll, hasPendingBindings and
 * executeBindings, each under this object's lock.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class LayoutListHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fifteen IDs fill slots 1 to 15; slot 0 is the root, located by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linier1, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.mount_years, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.id_agen, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.history, 8);
        sViewsWithIds.put(R.id.biller_type, 9);
        sViewsWithIds.put(R.id.biller_code, 10);
        sViewsWithIds.put(R.id.biller_name, 11);
        sViewsWithIds.put(R.id.requestId, 12);
        sViewsWithIds.put(R.id.nominal, 13);
        sViewsWithIds.put(R.id.no_rek, 14);
        sViewsWithIds.put(R.id.via, 15);
    }

    public final TextView billerCode;
    public final TextView billerName;
    public final TextView billerType;
    public final TextView date;
    public final TextView history;
    public final TextView idAgen;
    public final LinearLayout linierLayout;
    /**
     * Public, so callers can reach the row container, for example to attach their own listeners.
     */
    public final RelativeLayout rootLayout;
    public final TextView mountYears;
    public final TextView noRek;
    public final TextView nominal;
    public final TextView requestId;
    public final TextView status;
    public final TextView time;
    public final TextView title;
    public final TextView via;

    private long dirtyFlags = -1;

    public LayoutListHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 16 covers slots 0 to 15. Each cast below relies on the layout's view type at
        // that slot and throws ClassCastException otherwise.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.billerCode = (TextView) bindings[10];
        this.billerName = (TextView) bindings[11];
        this.billerType = (TextView) bindings[9];
        this.date = (TextView) bindings[2];
        this.history = (TextView) bindings[8];
        this.idAgen = (TextView) bindings[5];
        this.linierLayout = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's lookup tag after resolution.
        this.rootLayout.setTag(null);
        this.mountYears = (TextView) bindings[3];
        this.noRek = (TextView) bindings[14];
        this.nominal = (TextView) bindings[13];
        this.requestId = (TextView) bindings[12];
        this.status = (TextView) bindings[6];
        this.time = (TextView) bindings[4];
        this.title = (TextView) bindings[7];
        this.via = (TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    public static LayoutListHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires this exact tag on the root; any mismatch throws with the actual tag in the
        // message.
        if (!"layout/layout_list_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutListHistoryBinding(bindingComponent, view);
    }

    /**
     * Used for invalidate pending bindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any previous flags with a single pending bit, then schedules a pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during the pass
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is still pending, which is true from construction until the
            // first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable ID is rejected, because the layout binds no variables.
        return false;
    }
}
