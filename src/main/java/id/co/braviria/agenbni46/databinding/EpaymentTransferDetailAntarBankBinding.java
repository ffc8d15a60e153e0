/*
 * Binds the inter-bank transfer detail screen to a TransferDetailFragment. The constructor maps 23
 * views, from the root ScrollView to the PIN input, into fields that other code fills and reads.
 * It also creates two click listeners: id 1 for the back button and id 2 for the confirm button.
 * invalidateAll flags bit 2 so that executeBindings attaches both. A click then goes through
 * _internalCallbackOnClick to navigateBack(0) or onConfirmClick on the current presenter, and all
 * access to the flag mask happens under the object's lock.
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

import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view.TransferDetailFragment;
import id.co.braviria.agenbni46.R;

public class EpaymentTransferDetailAntarBankBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView accountName;
    public final LinearLayout accountNumberRow;
    public final TextView accountNumberValue;
    public final TextView adminFee;
    private final View.OnClickListener backClickListener;
    public final ImageButton backButton;
    public final TextView bankName;
    public final TextView bankNameValue;
    public final LinearLayout bankNameRow;
    public final TextView loketFee;
    public final TextView loketFeeHeader;
    private final View.OnClickListener confirmClickListener;
    public final Button confirmButton;
    public final LinearLayout detailLayout;
    public final LinearLayout feeRow;
    /**
     * Bit 1 records a presenter change and bit 2 a pending listener attachment.
     */
    private long dirtyFlags;
    public final TextView nameLabel;
    public final LinearLayout nameRow;
    public final TextView nominalValue;
    public final LinearLayout nominalRow;
    public final EditText pinInput;
    /**
     * Read at click time, so the listeners never hold their own reference to it.
     */
    private TransferDetailFragment presenter;
    public final ImageButton setorButton;
    private final ScrollView scrollView;
    public final TextView titleView;
    public final LinearLayout titleLayout;
    public final TextView totalNominalValue;

    static {
        // Twenty views without binding tags are located by resource id into slots 3 to 22; the
        // root, the back button and the confirm button fill slots 0 to 2 through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.setor, 5);
        sViewsWithIds.put(R.id.bank_name, 6);
        sViewsWithIds.put(R.id.detaillayout, 7);
        sViewsWithIds.put(R.id.linear1, 8);
        sViewsWithIds.put(R.id.txnamabank, 9);
        sViewsWithIds.put(R.id.linear2, 10);
        sViewsWithIds.put(R.id.txnoRekening, 11);
        sViewsWithIds.put(R.id.linear3, 12);
        sViewsWithIds.put(R.id.txnmnasabah, 13);
        sViewsWithIds.put(R.id.linear4, 14);
        sViewsWithIds.put(R.id.txnominal, 15);
        sViewsWithIds.put(R.id.linear5, 16);
        sViewsWithIds.put(R.id.txbiayaadmin, 17);
        sViewsWithIds.put(R.id.biayaLoket_header, 18);
        sViewsWithIds.put(R.id.biaya_loket, 19);
        sViewsWithIds.put(R.id.name, 20);
        sViewsWithIds.put(R.id.txttotalnominal, 21);
        sViewsWithIds.put(R.id.pinuser, 22);
    }

    public EpaymentTransferDetailAntarBankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // The array size of 23 has to cover the highest slot, 22, which holds the PIN input.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.bankName = (TextView) bindings[6];
        this.loketFee = (TextView) bindings[19];
        this.loketFeeHeader = (TextView) bindings[18];
        this.confirmButton = (Button) bindings[2];
        // Only the tagged views (confirm, back and the root) have their tags cleared after
        // mapping.
        this.confirmButton.setTag(null);
        this.detailLayout = (LinearLayout) bindings[7];
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.bankNameRow = (LinearLayout) bindings[8];
        this.accountNumberRow = (LinearLayout) bindings[10];
        this.nameRow = (LinearLayout) bindings[12];
        this.nominalRow = (LinearLayout) bindings[14];
        this.feeRow = (LinearLayout) bindings[16];
        this.titleLayout = (LinearLayout) bindings[4];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameLabel = (TextView) bindings[20];
        this.pinInput = (EditText) bindings[22];
        this.setorButton = (ImageButton) bindings[5];
        this.titleView = (TextView) bindings[3];
        this.adminFee = (TextView) bindings[17];
        this.bankNameValue = (TextView) bindings[9];
        this.accountName = (TextView) bindings[13];
        this.accountNumberValue = (TextView) bindings[11];
        this.nominalValue = (TextView) bindings[15];
        this.totalNominalValue = (TextView) bindings[21];
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // The ids 1 and 2 are exactly the values the click switch matches on.
        this.backClickListener = new OnClickListener(this, 1);
        this.confirmClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    public static EpaymentTransferDetailAntarBankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws with the offending tag in the message.
        if ("layout/epayment_transfer_detail_antar_bank_0".equals(view.getTag())) {
            return new EpaymentTransferDetailAntarBankBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        TransferDetailFragment presenter;
        switch (i) {
            case 1:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.navigateBack(0);
                    return;
                }
                return;
            case 2:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.onConfirmClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Assigns the presenter before flagging, so the rebind and later clicks see the new value. Bit
     * 1 is raised but starts no work in executeBindings.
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
            this.confirmButton.setOnClickListener(this.confirmClickListener);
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
     * Sets the mask instead of OR-ing it, which drops any pending bit 1.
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
