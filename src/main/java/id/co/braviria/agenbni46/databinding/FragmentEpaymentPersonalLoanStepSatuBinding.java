/*
 * Maps the five id-bearing views of the layout tagged fragment_epayment_personal_loan_step_satu,
 * plus a RelativeLayout root, into final fields with one pass over the view tree. bind() checks
 * the tag, and construction maps the views and schedules a pass. The rest of the binding cycle
 * only tracks mDirtyFlags, because the layout declares no variables.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

/** 
 * DataBinder
 * FragmentEpaymentPersonalLoanStepSatuBinding
*/
public class FragmentEpaymentPersonalLoanStepSatuBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	/**
	 * Typed as a plain View; it is filled from the view with id view4 in slot 1.
	 */
	public final android.view.View divider;
	public final android.widget.LinearLayout linearLayout;
	public final android.widget.EditText listBank;
	private final android.widget.RelativeLayout rootLayout;
	public final android.widget.EditText nominal;
	public final android.widget.EditText nomorKartuKredit;
	
	private long mDirtyFlags = -1l;
	
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Each put pairs a view id with a slot; views whose ids are absent here are not stored in
		// any field.
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.view4, 1);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.linearLayout, 2);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.list_bank, 3);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.nomor_kartu_kredit, 4);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.nominal, 5);
	}
	public FragmentEpaymentPersonalLoanStepSatuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Six slots: five ids plus the root at index 0.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.linearLayout = (android.widget.LinearLayout) bindings[2];
		this.listBank = (android.widget.EditText) bindings[3];
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		// Clearing the root tag after mapping keeps the layout tag off the view once it is bound.
		this.rootLayout.setTag(null);
		this.nominal = (android.widget.EditText) bindings[5];
		this.nomorKartuKredit = (android.widget.EditText) bindings[4];
		this.divider = (android.view.View) bindings[1];
		setRootTag(root);
		invalidateAll();
	}
	// Reports whether bindings are still pending.
	@Override
	public boolean hasPendingBindings() {
		// Any nonzero value counts as pending, whether -1 at the start or 1 after invalidateAll().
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
	public static FragmentEpaymentPersonalLoanStepSatuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
		if (!"layout/fragment_epayment_personal_loan_step_satu_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
	return new FragmentEpaymentPersonalLoanStepSatuBinding(bindingComponent, view);
	}
	// Executes the bindings; this layout has no variables, so only the dirty flags are cleared.
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// After this reset, hasPendingBindings() returns false until the next invalidateAll().
			mDirtyFlags = 0;
		}
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables exist in this layout, so any id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
