/*
 * Holds typed references to the five id-bearing views of the layout tagged
 * fragment_epayment_penerbangan_step_dua and to its LinearLayout root, filled by one pass over the
 * view tree. bind() validates the tag, the constructor maps the views and then invalidates, and
 * executeBindings() clears the dirty flags that hasPendingBindings() reports.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

/** 
 * DataBinder
 * FragmentEpaymentPenerbanganStepDuaBinding
*/
public class FragmentEpaymentPenerbanganStepDuaBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	public final android.widget.TextView jumlahTagihan;
	public final android.widget.TextView kodeBayar;
	public final android.widget.TextView maskapai;
	private final android.widget.LinearLayout rootLayout;
	public final android.widget.TextView namaPenumpang;
	public final android.widget.EditText pinuser;
	
	private long mDirtyFlags = -1l;
	
	static {
		sIncludes = null;
		// Slot numbers follow the order of the entries, 1 to 5, with slot 0 kept for the root.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.maskapai, 1);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.kode_bayar, 2);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.nama_penumpang, 3);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.jumlah_tagihan, 4);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.pinuser, 5);
	}
	public FragmentEpaymentPenerbanganStepDuaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Six slots: the five ids in sViewsWithIds plus the root.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.jumlahTagihan = (android.widget.TextView) bindings[4];
		this.kodeBayar = (android.widget.TextView) bindings[2];
		this.maskapai = (android.widget.TextView) bindings[1];
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Removes the layout tag from the root once the views are mapped.
		this.rootLayout.setTag(null);
		this.namaPenumpang = (android.widget.TextView) bindings[3];
		this.pinuser = (android.widget.EditText) bindings[5];
		setRootTag(root);
		// Sets the dirty bit and requests a rebind, so a fresh binding starts with work pending.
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
	public static FragmentEpaymentPenerbanganStepDuaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
		// A view whose tag is missing or names another layout is rejected with a RuntimeException
		// rather than bound to the wrong fields.
		if (!"layout/fragment_epayment_penerbangan_step_dua_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
	return new FragmentEpaymentPenerbanganStepDuaBinding(bindingComponent, view);
	}
	// Executes the bindings; this layout has no variables, so only the dirty flags are cleared.
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and resetting inside one lock means an invalidateAll() that races with this
			// call is either taken now or left pending for the next pass.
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
