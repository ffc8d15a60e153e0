/*
 * Gives callers typed handles to a layout with a title, message text, image view, upload and next
 * buttons, and two image buttons. Its slot table and fields match
 * FragmentLakupandaiBukarekFiveBinding; only the tag that bind expects differs. The constructor
 * maps the views, then invalidateAll schedules one executeBindings pass, which only clears the
 * dirty flags because nothing is bound.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class FragmentLakupandaiBukarekSixBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eight ids fill slots 1 to 8; slot 0 is the root, giving the 9 passed to mapBindings.
        sViewsWithIds.put(R.id.imageButton2, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.setor, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.upload_button, 7);
        sViewsWithIds.put(R.id.next, 8);
    }
    // views
    public final ImageView imageView;
    public final ImageButton imageButtonTwo;
    public final LinearLayout linearLayout;
    private final RelativeLayout rootLayout;
    public final TextView textMessage;
    public final Button buttonNext;
    public final ImageButton buttonSetor;
    public final TextView textTitle;
    public final Button buttonUpload;

    public FragmentLakupandaiBukarekSixBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[6];
        this.imageButtonTwo = (ImageButton) bindings[1];
        this.linearLayout = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, so bind on this view a second time throws.
        this.rootLayout.setTag(null);
        this.textMessage = (TextView) bindings[5];
        this.buttonNext = (Button) bindings[8];
        this.buttonSetor = (ImageButton) bindings[4];
        this.textTitle = (TextView) bindings[2];
        this.buttonUpload = (Button) bindings[7];
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules the first executeBindings.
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
            // One bit is enough to mark the binding stale; hasPendingBindings reports true until
            // the pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static FragmentLakupandaiBukarekSixBinding bind(View view, DataBindingComponent bindingComponent) {
        // Needs an exact tag match; a null tag fails as well.
        if (!"layout/fragment_lakupandai_bukarek_six_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new FragmentLakupandaiBukarekSixBinding(bindingComponent, view);
    }

	@Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock so hasPendingBindings becomes false once the pass runs.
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
        // Every id is rejected because the layout declares no variables.
        return false;
    }
}
