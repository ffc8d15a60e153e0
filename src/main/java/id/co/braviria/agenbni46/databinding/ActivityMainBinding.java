/*
 * Binds the activity_main layout to a DashboardActivity. The constructor pulls the layout's views
 * into typed fields, and setActivity stores the activity whose showBalanceLoading runs when the
 * action button is clicked. The pending work lives in the bits of dirtyFlags: bit 0x2, set by
 * invalidateAll, makes executeBindings attach clickCallback to the button, and setActivity sets
 * bit 0x1. A click goes from the button to clickCallback and then to _internalCallbackOnClick,
 * which reads the activity field at the moment of the click, so the activity may be supplied
 * before or after the listener is attached.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;

public class ActivityMainBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 (root and
     * action button) are not listed here, so those two views are found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.agenName, 3);
        sViewsWithIds.put(R.id.agenKode, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.agenSaldo, 6);
        sViewsWithIds.put(R.id.container, 7);
    }

    public final TextView agenKodeText;

    public final TextView agenNameText;

    public final TextView agenSaldoText;

    public final FrameLayout containerLayout;

    public final ProgressBar loadingProgress;

    public final ImageView logoImage;

    public final ImageButton actionButton;

    /**
     * Created once with id 1, so every click from the button reaches _internalCallbackOnClick with
     * sourceId 1.
     */
    private final View.OnClickListener clickCallback;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;

    private DashboardActivity activity;

    public final RelativeLayout rootLayout;

    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 8 covers the root in slot 0, the button in slot 1 and the six id-mapped
        // views in slots 2 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.agenKodeText = (TextView) bindings[4];
        this.agenNameText = (TextView) bindings[3];
        this.agenSaldoText = (TextView) bindings[6];
        this.containerLayout = (FrameLayout) bindings[7];
        this.loadingProgress = (ProgressBar) bindings[5];
        this.logoImage = (ImageView) bindings[2];
        this.actionButton = (ImageButton) bindings[1];
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag means a second bind on the same view fails the tag check and
        // throws.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static ActivityMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or a tag for another layout throws before any view is touched. The message
        // shows the tag that was found.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // activity
        final DashboardActivity activity = this.activity;
        // activity != null
        final boolean activityJavaLangObjectNull = (activity) != (null);
        // Until setActivity has been given a non-null activity, clicks do nothing.
        if (activityJavaLangObjectNull) {
            activity.showBalanceLoading();
        }
    }

    public void setActivity(DashboardActivity activity) {
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Locks only around the flag update, then notifies property id 1 and schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // activity
        final DashboardActivity activity = this.activity;
        // Only bit 0x2 attaches the listener. For example, the constructor leaves 0x2, so the
        // first pass wires the button, and a later setActivity that sets only 0x1 does not wire it
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces the flags instead of OR-ing into them, so any pending 0x1
            // bit is dropped.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is never an observed field to
        // react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the activity can only be set through setActivity.
        return false;
    }
}
