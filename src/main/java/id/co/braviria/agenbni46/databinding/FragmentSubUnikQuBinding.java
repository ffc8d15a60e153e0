/*
 * Binds the UnikQu sub-tab layout. The constructor locates the views, then the first
 * executeBindings pass attaches four click listeners to four image buttons. Each listener forwards
 * its click, with a source id, to _internalCallbackOnClick. There, id 1 calls closeTab, and ids 2,
 * 3 and 4 call openTab with 0, 1 and 2. Each call goes to whatever presenter is stored when the
 * click happens, and is skipped while it is null. The presenter field and a lock-guarded
 * dirty-flag word are the state shared between setPresenter, the rebind pass and the click
 * callback.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.Modules.BNICash.View.CashSubUnikFragment;
import id.co.braviria.agenbni46.R;

public class FragmentSubUnikQuBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Source id 2. It is attached to thirdButton and routed to openTab(0).
     */
    private final View.OnClickListener thirdClickListener;
    /**
     * Source id 3. It is attached to optionOneButton and routed to openTab(1), despite the field's
     * name.
     */
    private final View.OnClickListener firstClickListener;
    /**
     * Source id 1. It is attached to secondButton and routed to closeTab().
     */
    private final View.OnClickListener secondClickListener;
    /**
     * Source id 4. It is attached to fourthButton and routed to openTab(2).
     */
    private final View.OnClickListener fourthClickListener;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 11 of the bindings array. Slots 0 to 4 hold the root and the
     * four buttons, which are found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.promo, 7);
        sViewsWithIds.put(R.id.deskription, 8);
        sViewsWithIds.put(R.id.seperator1, 9);
        sViewsWithIds.put(R.id.seperator2, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
    }
    // views
    public final ImageButton optionOneButton;
    public final TextView descriptionText;
    public final ImageView iconImage;
    public final LinearLayout contentLayout;
    private final NestedScrollView scrollView;
    private final ImageButton secondButton;
    public final ImageButton thirdButton;
    public final TextView promoText;
    public final ImageButton fourthButton;
    public final View separatorTop;
    public final View separatorBottom;
    public final TextView titleText;
    // variables
    private CashSubUnikFragment presenter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSubUnikQuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 12-slot array. Slot 0 is the scroll view, 1 to 4 are the buttons in the order
        // secondButton, thirdButton, optionOneButton, fourthButton, and 5 to 11 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.optionOneButton = (ImageButton) bindings[3];
        // Clears the tag read during mapping, so it is not left on the button.
        this.optionOneButton.setTag(null);
        this.descriptionText = (TextView) bindings[8];
        this.iconImage = (ImageView) bindings[6];
        this.contentLayout = (LinearLayout) bindings[11];
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.secondButton = (ImageButton) bindings[1];
        this.secondButton.setTag(null);
        this.thirdButton = (ImageButton) bindings[2];
        this.thirdButton.setTag(null);
        this.promoText = (TextView) bindings[7];
        this.fourthButton = (ImageButton) bindings[4];
        this.fourthButton.setTag(null);
        this.separatorTop = (View) bindings[9];
        this.separatorBottom = (View) bindings[10];
        this.titleText = (TextView) bindings[5];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.thirdClickListener = new OnClickListener(this, 2);
        this.firstClickListener = new OnClickListener(this, 3);
        this.secondClickListener = new OnClickListener(this, 1);
        this.fourthClickListener = new OnClickListener(this, 4);
        // Schedules the first executeBindings pass, which attaches all four listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, so any pending 0x1 is dropped.
                // executeBindings never tests 0x1.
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
     * Marks bit 0x1, which executeBindings does not act on. The new presenter is used because each
     * click reads the field at that moment.
     */
    public void setPresenter(CashSubUnikFragment Presenter) {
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
            // Takes and clears the flags atomically, so a flag set by another thread during this
            // pass survives to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashSubUnikFragment presenter = this.presenter;
        // Set after construction or invalidateAll. A pass caused only by setPresenter attaches no
        // listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.optionOneButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
            this.thirdButton.setOnClickListener(thirdClickListener);
            this.fourthButton.setOnClickListener(fourthClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The source ids are fixed by the constructor. For example, tapping optionOneButton
        // arrives as id 3 and opens tab 1.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CashSubUnikFragment presenter = this.presenter;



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
                CashSubUnikFragment presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.openTab( 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CashSubUnikFragment presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.openTab( 1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CashSubUnikFragment presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.openTab( 2);
                }
                break;
            }
        }
    }
    public static FragmentSubUnikQuBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag. A null tag appears as "null" in the
        // message.
        if (!"layout/fragment_sub_unik_qu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubUnikQuBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so only setPresenter can supply the presenter.
        return false;
    }
}
