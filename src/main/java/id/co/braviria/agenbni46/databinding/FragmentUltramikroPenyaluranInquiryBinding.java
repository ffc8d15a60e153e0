/*
 * Binds one fragment layout's views to typed fields and forwards its back and submit clicks to the
 * InquiryFragment from the disbursement package. The constructor maps eight views, clears the
 * binding tags on the root and both buttons, and creates callbacks with ids 1 and 2. invalidateAll
 * queues the executeBindings pass that installs them. Each click reads the current viewModel, so
 * replacing it needs no new pass for clicks to reach the new object.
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
import id.co.braviria.agenbni46.Modules.UltraMikro.disbursement.view.InquiryFragment;

public class FragmentUltramikroPenyaluranInquiryBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids cover slots 3 to 7. The root and the two buttons at slots 0 to 2 are located by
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
    private InquiryFragment viewModel;
    private final View.OnClickListener submitListener;
    private final View.OnClickListener backListener;
    // bit 0x1: view model changed, bit 0x2: click listeners need binding
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.setor, 5);
        sViewsWithIds.put(R.id.nomor_ktp, 6);
        sViewsWithIds.put(R.id.nominal, 7);
    }

    public FragmentUltramikroPenyaluranInquiryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every bit set during mapping; invalidateAll ends the constructor by leaving 0x2.
        dirtyFlags = -1;
        // Allocates eight slots: tagged views at 0 to 2 and id-mapped views at 3 to 7, with
        // nominal last at 7.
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
        submitListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        backListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static FragmentUltramikroPenyaluranInquiryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the tag is null or belongs to another layout, so no view is cast from the
        // wrong tree.
        if (!"layout/fragment_ultramikro_penyaluran_inquiry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUltramikroPenyaluranInquiryBinding(bindingComponent, view);
        }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                final InquiryFragment viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                // Ignored until setViewModel has supplied a non-null fragment.
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeScreen(0);
                }
                break;
            }
            case 2: {
                final InquiryFragment viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.submitInquiry();
                }
                break;
            }
        }
    }
    public void setViewModel(InquiryFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Keeps any pending 0x2 by OR, so an early setViewModel gives 0x3 and does not cancel
            // the listener setup.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap under the lock keeps a concurrent update from being cleared before it is
            // seen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InquiryFragment viewModel = this.viewModel;
        // Only the 0x2 bit attaches listeners. A pass holding just 0x1 clears the flags and leaves
        // the buttons as they are.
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
            // Overwrites the flags with 0x2, dropping 0x1, which has no effect here anyway.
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
        // Every id returns false; setViewModel is the only setter for the view model.
        return false;
    }
}
