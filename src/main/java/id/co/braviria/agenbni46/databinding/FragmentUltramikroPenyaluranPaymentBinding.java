/*
 * Binds the disbursement payment screen to a PaymentFragment. The constructor resolves sixteen
 * views from the layout and exposes them as fields. It also creates two click listeners that call
 * back into this object, and executeBindings attaches them to the pay and back buttons once
 * invalidateAll has set bit 0x2. A click is dispatched by source ID to the current view model,
 * which calls submitPayment or goBack(0). The dirtyFlags field is state shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and each of those methods touches it
 * under this object's lock.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.UltraMikro.disbursement.view.PaymentFragment;

public class FragmentUltramikroPenyaluranPaymentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource IDs to their slots in the array that mapBindings fills. Slots 0, 1 and 2
     * are absent because the root and the two buttons are located by tag rather than by ID.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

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
        sViewsWithIds.put(R.id.nominal, 12);
        sViewsWithIds.put(R.id.nilai_akad, 13);
        sViewsWithIds.put(R.id.sisa_penyaluran, 14);
        sViewsWithIds.put(R.id.pinuser, 15);
    }

    public final Button payButton;
    public final LinearLayout detailLayout;
    public final ImageButton backButton;
    public final TextView serviceType;
    public final LinearLayout linearLayout;
    public final TextView debtorName;
    public final TextView distributorName;
    public final TextView contractValue;
    public final TextView nominal;
    public final TextView phoneNumber;
    public final TextView vaNumber;
    public final EditText pinInput;
    public final ImageButton setorButton;
    public final TextView remainingDisbursement;
    public final TextView title;
    private final RelativeLayout rootLayout;
    /**
     * Target of both click callbacks; while it is null, clicks on either button do nothing.
     */
    private PaymentFragment viewModel;

    /**
     * Bit set of pending work: 0x1 marks a newly set view model and 0x2 marks a full invalidation.
     * It starts at -1 (all bits set), but the constructor's invalidateAll replaces that with 0x2.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener payClickListener;
    private final View.OnClickListener backClickListener;

    public FragmentUltramikroPenyaluranPaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 16-element array with one entry per slot, 0 to 15. Each cast below relies on the
        // layout placing a view of exactly that type in that slot; otherwise the constructor
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.payButton = (Button) bindings[2];
        // Clears the tag that marked the pay button for lookup.
        this.payButton.setTag(null);
        this.detailLayout = (LinearLayout) bindings[6];
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.serviceType = (TextView) bindings[7];
        this.linearLayout = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.debtorName = (TextView) bindings[10];
        this.distributorName = (TextView) bindings[11];
        this.contractValue = (TextView) bindings[13];
        this.nominal = (TextView) bindings[12];
        this.phoneNumber = (TextView) bindings[9];
        this.vaNumber = (TextView) bindings[8];
        this.pinInput = (EditText) bindings[15];
        this.setorButton = (ImageButton) bindings[5];
        this.remainingDisbursement = (TextView) bindings[14];
        this.title = (TextView) bindings[3];
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        payClickListener = new OnClickListener(this, 2);
        // The second argument is the source ID handed back to _internalCallbackOnClick: 2 for pay,
        // 1 for back, matching the switch cases below.
        backClickListener = new OnClickListener(this, 1);
        // Runs after both listeners exist, because the binding pass it schedules attaches them to
        // the buttons.
        invalidateAll();
    }

    public static FragmentUltramikroPenyaluranPaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry exactly this tag string. Any other tag, or none, throws with
        // the actual tag in the message.
        if (!"layout/fragment_ultramikro_penyaluran_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUltramikroPenyaluranPaymentBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source IDs other than 1 and 2 match no case and are ignored.
        switch(sourceId) {
            case 2:
            {
                // viewModel nullability
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from the pay button (source ID 2).
                    viewModel.submitPayment();
                }
                break;
            }
            case 1:
            {
                // viewModel nullability
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from the back button (source ID 1), with 0 as the argument.
                    viewModel.goBack(0);
                }
                break;
            }
        }
    }

    /**
     * Stores the view model and sets bit 0x1. Because the click handlers read the field when a
     * click happens, the new value applies to the next click even before the scheduled rebind
     * runs.
     */
    public void setViewModel(PaymentFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Used for invalidate pending bindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, replacing any bits already set, then schedules a binding pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // then sets bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PaymentFragment viewModel = this.viewModel;
        // Listeners are attached only when bit 0x2 is set. For example, invalidateAll followed by
        // setViewModel leaves 0x3, which passes this test, while 0x1 alone does not.
        if ((dirtyFlags & 0x2L) != 0) {
            this.payButton.setOnClickListener(payClickListener);
            this.backButton.setOnClickListener(backClickListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass, and again after setViewModel or
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable ID, so the view model is supplied only through
        // setViewModel.
        return false;
    }
}
