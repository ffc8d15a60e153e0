/*
 * Gives typed access to nine views in a layout rooted in a ScrollView: eight TextViews and the
 * EditText pinUser. bind accepts the root only when it carries this layout's tag. The constructor
 * casts each slot of the array mapBindings returns into a field. invalidateAll schedules a rebind
 * that changes no view, because no variables exist.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PlnNonTaglisStepOneBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Nine ids take slots 1 to 9; textView5 at slot 2 becomes label5 and textView4 at slot 4
     * becomes label4, so the label numbers follow the ids, not the slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView hiAdminBank;
    public final TextView hiJenisTransaksi;
    public final TextView hiJumlahBayar;
    public final TextView hiNama;
    public final TextView hiNoRegistrasi;
    public final TextView hiTotalBayar;
    public final EditText pinUser;
    public final TextView label4;
    public final TextView label5;
    private final ScrollView rootScroll;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.hinoregistrasi, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.hijenistransaksi, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.hinama, 5);
        sViewsWithIds.put(R.id.hijumlahbayar, 6);
        sViewsWithIds.put(R.id.hiadminbank, 7);
        sViewsWithIds.put(R.id.hitotalbayar, 8);
        sViewsWithIds.put(R.id.pinuser, 9);
    }

    public PlnNonTaglisStepOneBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Ten slots: the root at 0 and the nine ids; for example R.id.pinuser at slot 9 becomes
        // pinUser.
        Object[] bindings = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.hiAdminBank = (TextView) bindings[7];
        this.hiJenisTransaksi = (TextView) bindings[3];
        this.hiJumlahBayar = (TextView) bindings[6];
        this.hiNama = (TextView) bindings[5];
        this.hiNoRegistrasi = (TextView) bindings[1];
        this.hiTotalBayar = (TextView) bindings[8];
        this.rootScroll = (ScrollView) bindings[0];
        // The layout marker on the root's plain tag is cleared once the views are mapped.
        this.rootScroll.setTag(null);
        this.pinUser = (EditText) bindings[9];
        this.label4 = (TextView) bindings[4];
        this.label5 = (TextView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    public static PlnNonTaglisStepOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Compares against this layout's marker; a null or different tag falls through to the
        // exception.
        if ("layout/epayment_pembayaran_pln_non_taglis_step_one_0".equals(view.getTag())) {
            return new PlnNonTaglisStepOneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        // Resets the flags so hasPendingBindings turns false; no values are written to the views.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
