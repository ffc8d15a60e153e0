/*
 * Gives callers typed handles to a layout with one EditText (editSetorAwal), a plain View, a
 * title, two image buttons and a next button. The constructor resolves the eight slots through
 * mapBindings, then invalidateAll schedules one executeBindings pass. That pass only clears the
 * dirty flags, since nothing is bound. bind checks the root's layout tag first.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class FragmentLakupandaiBukarekOneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageButton2, 1);
        sViewsWithIds.put(R.id.title, 2);
        // Here focus_thief comes before linearLayout, so viewFocusThief is slot 3 and linearLayout
        // slot 4, unlike the other Bukarek bindings in this package, where linearLayout is slot 3.
        sViewsWithIds.put(R.id.focus_thief, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.setor, 5);
        sViewsWithIds.put(R.id.setor_awal, 6);
        sViewsWithIds.put(R.id.next, 7);
    }
    // views
    public final View viewFocusThief;
    public final ImageButton imageButtonTwo;
    public final LinearLayout linearLayout;
    private final RelativeLayout rootLayout;
    public final Button buttonNext;
    public final ImageButton buttonSetor;
    public final EditText editSetorAwal;
    public final TextView textTitle;

    public FragmentLakupandaiBukarekOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven ids plus the root in slot 0 give the 8 slots requested.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.viewFocusThief = (View) bindings[3];
        this.imageButtonTwo = (ImageButton) bindings[1];
        this.linearLayout = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removing the root's tag after mapping makes a repeated bind on this view throw.
        this.rootLayout.setTag(null);
        this.buttonNext = (Button) bindings[7];
        this.buttonSetor = (ImageButton) bindings[5];
        this.editSetorAwal = (EditText) bindings[6];
        this.textTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with 0x1 when called from the constructor.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static FragmentLakupandaiBukarekOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a null tag and any other layout's tag with a RuntimeException.
        if (!"layout/fragment_lakupandai_bukarek_one_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new FragmentLakupandaiBukarekOneBinding(bindingComponent, view);
    }

	@Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock; no view update follows because the layout binds no values.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, since the layout has no variables to set.
        return false;
    }
}
