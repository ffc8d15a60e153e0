/*
 * Exposes the views of the inter-bank transfer success dialog: title, bank name, account number,
 * amount, admin fee and total TextViews, plus a close button. The constructor resolves them in one
 * mapBindings pass and schedules a rebind. No values are bound, so the text in these views comes
 * only from code that uses the public fields.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class DialogSuccesTransferAntarBankBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this order, from tittle at 1 to close at 7; the field names differ from the
        // ids, for example tittle becomes titleTxt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tittle, 1);
        sViewsWithIds.put(R.id.txtnamabank, 2);
        sViewsWithIds.put(R.id.txtnorekening, 3);
        sViewsWithIds.put(R.id.txtnominal, 4);
        sViewsWithIds.put(R.id.txtbiayaadmin, 5);
        sViewsWithIds.put(R.id.txttotalnominal, 6);
        sViewsWithIds.put(R.id.close, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    public final TextView biayaAdminTxt;
    public final Button closeButton;
    public final TextView namaBankTxt;
    public final TextView nominalTxt;
    public final TextView noRekeningTxt;
    private final LinearLayout rootLayout;
    public final TextView titleTxt;
    public final TextView totalNominalTxt;

    public DialogSuccesTransferAntarBankBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: seven ids plus the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.biayaAdminTxt = (TextView) bindings[5];
        this.closeButton = (Button) bindings[7];
        this.namaBankTxt = (TextView) bindings[2];
        this.nominalTxt = (TextView) bindings[4];
        this.noRekeningTxt = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTxt = (TextView) bindings[1];
        this.totalNominalTxt = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 under the lock before requestRebind, so the pending state is in place
                // when the rebind is scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag starts at -1 and the constructor sets it to 1, so a new binding reports true
        // until its first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public static DialogSuccesTransferAntarBankBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_succes_transfer_antar_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSuccesTransferAntarBankBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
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
