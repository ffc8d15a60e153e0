package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import id.co.braviria.agenbni46.R;

/**
 * Holds the PIN field of the second step of the lanjutan payment. b() updates no view.
 */
public class EpaymentPembayaranPrudentialLanjutanStepTwoBinding extends android.a.i {

    private static final android.a.i.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // pinUser sits at slot 1 here but at other slots in other layouts, so each class keeps its
        // own index.
        sViewsWithIds.put(R.id.pinUser, 1);
    }


    public final EditText pinInput;
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public EpaymentPembayaranPrudentialLanjutanStepTwoBinding(android.a.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 2 covers the root at slot 0 and the PIN field at slot 1.
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pinInput = (EditText) bindings[1];
        a(root);
        invalidateAll();
    }

    public static EpaymentPembayaranPrudentialLanjutanStepTwoBinding bind(View view, android.a.d bindingComponent) {
        // Throws for any view whose tag is not the step two layout tag, including a view with no
        // tag.
        if (!"layout/epayment_pembayaran_prudential_lanjutan_step_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EpaymentPembayaranPrudentialLanjutanStepTwoBinding(bindingComponent, view);
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean c() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        e();
    }
}
