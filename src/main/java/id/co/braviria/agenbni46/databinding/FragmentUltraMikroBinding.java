/*
 * Binds the fragment_ultra_mikro layout. It gives typed references to a scrolling screen of texts,
 * an icon, two separators and two linear layouts, and routes five image buttons' clicks to an
 * UltraMikroFragment presenter. Each button gets its own listener carrying a source id from 1 to
 * 5. All five report to _internalCallbackOnClick, which picks the presenter call by that id.
 * Listeners are attached on the binding pass after invalidateAll, and the presenter from
 * setPresenter is read at click time, so clicks before one is set are ignored.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import id.co.braviria.agenbni46.Modules.UltraMikro.UltraMikroFragment;
import id.co.braviria.agenbni46.R;

public class FragmentUltraMikroBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 13 come from these ids. Slots 1 to 5 hold the five buttons, found by their
     * binding tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.promo, 8);
        sViewsWithIds.put(R.id.deskription, 9);
        sViewsWithIds.put(R.id.seperator, 10);
        sViewsWithIds.put(R.id.linearLayout3, 11);
        sViewsWithIds.put(R.id.linearLayout4, 12);
        sViewsWithIds.put(R.id.seperator2, 13);
    }
    /**
     * Bit 0x1 is set by setPresenter and bit 0x2 by invalidateAll. Only 0x2 makes executeBindings
     * attach listeners.
     */
    private long mDirtyFlags;
    // views
    public final android.widget.TextView descriptionText;
    public final android.widget.ImageButton backButton;
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout firstLinearLayout;
    public final android.widget.LinearLayout secondLinearLayout;
    private final android.support.v4.widget.NestedScrollView rootScrollView;
    /**
     * Private, so callers cannot reach it, yet executeBindings still attaches the listener with
     * source id 1 to it.
     */
    private final android.widget.ImageButton shareButton;
    public final android.widget.ImageButton editButton;
    public final android.widget.ImageButton deleteButton;
    public final android.widget.ImageButton saveButton;
    public final android.widget.TextView promoText;
    public final android.view.View separatorView;
    public final android.view.View secondSeparatorView;
    public final android.widget.TextView titleText;
    // variables
    private UltraMikroFragment mPresenter;
    // listeners
    private final android.view.View.OnClickListener fifthClickListener;
    private final android.view.View.OnClickListener thirdClickListener;
    private final android.view.View.OnClickListener fourthClickListener;
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;

    public FragmentUltraMikroBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 14 slots: the root, five tagged buttons and eight table ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.descriptionText = (android.widget.TextView) bindings[9];
        this.backButton = (android.widget.ImageButton) bindings[5];
        this.backButton.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[7];
        this.firstLinearLayout = (android.widget.LinearLayout) bindings[11];
        this.secondLinearLayout = (android.widget.LinearLayout) bindings[12];
        this.rootScrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.shareButton = (android.widget.ImageButton) bindings[1];
        this.shareButton.setTag(null);
        this.editButton = (android.widget.ImageButton) bindings[4];
        this.editButton.setTag(null);
        this.deleteButton = (android.widget.ImageButton) bindings[3];
        this.deleteButton.setTag(null);
        this.saveButton = (android.widget.ImageButton) bindings[2];
        this.saveButton.setTag(null);
        this.promoText = (android.widget.TextView) bindings[8];
        this.separatorView = (android.view.View) bindings[10];
        this.secondSeparatorView = (android.view.View) bindings[13];
        this.titleText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // listeners
        this.fifthClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.thirdClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.fourthClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.firstClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.secondClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UltraMikroFragment presenter = mPresenter;
        // Attaches listeners only on a full invalidation: back gets id 5, share id 1, edit id 4,
        // delete id 3 and save id 2. A setPresenter call alone sets only bit 0x1, skips this block
        // and leaves the listeners in place.
        if ((dirtyFlags & 0x2l) != 0) {
                this.backButton.setOnClickListener(this.fifthClickListener);
                this.shareButton.setOnClickListener(this.firstClickListener);
                this.editButton.setOnClickListener(this.fourthClickListener);
                this.deleteButton.setOnClickListener(this.thirdClickListener);
                this.saveButton.setOnClickListener(this.secondClickListener);
        }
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

    public static FragmentUltraMikroBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_ultra_mikro_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUltraMikroBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {




        // Dispatches by the listener's source id and reads the presenter afresh in each case. With
        // no presenter, or an id outside 1 to 5, a click does nothing. The calls are: id 5 (back)
        // openMainMenu, id 3 (delete) openTransferMenu(0), id 4 (edit) openPaymentMenu(0), and id
        // 2 (save) openAccountMenu(0).
        switch(sourceId) {
            case 5: {

                final UltraMikroFragment presenter = mPresenter;
                final boolean presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {
                    presenter.openMainMenu();
                }

                break;
            }
            case 3: {

                final UltraMikroFragment presenter = mPresenter;
                final boolean presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {
                    presenter.openTransferMenu(0);
                }

                break;
            }
            case 4: {

                final UltraMikroFragment presenter = mPresenter;
                final boolean presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {
                    presenter.openPaymentMenu(0);
                }

                break;
            }
            // Share button (slot 1) calls openInfoMenu(0).
            case 1: {

                final UltraMikroFragment presenter = mPresenter;
                final boolean presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {
                    presenter.openInfoMenu(0);
                }

                break;
            }
            case 2: {

                final UltraMikroFragment presenter = mPresenter;
                final boolean presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {




                    presenter.openAccountMenu(0);
                }
                break;
            }
        }
    }
    /**
     * Stores the presenter, ORs in bit 0x1, notifies property id 1 and schedules a rebind.
     * setVariable returns false, so this is the only way to supply the presenter.
     */
    public void setPresenter(UltraMikroFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets the flags to exactly 0x2, dropping a pending 0x1, so the next pass re-attaches all five
     * listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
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
