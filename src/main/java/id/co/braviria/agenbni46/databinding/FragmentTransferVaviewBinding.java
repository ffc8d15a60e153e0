/*
 * Binds the fragment_transfer_vaview layout: typed references to an EditText, a focus_thief view
 * and an action button, with the button's clicks routed to onInquireClicked on a VaViewFragment
 * presenter. The button's listener is attached on the binding pass after invalidateAll. Each click
 * reads whichever presenter setPresenter last stored.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.view.VaViewFragment;
import id.co.braviria.agenbni46.R;

public class FragmentTransferVaviewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is not listed because the action button is found through its binding tag; focus_thief
     * and no_va take slots 2 and 3 by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.focus_thief, 2);
        sViewsWithIds.put(R.id.no_va, 3);
    }
    /**
     * Bit 0x1 is set by setPresenter and bit 0x2 by invalidateAll; only 0x2 is acted on.
     */
    private long mDirtyFlags;
    // views
    public final android.widget.Button actionButton;
    public final android.view.View focusThiefView;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.EditText noVaInput;
    // variables
    private VaViewFragment mPresenter;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public FragmentTransferVaviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root, the tagged action button and the two table ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.actionButton = (android.widget.Button) bindings[1];
        this.actionButton.setTag(null);
        this.focusThiefView = (android.view.View) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noVaInput = (android.widget.EditText) bindings[3];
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
        VaViewFragment presenter = mPresenter;
        // Only the 0x2 bit from invalidateAll attaches the listener. After setPresenter alone (bit
        // 0x1) nothing is re-attached, and none needs to be, because the click handler looks the
        // presenter up itself.
        if ((dirtyFlags & 0x2l) != 0) {
                this.actionButton.setOnClickListener(this.clickListener);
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

    public static FragmentTransferVaviewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_transfer_vaview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTransferVaviewBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final VaViewFragment presenter = mPresenter;
        final boolean presenterJavaLangObjectNull = (presenter) != (null);
    
    
        if (presenterJavaLangObjectNull) {




            presenter.onInquireClicked();
        }
    }
    /**
     * Stores the presenter and ORs in bit 0x1, then notifies property id 1 and schedules a rebind.
     * setVariable returns false, so this is the only way to supply a presenter.
     */
    public void setPresenter(VaViewFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void invalidateAll() {
        // Sets the flags to exactly 0x2, so the next pass attaches the button listener.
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
