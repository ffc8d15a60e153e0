/*
 * Binds a payment confirmation layout: ten text views for title, payment details and a total
 * label, plus two input fields for a payment amount and a PIN. The constructor maps thirteen slots
 * into fields and requests a binding pass that only clears the dirty flag. No listener or
 * expression is set here, so the holder fills the text views and reads the inputs.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PrudentialPaymentStepOneBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // textView3 and textView8 land in titleText (slot 1) and totalLabelText (slot 10). The
        // constructor uses those slots, not the ID names.
        viewsWithIds.put(R.id.textView3, 1);
        viewsWithIds.put(R.id.tipe_pembayaran, 2);
        viewsWithIds.put(R.id.nomor_polis, 3);
        viewsWithIds.put(R.id.nama_pemilik, 4);
        viewsWithIds.put(R.id.nominal_premi, 5);
        viewsWithIds.put(R.id.status_polis, 6);
        viewsWithIds.put(R.id.frekuensi, 7);
        viewsWithIds.put(R.id.periode_premi, 8);
        // nominal_pembayaran (slot 9) and nominalpembayaran (slot 11) are separate IDs. Slot 9
        // becomes the TextView nominalPembayaranText and slot 11 the EditText
        // nominalPembayaranInput.
        viewsWithIds.put(R.id.nominal_pembayaran, 9);
        viewsWithIds.put(R.id.textView8, 10);
        viewsWithIds.put(R.id.nominalpembayaran, 11);
        viewsWithIds.put(R.id.pinUser, 12);
    }
    private long dirtyFlags = -1L;
    // views
    public final TextView frekuensiText;
    private final RelativeLayout rootLayout;
    public final TextView namaPemilikText;
    public final TextView nominalPembayaranText;
    public final TextView nominalPremiText;
    public final EditText nominalPembayaranInput;
    public final TextView nomorPolisText;
    public final TextView periodePremiText;
    public final EditText pinUserInput;
    public final TextView statusPolisText;
    public final TextView titleText;
    public final TextView totalLabelText;
    public final TextView tipePembayaranText;

    public PrudentialPaymentStepOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root at 0 and the twelve ID-mapped views at 1 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.frekuensiText = (TextView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping has read it.
        this.rootLayout.setTag(null);
        this.namaPemilikText = (TextView) bindings[4];
        this.nominalPembayaranText = (TextView) bindings[9];
        this.nominalPremiText = (TextView) bindings[5];
        this.nominalPembayaranInput = (EditText) bindings[11];
        this.nomorPolisText = (TextView) bindings[3];
        this.periodePremiText = (TextView) bindings[8];
        this.pinUserInput = (EditText) bindings[12];
        this.statusPolisText = (TextView) bindings[6];
        this.titleText = (TextView) bindings[1];
        this.totalLabelText = (TextView) bindings[10];
        this.tipePembayaranText = (TextView) bindings[2];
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
            // Only bit 0x1 exists. Both the -1 set at construction and this value make
            // hasPendingBindings true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // No expressions read the flags, so the pass changes no view.
            this.dirtyFlags = 0;
        }
    }

    public static PrudentialPaymentStepOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is null or names another layout.
        if (!"layout/epayment_pembayaran_prudential_step_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrudentialPaymentStepOneBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since there are no variables.
        return false;
    }
}
