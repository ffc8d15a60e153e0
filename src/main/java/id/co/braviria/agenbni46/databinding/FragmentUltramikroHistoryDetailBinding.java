/*
 * Binds the fragment_ultramikro_history_detail layout. It gives typed references to a title, a
 * form LinearLayout with three texts, a RecyclerView and a message text, plus a close button whose
 * clicks call closeDashboard(0) on a HistoryDetailFragment presenter. The close button's listener
 * is attached on the binding pass after invalidateAll, and the presenter stored by setPresenter is
 * looked up on each click.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import id.co.braviria.agenbni46.Modules.history.view2.HistoryDetailFragment;
import id.co.braviria.agenbni46.R;

public class FragmentUltramikroHistoryDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 8 come from these ids. Slot 1, the close button, is found through its binding
     * tag, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.nama_va, 4);
        sViewsWithIds.put(R.id.nomor_hp, 5);
        sViewsWithIds.put(R.id.nilai_akad, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.message, 8);
    }
    /**
     * Bit 0x1 is set by setPresenter and bit 0x2 by invalidateAll; only 0x2 is acted on.
     */
    private long mDirtyFlags;
    // views
    public final android.widget.ImageButton closeButton;
    public final android.widget.LinearLayout formLayout;
    public final android.support.v7.widget.RecyclerView historyList;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView messageText;
    public final android.widget.TextView accountNameText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView phoneNumberText;
    public final android.widget.TextView titleText;
    // variables
    private HistoryDetailFragment mPresenter;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public FragmentUltramikroHistoryDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root, the tagged close button and the seven table ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.closeButton = (android.widget.ImageButton) bindings[1];
        // Clears the tag that was used to locate the button, once the button has been mapped.
        this.closeButton.setTag(null);
        this.formLayout = (android.widget.LinearLayout) bindings[3];
        this.historyList = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[8];
        this.accountNameText = (android.widget.TextView) bindings[4];
        this.amountText = (android.widget.TextView) bindings[6];
        this.phoneNumberText = (android.widget.TextView) bindings[5];
        this.titleText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryDetailFragment presenter = mPresenter;
        // Runs only when invalidateAll has set 0x2, for example on the first pass after
        // construction. A presenter change alone (0x1) leaves the listener as it is.
        if ((dirtyFlags & 0x2l) != 0) {
                this.closeButton.setOnClickListener(this.clickListener);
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

    public static FragmentUltramikroHistoryDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_ultramikro_history_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUltramikroHistoryDetailBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the presenter at click time. If none has been set, the click is dropped; otherwise
        // closeDashboard(0) is called.
        final HistoryDetailFragment presenter = mPresenter;
        final boolean presenterJavaLangObjectNull = (presenter) != (null);
    
    
        if (presenterJavaLangObjectNull) {




            presenter.closeDashboard(0);
        }
    }
    /**
     * Stores the presenter, ORs in bit 0x1, notifies property id 1 and schedules a rebind. This is
     * the only way in, since setVariable returns false.
     */
    public void setPresenter(HistoryDetailFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets the flags to exactly 0x2, so the next pass re-attaches the close listener.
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
