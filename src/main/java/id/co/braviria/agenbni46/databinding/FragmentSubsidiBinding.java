/*
 * Binds the subsidi layout. The constructor maps the root, three image buttons and five id-located
 * views, then schedules a pass that attaches three click listeners. A click is forwarded with its
 * source id to _internalCallbackOnClick. There, id 1 calls openFirstTab, id 2 calls openPage(1)
 * and id 3 calls openPage(0) on the current presenter. Nothing happens while no presenter is set.
 * The presenter field and the lock-guarded dirty flags are shared by setPresenter, executeBindings
 * and the click callback.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.Modules.subsidi.ui.SubsidiFragment;
import id.co.braviria.agenbni46.R;

public class FragmentSubsidiBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Source id 3. It is attached to buttonFirst and routed to openPage(0).
     */
    private final View.OnClickListener firstClickListener;
    /**
     * Source id 1. It is attached to closeButton and routed to openFirstTab().
     */
    private final View.OnClickListener secondClickListener;
    /**
     * Source id 2. It is attached to actionButton and routed to openPage(1).
     */
    private final View.OnClickListener thirdClickListener;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 8. Slots 0 to 3 are the root layout and the three buttons, which
     * are found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.promo, 6);
        sViewsWithIds.put(R.id.deskription, 7);
        sViewsWithIds.put(R.id.seperator, 8);
    }
    // views
    public final ImageButton buttonFirst;
    public final TextView descriptionText;
    public final ImageView iconImage;
    private final RelativeLayout rootLayout;
    private final ImageButton closeButton;
    public final ImageButton actionButton;
    public final TextView promoText;
    public final View separatorView;
    public final TextView titleText;
    // variables
    private SubsidiFragment presenter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSubsidiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 9-slot array. Slot 0 is the relative-layout root, 1 is closeButton, 2 is
        // actionButton, 3 is buttonFirst, and 4 to 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.buttonFirst = (ImageButton) bindings[3];
        // Clears the tag read during mapping, so it is not left on the view.
        this.buttonFirst.setTag(null);
        this.descriptionText = (TextView) bindings[7];
        this.iconImage = (ImageView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (ImageButton) bindings[1];
        this.closeButton.setTag(null);
        this.actionButton = (ImageButton) bindings[2];
        this.actionButton.setTag(null);
        this.promoText = (TextView) bindings[6];
        this.separatorView = (View) bindings[8];
        this.titleText = (TextView) bindings[4];
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        this.firstClickListener = new OnClickListener(this, 3);
        this.secondClickListener = new OnClickListener(this, 1);
        this.thirdClickListener = new OnClickListener(this, 2);
        // Schedules the first executeBindings pass, which attaches the three listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only 0x2. A pending 0x1 is dropped, and
                // executeBindings never tests it.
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
     * Marks 0x1, which executeBindings ignores. The presenter still takes effect because each
     * click reads the field when it fires.
     */
    public void setPresenter(SubsidiFragment Presenter) {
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
            // Reads and resets the flags under the lock, so a flag set concurrently during the
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubsidiFragment presenter = this.presenter;
        // Set after construction or invalidateAll. A setPresenter-only pass changes no listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonFirst.setOnClickListener(firstClickListener);
            this.closeButton.setOnClickListener(secondClickListener);
            this.actionButton.setOnClickListener(thirdClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Example: a tap on buttonFirst arrives as id 3 and calls openPage(0), and a tap on
        // closeButton arrives as id 1 and calls openFirstTab().
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                SubsidiFragment presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.openFirstTab();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                SubsidiFragment presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.openPage(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                SubsidiFragment presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.openPage(0);
                }
                break;
            }
        }
    }
    public static FragmentSubsidiBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag. A null tag is printed as "null".
        if (!"layout/fragment_subsidi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubsidiBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setPresenter is the only way to supply the presenter.
        return false;
    }
}
