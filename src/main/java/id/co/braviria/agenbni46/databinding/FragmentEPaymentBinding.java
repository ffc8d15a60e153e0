/*
 * Binds the payment menu layout to an EPaymentFragment presenter and routes three image-button
 * taps to it. The constructor captures nine views by slot, and invalidateAll flags bit 0x2 so that
 * the first executeBindings attaches all three listeners. Each listener reports a fixed id to
 * _internalCallbackOnClick. There, mPresenter is read at tap time and one of its dashboard-opening
 * methods is called, or nothing happens while it is null.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class FragmentEPaymentBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 through 8 are found by view id; the root (0) and the three buttons (1, 2 and 3) are
     * not listed and are captured separately.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.promo, 6);
        sViewsWithIds.put(R.id.deskription, 7);
        sViewsWithIds.put(R.id.seperator, 8);
    }
    public final android.widget.ImageButton backButton;
    public final android.widget.TextView deskription;
    public final android.widget.ImageView icon;
    private final android.support.v4.widget.NestedScrollView root;
    private final android.widget.ImageButton actionButton1;
    public final android.widget.ImageButton actionButton2;
    /**
     * Null until setPresenter; until then every button tap is dropped.
     */
    private id.co.braviria.agenbni46.Modules.EPayment.Main.EPaymentFragment mPresenter;
    public final android.widget.TextView promo;
    public final android.view.View seperator;
    public final android.widget.TextView title;
    /**
     * Reports id 1 despite its name; mCallback3 reports id 2 and mCallback1 reports id 3, and only
     * the id decides the switch case.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Reads slots 0 through 8, matching the count 9 given to mapBindings; each cast requires the
     * layout's view at that slot to have the stated type.
     */
    public FragmentEPaymentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable fields, so onFieldChange stays a no-op.
        super(bindingComponent, root, 0);
        // collects the layout's views by binding index
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageButton) bindings[3];
        this.backButton.setTag(null);
        this.deskription = (android.widget.TextView) bindings[7];
        this.icon = (android.widget.ImageView) bindings[5];
        this.root = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.root.setTag(null);
        this.actionButton1 = (android.widget.ImageButton) bindings[1];
        this.actionButton1.setTag(null);
        this.actionButton2 = (android.widget.ImageButton) bindings[2];
        // The root and the three buttons, which lack id entries in the table, have their tags
        // cleared after capture.
        this.actionButton2.setTag(null);
        this.promo = (android.widget.TextView) bindings[6];
        this.seperator = (android.view.View) bindings[8];
        this.title = (android.widget.TextView) bindings[4];
        // tags the root view with this binding
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Ids come from the second constructor argument: (this, 2) here, while the field named
        // mCallback2 above holds id 1.
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Last step, so the first executeBindings finds every button field assigned.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, dropping any pending 0x1, which executeBindings never tests.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requests a rebind
        requestRebind();
    }

    /**
     * True while any dirty bit awaits executeBindings.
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
     * Example: after the first pass, flags 0 become 0x1. The next executeBindings sees no 0x2 and
     * leaves the three listeners as they are, and the stored presenter is used on the next tap.
     */
    public void setPresenter(id.co.braviria.agenbni46.Modules.EPayment.Main.EPaymentFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifies observers that the presenter changed
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The flags are read and zeroed in one locked step, so a concurrent setPresenter's bit
     * survives for the next pass. Listener attachment depends only on bit 0x2.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.co.braviria.agenbni46.Modules.EPayment.Main.EPaymentFragment presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {
            // backButton gets id 3 (openDashboardPage(1)), actionButton1 gets id 1
            // (openDashboardHome()) and actionButton2 gets id 2 (openDashboardPage(0)).
            this.backButton.setOnClickListener(mCallback1);
            this.actionButton1.setOnClickListener(mCallback2);
            this.actionButton2.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter.openDashboardPage(1)
        boolean presenterOpenDashboardPage11 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.openDashboardHome()
        boolean presenterOpenDashboardHome1 = false;
        // presenter
        id.co.braviria.agenbni46.Modules.EPayment.Main.EPaymentFragment presenter = mPresenter;
        // presenter.openDashboardPage(0)
        boolean presenterOpenDashboardPage0 = false;



        // Each case repeats the same null check before calling into the presenter, so a tap made
        // before setPresenter has no effect; unknown ids fall through.
        switch(sourceId) {
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.openDashboardPage(1)

                    presenterOpenDashboardPage11 = true;
                }


                if (presenterOpenDashboardPage11) {
                    presenter.openDashboardPage(1);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.openDashboardHome()

                    presenterOpenDashboardHome1 = true;
                }


                if (presenterOpenDashboardHome1) {
                    presenter.openDashboardHome();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.openDashboardPage(0)

                    presenterOpenDashboardPage0 = true;
                }


                if (presenterOpenDashboardPage0) {
                    presenter.openDashboardPage(0);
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
    public static FragmentEPaymentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag or any other tag is refused with a RuntimeException before the
        // constructor casts anything.
        if (!"layout/fragment_e_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEPaymentBinding(bindingComponent, view);
    }

    /**
     * Nothing observable is tracked, so this never signals a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is refused; setPresenter is the only way to provide the presenter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
