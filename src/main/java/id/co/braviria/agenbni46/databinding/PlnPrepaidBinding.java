/*
 * Maps the views of a layout holding a RadioGroup with two RadioButtons and an EditText for a
 * customer number. The radio buttons, group and field are public for callers to read and wire up,
 * and the root RelativeLayout stays private. Construction fills a five-slot array through
 * mapBindings, casts each slot into a field, and queues a rebind. The dirty-flag methods share one
 * long that is guarded by the instance lock.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import id.co.braviria.agenbni46.R;

public class PlnPrepaidBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RadioButton idpelRadio;
    public final RadioButton meterRadio;
    public final EditText customerNumber;
    public final RadioGroup plnPrepaidGroup;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // Four IDs take slots 1 to 4 and the root is slot 0, so mapBindings gets 5. Note the ID is
        // spelled plnPreapaidGroup, while the field is plnPrepaidGroup.
        sViewsWithIds.put(R.id.plnPreapaidGroup, 1);
        sViewsWithIds.put(R.id.idpel, 2);
        sViewsWithIds.put(R.id.nometer, 3);
        sViewsWithIds.put(R.id.nopelanggan, 4);
    }
    public PlnPrepaidBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 2 (idpel) becomes idpelRadio, slot 3 (nometer) becomes meterRadio, and slot 4
        // (nopelanggan) becomes customerNumber. Adding an ID means adding a put with the next slot
        // and raising this count by one.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.idpelRadio = (RadioButton) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.meterRadio = (RadioButton) bindings[3];
        this.customerNumber = (EditText) bindings[4];
        this.plnPrepaidGroup = (RadioGroup) bindings[1];
        // setRootTag runs after every field is assigned, and invalidateAll comes last.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The lock makes the flag write visible to the thread that later runs executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
        }
        requestRebind();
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
    public static PlnPrepaidBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or any tag except this layout's throws RuntimeException, so no binding is
        // created for a wrong view.
        if (!"layout/epayment_pembayaran_pln_prepaid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlnPrepaidBinding(bindingComponent, view);
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so an invalidateAll that runs
        // during this pass is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
