/*
 * Maps the views of a scrolling layout and routes clicks on four image buttons to a
 * LakupandaiFragment presenter. The constructor resolves the views, builds four OnClickListener
 * objects with source ids 1 to 4 and calls invalidateAll, whose 0x2 bit makes the first
 * executeBindings attach them. A click reaches _internalCallbackOnClick with its source id and
 * calls whichever presenter is stored at that moment, so setPresenter only swaps the field and
 * never re-attaches listeners. Until setPresenter is given a non-null fragment, clicks do nothing.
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

import id.co.braviria.agenbni46.Modules.lakupandai.LakupandaiFragment;
import id.co.braviria.agenbni46.R;

public class FragmentLakupandaiBinding extends ViewDataBinding implements OnClickListener.Listener{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the seven views in slots 5 to 11; slots 1 to 4 are the clickable buttons, which
     * mapBindings finds by their tags, and slot 0 is the root, giving the 12 slots passed below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.promo, 7);
        sViewsWithIds.put(R.id.deskription, 8);
        sViewsWithIds.put(R.id.seperato1, 9);
        sViewsWithIds.put(R.id.seperator2, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
    }
    // views
    public final ImageButton buttonTop;
    public final TextView textDescription;
    public final ImageView imageIcon;
    public final ImageButton buttonBack;
    public final LinearLayout linearLayout;
    private final NestedScrollView scrollView;
    public final TextView textPromo;
    public final View separatorOne;
    public final View separatorTwo;
    public final ImageButton buttonNext;
    public final ImageButton buttonPrevious;
    public final TextView textTitle;
    // variables
    private LakupandaiFragment presenter;
    // listeners
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback4;

    public FragmentLakupandaiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.buttonTop = (ImageButton) bindings[4];
        // Clears the tag mapBindings used to find this button; the other three buttons and the
        // root scroll view get the same treatment.
        this.buttonTop.setTag(null);
        this.textDescription = (TextView) bindings[8];
        this.imageIcon = (ImageView) bindings[6];
        this.buttonBack = (ImageButton) bindings[1];
        this.buttonBack.setTag(null);
        this.linearLayout = (LinearLayout) bindings[11];
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.textPromo = (TextView) bindings[7];
        this.separatorOne = (View) bindings[9];
        this.separatorTwo = (View) bindings[10];
        this.buttonNext = (ImageButton) bindings[2];
        this.buttonNext.setTag(null);
        this.buttonPrevious = (ImageButton) bindings[3];
        this.buttonPrevious.setTag(null);
        this.textTitle = (TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // The second argument is the source id handed back to _internalCallbackOnClick, so the id
        // and not the field name picks the presenter call; mCallback3 carries 3 and mCallback4
        // carries 4.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 presenter bit is dropped; the 0x2 bit
            // alone makes the next pass attach all four listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static FragmentLakupandaiBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_lakupandai_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new FragmentLakupandaiBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        LakupandaiFragment presenter = this.presenter;

        // Example: tapping buttonBack sends id 1 and calls openDashboardTab; tapping
        // buttonPrevious sends id 3 and calls openDashboardMenu(1).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;



                presenterJavaLangObjectNull1 = (presenter) != (null);
                // With no presenter set, the tap is dropped without error.
                if (presenterJavaLangObjectNull1) {



                    presenter.openDashboardTab();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;



                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {



                    // Reached from buttonNext through mCallback2.
                    presenter.openDashboardMenu(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;



                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {



                    presenter.openDashboardMenu(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;



                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {



                    // Reached from buttonTop through mCallback4.
                    presenter.openDashboardMenu(3);
                }
                break;
            }
        }
    }

    public void setPresenter(LakupandaiFragment Presenter) {
        // Stored before flagging, so a tap handled after this line already sees the new presenter.
        this.presenter = Presenter;
        synchronized(this) {
        mDirtyFlags |= 0x1L;
        }
        // Tells any registered property callbacks that property id 1 changed.
        notifyPropertyChanged(1);
        // Schedules a pass that, with only 0x1 set, changes no view, because the listeners read
        // the presenter at tap time.
        super.requestRebind();
    }

	@Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock; for example 0x2 after construction attaches the
            // listeners, while 0x1 after setPresenter leaves the views alone.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        LakupandaiFragment presenter = this.presenter;
        // batch finished
        // click listeners are attached only after a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            // Pairing: top gets id 4, back id 1, next id 2 and previous id 3, matching the switch
            // in _internalCallbackOnClick.
            this.buttonTop.setOnClickListener(mCallback4);
            this.buttonBack.setOnClickListener(mCallback1);
            this.buttonNext.setOnClickListener(mCallback2);
            this.buttonPrevious.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, so the presenter can be stored only through setPresenter.
        return false;
    }
}
