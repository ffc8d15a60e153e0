/*
 * Binds the four id-bearing views of the layout tagged fragment_epayment_pendidikan_step_satu,
 * plus its RelativeLayout root, to final fields in one constructor pass. bind() refuses views
 * without that tag. The layout has no variables, so its binding cycle only sets and clears
 * mDirtyFlags.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

/** 
 * DataBinder
 * FragmentEpaymentPendidikanStepSatuBinding
*/
public class FragmentEpaymentPendidikanStepSatuBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	public final android.widget.EditText billingNumber;
	public final android.widget.Spinner jenisLayanan;
	public final android.widget.LinearLayout linearLayout;
	public final android.widget.EditText listUniv;
	private final android.widget.RelativeLayout rootLayout;
	
	private long mDirtyFlags = -1l;
	
	static {
		sIncludes = null;
		// Keys are view ids and values are array slots 1 to 4; slot 0 is taken by the root.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.linearLayout, 1);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.jenis_layanan, 2);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.list_univ, 3);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.billingNumber, 4);
	}
	public FragmentEpaymentPendidikanStepSatuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// The size 5 must exceed the highest slot in sViewsWithIds, which is 4 here, or a mapped
		// view would not fit in the array.
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.billingNumber = (android.widget.EditText) bindings[4];
		this.jenisLayanan = (android.widget.Spinner) bindings[2];
		this.linearLayout = (android.widget.LinearLayout) bindings[1];
		this.listUniv = (android.widget.EditText) bindings[3];
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Stores this binding on the root view so it can be looked up from that view later.
		setRootTag(root);
		// Schedules the first binding pass right away; until it runs, hasPendingBindings() returns
		// true.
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
		// Only bit 0x1 is ever set here; executeBindings() resets the flags to 0.
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	public static FragmentEpaymentPendidikanStepSatuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
		if (!"layout/fragment_epayment_pendidikan_step_satu_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
	return new FragmentEpaymentPendidikanStepSatuBinding(bindingComponent, view);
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
     * The layout declares no variables, so every variable id gets false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
