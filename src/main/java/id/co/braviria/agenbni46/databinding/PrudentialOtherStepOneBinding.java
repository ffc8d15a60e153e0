package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

/**
 * Holds the read-only fields of the older step one screen for the other payment. It has no inputs,
 * and b() only clears the flags.
 */
public class PrudentialOtherStepOneBinding extends android.a.i {

    private static final android.a.i.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tipepembayaran, 1);
        sViewsWithIds.put(R.id.kdpembayaran, 2);
        sViewsWithIds.put(R.id.nmcustomer, 3);
        // jumlahbayar fills jumlahBayarText at the highest slot, 4.
        sViewsWithIds.put(R.id.jumlahbayar, 4);
    }


    public final TextView jumlahBayarText;

    public final TextView kdPembayaranText;
    private final ScrollView rootScroll;
    public final TextView namaCustomerText;

    public final TextView tipePembayaranText;

    private long dirtyFlags = -1L;

    public PrudentialOtherStepOneBinding(android.a.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 5 must exceed slot 4. Adding an id means raising it and adding a cast.
        final Object[] bindings = a(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.jumlahBayarText = (TextView) bindings[4];
        this.kdPembayaranText = (TextView) bindings[2];
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.namaCustomerText = (TextView) bindings[3];
        this.tipePembayaranText = (TextView) bindings[1];
        a(root);
        invalidateAll();
    }

    public static PrudentialOtherStepOneBinding bind(View view, android.a.d bindingComponent) {
        // This tag has no "baru" suffix, so it differs from the one checked by
        // PrudentialOtherStepOneBaruBinding.
        if (!"layout/epayment_pembayaran_prudential_other_step_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrudentialOtherStepOneBinding(bindingComponent, view);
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
