/*
 * Binds the e-commerce menu layout to an EcommerceMenuFragment presenter and sends three
 * image-button taps to it. The constructor collects ten views by slot and calls invalidateAll,
 * which flags bit 0x2. The first executeBindings then attaches one listener per button. A tap
 * reaches _internalCallbackOnClick with the listener's id, which reads mPresenter at that moment
 * and calls openHome() or openDashboardItem with a fixed index. Nothing is called while mPresenter
 * is null.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class FragmentEcommerceMenuBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 through 9 come from view ids; the root (0), actionButton1 (1), actionButton2 (2) and
     * backButton (3) are not listed.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.promo, 6);
        sViewsWithIds.put(R.id.deskription, 7);
        sViewsWithIds.put(R.id.seperator1, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
    }
    public final android.widget.ImageButton backButton;
    public final android.widget.TextView deskription;
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout linearLayout;
    private final android.support.v4.widget.NestedScrollView root;
    private final android.widget.ImageButton actionButton1;
    public final android.widget.ImageButton actionButton2;
    /**
     * Null until setPresenter; taps before that are ignored.
     */
    private id.co.braviria.agenbni46.Modules.Ecommerce.UserInterface.View.EcommerceMenuFragment mPresenter;
    public final android.widget.TextView promo;
    public final android.view.View seperator1;
    public final android.widget.TextView title;
    /**
     * Each listener field's suffix equals its id here: mCallback3 is id 3, mCallback1 is id 1,
     * mCallback2 is id 2.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Reads slots 0 through 9, matching the count 10; every cast depends on the layout holding
     * that view type at that slot.
     */
    public FragmentEcommerceMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are tracked, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        // collects the layout's views by binding index
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageButton) bindings[3];
        this.backButton.setTag(null);
        this.deskription = (android.widget.TextView) bindings[7];
        this.icon = (android.widget.ImageView) bindings[5];
        this.linearLayout = (android.widget.LinearLayout) bindings[9];
        this.root = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.root.setTag(null);
        this.actionButton1 = (android.widget.ImageButton) bindings[1];
        this.actionButton1.setTag(null);
        this.actionButton2 = (android.widget.ImageButton) bindings[2];
        // The root and the three buttons, which have no id entries in the table, have their tags
        // cleared after capture.
        this.actionButton2.setTag(null);
        this.promo = (android.widget.TextView) bindings[6];
        this.seperator1 = (android.view.View) bindings[8];
        this.title = (android.widget.TextView) bindings[4];
        // tags the root view with this binding
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after every field is assigned so the first bind sees complete views.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the one bit executeBindings checks; a pending 0x1 is discarded.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requests a rebind
        requestRebind();
    }

    /**
     * True until executeBindings consumes the pending bits.
     */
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
     * Example: flags 0 become 0x1. The next pass finds 0x1 & 0x2 == 0 and keeps the listeners,
     * while taps already read the new mPresenter.
     */
    public void setPresenter(id.co.braviria.agenbni46.Modules.Ecommerce.UserInterface.View.EcommerceMenuFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifies observers that the presenter changed
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Snapshotting and zeroing under the lock lets a setPresenter that lands mid-pass be handled
     * by the next pass. Listeners are attached once, on a pass that saw 0x2.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.co.braviria.agenbni46.Modules.Ecommerce.UserInterface.View.EcommerceMenuFragment presenter = mPresenter;
        // backButton gets id 3, actionButton1 id 1 and actionButton2 id 2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback3);
            this.actionButton1.setOnClickListener(mCallback1);
            this.actionButton2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        id.co.braviria.agenbni46.Modules.Ecommerce.UserInterface.View.EcommerceMenuFragment presenter = mPresenter;
        // presenter.openDashboardItem(0)
        boolean presenterOpenDashboardItem0 = false;
        // presenter.openDashboardItem(1)
        boolean presenterOpenDashboardItem11 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.openHome()
        boolean presenterOpenHome1 = false;



        // Id 3 (backButton) calls openDashboardItem(1), id 1 (actionButton1) calls openHome(), and
        // id 2 (actionButton2) calls openDashboardItem(0). Each needs a non-null presenter, and
        // any other id does nothing.
        switch(sourceId) {
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.openDashboardItem(1)

                    presenterOpenDashboardItem11 = true;
                }


                if (presenterOpenDashboardItem11) {
                    presenter.openDashboardItem(1);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.openHome()

                    presenterOpenHome1 = true;
                }


                if (presenterOpenHome1) {
                    presenter.openHome();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.openDashboardItem(0)

                    presenterOpenDashboardItem0 = true;
                }


                if (presenterOpenDashboardItem0) {
                    presenter.openDashboardItem(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
        flag mapping end*/
    public static FragmentEcommerceMenuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or mismatched tag throws a RuntimeException that quotes the tag found, before
        // any view is cast.
        if (!"layout/fragment_ecommerce_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEcommerceMenuBinding(bindingComponent, view);
    }

    /**
     * With no observable fields, this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Refuses every variable id; the presenter enters only through setPresenter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
