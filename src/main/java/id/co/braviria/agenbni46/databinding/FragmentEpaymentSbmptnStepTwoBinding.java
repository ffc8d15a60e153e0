/*
 * Gives typed access to eighteen id-bearing views of the layout tagged
 * fragment_epayment_sbmptn_step_two, with a ScrollView root. The static table assigns slots 1 to
 * 18, and the constructor fills a 19-entry array from one pass over the view tree and copies every
 * slot into its final field. It then stores the binding on the root and schedules a pass. bind()
 * checks the root's tag first, and passes only clear mDirtyFlags because the layout has no
 * variables.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

/** 
 * DataBinder
 * FragmentEpaymentSbmptnStepTwoBinding
*/
public class FragmentEpaymentSbmptnStepTwoBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	public final android.widget.TextView adminBank;
	public final android.widget.TextView adminBankHeader;
	public final android.widget.TextView biayaLoket;
	public final android.widget.TextView biayaLoketHeader;
	public final android.widget.TextView department;
	public final android.widget.TextView jenisLayanan;
	public final android.widget.TextView kodeBayar;
	/**
	 * Private and typed as ScrollView; a layout whose root is of another type makes the cast in
	 * the constructor throw.
	 */
	private final android.widget.ScrollView rootLayout;
	public final android.widget.TextView namaTagihan;
	public final android.widget.TextView namaTagihanHeader;
	public final android.widget.TextView nominal;
	public final android.widget.TextView nominalHeader;
	public final android.widget.TextView period;
	public final android.widget.EditText pinuser;
	public final android.widget.TextView studentId;
	public final android.widget.TextView studentName;
	public final android.widget.TextView textView3;
	public final android.widget.TextView totalNominal;
	public final android.widget.TextView totalNominalHeader;
	
	/**
	 * Starts at -1, so the binding reports pending work even before invalidateAll() sets it to 1.
	 */
	private long mDirtyFlags = -1l;
	
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Header and value views alternate in slots 8 to 17, with each header one slot before its
		// value.
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.textView3, 1);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.jenis_layanan, 2);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.kode_bayar, 3);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.department, 4);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.studentId, 5);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.studentName, 6);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.period, 7);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.nama_tagihan_header, 8);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.nama_tagihan, 9);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.nominal_header, 10);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.nominal, 11);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.admin_bank_header, 12);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.admin_bank, 13);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.biaya_loket_header, 14);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.biaya_loket, 15);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.total_nominal_header, 16);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.total_nominal, 17);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.pinuser, 18);
	}
	public FragmentEpaymentSbmptnStepTwoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// 19 slots: eighteen ids plus the root at slot 0.
		final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
		this.adminBank = (android.widget.TextView) bindings[13];
		this.adminBankHeader = (android.widget.TextView) bindings[12];
		this.biayaLoket = (android.widget.TextView) bindings[15];
		this.biayaLoketHeader = (android.widget.TextView) bindings[14];
		this.department = (android.widget.TextView) bindings[4];
		this.jenisLayanan = (android.widget.TextView) bindings[2];
		this.kodeBayar = (android.widget.TextView) bindings[3];
		this.rootLayout = (android.widget.ScrollView) bindings[0];
		// Clears the layout tag from the root after mapping, so bind() no longer finds it there.
		this.rootLayout.setTag(null);
		this.namaTagihan = (android.widget.TextView) bindings[9];
		this.namaTagihanHeader = (android.widget.TextView) bindings[8];
		this.nominal = (android.widget.TextView) bindings[11];
		this.nominalHeader = (android.widget.TextView) bindings[10];
		this.period = (android.widget.TextView) bindings[7];
		// pinuser takes the last slot, 18, and is the only EditText; every other mapped view is a
		// TextView.
		this.pinuser = (android.widget.EditText) bindings[18];
		this.studentId = (android.widget.TextView) bindings[5];
		this.studentName = (android.widget.TextView) bindings[6];
		this.textView3 = (android.widget.TextView) bindings[1];
		this.totalNominal = (android.widget.TextView) bindings[17];
		this.totalNominalHeader = (android.widget.TextView) bindings[16];
		// Stores this binding on the root view so it can be fetched from that view later.
		setRootTag(root);
		invalidateAll();
	}
	// Reports whether bindings are still pending.
	@Override
	public boolean hasPendingBindings() {
		// Uses the same monitor as invalidateAll() and executeBindings(), so the flag read matches
		// their latest write.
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
	public static FragmentEpaymentSbmptnStepTwoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
		// The comparison is made from the constant side, so a missing tag fails the check instead
		// of raising a NullPointerException.
		if (!"layout/fragment_epayment_sbmptn_step_two_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
	return new FragmentEpaymentSbmptnStepTwoBinding(bindingComponent, view);
	}
	// Executes the bindings; this layout has no variables, so only the dirty flags are cleared.
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking and clearing the flags in one locked step keeps a concurrent invalidateAll()
			// from being dropped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

    /**
     * No observable fields were registered, as the 0 in the super call shows, so changes never
     * cause a rebind.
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
