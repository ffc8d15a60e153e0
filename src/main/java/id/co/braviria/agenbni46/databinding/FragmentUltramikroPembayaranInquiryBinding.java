/*
 * Binds one fragment layout's views to typed fields and forwards its back and submit clicks to the
 * InquiryFragment from the UltraMikro View package. Construction maps eight views, clears the
 * binding tags on the root and both buttons, and creates two callbacks numbered 1 and 2. It then
 * calls invalidateAll so that the first executeBindings attaches them. setViewModel stores the
 * view model, which is read only when a click arrives.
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
import id.co.braviria.agenbni46.Modules.UltraMikro.View.InquiryFragment;

public class FragmentUltramikroPembayaranInquiryBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 of the bindings array come from these ids. Slots 0 to 2 hold the root, back
     * button and submit button, which are found through binding tags.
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

    public FragmentUltramikroPembayaranInquiryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        dirtyFlags = -1;
        // The array holds 8 slots: three tagged views at 0 to 2 plus five id-mapped views.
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
        // Runs last so that both listener fields exist before the rebind that attaches them is
        // requested.
        invalidateAll();
    }

    public static FragmentUltramikroPembayaranInquiryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws on a null or foreign tag, so the casts below never run on the wrong view tree.
        if (!"layout/fragment_ultramikro_pembayaran_inquiry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUltramikroPembayaranInquiryBinding(bindingComponent, view);
        }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Case 1 comes from backListener and calls close(0). Case 2 comes from submitListener and
        // calls loadData.
        switch(sourceId) {
            case 1: {
                final InquiryFragment viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                // With a null view model the click is a no-op.
                if (viewModelJavaLangObjectNull) {


                    viewModel.close(0);
                }
                break;
            }
            case 2: {
                final InquiryFragment viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.loadData();
                }
                break;
            }
        }
    }
    public void setViewModel(InquiryFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Adds bit 0x1 to whatever is pending. executeBindings tests only bit 0x2, so this bit
            // on its own leads to a pass that sets nothing.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock keeps any flag set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InquiryFragment viewModel = this.viewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(submitListener);
            this.backButton.setOnClickListener(backListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Stays true after construction and after each setViewModel or invalidateAll, until
        // executeBindings runs.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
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
        // Every variable id is refused, so setViewModel is the only way to set the view model.
        return false;
    }
}
