/*
 * Gives callers typed handles to a layout with profile and ktp images, latitude and longitude
 * texts, a location button, a PIN EditText, a title, two image buttons and a next button. The
 * constructor resolves twelve slots through mapBindings and sViewsWithIds and calls invalidateAll.
 * This schedules one executeBindings pass, which only clears the dirty flags because no view is
 * bound to a value. bind accepts only this layout's tagged root.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class FragmentLakupandaiBukarekSevenBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eleven ids occupy slots 1 to 11 in put order; with the root at slot 0, 12 slots are
        // requested below.
        sViewsWithIds.put(R.id.imageButton2, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.setor, 4);
        sViewsWithIds.put(R.id.profile, 5);
        sViewsWithIds.put(R.id.ktp, 6);
        sViewsWithIds.put(R.id.lat, 7);
        sViewsWithIds.put(R.id.log, 8);
        sViewsWithIds.put(R.id.getlokasi, 9);
        sViewsWithIds.put(R.id.pinUser, 10);
        sViewsWithIds.put(R.id.next, 11);
    }
    // views
    public final Button buttonGetLocation;
    public final ImageButton imageButtonTwo;
    public final ImageView imageKtp;
    public final TextView textLatitude;
    public final LinearLayout linearLayout;
    public final TextView textLongitude;
    private final RelativeLayout rootLayout;
    public final Button buttonNext;
    public final EditText editPinUser;
    public final ImageView imageProfile;
    public final ImageButton buttonSetor;
    public final TextView textTitle;

    public FragmentLakupandaiBukarekSevenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.buttonGetLocation = (Button) bindings[9];
        this.imageButtonTwo = (ImageButton) bindings[1];
        this.imageKtp = (ImageView) bindings[6];
        // textLatitude and textLongitude come from slots 7 and 8, the lat and log ids.
        this.textLatitude = (TextView) bindings[7];
        this.linearLayout = (LinearLayout) bindings[3];
        this.textLongitude = (TextView) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root tag after mapping means a second bind call on this view throws.
        this.rootLayout.setTag(null);
        this.buttonNext = (Button) bindings[11];
        this.editPinUser = (EditText) bindings[10];
        this.imageProfile = (ImageView) bindings[5];
        this.buttonSetor = (ImageButton) bindings[4];
        this.textTitle = (TextView) bindings[2];
        setRootTag(root);
        // The field initializers have already set all ones; this overwrites them with 0x1 and
        // requests the first pass.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static FragmentLakupandaiBukarekSevenBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only an exact tag match passes; a null tag or another layout's tag throws.
        if (!"layout/fragment_lakupandai_bukarek_seven_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new FragmentLakupandaiBukarekSevenBinding(bindingComponent, view);
    }

	@Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock keeps a concurrent invalidateAll from being lost.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registered 0 observed fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
