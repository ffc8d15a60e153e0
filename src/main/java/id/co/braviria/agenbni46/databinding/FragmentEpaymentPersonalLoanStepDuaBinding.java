/*
 * Exposes the seven id-bearing views of the layout tagged
 * fragment_epayment_personal_loan_step_dua, whose root is a ScrollView, as final fields. The
 * constructor fills them by array slot from sViewsWithIds, then tags the root with this binding
 * and schedules a first pass. With no variables, that pass only resets mDirtyFlags.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

/** 
 * DataBinder
 * FragmentEpaymentPersonalLoanStepDuaBinding
*/
public class FragmentEpaymentPersonalLoanStepDuaBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	public final android.widget.TextView biayaAdmin;
	/**
	 * Private, unlike the other views, and typed as ScrollView, so the layout's root must be a
	 * ScrollView or the cast in the constructor fails.
	 */
	private final android.widget.ScrollView rootLayout;
	public final android.widget.TextView namaBank;
	public final android.widget.TextView nominal;
	public final android.widget.TextView nomorKartuKredit;
	public final android.widget.EditText pinuser;
	public final android.widget.TextView titleText;
	public final android.widget.TextView totalBayar;
	
	private long mDirtyFlags = -1l;
	
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// The view with id textView3 lands in slot 1 and is exposed as titleText.
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.textView3, 1);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.nama_bank, 2);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.nomor_kartu_kredit, 3);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.nominal, 4);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.biaya_admin, 5);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.total_bayar, 6);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.pinuser, 7);
	}
	public FragmentEpaymentPersonalLoanStepDuaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Eight slots: seven mapped ids plus the root in slot 0.
		final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
		this.biayaAdmin = (android.widget.TextView) bindings[5];
		this.rootLayout = (android.widget.ScrollView) bindings[0];
		this.rootLayout.setTag(null);
		this.namaBank = (android.widget.TextView) bindings[2];
		this.nominal = (android.widget.TextView) bindings[4];
		this.nomorKartuKredit = (android.widget.TextView) bindings[3];
		this.pinuser = (android.widget.EditText) bindings[7];
		this.titleText = (android.widget.TextView) bindings[1];
		this.totalBayar = (android.widget.TextView) bindings[6];
		setRootTag(root);
		// Leaves mDirtyFlags at 1 and requests a rebind, so the first executeBindings() call
		// clears it to 0.
		invalidateAll();
	}
	// Reports whether bindings are still pending.
	@Override
	public boolean hasPendingBindings() {
		// Locks on the instance, the same monitor used by invalidateAll() and executeBindings(),
		// so the read sees their latest write.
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
	public static FragmentEpaymentPersonalLoanStepDuaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
		// The expected tag ends in _0; any other value, including null, throws before a binding is
		// built.
		if (!"layout/fragment_epayment_personal_loan_step_dua_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
	return new FragmentEpaymentPersonalLoanStepDuaBinding(bindingComponent, view);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
