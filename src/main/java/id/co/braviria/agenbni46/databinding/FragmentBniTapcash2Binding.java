/*
 * Binds the top-up confirmation layout to a TopUpConfirmFragment presenter and forwards its back
 * and submit taps. The constructor collects ten views by slot, and invalidateAll marks bit 0x2 so
 * that the first executeBindings attaches both listeners. Taps return through
 * _internalCallbackOnClick, which reads mPresenter at tap time and does nothing while it is null.
 * setPresenter only stores the presenter and flags bit 0x1, which never causes the listeners to be
 * re-attached.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.view.TopUpConfirmFragment;

public class FragmentBniTapcash2Binding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 through 9 are found by view id; slots 0 to 2 (root, submitButton, backButton) are
     * not listed and are captured separately.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.setor, 5);
        sViewsWithIds.put(R.id.detaillayout, 6);
        sViewsWithIds.put(R.id.nomor_kartu_tapcash, 7);
        sViewsWithIds.put(R.id.nominal, 8);
        sViewsWithIds.put(R.id.pinuser, 9);
    }
    public final android.widget.LinearLayout detailLayout;
    public final android.widget.ImageButton backButton;
    public final android.widget.LinearLayout linearLayout;
    private final android.widget.ScrollView root;
    private final android.widget.Button submitButton;
    public final android.widget.TextView title;
    /**
     * Null until setPresenter; both taps are ignored while it is null.
     */
    private TopUpConfirmFragment mPresenter;
    public final android.widget.TextView nomorKartuTapcash;
    public final android.widget.TextView nominal;
    public final android.widget.ImageButton setor;
    public final android.widget.EditText pinUser;
    /**
     * Carries id 2 and is attached to backButton; mCallback1 carries id 1 and goes on
     * submitButton, the reverse pairing from the registration binding.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The slot count 10 covers indexes 0 through 9 read below; every cast must match the layout's
     * view at that slot.
     */
    public FragmentBniTapcash2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        // collects the layout's views by binding index
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.detailLayout = (android.widget.LinearLayout) bindings[6];
        this.backButton = (android.widget.ImageButton) bindings[2];
        this.backButton.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[4];
        this.root = (android.widget.ScrollView) bindings[0];
        // Slots 0, 1 and 2 have their tags cleared once captured.
        this.root.setTag(null);
        this.submitButton = (android.widget.Button) bindings[1];
        this.submitButton.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.nomorKartuTapcash = (android.widget.TextView) bindings[7];
        this.nominal = (android.widget.TextView) bindings[8];
        this.setor = (android.widget.ImageButton) bindings[5];
        this.pinUser = (android.widget.EditText) bindings[9];
        // tags the root view with this binding
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Called after every field is set, so the pending bind only sees initialized views.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, the only bit executeBindings tests, so a pending 0x1 is
     * discarded.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requests a rebind
        requestRebind();
    }

    /**
     * True until executeBindings has consumed all dirty bits.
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
     * Sets bit 0x1 and requests a rebind. That pass re-attaches nothing, because taps pick up
     * mPresenter directly when they happen.
     */
    public void setPresenter(TopUpConfirmFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifies observers that the presenter changed
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Example: construct, then call setPresenter before the first pass, giving flags 0x3. The
     * snapshot takes 0x3 and the flags become 0. Since 0x3 & 0x2 is non-zero, both listeners are
     * attached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopUpConfirmFragment presenter = mPresenter;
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
        // presenter.confirmTopUp()
        boolean presenterConfirmTopUp2 = false;
        // presenter
        TopUpConfirmFragment presenter = mPresenter;
        // presenter.navigateBack(3)
        boolean presenterNavigateBack30 = false;



        // Case 1 is submitButton and calls confirmTopUp(); case 2 is backButton and calls
        // navigateBack with the fixed value 3. Each runs only with a non-null presenter, and other
        // ids do nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.confirmTopUp()

                    presenterConfirmTopUp2 = true;
                }


                if (presenterConfirmTopUp2) {
                    presenter.confirmTopUp();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.navigateBack(3)

                    presenterNavigateBack30 = true;
                }


                if (presenterNavigateBack30) {
                    presenter.navigateBack(3);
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
    public static FragmentBniTapcash2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not carrying this layout's tag, including one with no tag, by throwing
        // before any cast happens.
        if (!"layout/fragment_bni_tapcash2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBniTapcash2Binding(bindingComponent, view);
    }

    /**
     * No observable fields exist, so nothing is ever reported as changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is refused; only setPresenter sets the presenter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
