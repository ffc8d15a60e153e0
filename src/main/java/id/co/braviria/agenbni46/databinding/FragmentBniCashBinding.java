/*
 * Binds the cash screen layout to a CashFragment that has three image buttons: back, action and
 * close. The constructor maps nine views into fields and makes listeners with ids 1, 2 and 3, and
 * invalidateAll flags bit 2 so that executeBindings attaches them. A click goes through
 * _internalCallbackOnClick to openDashboard for back, openPage(0) for the action button and
 * openPage(1) for close, using the presenter set at click time.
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

import id.co.braviria.agenbni46.Modules.BNICash.View.CashFragment;
import id.co.braviria.agenbni46.R;

public class FragmentBniCashBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener actionClickListener;
    public final ImageButton actionButton;
    private final View.OnClickListener backClickListener;
    private final ImageButton backButton;
    private final View.OnClickListener closeClickListener;
    public final ImageButton closeButton;
    public final TextView description;
    /**
     * Bit 1 records a presenter change and bit 2 a pending listener attachment; every access is
     * synchronized on this object.
     */
    private long dirtyFlags;
    public final ImageView icon;
    private CashFragment presenter;
    public final TextView promoText;
    private final NestedScrollView scrollView;
    public final View separator;
    public final TextView titleView;

    static {
        // The title, icon, promo text, description and separator lack binding tags and are found
        // by id into slots 4 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.promo, 6);
        sViewsWithIds.put(R.id.deskription, 7);
        sViewsWithIds.put(R.id.seperator1, 8);
    }

    public FragmentBniCashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Slots 0 to 3 are the root and the three buttons in tag order: back in slot 1, action in
        // 2, close in 3, which matches their listener ids.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.description = (TextView) bindings[7];
        this.icon = (ImageView) bindings[5];
        this.closeButton = (ImageButton) bindings[3];
        this.closeButton.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.actionButton = (ImageButton) bindings[2];
        this.actionButton.setTag(null);
        this.promoText = (TextView) bindings[6];
        this.separator = (View) bindings[8];
        this.titleView = (TextView) bindings[4];
        setRootTag(root);
        // The ids given here are what the click switch matches: 1 for back, 3 for close and 2 for
        // action.
        this.backClickListener = new OnClickListener(this, 1);
        this.closeClickListener = new OnClickListener(this, 3);
        this.actionClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    public static FragmentBniCashBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact tag throws, and the tag it found appears in the message.
        if ("layout/fragment_bni_cash_0".equals(view.getTag())) {
            return new FragmentBniCashBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public final void _internalCallbackOnClick(int buttonIndex, View view) {
        boolean targetFragmentPresent = true;
        boolean hasPresenter = false;
        CashFragment cashFragment;
        switch (buttonIndex) {
            case 1:
                cashFragment = this.presenter;
                if (cashFragment != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    cashFragment.openDashboard();
                    return;
                }
                return;
            case 2:
                cashFragment = this.presenter;
                if (cashFragment == null) {
                    targetFragmentPresent = false;
                }
                if (targetFragmentPresent) {
                    cashFragment.openPage(0);
                    return;
                }
                return;
            case 3:
                cashFragment = this.presenter;
                if (cashFragment != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    cashFragment.openPage(1);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Assigns the presenter before raising bit 1 and requesting a rebind; because clicks read the
     * field, the listeners need no reattachment.
     */
    public void setPresenter(CashFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CashFragment presenter = this.presenter;
        if ((dirtyFlags & 2) != 0) {
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.backButton.setOnClickListener(this.backClickListener);
            this.actionButton.setOnClickListener(this.actionClickListener);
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
     * Overwrites the mask with 2, dropping any pending bit 1, and requests a rebind.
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
