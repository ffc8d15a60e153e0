/*
 * Binds a layout of detail text views, an OTP section, a PIN EditText and several buttons to typed
 * fields, and sends back and submit clicks to a PencairanPaymentFragment. The constructor maps
 * twenty-two views and clears the binding tags on the root, back button and submit button. It also
 * builds two callbacks that re-enter _internalCallbackOnClick as source 1 or 2. invalidateAll
 * marks them dirty, and the first executeBindings attaches them. kodeOtpButton gets no listener
 * from this class. None of the text fields are written here; they are only exposed for other code
 * to use.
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
import id.co.braviria.agenbni46.Modules.UltraMikro.pencairan.view.PencairanPaymentFragment;

public class FragmentUltramikroPencairanPaymentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nineteen ids fill slots 3 to 21 of the bindings array; slots 0 to 2 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView biayaAdmText;
    public final TextView biayaLoketText;
    public final Button kodeOtpButton;
    public final Button submitButton;
    public final LinearLayout detailLayout;
    public final ImageButton backButton;
    public final TextView jenisLayananText;
    public final EditText kodeOtpInput;
    public final LinearLayout otpLayout;
    public final LinearLayout linearLayout;
    private final RelativeLayout rootLayout;
    public final TextView namaDebiturText;
    public final TextView namaPenyalurText;
    public final TextView nominalPencairanText;
    public final TextView nomorHpText;
    public final TextView nomorHpOtpText;
    public final TextView nomorVaText;
    public final EditText pinUserInput;
    public final ImageButton setorButton;
    public final TextView sisaPencairanText;
    public final TextView titleText;
    public final TextView totalNominalText;
    private PencairanPaymentFragment viewModel;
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
        sViewsWithIds.put(R.id.nomor_hp, 9);
        sViewsWithIds.put(R.id.nama_debitur, 10);
        sViewsWithIds.put(R.id.nama_penyalur, 11);
        sViewsWithIds.put(R.id.sisa_pencairan, 12);
        sViewsWithIds.put(R.id.nominal_pencairan, 13);
        sViewsWithIds.put(R.id.biaya_adm, 14);
        sViewsWithIds.put(R.id.biaya_loket, 15);
        sViewsWithIds.put(R.id.total_nominal, 16);
        sViewsWithIds.put(R.id.nomor_hp_otp, 17);
        sViewsWithIds.put(R.id.layout_OTP, 18);
        sViewsWithIds.put(R.id.kode_otp, 19);
        sViewsWithIds.put(R.id.btnKodeOTP, 20);
        sViewsWithIds.put(R.id.pinuser, 21);
    }

    public FragmentUltramikroPencairanPaymentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set while the views are mapped; invalidateAll later replaces this with 0x2.
        dirtyFlags = -1;
        // Allocates 22 slots: 0 root, 1 back button, 2 submit button, then 3 to 21 from
        // sViewsWithIds, such as layout_OTP at 18 and pinuser at 21.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        biayaAdmText = ((TextView) bindings[14]);
        biayaLoketText = ((TextView) bindings[15]);
        // Cast without clearing a tag, unlike the three tagged views. Its click handling, if any,
        // is left to other code.
        kodeOtpButton = ((Button) bindings[20]);
        submitButton = ((Button) bindings[2]);
        submitButton.setTag(null);
        detailLayout = ((LinearLayout) bindings[6]);
        backButton = ((ImageButton) bindings[1]);
        backButton.setTag(null);
        jenisLayananText = ((TextView) bindings[7]);
        kodeOtpInput = ((EditText) bindings[19]);
        otpLayout = ((LinearLayout) bindings[18]);
        linearLayout = ((LinearLayout) bindings[4]);
        rootLayout = ((RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        namaDebiturText = ((TextView) bindings[10]);
        namaPenyalurText = ((TextView) bindings[11]);
        nominalPencairanText = ((TextView) bindings[13]);
        nomorHpText = ((TextView) bindings[9]);
        nomorHpOtpText = ((TextView) bindings[17]);
        nomorVaText = ((TextView) bindings[8]);
        pinUserInput = ((EditText) bindings[21]);
        setorButton = ((ImageButton) bindings[5]);
        sisaPencairanText = ((TextView) bindings[12]);
        titleText = ((TextView) bindings[3]);
        totalNominalText = ((TextView) bindings[16]);
        setRootTag(root);
        // listeners
        backListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        submitListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Called after both callbacks exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    public static FragmentUltramikroPencairanPaymentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal the layout key exactly; a null or different tag throws before any
        // cast.
        if (!"layout/fragment_ultramikro_pencairan_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUltramikroPencairanPaymentBinding(bindingComponent, view);
        }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                final PencairanPaymentFragment viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                // While viewModel is null the back click does nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeScreen(0);
                }
                break;
            }
            case 2: {
                final PencairanPaymentFragment viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);



                // The same null guard applies to submit, so a press before setViewModel is
                // dropped.
                if (viewModelJavaLangObjectNull) {


                    viewModel.submit();
                }
                break;
            }
        }
    }
    public void setViewModel(PencairanPaymentFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR, not assignment, so a pending 0x2 is kept. Model set before the first pass gives
            // 0x3, and the listeners are still installed.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1 that the view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a bit set by another thread during the pass
            // stays for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PencairanPaymentFragment viewModel = this.viewModel;
        // Bit 0x1 has no branch, so a pass started only by setViewModel sets no listeners and
        // clears the flag.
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
            // Plain assignment drops a pending 0x1; that bit does nothing in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the super constructor got zero, so this never requests a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; use setViewModel instead.
        return false;
    }
}
