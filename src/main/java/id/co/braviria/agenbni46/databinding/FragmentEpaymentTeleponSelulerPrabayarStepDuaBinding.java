/*
 * Provides typed access to the six id-bearing views of the layout tagged
 * fragment_epayment_telepon_seluler_prabayar_step_dua and to its LinearLayout root. The views are
 * mapped once in the constructor, after bind() has verified the tag. The layout declares no
 * variables, so the binding cycle only sets and clears mDirtyFlags under the instance lock.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

/** 
 * DataBinder
 * FragmentEpaymentTeleponSelulerPrabayarStepDuaBinding
*/
public class FragmentEpaymentTeleponSelulerPrabayarStepDuaBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	public final android.widget.TextView harga;
	private final android.widget.LinearLayout rootLayout;
	public final android.widget.TextView nominal;
	public final android.widget.TextView nomorHandphone;
	public final android.widget.TextView operator;
	public final android.widget.EditText pinuser;
	public final android.widget.TextView textView3;
	
	private long mDirtyFlags = -1l;
	
	static {
		sIncludes = null;
		// Values 1 to 6 are array slots; slot 0 belongs to the root.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.textView3, 1);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.operator, 2);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.nomor_handphone, 3);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.nominal, 4);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.harga, 5);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.pinuser, 6);
	}
	public FragmentEpaymentTeleponSelulerPrabayarStepDuaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Seven slots: six ids plus the root.
		final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
		this.harga = (android.widget.TextView) bindings[5];
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Removes the layout tag from the root view once mapping is done.
		this.rootLayout.setTag(null);
		this.nominal = (android.widget.TextView) bindings[4];
		this.nomorHandphone = (android.widget.TextView) bindings[3];
		this.operator = (android.widget.TextView) bindings[2];
		// pinuser, in slot 6, is the only EditText here; the other five mapped views are
		// TextViews.
		this.pinuser = (android.widget.EditText) bindings[6];
		this.textView3 = (android.widget.TextView) bindings[1];
		setRootTag(root);
		// Sets the dirty bit and requests a rebind, so the first pass happens after construction.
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
	public static FragmentEpaymentTeleponSelulerPrabayarStepDuaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
		// Any other tag, or none at all, throws, so a view inflated from another layout is never
		// bound here.
		if (!"layout/fragment_epayment_telepon_seluler_prabayar_step_dua_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
	return new FragmentEpaymentTeleponSelulerPrabayarStepDuaBinding(bindingComponent, view);
	}
	// Executes the bindings; this layout has no variables, so only the dirty flags are cleared.
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// The flags are reset under the lock; from here hasPendingBindings() returns false
			// until the next invalidateAll().
			mDirtyFlags = 0;
		}
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables exist, so every id gets false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
