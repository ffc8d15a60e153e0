/*
 * Binds a layout rooted in a RelativeLayout that holds a back button, a title, a TabLayout and a
 * ViewPager, and sends back-button clicks to a PembelianTabFragment presenter. The constructor
 * maps seven slots, creates one click callback and schedules a full rebind, and that rebind
 * attaches the callback to backButton. Each click reads the presenter set at that moment.
 * setPresenter only sets its own flag, so changing the presenter never re-attaches the listener.
 */
package id.co.braviria.agenbni46.databinding;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianTabFragment;
import id.co.braviria.agenbni46.R;

public class PembelianBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is not listed because the back button is found by its binding tag instead of an id,
     * and the constructor clears that tag after lookup. Note that R.id.setor fills setorButton.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private PembelianTabFragment presenter;
    // Bit 1: presenter changed; bit 2: full rebind pending.
    private long mDirtyFlags = -1L;

    public final ImageButton backButton;
    public final LinearLayout linearLayout;
    private final RelativeLayout mRootView;
    public final ImageButton setorButton;
    public final TabLayout tab;
    public final TextView title;
    public final ViewPager viewpager;
    private final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.setor, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }

    public PembelianBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.linearLayout = (LinearLayout) bindings[3];
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.setorButton = (ImageButton) bindings[4];
        this.tab = (TabLayout) bindings[5];
        this.title = (TextView) bindings[2];
        this.viewpager = (ViewPager) bindings[6];
        setRootTag(root);
        // Created before invalidateAll so it exists when the scheduled rebind attaches it. The 1
        // comes back as sourceId, which the click handler does not read.
        this.mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static PembelianBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/fragment_epayment_pembelian_0".equals(view.getTag())) {
            return new PembelianBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so a presenter set after the listener was attached is still used.
        // With none set, the click does nothing.
        PembelianTabFragment pembelianTabFragment = this.presenter;
        if (pembelianTabFragment != null) {
            pembelianTabFragment.openDashboardPage(1);
        }
    }

    public void setPresenter(PembelianTabFragment Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Only the presenter bit is set. executeBindings acts on value 2 alone, so the rebind
            // requested here changes no view, and notifyPropertyChanged reports property id 1 to
            // any registered callbacks.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a flag set by setPresenter after this
            // point is kept for the next pass. For example, after construction the flags are 2, so
            // the listener is attached. After a later setPresenter they are 1, and 1 & 2 is 0, so
            // nothing is re-attached.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PembelianTabFragment pembelianTabFragment = this.presenter;
        if ((dirtyFlags & 2) != 0) {
            this.backButton.setOnClickListener(this.mCallback1);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending presenter bit with 2, the only value executeBindings tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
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
