/*
 * Gives typed access to the views of the layout tagged dialog_change_password. A static table maps
 * view ids to array slots, and the constructor fills those slots from the view tree and keeps them
 * in final fields. bind() checks the root's tag before it builds anything. The only mutable state
 * is mDirtyFlags, which is guarded by the instance lock.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

/** 
 * DataBinder
 * DialogChangePasswordBinding
*/
public class DialogChangePasswordBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps a view id to its slot in the bindings array; slot 0 holds the root, so the eight ids
	 * use slots 1 to 8.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	public final android.widget.TextView agenKode;
	public final android.widget.Button btnChangePassword;
	public final android.widget.Button btnKodeOtpChangePassword;
	public final android.widget.Button close;
	public final android.widget.EditText kodeOtpChangePassword;
	private final android.widget.LinearLayout rootLayout;
	public final android.widget.EditText newPassword;
	public final android.widget.EditText newPassword2;
	public final android.widget.EditText oldPassword;
	
	/**
	 * Starts as -1, with every bit set, so hasPendingBindings() is true before the first
	 * executeBindings() run.
	 */
	private long mDirtyFlags = -1l;
	
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.agenKode, 1);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.close, 2);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.oldpassword, 3);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.newpassword, 4);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.newpassword2, 5);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.kodeotp_change_password, 6);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.btnKodeOTPChangePassword, 7);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.btnChangePassword, 8);
	}
	public DialogChangePasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// 9 is the array size: eight mapped ids plus the root, so adding an id to the table means
		// raising this count.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		this.agenKode = (android.widget.TextView) bindings[1];
		this.btnChangePassword = (android.widget.Button) bindings[8];
		this.btnKodeOtpChangePassword = (android.widget.Button) bindings[7];
		this.close = (android.widget.Button) bindings[2];
		this.kodeOtpChangePassword = (android.widget.EditText) bindings[6];
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Drops the layout tag from the root after mapping, so the tag that bind() looks for is no
		// longer present on it.
		this.rootLayout.setTag(null);
		this.newPassword = (android.widget.EditText) bindings[4];
		this.newPassword2 = (android.widget.EditText) bindings[5];
		this.oldPassword = (android.widget.EditText) bindings[3];
		setRootTag(root);
		invalidateAll();
	}
	// Reports whether bindings are still pending.
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	public static DialogChangePasswordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
		// Comparing from the constant side lets an untagged view fail the check with a message
		// ending in null, instead of a NullPointerException.
		if (!"layout/dialog_change_password_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
	return new DialogChangePasswordBinding(bindingComponent, view);
	}
	// Executes the bindings; this layout has no variables, so only the dirty flags are cleared.
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

    /**
     * The 0 passed to super means no observable fields are tracked, so this never requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
