/*
 * Binds a scrollable payment summary under a ScrollView root. It has seven text views for title,
 * payment, telephone number, customer name, bill, admin fee and total, plus one PIN input. The
 * constructor maps nine slots and requests a binding pass that only clears the dirty flag, so the
 * holder writes the summary text and reads the PIN.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class TelkomPaymentStepOneBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // textView3 becomes titleText in slot 1; the field names do not follow the IDs.
        viewsWithIds.put(R.id.textView3, 1);
        viewsWithIds.put(R.id.pembayaran, 2);
        viewsWithIds.put(R.id.no_telepon, 3);
        viewsWithIds.put(R.id.nama_pelanggan, 4);
        viewsWithIds.put(R.id.jumlah_tagihan, 5);
        viewsWithIds.put(R.id.biaya_admin, 6);
        viewsWithIds.put(R.id.total_bayar, 7);
        // The PIN ID here is pinuser, in lower case, and it fills slot 8.
        viewsWithIds.put(R.id.pinuser, 8);
    }
    private long dirtyFlags = -1L;
    // views
    public final TextView biayaAdminText;
    public final TextView jumlahTagihanText;
    private final ScrollView rootScrollView;
    public final TextView namaPelangganText;
    public final TextView noTeleponText;
    public final TextView pembayaranText;
    public final EditText pinUserInput;
    public final TextView titleText;
    public final TextView totalBayarText;

    public TelkomPaymentStepOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the ScrollView root at 0 and the mapped views at 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.biayaAdminText = (TextView) bindings[6];
        this.jumlahTagihanText = (TextView) bindings[5];
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the layout tag on the ScrollView root after mapping.
        this.rootScrollView.setTag(null);
        this.namaPelangganText = (TextView) bindings[4];
        this.noTeleponText = (TextView) bindings[3];
        this.pembayaranText = (TextView) bindings[2];
        this.pinUserInput = (EditText) bindings[8];
        this.titleText = (TextView) bindings[1];
        this.totalBayarText = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit, and setting it also replaces the initial -1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TelkomPaymentStepOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag.
        if (!"layout/epayment_pembayaran_telkom_step_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TelkomPaymentStepOneBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since no variables exist.
        return false;
    }
}
