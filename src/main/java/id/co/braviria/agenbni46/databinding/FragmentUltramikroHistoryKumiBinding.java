/*
 * Wires the views of one fragment layout into typed fields and routes its back and submit clicks
 * to a HistoryKumiFragment. The constructor maps fifteen views and clears the binding tags on the
 * root and the two buttons. It then builds two click callbacks that re-enter
 * _internalCallbackOnClick with source id 1 or 2. invalidateAll marks the listeners dirty, and the
 * next executeBindings attaches them. Clicks read viewModel at the moment they happen, so they do
 * nothing until setViewModel supplies a non-null target.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.history.view2.HistoryKumiFragment;

public class FragmentUltramikroHistoryKumiBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 14 of the bindings array. Slots 0 to 2 are not listed here, so
     * mapBindings fills them from the layout's binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button submitButton;
    public final TextView dariText;
    public final ImageButton filterButton;
    public final RadioGroup historyGroup;
    public final ImageButton backButton;
    public final TextView keText;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    private final RelativeLayout rootLayout;
    public final EditText nomorKtpInput;
    public final RadioButton limaTransaksiTerakhirRadio;
    public final RadioButton pilihPeriodeRadio;
    public final TextView sdText;
    public final ImageButton setorButton;
    public final TextView titleText;
    private HistoryKumiFragment viewModel;
    private final View.OnClickListener submitListener;
    private final View.OnClickListener backListener;
    // bit 0x1: view model changed, bit 0x2: click listeners need binding
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.setor, 5);
        sViewsWithIds.put(R.id.nomor_ktp, 6);
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.filter, 8);
        sViewsWithIds.put(R.id.history_group, 9);
        sViewsWithIds.put(R.id.radioButton_limatrxterakhir, 10);
        sViewsWithIds.put(R.id.radioButton_pilihperiode, 11);
        sViewsWithIds.put(R.id.dari, 12);
        sViewsWithIds.put(R.id.sd, 13);
        sViewsWithIds.put(R.id.ke, 14);
    }

    public FragmentUltramikroHistoryKumiBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits stay set while the views are mapped. invalidateAll at the end of the
        // constructor replaces this value with 0x2.
        dirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        submitButton = ((Button) bindings[2]);
        submitButton.setTag(null);
        dariText = ((TextView) bindings[12]);
        filterButton = ((ImageButton) bindings[8]);
        historyGroup = ((RadioGroup) bindings[9]);
        backButton = ((ImageButton) bindings[1]);
        backButton.setTag(null);
        keText = ((TextView) bindings[14]);
        linearLayout = ((LinearLayout) bindings[4]);
        linearLayout2 = ((LinearLayout) bindings[7]);
        rootLayout = ((RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        nomorKtpInput = ((EditText) bindings[6]);
        limaTransaksiTerakhirRadio = ((RadioButton) bindings[10]);
        pilihPeriodeRadio = ((RadioButton) bindings[11]);
        sdText = ((TextView) bindings[13]);
        setorButton = ((ImageButton) bindings[5]);
        titleText = ((TextView) bindings[3]);
        setRootTag(root);
        // listeners
        submitListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        backListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static FragmentUltramikroHistoryKumiBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag, or a tag from another layout, fails this check and throws before any view is
        // cast.
        if (!"layout/fragment_ultramikro_history_kumi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUltramikroHistoryKumiBinding(bindingComponent, view);
        }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                final HistoryKumiFragment viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                // A click that arrives before setViewModel, or after it was given null, is
                // ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeDashboard(0);
                }
                break;
            }
            case 2: {
                final HistoryKumiFragment viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.searchHistory();
                }
                break;
            }
        }
    }
    public void setViewModel(HistoryKumiFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 survives. If the model is set right after
            // construction, the flags become 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. Bits set by a concurrent setViewModel
        // therefore land in the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final HistoryKumiFragment viewModel = this.viewModel;
        // Only bit 0x2 attaches listeners. With flags 0x3 both buttons get their listeners. With
        // 0x1 alone, from a later setViewModel, the existing listeners stay and nothing else
        // changes.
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
            // Assigns, so any pending 0x1 is dropped; that bit has no effect in executeBindings
            // anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super constructor was given a count of zero observed fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
