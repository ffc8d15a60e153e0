/*
 * Holds typed references to the views of the dialog_check_account layout so callers can reach them
 * without lookups; it binds no data. The constructor has mapBindings collect the views into an
 * 11-slot array, casts each slot into its field, then marks the binding dirty. executeBindings
 * only clears the dirty flags, so this class never changes any view's content, and
 * hasPendingBindings turns false after the first pass.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import id.co.braviria.agenbni46.R;

public class DialogCheckAccountBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is the root,
     * so ids start at 1. A field is tied to an id only through the slot it reads; for example,
     * continueButton reads slot 10, the view with R.id.lanjutkan.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.no_rek_head, 2);
        sViewsWithIds.put(R.id.nama_head, 3);
        sViewsWithIds.put(R.id.nominal_head, 4);
        sViewsWithIds.put(R.id.layout2, 5);
        sViewsWithIds.put(R.id.nomer, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.nominal, 8);
        sViewsWithIds.put(R.id.tidak, 9);
        sViewsWithIds.put(R.id.lanjutkan, 10);
    }
    /**
     * Pending-rebind bits, read and written under synchronized(this). The constructor writes -1,
     * which invalidateAll then overwrites, so afterwards only bit 0x1 is ever set.
     */
    private long mDirtyFlags;
    // views
    public final android.widget.Button continueButton;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout detailLayout;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView nameHeaderText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView accountNumberHeaderText;
    public final android.widget.TextView accountNumberText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView amountHeaderText;
    public final android.widget.Button cancelButton;

    public DialogCheckAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 is the slot count: the root plus the ten ids in the table. This number and the table
        // must change together, or a cast below reads the wrong slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.continueButton = (android.widget.Button) bindings[10];
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.detailLayout = (android.widget.LinearLayout) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked on the root; setRootTag below then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.nameHeaderText = (android.widget.TextView) bindings[3];
        this.nameText = (android.widget.TextView) bindings[7];
        this.accountNumberHeaderText = (android.widget.TextView) bindings[2];
        this.accountNumberText = (android.widget.TextView) bindings[6];
        this.amountText = (android.widget.TextView) bindings[8];
        this.amountHeaderText = (android.widget.TextView) bindings[4];
        this.cancelButton = (android.widget.Button) bindings[9];
        setRootTag(root);
        // Replaces the -1 start value with bit 0x1 and schedules a pass, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a flag set during the pass waits for the
        // next one. This layout updates no view from the copied flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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

    public static DialogCheckAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag. Any other tag, including none, throws, so a view
        // from a different layout cannot be wrapped.
        if (!"layout/dialog_check_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCheckAccountBinding(bindingComponent, view);
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
