/*
 * Binds the top-up amount layout to a TopUpNominalFragment presenter, whose Spinner and editable
 * field are exposed as public views. The constructor captures eight views, and invalidateAll flags
 * bit 0x2 so that the first executeBindings attaches the submit and back listeners. A tap reaches
 * _internalCallbackOnClick with id 1 or 2, which calls proceed() or closePage(0) on mPresenter as
 * read at that moment, skipping the call if no presenter is set.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.view.TopUpNominalFragment;

public class FragmentBniTapcashBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 through 7 are found by view id; the root (0), submitButton (1) and backButton (2)
     * are absent from this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.setor, 5);
        sViewsWithIds.put(R.id.nominal, 6);
        sViewsWithIds.put(R.id.nomor_kartu_tapcash, 7);
    }
    public final android.widget.ImageButton backButton;
    public final android.widget.LinearLayout linearLayout;
    private final android.widget.ScrollView root;
    private final android.widget.Button submitButton;
    /**
     * Stays null until setPresenter; taps made before then are ignored.
     */
    private TopUpNominalFragment mPresenter;
    public final android.widget.Spinner nominal;
    public final android.widget.EditText nomorKartuTapcash;
    public final android.widget.ImageButton setor;
    /**
     * Id 1, attached to submitButton; mCallback2 carries id 2 and is attached to backButton.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    public final android.widget.TextView title;

    /**
     * Slots 0 through 7 are read below, matching the count of 8 passed to mapBindings; a view of
     * another type at any slot makes its cast throw.
     */
    public FragmentBniTapcashBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are tracked, so onFieldChange never has work.
        super(bindingComponent, root, 0);
        // collects the layout's views by binding index
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageButton) bindings[2];
        this.backButton.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[4];
        this.root = (android.widget.ScrollView) bindings[0];
        // Only the three views missing from sViewsWithIds have their tags cleared.
        this.root.setTag(null);
        this.submitButton = (android.widget.Button) bindings[1];
        this.submitButton.setTag(null);
        this.nominal = (android.widget.Spinner) bindings[6];
        this.nomorKartuTapcash = (android.widget.EditText) bindings[7];
        this.setor = (android.widget.ImageButton) bindings[5];
        this.title = (android.widget.TextView) bindings[3];
        // tags the root view with this binding
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after all assignments so the first bind sees initialized fields.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright; executeBindings ignores the presenter bit, so losing it changes
     * nothing visible.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requests a rebind
        requestRebind();
    }

    /**
     * Reports true until the pending bits are consumed by executeBindings.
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
     * Example: flags 0 become 0x1. The following pass finds 0x1 & 0x2 == 0 and keeps the existing
     * listeners, which already read mPresenter when tapped.
     */
    public void setPresenter(TopUpNominalFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifies observers that the presenter changed
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The snapshot-and-clear under the lock means a setPresenter racing with this pass leaves its
     * bit for the next pass. Listeners are attached only when 0x2 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopUpNominalFragment presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback2);
            this.submitButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.closePage(0)
        boolean presenterClosePage20 = false;
        // presenter
        TopUpNominalFragment presenter = mPresenter;
        // presenter.proceed()
        boolean presenterProceed2 = false;



        // Id 1 (submitButton) calls proceed(); id 2 (backButton) calls closePage with the fixed
        // value 0. Both need a non-null presenter, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.proceed()

                    presenterProceed2 = true;
                }


                if (presenterProceed2) {
                    presenter.proceed();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.closePage(0)

                    presenterClosePage20 = true;
                }


                if (presenterClosePage20) {
                    presenter.closePage(0);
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
    public static FragmentBniTapcashBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag throws a RuntimeException naming the tag it found, before any
        // view is cast.
        if (!"layout/fragment_bni_tapcash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBniTapcashBinding(bindingComponent, view);
    }

    /**
     * With no observable fields, this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Refuses every variable id; the presenter is set only through setPresenter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
