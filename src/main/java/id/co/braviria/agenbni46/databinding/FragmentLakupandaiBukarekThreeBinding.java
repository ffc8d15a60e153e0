/*
 * Gives callers typed handles to a layout with street, RT/RW, province, regency, district, village
 * and postal code EditTexts, a plain View, a title, two image buttons and a next button. The
 * constructor resolves all fourteen slots through mapBindings and sViewsWithIds. invalidateAll
 * then schedules one executeBindings pass, which only clears the dirty flags since nothing is
 * bound. bind first checks the root's layout tag.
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

public class FragmentLakupandaiBukarekThreeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Thirteen ids fill slots 1 to 13 in put order, so with the root at slot 0 the array holds
        // 14 entries.
        sViewsWithIds.put(R.id.imageButton2, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.focus_thief, 4);
        sViewsWithIds.put(R.id.setor, 5);
        sViewsWithIds.put(R.id.alamat_jalan, 6);
        sViewsWithIds.put(R.id.rt_rw, 7);
        sViewsWithIds.put(R.id.propinsi, 8);
        sViewsWithIds.put(R.id.kabupaten, 9);
        sViewsWithIds.put(R.id.kecamatan, 10);
        sViewsWithIds.put(R.id.kelurahan, 11);
        sViewsWithIds.put(R.id.kode_pos, 12);
        sViewsWithIds.put(R.id.next, 13);
    }
    // views
    public final EditText editAddressStreet;
    public final View viewFocusThief;
    public final ImageButton imageButtonTwo;
    public final EditText editRegency;
    public final EditText editDistrict;
    public final EditText editVillage;
    public final EditText editPostalCode;
    public final LinearLayout linearLayout;
    private final RelativeLayout rootLayout;
    public final Button buttonNext;
    public final EditText editProvince;
    public final EditText editRtRw;
    public final ImageButton buttonSetor;
    public final TextView textTitle;

    public FragmentLakupandaiBukarekThreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.editAddressStreet = (EditText) bindings[6];
        this.viewFocusThief = (View) bindings[4];
        this.imageButtonTwo = (ImageButton) bindings[1];
        // Slots 8 to 12 run propinsi, kabupaten, kecamatan, kelurahan and kode_pos; the fields
        // below are assigned out of that order, so match each one by its index, not by its
        // position in this block.
        this.editRegency = (EditText) bindings[9];
        this.editDistrict = (EditText) bindings[10];
        this.editVillage = (EditText) bindings[11];
        this.editPostalCode = (EditText) bindings[12];
        this.linearLayout = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removing the root tag after mapping makes a repeated bind on this view fail its check.
        this.rootLayout.setTag(null);
        this.buttonNext = (Button) bindings[13];
        this.editProvince = (EditText) bindings[8];
        this.editRtRw = (EditText) bindings[7];
        this.buttonSetor = (ImageButton) bindings[5];
        this.textTitle = (TextView) bindings[2];
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x1 and requests the first
        // pass.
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
            // A single bit suffices with no variables; any nonzero value keeps hasPendingBindings
            // true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static FragmentLakupandaiBukarekThreeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag throws here.
        if (!"layout/fragment_lakupandai_bukarek_three_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new FragmentLakupandaiBukarekThreeBinding(bindingComponent, view);
    }

	@Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear under the lock so a concurrent invalidateAll is not lost; no view
            // changes afterwards.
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
        // False for every id, since the layout has no variables.
        return false;
    }
}
