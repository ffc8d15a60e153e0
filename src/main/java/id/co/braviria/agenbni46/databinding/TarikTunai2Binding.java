/*
 * Gives a layout's views typed fields and routes clicks on three views to a WithdrawalOtpFragment
 * held as the presenter. The constructor maps the tree into 14 slots, builds callbacks numbered 1
 * to 3, and invalidates so the first executeBindings attaches them. Each click enters
 * _internalCallbackOnClick, which reads the current presenter and calls confirm() for the slot-1
 * button, navigate(1) for the image button or requestOtp() for the slot-3 button. setPresenter may
 * replace or clear the presenter at any time; a click with no presenter does nothing.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import id.co.braviria.agenbni46.Modules.Withdrawal.View.WithdrawalOtpFragment;
import id.co.braviria.agenbni46.R;

public class TarikTunai2Binding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs fill slots 4 to 13; slots 1 to 3 are not listed, so those views are found through their
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.setor, 6);
        sViewsWithIds.put(R.id.relative, 7);
        sViewsWithIds.put(R.id.detaillayout, 8);
        sViewsWithIds.put(R.id.nomer, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.nominal, 11);
        sViewsWithIds.put(R.id.otp, 12);
        sViewsWithIds.put(R.id.pin, 13);
    }
    // views
    public final android.widget.LinearLayout detailLayout;
    public final android.widget.ImageButton imageButton;
    public final android.widget.LinearLayout linearLayout;
    private final android.widget.ScrollView mboundView0;
    private final android.widget.Button mboundView1;
    private final android.widget.Button mboundView3;
    public final android.widget.TextView name;
    public final android.widget.TextView nomer;
    public final android.widget.TextView nominal;
    public final android.widget.EditText otp;
    public final android.widget.EditText pin;
    public final android.widget.LinearLayout relative;
    public final android.widget.ImageButton setor;
    public final android.widget.TextView title;
    // variables
    private WithdrawalOtpFragment mPresenter;
    // listeners
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback11;

    public TarikTunai2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: root in 0, the three tagged views in 1 to 3, and ten ID'd views in 4 to
        // 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.detailLayout = (android.widget.LinearLayout) bindings[8];
        this.imageButton = (android.widget.ImageButton) bindings[2];
        // Clears the binding tag that placed the image button in slot 2.
        this.imageButton.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        // Slot 3 is a second Button, separate from the one in slot 1; each gets its own callback.
        this.mboundView3.setTag(null);
        this.name = (android.widget.TextView) bindings[10];
        this.nomer = (android.widget.TextView) bindings[9];
        this.nominal = (android.widget.TextView) bindings[11];
        // otp and pin are separate EditTexts in slots 12 and 13.
        this.otp = (android.widget.EditText) bindings[12];
        this.pin = (android.widget.EditText) bindings[13];
        this.relative = (android.widget.LinearLayout) bindings[7];
        this.setor = (android.widget.ImageButton) bindings[6];
        this.title = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches all three listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone; a pending 0x1 would cause no view work
                // anyway.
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
     * Callbacks read mPresenter at click time, so the change applies to the next click without
     * reattaching listeners; null makes all three clicks do nothing.
     */
    public void setPresenter(WithdrawalOtpFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property ID 1, which the flag mapping pairs with the presenter
        // bit.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock setPresenter also takes, so a later flag is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawalOtpFragment presenter = mPresenter;
        // Only bit 0x2 attaches listeners. Example: construction leaves 0x2 and all three get
        // attached; a later setPresenter leaves 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                this.imageButton.setOnClickListener(mCallback10);
                this.mboundView1.setOnClickListener(mCallback9);
                this.mboundView3.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId 1 is the slot-1 button, 2 the image button, 3 the slot-3 button; other IDs
        // match no case.
        switch(sourceId) {
            case 1: {
                WithdrawalOtpFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Tests the local copy, so the call below uses the same presenter that was
                // checked.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from the Button in slot 1 through mCallback9.
                    presenter.confirm();
                }
                break;
            }
            case 2: {
                WithdrawalOtpFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from the image button through mCallback10.
                    presenter.navigate(1);
                }
                break;
            }
            case 3: {
                WithdrawalOtpFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from the Button in slot 3 through mCallback11.
                    presenter.requestOtp();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public static TarikTunai2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag with the _0 suffix, before any view is
        // mapped.
        if (!"layout/fragment_lakupandai_tarik_tunai2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TarikTunai2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every ID; the presenter is set only through setPresenter.
        return false;
    }
}
