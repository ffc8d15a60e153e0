/*
 * Binds the cash sub-tab layout. The constructor locates the views, then a scheduled
 * executeBindings pass attaches two click listeners, to closeButton and actionButton. Each
 * listener forwards its click, tagged with a source id, to _internalCallbackOnClick. That method
 * reads the current presenter and calls closeTab or openTab(3) on it, and does nothing while the
 * presenter is null. The presenter field is shared by setPresenter and the click callback. A
 * dirty-flag word guarded by the instance lock records which binding work is still pending.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import id.co.braviria.agenbni46.Modules.BNICash.View.CashSubTapFragment;
import id.co.braviria.agenbni46.R;

public class FragmentSubTapCashBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Source id 2. It is attached to actionButton and routed to presenter.openTab(3).
     */
    private final View.OnClickListener secondClickListener;
    /**
     * Source id 1. It is attached to closeButton and routed to presenter.closeTab().
     */
    private final View.OnClickListener firstClickListener;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 3 to 9 of the bindings array. Slots 0 to 2 are taken by the
     * root and the two buttons, which are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.promo, 5);
        sViewsWithIds.put(R.id.deskription, 6);
        sViewsWithIds.put(R.id.seperator1, 7);
        sViewsWithIds.put(R.id.seperator2, 8);
        sViewsWithIds.put(R.id.registrasi, 9);
    }
    // views
    public final TextView descriptionText;
    public final ImageView iconImage;
    private final NestedScrollView scrollView;
    private final ImageButton closeButton;
    public final ImageButton actionButton;
    public final TextView promoText;
    public final ImageButton registerButton;
    public final View separatorTop;
    public final View separatorBottom;
    public final TextView titleText;
    // variables
    private CashSubTapFragment presenter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSubTapCashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 10-slot array from the view tree. Slot 0 is the scroll view root, 1 and 2 are
        // the buttons, and 3 to 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.descriptionText = (TextView) bindings[6];
        this.iconImage = (ImageView) bindings[4];
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag that was read during mapping, so it is not left on the view.
        this.scrollView.setTag(null);
        this.closeButton = (ImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.actionButton = (ImageButton) bindings[2];
        this.actionButton.setTag(null);
        this.promoText = (TextView) bindings[5];
        this.registerButton = (ImageButton) bindings[9];
        this.separatorTop = (View) bindings[7];
        this.separatorBottom = (View) bindings[8];
        this.titleText = (TextView) bindings[3];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.secondClickListener = new OnClickListener(this, 2);
        this.firstClickListener = new OnClickListener(this, 1);
        // Schedules the first executeBindings pass, which is the one that attaches the listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 remains set. A pending 0x1 is dropped,
                // and executeBindings never tests that bit.
                mDirtyFlags = 0x2L;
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

    /**
     * Stores the presenter and marks bit 0x1. Because executeBindings only acts on 0x2, a new
     * presenter takes effect through the click callback, which reads the field at click time.
     */
    public void setPresenter(CashSubTapFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A flag set by another thread during
            // this pass is therefore kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashSubTapFragment presenter = this.presenter;
        // Set after construction or invalidateAll. A pass triggered only by setPresenter attaches
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(firstClickListener);
            this.actionButton.setOnClickListener(secondClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CashSubTapFragment presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.closeTab();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CashSubTapFragment presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.openTab( 3);
                }
                break;
            }
        }
    }
    public static FragmentSubTapCashBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag is accepted. A view whose tag is null fails
        // here and throws a message ending in "null".
        if (!"layout/fragment_sub_tap_cash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubTapCashBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the presenter can only be supplied through setPresenter.
        return false;
    }
}
