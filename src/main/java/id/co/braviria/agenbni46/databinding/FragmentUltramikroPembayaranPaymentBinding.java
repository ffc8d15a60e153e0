/*
 * Binds a layout of detail text views, a PIN EditText and two buttons to typed fields, and sends
 * the button clicks to a PaymentFragment. The constructor maps seventeen views and clears the
 * binding tags on the root, back button and submit button. It also makes two click callbacks that
 * come back to _internalCallbackOnClick as source 1 or 2. invalidateAll sets bit 0x2 so the first
 * executeBindings installs both listeners, and later passes triggered by setViewModel change
 * nothing on screen. The text views and input are only exposed as fields; nothing in this class
 * writes to them.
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
import id.co.braviria.agenbni46.Modules.UltraMikro.View.PaymentFragment;

public class FragmentUltramikroPembayaranPaymentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fourteen ids fill slots 3 to 16; slots 0 to 2 are left to the binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView biayaAdmText;
    public final TextView biayaLoketText;
    public final Button submitButton;
    public final LinearLayout detailLayout;
    public final ImageButton backButton;
    public final TextView jenisLayananText;
    public final LinearLayout linearLayout;
    private final RelativeLayout rootLayout;
    public final TextView namaDebiturText;
    public final TextView namaPenyalurText;
    public final TextView nominalBayarText;
    public final TextView nomorVaText;
    public final EditText pinUserInput;
    public final ImageButton setorButton;
    public final TextView sisaPembayaranText;
    public final TextView titleText;
    public final TextView totalNominalText;
    private PaymentFragment viewModel;
    private final View.OnClickListener submitListener;
    private final View.OnClickListener backListener;
    // bit 0x1: view model changed, bit 0x2: click listeners need binding
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.setor, 5);
        sViewsWithIds.put(R.id.detaillayout, 6);
        sViewsWithIds.put(R.id.jenis_layanan, 7);
        sViewsWithIds.put(R.id.nomor_va, 8);
        sViewsWithIds.put(R.id.nama_debitur, 9);
        sViewsWithIds.put(R.id.nama_penyalur, 10);
        sViewsWithIds.put(R.id.nominal_bayar, 11);
        sViewsWithIds.put(R.id.sisa_pembayaran, 12);
        sViewsWithIds.put(R.id.biaya_adm, 13);
        sViewsWithIds.put(R.id.biaya_loket, 14);
        sViewsWithIds.put(R.id.total_nominal, 15);
        sViewsWithIds.put(R.id.pinuser, 16);
    }

    public FragmentUltramikroPembayaranPaymentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every bit is set during mapping; invalidateAll later leaves only 0x2.
        dirtyFlags = -1;
        // Allocates 17 slots: 0 is the root, 1 the back button, 2 the submit button, and 3 to 16
        // the views from sViewsWithIds, with pinuser at 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        biayaAdmText = ((TextView) bindings[13]);
        biayaLoketText = ((TextView) bindings[14]);
        submitButton = ((Button) bindings[2]);
        submitButton.setTag(null);
        detailLayout = ((LinearLayout) bindings[6]);
        backButton = ((ImageButton) bindings[1]);
        backButton.setTag(null);
        jenisLayananText = ((TextView) bindings[7]);
        linearLayout = ((LinearLayout) bindings[4]);
        rootLayout = ((RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        namaDebiturText = ((TextView) bindings[9]);
        namaPenyalurText = ((TextView) bindings[10]);
        nominalBayarText = ((TextView) bindings[11]);
        nomorVaText = ((TextView) bindings[8]);
        pinUserInput = ((EditText) bindings[16]);
        setorButton = ((ImageButton) bindings[5]);
        sisaPembayaranText = ((TextView) bindings[12]);
        titleText = ((TextView) bindings[3]);
        totalNominalText = ((TextView) bindings[15]);
        setRootTag(root);
        // listeners
        submitListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        backListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static FragmentUltramikroPembayaranPaymentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is null or names another layout.
        if (!"layout/fragment_ultramikro_pembayaran_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUltramikroPembayaranPaymentBinding(bindingComponent, view);
        }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                final PaymentFragment viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                // Skipped entirely while no view model is set.
                if (viewModelJavaLangObjectNull) {


                    viewModel.close(0);
                }
                break;
            }
            case 2: {
                final PaymentFragment viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {


                    viewModel.submitPayment();
                }
                break;
            }
        }
    }
    public void setViewModel(PaymentFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending 0x2. Setting the model before the first pass yields 0x3, and the
            // listeners still get attached.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a setViewModel that races with
            // this pass is picked up on the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentFragment viewModel = this.viewModel;
        // Bit 0x1 has no branch here, so a pass caused only by setViewModel installs nothing.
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
            // Plain assignment drops a pending 0x1, which executeBindings ignores anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields are observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
