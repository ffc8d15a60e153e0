/*
 * Gives typed access to thirteen id-bearing views of the layout tagged
 * fragment_epayment_railink_step_dua, with a LinearLayout root. The static table assigns each id a
 * slot, and the constructor fills a 14-entry array in one pass over the view tree, then copies
 * each slot into its field. bind() guards the entry point by checking the root's tag. Binding
 * passes only reset mDirtyFlags, because the layout declares no variables.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

/** 
 * DataBinder
 * FragmentEpaymentRailinkStepDuaBinding
*/
public class FragmentEpaymentRailinkStepDuaBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	public final android.widget.TextView biayaAdmin;
	public final android.widget.TextView jumlahPembayaran;
	public final android.widget.TextView kodeBayar;
	public final android.widget.TextView kuota;
	private final android.widget.LinearLayout rootLayout;
	public final android.widget.TextView nama;
	public final android.widget.TextView pembayaran;
	public final android.widget.EditText pinuser;
	public final android.widget.TextView rute;
	public final android.widget.TextView textView10;
	public final android.widget.TextView textView11;
	public final android.widget.TextView textView3;
	public final android.widget.TextView tipeTiket;
	public final android.widget.TextView totalPembayaran;
	
	/**
	 * The -1 start value marks every bit dirty before invalidateAll() narrows it to 1.
	 */
	private long mDirtyFlags = -1l;
	
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Slots run from 1 to 13 in entry order; slot 0 is the root, so the array needs 14
		// entries.
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.textView3, 1);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.pembayaran, 2);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.kode_bayar, 3);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.textView10, 4);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.tipe_tiket, 5);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.nama, 6);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.rute, 7);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.kuota, 8);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.jumlah_pembayaran, 9);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.biaya_admin, 10);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.textView11, 11);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.total_pembayaran, 12);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.pinuser, 13);
	}
	public FragmentEpaymentRailinkStepDuaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// 14 is the thirteen mapped ids plus the root; a new id added to the table at slot 14
		// would need this raised to 15.
		final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
		this.biayaAdmin = (android.widget.TextView) bindings[10];
		this.jumlahPembayaran = (android.widget.TextView) bindings[9];
		this.kodeBayar = (android.widget.TextView) bindings[3];
		this.kuota = (android.widget.TextView) bindings[8];
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Removing the tag after mapping means the root no longer carries the layout tag that
		// bind() compares against.
		this.rootLayout.setTag(null);
		this.nama = (android.widget.TextView) bindings[6];
		this.pembayaran = (android.widget.TextView) bindings[2];
		// pinuser takes the last slot, 13, and is the only EditText; the other twelve slots hold
		// TextViews.
		this.pinuser = (android.widget.EditText) bindings[13];
		this.rute = (android.widget.TextView) bindings[7];
		this.textView10 = (android.widget.TextView) bindings[4];
		this.textView11 = (android.widget.TextView) bindings[11];
		this.textView3 = (android.widget.TextView) bindings[1];
		this.tipeTiket = (android.widget.TextView) bindings[5];
		this.totalPembayaran = (android.widget.TextView) bindings[12];
		// Stores this binding on the root view so it can be recovered from that view later.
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
		// Requested after the lock is released, so the rebind request does not run while this
		// binding's monitor is held.
		requestRebind();
	}
	public static FragmentEpaymentRailinkStepDuaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
		if (!"layout/fragment_epayment_railink_step_dua_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
	return new FragmentEpaymentRailinkStepDuaBinding(bindingComponent, view);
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
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
