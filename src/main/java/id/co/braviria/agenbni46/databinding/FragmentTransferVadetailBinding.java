/*
 * Binds the fragment_transfer_vadetail layout. It gives typed view references for a detail screen
 * of labels and values, two EditTexts and a process button, and routes the back button's clicks to
 * a VaDetailFragment presenter. The caller supplies the presenter through setPresenter. The back
 * button receives one shared listener on the binding pass after invalidateAll, and each click
 * reads the presenter at that moment and calls navigate(0). Only the back button is wired here;
 * every other view, including the process button, is left for callers.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.view.VaDetailFragment;
import id.co.braviria.agenbni46.R;

public class FragmentTransferVadetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 2 to 26. Slot 0 is the root; slot 1, missing from this table, is the back
     * button, which mapBindings finds through its binding tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.id_billingLabel, 3);
        sViewsWithIds.put(R.id.txt_no_va, 4);
        sViewsWithIds.put(R.id.nameLabel, 5);
        sViewsWithIds.put(R.id.txt_nama_va, 6);
        sViewsWithIds.put(R.id.IdtypeTransaksi, 7);
        sViewsWithIds.put(R.id.txt_tipe_transaksi, 8);
        sViewsWithIds.put(R.id.txt_title_value1, 9);
        sViewsWithIds.put(R.id.titikA, 10);
        sViewsWithIds.put(R.id.txt_value_1, 11);
        sViewsWithIds.put(R.id.txt_title_value2, 12);
        sViewsWithIds.put(R.id.titikB, 13);
        sViewsWithIds.put(R.id.txt_value_2, 14);
        sViewsWithIds.put(R.id.txt_title_total, 15);
        sViewsWithIds.put(R.id.titikC, 16);
        sViewsWithIds.put(R.id.txt_value_total, 17);
        sViewsWithIds.put(R.id.biayaAdminLabel, 18);
        sViewsWithIds.put(R.id.txt_biaya_admin, 19);
        sViewsWithIds.put(R.id.txt_biaya_loket, 20);
        sViewsWithIds.put(R.id.totalLabel, 21);
        sViewsWithIds.put(R.id.txt_nominal_bayar, 22);
        sViewsWithIds.put(R.id.Rp, 23);
        sViewsWithIds.put(R.id.edt_nominal_bayar, 24);
        sViewsWithIds.put(R.id.pinuser, 25);
        sViewsWithIds.put(R.id.btnProsesTransfer, 26);
    }
    /**
     * Bit 0x1 marks a new presenter and bit 0x2 a full invalidation. Only 0x2 leads to any work in
     * executeBindings.
     */
    private long mDirtyFlags;
    // views
    public final android.widget.TextView transactionTypeLabel;
    public final android.widget.TextView currencyLabel;
    public final android.widget.TextView adminFeeLabel;
    public final android.widget.ImageButton backButton;
    public final android.widget.Button processTransferButton;
    public final android.widget.EditText nominalInput;
    public final android.widget.TextView billingIdLabel;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView nameLabel;
    public final android.widget.EditText pinInput;
    public final android.widget.TextView separatorA;
    public final android.widget.TextView separatorB;
    public final android.widget.TextView separatorC;
    public final android.widget.TextView titleText;
    public final android.widget.TextView totalLabel;
    public final android.widget.TextView adminFeeValue;
    public final android.widget.TextView counterFeeValue;
    public final android.widget.TextView nameValue;
    public final android.widget.TextView vaNumberValue;
    public final android.widget.TextView nominalValue;
    public final android.widget.TextView transactionTypeValue;
    public final android.widget.TextView totalTitle;
    public final android.widget.TextView valueTitle1;
    public final android.widget.TextView valueTitle2;
    public final android.widget.TextView valueOne;
    public final android.widget.TextView valueTwo;
    public final android.widget.TextView totalValue;
    // variables
    private VaDetailFragment mPresenter;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public FragmentTransferVadetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 27 slots: the root, the tagged back button and the 25 table ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.transactionTypeLabel = (android.widget.TextView) bindings[7];
        this.currencyLabel = (android.widget.TextView) bindings[23];
        this.adminFeeLabel = (android.widget.TextView) bindings[18];
        this.backButton = (android.widget.ImageButton) bindings[1];
        // Clears the tag that was used to find the back button, once the button has been mapped.
        this.backButton.setTag(null);
        this.processTransferButton = (android.widget.Button) bindings[26];
        this.nominalInput = (android.widget.EditText) bindings[24];
        this.billingIdLabel = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[5];
        this.pinInput = (android.widget.EditText) bindings[25];
        this.separatorA = (android.widget.TextView) bindings[10];
        this.separatorB = (android.widget.TextView) bindings[13];
        this.separatorC = (android.widget.TextView) bindings[16];
        this.titleText = (android.widget.TextView) bindings[2];
        this.totalLabel = (android.widget.TextView) bindings[21];
        this.adminFeeValue = (android.widget.TextView) bindings[19];
        this.counterFeeValue = (android.widget.TextView) bindings[20];
        this.nameValue = (android.widget.TextView) bindings[6];
        this.vaNumberValue = (android.widget.TextView) bindings[4];
        this.nominalValue = (android.widget.TextView) bindings[22];
        this.transactionTypeValue = (android.widget.TextView) bindings[8];
        this.totalTitle = (android.widget.TextView) bindings[15];
        this.valueTitle1 = (android.widget.TextView) bindings[9];
        this.valueTitle2 = (android.widget.TextView) bindings[12];
        this.valueOne = (android.widget.TextView) bindings[11];
        this.valueTwo = (android.widget.TextView) bindings[14];
        this.totalValue = (android.widget.TextView) bindings[17];
        setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. Example: after the constructor the flags are
        // 0x2, the test below passes and the listener is attached. A later setPresenter leaves
        // only 0x1, the test fails, and the listener already in place is kept.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VaDetailFragment presenter = mPresenter;
        if ((dirtyFlags & 0x2l) != 0) {
                this.backButton.setOnClickListener(this.clickListener);
        }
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

    public static FragmentTransferVadetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_transfer_vadetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTransferVadetailBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final VaDetailFragment presenter = mPresenter;
        final boolean presenterJavaLangObjectNull = (presenter) != (null);
    
    
        if (presenterJavaLangObjectNull) {




            presenter.navigate(0);
        }
    }
    /**
     * Stores the presenter, ORs in bit 0x1, reports property id 1 as changed to this binding's
     * observers, and schedules a rebind.
     */
    public void setPresenter(VaDetailFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Resets the flags to exactly 0x2, dropping any pending 0x1. That is enough, since 0x2 redoes
     * all the work executeBindings does.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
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
