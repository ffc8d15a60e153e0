/*
 * Binds the three id-bearing views of the layout tagged fragment_epayment_pin, with a
 * RelativeLayout root, to final fields during construction, after bind() has checked the root's
 * tag. No variables or observables exist, so mDirtyFlags is the only state that changes.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

/** 
 * DataBinder
 * FragmentEpaymentPinBinding
*/
public class FragmentEpaymentPinBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	public final android.widget.LinearLayout linearLayout;
	private final android.widget.RelativeLayout rootLayout;
	public final android.widget.EditText nominal;
	public final android.widget.EditText pin;
	
	private long mDirtyFlags = -1l;
	
	static {
		sIncludes = null;
		// Slots 1 to 3 go to the listed ids; slot 0 holds the root.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.linearLayout, 1);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.nominal, 2);
		sViewsWithIds.put(id.co.braviria.agenbni46.R.id.pin, 3);
	}
	public FragmentEpaymentPinBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// 4 is the slot count: three ids plus the root.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.linearLayout = (android.widget.LinearLayout) bindings[1];
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nominal = (android.widget.EditText) bindings[2];
		// Fields are assigned by slot, so the slot numbers here must match the values in
		// sViewsWithIds.
		this.pin = (android.widget.EditText) bindings[3];
		setRootTag(root);
		// Requesting a rebind here means the binding starts with pending work and its flags set to
		// 1.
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
	public static FragmentEpaymentPinBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
		// The comparison is made from the constant side, so a null tag throws the RuntimeException
		// below rather than a NullPointerException.
		if (!"layout/fragment_epayment_pin_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
	return new FragmentEpaymentPinBinding(bindingComponent, view);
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
     * With no observable fields registered, no change is handled and false is returned.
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
