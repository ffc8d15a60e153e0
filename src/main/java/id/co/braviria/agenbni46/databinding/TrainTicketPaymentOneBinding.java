/*
 * Binds a scrollable ticket payment summary under a ScrollView root, with fourteen text views and
 * one PIN input. The text views hold a title and subtitle, kai, payment and booking codes,
 * passenger name and count, train name, route, date and time, seat, bill, admin fee and total. The
 * constructor maps sixteen slots into fields and requests a binding pass that only clears the
 * dirty flag, so the holder writes the text and reads the PIN.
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

public class TrainTicketPaymentOneBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // textView3 and textView2 become titleText (slot 1) and subtitleText (slot 6); fields
        // follow slots, not ID names.
        viewsWithIds.put(R.id.textView3, 1);
        viewsWithIds.put(R.id.kai, 2);
        viewsWithIds.put(R.id.kode_bayar, 3);
        viewsWithIds.put(R.id.kode_booking, 4);
        viewsWithIds.put(R.id.nama_penumpang, 5);
        viewsWithIds.put(R.id.textView2, 6);
        viewsWithIds.put(R.id.jumlah_penumpang, 7);
        viewsWithIds.put(R.id.nama_kereta, 8);
        viewsWithIds.put(R.id.jurusan_dari_ke, 9);
        viewsWithIds.put(R.id.tanggal_dan_waktu_datang, 10);
        // tempatDuduk is camel case, unlike its neighbours, and fills slot 11.
        viewsWithIds.put(R.id.tempatDuduk, 11);
        viewsWithIds.put(R.id.jumlah_tagihan, 12);
        viewsWithIds.put(R.id.admin_bank, 13);
        viewsWithIds.put(R.id.total_nominal, 14);
        // The PIN field uses the ID pinuser and takes the last slot, 15.
        viewsWithIds.put(R.id.pinuser, 15);
    }
    private long dirtyFlags = -1L;
    // views
    public final TextView adminBankText;
    public final TextView jumlahPenumpangText;
    public final TextView jumlahTagihanText;
    public final TextView jurusanText;
    public final TextView kaiText;
    public final TextView kodeBayarText;
    public final TextView kodeBookingText;
    private final ScrollView rootScrollView;
    public final TextView namaKeretaText;
    public final TextView namaPenumpangText;
    public final EditText pinUserInput;
    public final TextView tanggalDanWaktuText;
    public final TextView tempatDudukText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView totalNominalText;

    public TrainTicketPaymentOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: the ScrollView root at 0 and the fifteen mapped views at 1 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewsWithIds);
        // Fields are not assigned in slot order, but each index must still match the table above.
        // For example, adminBankText reads slot 13 from admin_bank.
        this.adminBankText = (TextView) bindings[13];
        this.jumlahPenumpangText = (TextView) bindings[7];
        this.jumlahTagihanText = (TextView) bindings[12];
        this.jurusanText = (TextView) bindings[9];
        this.kaiText = (TextView) bindings[2];
        this.kodeBayarText = (TextView) bindings[3];
        this.kodeBookingText = (TextView) bindings[4];
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the layout tag on the root once mapping has used it.
        this.rootScrollView.setTag(null);
        this.namaKeretaText = (TextView) bindings[8];
        this.namaPenumpangText = (TextView) bindings[5];
        this.pinUserInput = (EditText) bindings[15];
        this.tanggalDanWaktuText = (TextView) bindings[10];
        this.tempatDudukText = (TextView) bindings[11];
        this.subtitleText = (TextView) bindings[6];
        this.titleText = (TextView) bindings[1];
        this.totalNominalText = (TextView) bindings[14];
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
            // Sets the single flag bit, which also replaces the initial -1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flag is the entire pass; no view changes.
            this.dirtyFlags = 0;
        }
    }

    public static TrainTicketPaymentOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root's tag names this layout.
        if (!"layout/epayment_pembayaran_tiket_kereta_api_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrainTicketPaymentOneBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since no variables exist.
        return false;
    }
}
