package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

/**
 * Binds fragment_epayment_paket_data_prabayar_step_tiga, which has three listed views plus slot 0.
 */
public class FragmentEpaymentPaketDataPrabayarStepTigaBinding extends android.a.i {
    private static final android.a.i.b_2 includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayout linearLayout;
    public final EditText nominal;
    private final RelativeLayout rootLayout;
    public final EditText pin;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.linearLayout, 1);
        viewsWithIds.put(R.id.nominal, 2);
        viewsWithIds.put(R.id.pin, 3);
    }

    public FragmentEpaymentPaketDataPrabayarStepTigaBinding(android.a.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 must stay above the highest slot read below, which is 3.
        final Object[] bindings = android.a.i.a(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.linearLayout = (LinearLayout) bindings[1];
        // Slot 0 has no entry in viewsWithIds. It is read as a RelativeLayout, and its tag is
        // cleared.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nominal = (EditText) bindings[2];
        this.pin = (EditText) bindings[3];
        this.a(root);
        this.markDirty();
    }

    public static FragmentEpaymentPaketDataPrabayarStepTigaBinding bind(View view, android.a.d bindingComponent) {
        // Throws unless the tag is exactly
        // "layout/fragment_epayment_paket_data_prabayar_step_tiga_0". A null tag throws too.
        if (!"layout/fragment_epayment_paket_data_prabayar_step_tiga_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpaymentPaketDataPrabayarStepTigaBinding(bindingComponent, view);
    }

    /**
     * Overwrites the flags with 1. e() runs after the monitor is released.
     */
    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.e();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void b() {
        synchronized (this) {
            long l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
