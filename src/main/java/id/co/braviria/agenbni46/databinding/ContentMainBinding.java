/*
 * Ties the dashboard content layout to a DashboardFragment so that each of seven shortcut image
 * buttons selects one dashboard tab. The constructor maps the inflated view tree into fields and
 * builds one click listener per button with a numeric id. It then calls invalidateAll, which marks
 * the listeners as needing attachment, and executeBindings attaches them on the next pass. A click
 * routes through _internalCallbackOnClick, which reads the presenter at click time and calls
 * selectTab. setPresenter, invalidateAll, executeBindings and hasPendingBindings share the
 * dirtyFlags mask and change it only under the object's lock.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardFragment;
import id.co.braviria.agenbni46.R;

public class ContentMainBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * The layout includes no sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    private final View.OnClickListener clickListenerFive;
    private final View.OnClickListener clickListenerFour;
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerSeven;
    private final View.OnClickListener clickListenerSix;
    private final View.OnClickListener clickListenerThree;
    private final View.OnClickListener clickListenerTwo;
    /**
     * Bit mask of pending work: bit 1 means the presenter changed, and bit 2 means the click
     * listeners must be attached.
     */
    private long dirtyFlags;
    /**
     * Read on every click rather than captured by the listeners, so replacing or clearing it takes
     * effect without reattaching anything.
     */
    private DashboardFragment presenter;
    private final LinearLayout rootLayout;
    public final TextView runningText;
    public final ImageButton shortcutFive;
    public final ImageButton shortcutFour;
    public final ImageButton shortcutOne;
    public final ImageButton shortcutSeven;
    public final ImageButton shortcutSix;
    public final ImageButton shortcutThree;
    public final ImageButton shortcutTwo;

    static {
        // Maps the resource ids of views that carry no binding tag to their slot in the bindings
        // array; the running text lands in slot 8 and the container in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.runningtext, 8);
        sViewsWithIds.put(R.id.container, 9);
    }

    public ContentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits stay set only until invalidateAll at the end of the constructor overwrites the
        // mask with 2.
        this.dirtyFlags = -1;
        // Walks the root's view tree into an array of 10 slots, with slot 0 as the root
        // LinearLayout; the slot index, not field order, decides which view each field receives.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[9];
        this.shortcutOne = (ImageButton) bindings[2];
        // The tag used to locate this button is cleared once it has been mapped; views found by
        // id, such as runningText, keep theirs.
        this.shortcutOne.setTag(null);
        this.shortcutTwo = (ImageButton) bindings[1];
        this.shortcutTwo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shortcutSix = (ImageButton) bindings[7];
        this.shortcutSix.setTag(null);
        this.shortcutFour = (ImageButton) bindings[3];
        this.shortcutFour.setTag(null);
        this.shortcutFive = (ImageButton) bindings[4];
        this.shortcutFive.setTag(null);
        this.runningText = (TextView) bindings[8];
        this.shortcutThree = (ImageButton) bindings[6];
        this.shortcutThree.setTag(null);
        this.shortcutSeven = (ImageButton) bindings[5];
        this.shortcutSeven.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // Each listener's id equals the bindings slot of the button it is attached to, so
        // shortcutOne in slot 2 gets id 2, and the click handler turns that id into a tab index.
        this.clickListenerOne = new OnClickListener(this, 2);
        this.clickListenerFour = new OnClickListener(this, 3);
        this.clickListenerTwo = new OnClickListener(this, 1);
        this.clickListenerThree = new OnClickListener(this, 6);
        this.clickListenerFive = new OnClickListener(this, 4);
        this.clickListenerSix = new OnClickListener(this, 7);
        this.clickListenerSeven = new OnClickListener(this, 5);
        // Sets the mask to 2 and requests a rebind, so the first executeBindings pass attaches all
        // seven listeners.
        invalidateAll();
    }

    public static ContentMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a view from another layout, or one with no
        // tag, fails the equals check and throws with the tag in the message.
        if ("layout/content_main_0".equals(view.getTag())) {
            return new ContentMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Turns a listener id into tab id minus one: shortcutSeven holds id 5, so its click calls
     * selectTab(4). With no presenter set, each case returns without acting, and an unknown id
     * falls to default.
     */
    @Override
    public final void _internalCallbackOnClick(int shortcutId, View view) {
        boolean targetFragmentPresent = true;
        boolean hasPresenter = false;
        DashboardFragment dashboardFragment;
        switch (shortcutId) {
            case 1:
                dashboardFragment = this.presenter;
                if (dashboardFragment != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    dashboardFragment.selectTab(0);
                    return;
                }
                return;
            case 2:
                dashboardFragment = this.presenter;
                if (dashboardFragment == null) {
                    targetFragmentPresent = false;
                }
                if (targetFragmentPresent) {
                    dashboardFragment.selectTab(1);
                    return;
                }
                return;
            case 3:
                dashboardFragment = this.presenter;
                if (dashboardFragment != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    dashboardFragment.selectTab(2);
                    return;
                }
                return;
            case 4:
                dashboardFragment = this.presenter;
                if (dashboardFragment != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    dashboardFragment.selectTab(3);
                    return;
                }
                return;
            case 5:
                dashboardFragment = this.presenter;
                if (dashboardFragment != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    dashboardFragment.selectTab(4);
                    return;
                }
                return;
            case 6:
                dashboardFragment = this.presenter;
                if (dashboardFragment != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    dashboardFragment.selectTab(5);
                    return;
                }
                return;
            case 7:
                dashboardFragment = this.presenter;
                if (dashboardFragment != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    dashboardFragment.selectTab(6);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Stores the presenter before flagging and notifying, so a rebind triggered here already sees
     * the new value. Bit 1 is raised, but executeBindings acts only on bit 2, so this call never
     * reattaches listeners.
     */
    public void setPresenter(DashboardFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Takes a snapshot of the mask and zeroes it under the lock, so a flag raised by another
     * thread after the snapshot stays set for the next pass. Listeners are attached only when bit
     * 2 was pending, which follows invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DashboardFragment presenter = this.presenter;
        if ((dirtyFlags & 2) != 0) {
            this.shortcutOne.setOnClickListener(this.clickListenerOne);
            this.shortcutTwo.setOnClickListener(this.clickListenerTwo);
            this.shortcutSix.setOnClickListener(this.clickListenerSix);
            this.shortcutFour.setOnClickListener(this.clickListenerFour);
            this.shortcutFive.setOnClickListener(this.clickListenerFive);
            this.shortcutThree.setOnClickListener(this.clickListenerThree);
            this.shortcutSeven.setOnClickListener(this.clickListenerSeven);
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
     * Replaces the whole mask with 2 instead of OR-ing it, so a pending bit 1 is dropped; that bit
     * starts no work in executeBindings anyway.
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
