/*
 * Holds typed references to the views of the fragment_epayment_transfer layout and connects its
 * back button to a fragment listener. The constructor maps the view tree into an eight-slot array,
 * copies each slot into a field, then marks the binding dirty so the next rebind pass attaches the
 * click listener. setListener stores the fragment and raises flag 0x1, while invalidateAll sets
 * flag 0x2, and executeBindings reads and clears both under the object lock. A back-button click
 * reaches _internalCallbackOnClick, which calls openDashboardTab(0) on the stored fragment only
 * when one has been set.
 */
package id.co.braviria.agenbni46.databinding;

import android.view.View;

import id.co.braviria.agenbni46.R;

public class EPaymentTransferBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives each layout id its slot in the array that mapBindings returns. Slots 0 and 1 have no
     * entry here; the constructor clears the tags of those two views after mapping.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.asd, 2);
        viewsWithIds.put(R.id.viewpager, 3);
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(R.id.linearLayout, 5);
        viewsWithIds.put(R.id.setor, 6);
        viewsWithIds.put(R.id.tab, 7);
    }
    // views
    public final android.widget.RelativeLayout asdLayout;
    public final android.widget.ImageButton backButton;
    public final android.widget.LinearLayout linearLayout;
    private final android.widget.ScrollView scrollView;
    public final android.widget.ImageButton setorButton;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.widget.TextView titleText;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.Tabs.EPaymentTransferFragment mListener;
    // listeners
    private final android.view.View.OnClickListener mBackClickListener;

    public EPaymentTransferBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are eight slots: the root in 0, the back button in 1 and the six ids above in 2 to
        // 7. A view of the wrong type makes its cast below throw ClassCastException during
        // construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.asdLayout = (android.widget.RelativeLayout) bindings[2];
        this.backButton = (android.widget.ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[5];
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.setorButton = (android.widget.ImageButton) bindings[6];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[7];
        this.titleText = (android.widget.TextView) bindings[4];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // listeners
        mBackClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings attaches the
        // click listener.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 from setListener is dropped.
                // The click callback reads mListener directly, so the stored fragment is still
                // used.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidation or setListener call until executeBindings resets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setListener(id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.Tabs.EPaymentTransferFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only flag 0x1 is raised, and executeBindings does not test it. A new fragment takes
            // effect on the next click without any view being updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A concurrent setListener is
            // either seen now or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.Tabs.EPaymentTransferFragment listener = mListener;

        // This is set only by invalidateAll or the constructor, so the button gets its listener
        // once per full invalidation, not on every setListener call.
        if ((dirtyFlags & 0x2L) != 0) {
                this.backButton.setOnClickListener(mBackClickListener);
        }
    }

    public static EPaymentTransferBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag naming this layout at version 0. Any other tag, or null,
        // throws before a binding is built.
        if (!"layout/fragment_epayment_transfer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EPaymentTransferBinding(bindingComponent, view);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {

        id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.Tabs.EPaymentTransferFragment listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // A click that arrives before setListener has been called does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // Every back-button click passes tab index 0, whatever the sourceId.
            listener.openDashboardTab(0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused; the fragment can only be supplied through setListener.
        return false;
    }
}
