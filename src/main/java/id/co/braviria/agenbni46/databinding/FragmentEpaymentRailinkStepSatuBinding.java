/*
 * Holds final references to the three id-bearing views of the layout tagged
 * fragment_epayment_railink_step_satu and to its RelativeLayout root. They are filled in one
 * constructor pass after bind() verifies the tag. The binding cycle only flips mDirtyFlags, since
 * there are no variables.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

/** 
 * DataBinder
 * FragmentEpaymentRailinkStepSatuBinding
*/
public class FragmentEpaymentRailinkStepSatuBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	public final android.widget.EditText kodeBayar;
	public final android.widget.LinearLayout linearLayout;
	private final android.widget.RelativeLayout rootLayout;
	/**
	 * A plain View, filled from the view with id view4 in slot 1.
	 */
	public final android.view.View divider;
	
	private long mDirtyFlags = -1l;
	
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.view4, 1);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.linearLayout, 2);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.kode_bayar, 3);
	}
	public FragmentEpaymentRailinkStepSatuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Four slots: the three listed ids plus the root in slot 0.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.kodeBayar = (android.widget.EditText) bindings[3];
		this.linearLayout = (android.widget.LinearLayout) bindings[2];
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		// Drops the layout tag from the root once the views are mapped.
		this.rootLayout.setTag(null);
		this.divider = (android.view.View) bindings[1];
		setRootTag(root);
		// Schedules the first pass, leaving hasPendingBindings() true until it runs.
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
	public static FragmentEpaymentRailinkStepSatuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
		// Rejects any view not tagged for this layout, including one with no tag, by throwing.
		if (!"layout/fragment_epayment_railink_step_satu_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
	return new FragmentEpaymentRailinkStepSatuBinding(bindingComponent, view);
	}
	// Executes the bindings; this layout has no variables, so only the dirty flags are cleared.
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and cleared together under the lock, so a concurrent
			// invalidateAll() is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables exist, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
