/*
 * Binds one fragment layout's views to typed fields and hands its back and submit clicks to a
 * PencairanInquiryFragment. The constructor maps eight views, clears the binding tags on the root
 * and both buttons, and builds callbacks numbered 1 and 2. invalidateAll then flags them for the
 * first executeBindings, which sets them on the buttons. A click calls the view model stored by
 * setViewModel, and is skipped while that is null.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.UltraMikro.pencairan.view.PencairanInquiryFragment;

public class FragmentUltramikroPencairanInquiryBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 3 to 7 are found by id. Slots 0 to 2 have no entry, so they rely on the layout's
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button submitButton;
    public final ImageButton backButton;
    public final LinearLayout linearLayout;
    private final RelativeLayout rootLayout;
    public final EditText nominalInput;
    public final EditText nomorKtpInput;
    public final ImageButton setorButton;
    public final TextView titleText;
    private PencairanInquiryFragment viewModel;
    private final View.OnClickListener backListener;
    private final View.OnClickListener submitListener;
    // bit 0x1: view model changed, bit 0x2: click listeners need binding
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.setor, 5);
        sViewsWithIds.put(R.id.nomor_ktp, 6);
        sViewsWithIds.put(R.id.nominal, 7);
    }

    public FragmentUltramikroPencairanInquiryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Holds all bits until invalidateAll, at the end of the constructor, sets it to 0x2.
        dirtyFlags = -1;
        // Allocates 8 slots: root at 0, back button at 1, submit button at 2, then title through
        // nominal at 3 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        submitButton = ((Button) bindings[2]);
        submitButton.setTag(null);
        backButton = ((ImageButton) bindings[1]);
        backButton.setTag(null);
        linearLayout = ((LinearLayout) bindings[4]);
        rootLayout = ((RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        nominalInput = ((EditText) bindings[7]);
        nomorKtpInput = ((EditText) bindings[6]);
        setorButton = ((ImageButton) bindings[5]);
        titleText = ((TextView) bindings[3]);
        setRootTag(root);
        // listeners
        backListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        submitListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must follow the listener setup, since the pass it schedules reads both listener fields.
        invalidateAll();
    }

    public static FragmentUltramikroPencairanInquiryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than the exact layout key, including null, throws here.
        if (!"layout/fragment_ultramikro_pencairan_inquiry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUltramikroPencairanInquiryBinding(bindingComponent, view);
        }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Case 1 is the back button and calls closeScreen(0). Case 2 is the submit button and
        // calls inquire.
        switch(sourceId) {
            case 1: {
                final PencairanInquiryFragment viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                // The click does nothing until a non-null view model has been set.
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeScreen(0);
                }
                break;
            }
            case 2: {
                final PencairanInquiryFragment viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.inquire();
                }
                break;
            }
        }
    }
    public void setViewModel(PencairanInquiryFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The OR keeps 0x2 if the first pass has not run yet, giving 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset inside the lock so that no update is lost between the read
            // and the reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PencairanInquiryFragment viewModel = this.viewModel;
        // Only bit 0x2 matters here. After the first pass, a later flag value of 0x1 runs through
        // without touching the buttons.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(submitListener);
            this.backButton.setOnClickListener(backListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to 0x2 only, discarding 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the view model is set only through setViewModel.
        return false;
    }
}
