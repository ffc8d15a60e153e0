/*
 * Connects the views of the fragment_elpiji layout to fields and sends taps on its cancel and
 * confirm buttons to an LpgMenuFragment. The constructor maps the view tree, creates two click
 * forwarders and marks all bindings dirty. executeBindings then attaches the forwarders, and a tap
 * reaches _internalCallbackOnClick, which calls whatever presenter setPresenter last stored. After
 * construction, mDirtyFlags is read and written only under the lock on this object. Because of
 * that, the presenter may be set before or after the first binding pass.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.Modules.lpg.ui.view.LpgMenuFragment;
import id.co.braviria.agenbni46.R;

public class FragmentElpijiBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array; R.id.message goes to slot 6, so bindings[6]
     * becomes textMessage.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mConfirmClickListener;
    private final View.OnClickListener mCancelClickListener;
    public final ImageButton btnCancel;
    public final ImageButton btnConfirm;
    public final ImageButton btnElpiji;
    public final LinearLayout layoutLinear;
    public final TextView textMessage;
    public final TextView textTitle;
    /**
     * Pending work bits: 0x2 means the click listeners must be attached, 0x1 marks a new
     * presenter, and 0 means nothing is pending.
     */
    private long mDirtyFlags;
    private LpgMenuFragment mPresenter;
    private final NestedScrollView scrollRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.elpiji, 5);
        sViewsWithIds.put(R.id.message, 6);
    }

    public FragmentElpijiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set, so hasPendingBindings is true until invalidateAll narrows the flags to
        // 0x2 at the end of the constructor.
        mDirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCancel = (ImageButton) bindings[1];
        this.btnCancel.setTag(null);
        this.btnConfirm = (ImageButton) bindings[2];
        this.btnConfirm.setTag(null);
        this.btnElpiji = (ImageButton) bindings[5];
        this.layoutLinear = (LinearLayout) bindings[4];
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.textMessage = (TextView) bindings[6];
        this.textTitle = (TextView) bindings[3];
        setRootTag(root);
        // The second argument is the id _internalCallbackOnClick switches on: 2 for confirm, 1 for
        // cancel.
        mConfirmClickListener = new OnClickListener(this, 2);
        mCancelClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static FragmentElpijiBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_elpiji_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentElpijiBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int AGApressID, View src) {
        switch (AGApressID) {
            case 1: {
                // localize variables for thread safety
                LpgMenuFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);


                // With no presenter set, the tap is ignored.
                if (presenterJavaLangObjectNull) {


                    presenter.openMainMenu();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LpgMenuFragment presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {


                    presenter.openPage(0);
                }
                break;
            }
        }
    }

    public void setPresenter(LpgMenuFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x1 does not re-attach listeners, and none is needed, since the forwarders read
            // mPresenter at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LpgMenuFragment presenter = mPresenter;
        // After construction the flags are 0x2, and setPresenter makes them 0x3; 0x3 & 0x2 is
        // nonzero, so both listeners are attached. A later pass with only 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCancelClickListener);
            this.btnConfirm.setOnClickListener(mConfirmClickListener);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so the presenter can only be supplied through
        // setPresenter.
        return false;
    }
}
