/*
 * Binds the subsidi stock layout. It maps a root layout, a back button, and twenty-one views
 * located by id, including four progress bars, and exposes most of them as public fields.
 * executeBindings attaches one listener, to the back button only. On click, that listener calls
 * closeDashboardPage(0) on the presenter stored at that moment, and is skipped while none is set.
 * This class writes no values to the bars, texts or icons, so whatever they show is set elsewhere
 * through the public fields. The presenter and a lock-guarded dirty-flag word are shared by
 * setPresenter, the rebind pass and the click callback.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.Modules.subsidi.stock.ui.SubsidiStockFragment;
import id.co.braviria.agenbni46.R;

public class FragmentSubsidiStockBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Source id 1, the only listener. It goes to backButton, not to refreshButton.
     */
    private final View.OnClickListener clickListener;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps twenty-one view ids to slots 2 to 22. Each of the four rows follows the same pattern:
     * for example, layout1 is at 7, icon_1 at 8, sub_title1 at 9 and bar1 at 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageButton3, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.stock, 4);
        sViewsWithIds.put(R.id.seperator, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.layout1, 7);
        sViewsWithIds.put(R.id.icon_1, 8);
        sViewsWithIds.put(R.id.sub_title1, 9);
        sViewsWithIds.put(R.id.bar1, 10);
        sViewsWithIds.put(R.id.layout2, 11);
        sViewsWithIds.put(R.id.icon_2, 12);
        sViewsWithIds.put(R.id.sub_title2, 13);
        sViewsWithIds.put(R.id.bar2, 14);
        sViewsWithIds.put(R.id.layout3, 15);
        sViewsWithIds.put(R.id.icon_3, 16);
        sViewsWithIds.put(R.id.sub_title3, 17);
        sViewsWithIds.put(R.id.bar3, 18);
        sViewsWithIds.put(R.id.layout4, 19);
        sViewsWithIds.put(R.id.icon_4, 20);
        sViewsWithIds.put(R.id.sub_title4, 21);
        sViewsWithIds.put(R.id.bar4, 22);
    }
    // views
    public final ProgressBar bar1;
    public final ProgressBar bar2;
    public final ProgressBar bar3;
    public final ProgressBar bar4;
    public final TextView dateText;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageButton backButton;
    public final ImageButton refreshButton;
    public final RelativeLayout layout1;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final RelativeLayout layout4;
    private final RelativeLayout rootLayout;
    public final View separator;
    public final TextView stockText;
    public final TextView subTitle1;
    public final TextView subTitle2;
    public final TextView subTitle3;
    public final TextView subTitle4;
    public final TextView titleText;
    // variables
    private SubsidiStockFragment presenter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSubsidiStockBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 23-slot array. Slot 0 is the root, slot 1 is the back button found by binding
        // tag, and 2 to 22 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.bar1 = (ProgressBar) bindings[10];
        this.bar2 = (ProgressBar) bindings[14];
        this.bar3 = (ProgressBar) bindings[18];
        this.bar4 = (ProgressBar) bindings[22];
        this.dateText = (TextView) bindings[6];
        this.icon1 = (ImageView) bindings[8];
        this.icon2 = (ImageView) bindings[12];
        this.icon3 = (ImageView) bindings[16];
        this.icon4 = (ImageView) bindings[20];
        this.backButton = (ImageButton) bindings[1];
        // Only the two tag-located views, this button and the root, have their mapping tag
        // cleared.
        this.backButton.setTag(null);
        // Slot 2 is reached through the id mapping, and this class attaches no listener to it.
        this.refreshButton = (ImageButton) bindings[2];
        this.layout1 = (RelativeLayout) bindings[7];
        this.layout2 = (RelativeLayout) bindings[11];
        this.layout3 = (RelativeLayout) bindings[15];
        this.layout4 = (RelativeLayout) bindings[19];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separator = (View) bindings[5];
        this.stockText = (TextView) bindings[4];
        this.subTitle1 = (TextView) bindings[9];
        this.subTitle2 = (TextView) bindings[13];
        this.subTitle3 = (TextView) bindings[17];
        this.subTitle4 = (TextView) bindings[21];
        this.titleText = (TextView) bindings[3];
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // Schedules the first executeBindings pass, which attaches the back-button listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, dropping a pending 0x1. executeBindings
                // never tests that bit.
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
     * Marks 0x1, which executeBindings ignores. The presenter still takes effect because the click
     * callback reads the field when it fires.
     */
    public void setPresenter(SubsidiStockFragment Presenter) {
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
            // Reads and clears the flags atomically, so a flag set concurrently during the pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubsidiStockFragment presenter = this.presenter;
        // Set after construction or invalidateAll. A setPresenter-only pass attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // the back button is the only click source, so the source id is not checked
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        SubsidiStockFragment presenter = this.presenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // The argument 0 is fixed here. The process binding makes the same call with 1.
            presenter.closeDashboardPage(0);
        }
    }
    public static FragmentSubsidiStockBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag. A null tag is printed as "null".
        if (!"layout/fragment_subsidi_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubsidiStockBinding(bindingComponent, view);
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
