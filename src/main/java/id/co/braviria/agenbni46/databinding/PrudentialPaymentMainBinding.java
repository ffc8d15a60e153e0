/*
 * Binds a payment selection layout: one radio group holding six radio buttons under a root layout.
 * The constructor maps the eight views into fields by slot and requests a binding pass, which only
 * clears the dirty flag. Nothing here reads or sets checked state, so selection state and change
 * listeners are left to the code holding the binding.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

public class PrudentialPaymentMainBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Fixes each view's slot: the group at 1 and the buttons at 2 to 7. The constructor casts by
     * these numbers, so changing a slot here needs the matching index changed there.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.prudentialGroup, 1);
        viewsWithIds.put(R.id.prudentialpremipertama, 2);
        viewsWithIds.put(R.id.prudentialpremilanjutan, 3);
        viewsWithIds.put(R.id.prudentialtopupPremi, 4);
        viewsWithIds.put(R.id.prudentialiayacetakulangpolis, 5);
        viewsWithIds.put(R.id.prudentialbiayaperubahanpolis, 6);
        viewsWithIds.put(R.id.prudentialbiayacetakkartu, 7);
    }
    private long dirtyFlags = -1L;
    // views
    public final RadioButton cetakKartuRadio;
    public final RadioButton perubahanPolisRadio;
    public final RadioButton cetakUlangPolisRadio;
    public final RadioButton premiLanjutanRadio;
    public final RadioButton premiPertamaRadio;
    public final RadioButton topupPremiRadio;
    private final RelativeLayout rootLayout;
    public final RadioGroup prudentialGroup;

    public PrudentialPaymentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 plus the seven ID-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prudentialGroup = (RadioGroup) bindings[1];
        // Fields are assigned by slot, not by listing order. For example,
        // prudentialbiayacetakkartu maps to slot 7, so cetakKartuRadio reads bindings[7].
        this.cetakKartuRadio = (RadioButton) bindings[7];
        this.perubahanPolisRadio = (RadioButton) bindings[6];
        this.cetakUlangPolisRadio = (RadioButton) bindings[5];
        this.premiLanjutanRadio = (RadioButton) bindings[3];
        this.premiPertamaRadio = (RadioButton) bindings[2];
        this.topupPremiRadio = (RadioButton) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    /**
     * Sets the single 0x1 bit and asks the library to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flag is the whole pass; no view is changed.
            this.dirtyFlags = 0;
        }
    }

    public static PrudentialPaymentMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root's tag names this layout.
        if (!"layout/epayment_pembayaran_prudential_utama_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrudentialPaymentMainBinding(bindingComponent, view);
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
