/*
 * Exposes the input views of a form layout as public fields gathered in one mapBindings pass: a
 * RadioGroup with two RadioButtons and three EditTexts under a RelativeLayout root. sViewsWithIds
 * fixes their slots from 1 to 6, and the constructor casts each slot to its field type. The
 * binding holds no variables, so callers read and write the inputs themselves, and executeBindings
 * only clears the dirty flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

public class PlnPrepaidMainBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * The RadioGroup is slot 1, its two buttons are slots 2 and 3, and the three text fields
     * follow at slots 4 to 6. Slot 0 is the root, so the array has 7 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pln_radio_button_group, 1);
        sViewsWithIds.put(R.id.idpel, 2);
        sViewsWithIds.put(R.id.no_meter, 3);
        sViewsWithIds.put(R.id.nopelanggan, 4);
        sViewsWithIds.put(R.id.noref, 5);
        sViewsWithIds.put(R.id.pinuser, 6);
    }
    // views
    public final RadioButton rbIdpel;
    private final RelativeLayout root;
    public final RadioButton rbNoMeter;
    public final EditText etNoPelanggan;
    public final EditText etNoRef;
    public final EditText etPinUser;
    public final RadioGroup radioGroup;
    /**
     * All bits are set until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public PlnPrepaidMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Casts follow slot numbers: rbIdpel is slot 2, while radioGroup, declared last, is slot
        // 1.
        this.rbIdpel = (RadioButton) bindings[2];
        this.root = (RelativeLayout) bindings[0];
        // The root's tag is cleared after lookup, and setRootTag then links the root back to this
        // object.
        this.root.setTag(null);
        this.rbNoMeter = (RadioButton) bindings[3];
        this.etNoPelanggan = (EditText) bindings[4];
        this.etNoRef = (EditText) bindings[5];
        this.etPinUser = (EditText) bindings[6];
        this.radioGroup = (RadioGroup) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    // whether any bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x1 and schedules executeBindings. Calls made before it runs collapse into one
     * pending flag.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // runs the pending bindings
    @Override
    protected void executeBindings() {
        // Copies and resets the flags in one locked block. With no variables, nothing is written
        // to the EditTexts, so user input in them is left as it is.
        long DirtyFlags = 0;
        synchronized(this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    static public PlnPrepaidMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root tag is exactly "layout/pln_prepaid_main_0".
        if (!"layout/pln_prepaid_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlnPrepaidMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable ids are supported, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
