/*
 * Gives typed access to the login screen's views and routes login-button clicks to a LoginView.
 * The constructor maps the view tree once, then invalidateAll marks a full pass as pending. The
 * next executeBindings attaches mCallback1 to the button. A click then reaches
 * _internalCallbackOnClick, which reads the view model at that moment. Because of that,
 * setViewModel may be called before or after the listener is attached.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginView;
import id.co.braviria.agenbni46.R;

public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final View focusThief;
    public final Button loginButton;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 records a new view model and bit 2 a full rebind. executeBindings acts only on bit 2.
     */
    private long mDirtyFlags;
    private LoginView mViewModel;
    public final TextView forgotPasswordText;
    private final RelativeLayout rootLayout;
    public final EditText passwordField;
    public final Button registerButton;
    public final EditText usernameField;
    public final TextView versionText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.focus_thief, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.register, 5);
        sViewsWithIds.put(R.id.lupa_kata_sandi, 6);
        sViewsWithIds.put(R.id.version_app, 7);
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots: index 0 is the root layout, index 1 is the login button, which is not in
        // the id table, and 2 to 7 follow the table. Each cast throws ClassCastException if the
        // layout holds a different widget type there.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.focusThief = (View) bindings[2];
        this.loginButton = (Button) bindings[1];
        this.loginButton.setTag(null);
        this.forgotPasswordText = (TextView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout tag that bind checks, so a second bind on
        // this same root throws.
        this.rootLayout.setTag(null);
        this.passwordField = (EditText) bindings[4];
        this.registerButton = (Button) bindings[5];
        this.usernameField = (EditText) bindings[3];
        this.versionText = (TextView) bindings[7];
        setRootTag(root);
        // Callback id 1 is the value passed back as i in _internalCallbackOnClick.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent component) {
        // Rejects a view inflated from any other layout. A different or null tag throws, and the
        // message includes the actual tag.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Called for clicks through mCallback1. The callback id and view are ignored, and without a
     * view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean z;
        if (this.mViewModel != null) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            this.mViewModel.attemptLogin();
        }
    }

    /**
     * This setter is the only way to store the model, since setVariable returns false for every
     * id.
     */
    public void setViewModel(LoginView viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The flags are read and cleared under the lock, so an invalidation that arrives during the
     * pass stays pending for the next one. The listener is set only when bit 2 was pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginView loginView = this.mViewModel;
        if ((dirtyFlags & 2) != 0) {
            this.loginButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flags to exactly 2. This replaces the -1 from the constructor and any pending
     * view-model bit.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
