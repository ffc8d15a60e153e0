/*
 * Maps the four id-bearing views of the layout tagged fragment_epayment_sbmptn_step_satu, and its
 * RelativeLayout root, to final fields in a single pass over the view tree. bind() checks the tag
 * before construction. The binding cycle does nothing but set and clear mDirtyFlags.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

/** 
 * DataBinder
 * FragmentEpaymentSbmptnStepSatuBinding
*/
public class FragmentEpaymentSbmptnStepSatuBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	/**
	 * Typed as View and filled from the view with id view4 at slot 1.
	 */
	public final android.view.View divider;
	public final android.widget.EditText kodePembayaran;
	public final android.widget.LinearLayout linearLayout;
	private final android.widget.RelativeLayout rootLayout;
	public final android.widget.EditText nisn;
	
	private long mDirtyFlags = -1l;
	
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Each value is the array slot for that id; slot 0 is reserved for the root.
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.view4, 1);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.linearLayout, 2);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.kode_pembayaran, 3);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.nisn, 4);
	}
	public FragmentEpaymentSbmptnStepSatuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Five slots: four ids plus the root.
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.kodePembayaran = (android.widget.EditText) bindings[3];
		this.linearLayout = (android.widget.LinearLayout) bindings[2];
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		// Clears the layout tag once mapping is done, so bind() would no longer match on the root.
		this.rootLayout.setTag(null);
		this.nisn = (android.widget.EditText) bindings[4];
		this.divider = (android.view.View) bindings[1];
		setRootTag(root);
		invalidateAll();
	}
	// Reports whether bindings are still pending.
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True while any dirty bit is set, which holds from construction until
			// executeBindings() runs.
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
	/**
	 * The view passed in must carry this layout's tag; each call builds a new binding from it.
	 */
	public static FragmentEpaymentSbmptnStepSatuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
		if (!"layout/fragment_epayment_sbmptn_step_satu_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
	return new FragmentEpaymentSbmptnStepSatuBinding(bindingComponent, view);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no variables, so this returns false for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
