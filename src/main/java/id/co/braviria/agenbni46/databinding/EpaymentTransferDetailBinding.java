/*
 * Binds the transfer detail screen to a TransferDetailFragment. The constructor maps 17 views into
 * fields, from the root ScrollView through the headers, values, PIN input and proceed button. It
 * creates one click listener, for the back button. invalidateAll marks bit 2 so that
 * executeBindings attaches that listener, and a back click calls navigateDashboard(0) on the
 * presenter current at click time. Of all the views, only the back button receives a listener
 * here.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view2.TransferDetailFragment;
import id.co.braviria.agenbni46.R;

public class EpaymentTransferDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView bankName;
    public final TextView feeHeader;
    public final TextView feeValue;
    private final View.OnClickListener backClickListener;
    public final ImageButton backButton;
    public final TextView nameHeader;
    public final TextView nameValue;
    public final TextView nominalHeader;
    public final TextView nominalValue;
    public final TextView noRekeningHeader;
    public final LinearLayout contentLayout;
    /**
     * Bit 1 marks a presenter change and bit 2 a pending listener attachment; it is read and
     * written only under the lock.
     */
    private long dirtyFlags;
    public final LinearLayout detailLayout;
    public final EditText pinInput;
    private TransferDetailFragment presenter;
    public final Button proceedButton;
    public final ImageButton setorButton;
    private final ScrollView scrollView;
    public final TextView titleView;
    public final TextView userIdValue;

    static {
        // Fifteen untagged views are found by resource id into slots 2 to 16; the root and the
        // back button take slots 0 and 1 through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.setor, 4);
        sViewsWithIds.put(R.id.bank_name, 5);
        sViewsWithIds.put(R.id.detaillayout, 6);
        sViewsWithIds.put(R.id.nameheader, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.no_rekening_header, 9);
        sViewsWithIds.put(R.id.user_id, 10);
        sViewsWithIds.put(R.id.biayaLoket_header, 11);
        sViewsWithIds.put(R.id.biaya_loket, 12);
        sViewsWithIds.put(R.id.nominal_header, 13);
        sViewsWithIds.put(R.id.nominal, 14);
        sViewsWithIds.put(R.id.pin_input, 15);
        sViewsWithIds.put(R.id.proses, 16);
    }

    public EpaymentTransferDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Seventeen slots, the last index (16) holding the proceed button.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.bankName = (TextView) bindings[5];
        this.feeValue = (TextView) bindings[12];
        this.feeHeader = (TextView) bindings[11];
        this.detailLayout = (LinearLayout) bindings[6];
        this.backButton = (ImageButton) bindings[1];
        // The back button's locating tag is cleared after mapping, while the views found by id
        // keep theirs.
        this.backButton.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameValue = (TextView) bindings[8];
        this.nameHeader = (TextView) bindings[7];
        this.noRekeningHeader = (TextView) bindings[9];
        this.nominalValue = (TextView) bindings[14];
        this.nominalHeader = (TextView) bindings[13];
        this.pinInput = (EditText) bindings[15];
        this.proceedButton = (Button) bindings[16];
        this.setorButton = (ImageButton) bindings[4];
        this.titleView = (TextView) bindings[2];
        this.userIdValue = (TextView) bindings[10];
        setRootTag(root);
        // The handler does not look at this id, because only one listener exists.
        this.backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static EpaymentTransferDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with a different tag, or none, throws and reports the tag it found.
        if ("layout/epayment_transfer_detail_0".equals(view.getTag())) {
            return new EpaymentTransferDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        TransferDetailFragment transferDetailFragment = this.presenter;
        if (transferDetailFragment != null) {
            transferDetailFragment.navigateDashboard(0);
        }
    }

    /**
     * Stores the presenter first, then raises bit 1 and requests a rebind; clicks pick up the new
     * value immediately because they read the field.
     */
    public void setPresenter(TransferDetailFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransferDetailFragment presenter = this.presenter;
        if ((dirtyFlags & 2) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    /**
     * Replaces the mask with 2, the bit that executeBindings acts on, and asks for a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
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
