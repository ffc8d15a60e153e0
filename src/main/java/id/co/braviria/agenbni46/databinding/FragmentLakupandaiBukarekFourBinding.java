/*
 * Gives callers typed handles to a layout with phone, job, income and job-description EditTexts, a
 * plain View field, a title, two image buttons and a next button. The constructor resolves all
 * eleven slots through mapBindings and sViewsWithIds, then calls invalidateAll. The scheduled
 * executeBindings pass only clears the dirty flags because nothing is bound. bind throws unless it
 * is given the root tagged with this layout's name.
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

public class FragmentLakupandaiBukarekFourBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ten ids take slots 1 to 10 in put order, so with the root in slot 0 the array size is
        // 11.
        sViewsWithIds.put(R.id.imageButton2, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.focus_thief, 4);
        sViewsWithIds.put(R.id.setor, 5);
        sViewsWithIds.put(R.id.no_hp_nasabah, 6);
        sViewsWithIds.put(R.id.pekerjaan, 7);
        sViewsWithIds.put(R.id.penghasilan, 8);
        sViewsWithIds.put(R.id.desk_pekerjaan, 9);
        sViewsWithIds.put(R.id.next, 10);
    }
    // views
    public final EditText editJobDescription;
    public final View viewFocusThief;
    public final ImageButton imageButtonTwo;
    public final LinearLayout linearLayout;
    private final RelativeLayout rootLayout;
    public final Button buttonNext;
    public final EditText editPhoneNumber;
    public final EditText editJob;
    public final EditText editIncome;
    public final ImageButton buttonSetor;
    public final TextView textTitle;

    public FragmentLakupandaiBukarekFourBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.editJobDescription = (EditText) bindings[9];
        // Slot 4 is cast only to View, so no widget-specific method is available on
        // viewFocusThief.
        this.viewFocusThief = (View) bindings[4];
        this.imageButtonTwo = (ImageButton) bindings[1];
        this.linearLayout = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root tag once mapping is done; binding the same view again then fails the
        // check in bind.
        this.rootLayout.setTag(null);
        this.buttonNext = (Button) bindings[10];
        this.editPhoneNumber = (EditText) bindings[6];
        this.editJob = (EditText) bindings[7];
        this.editIncome = (EditText) bindings[8];
        this.buttonSetor = (ImageButton) bindings[5];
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
            // Any nonzero value means a pass is pending; a single bit is enough since no variable
            // needs its own flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static FragmentLakupandaiBukarekFourBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a null tag too, since equals on null is false.
        if (!"layout/fragment_lakupandai_bukarek_four_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new FragmentLakupandaiBukarekFourBinding(bindingComponent, view);
    }

	@Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, as the super call passed a count of 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
