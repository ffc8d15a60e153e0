/*
 * Collects the views of a dialog layout into public fields in a single mapBindings pass: date and
 * search EditTexts, a RadioGroup with three RadioButtons, a RecyclerView, text labels and two
 * buttons. sViewsWithIds fixes each view's slot from 1 to 13, and the constructor casts every slot
 * to its field type, so the view kinds in the layout must match these casts. The binding has no
 * variables. Its dirty flag only records that a rebind was requested, and executeBindings clears
 * it without touching the views.
 */
package id.co.braviria.agenbni46.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class FilterHistoryDialogBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Slots 1 to 13 hold the mapped views and slot 0 holds the root, so the array passed to
     * mapBindings has 14 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.alltrans_txt, 1);
        sViewsWithIds.put(R.id.choose_txt, 2);
        sViewsWithIds.put(R.id.tgl_awal, 3);
        sViewsWithIds.put(R.id.tgl_akhir, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.grup_status, 7);
        sViewsWithIds.put(R.id.status_berhasil, 8);
        sViewsWithIds.put(R.id.status_pending, 9);
        sViewsWithIds.put(R.id.status_gagal, 10);
        sViewsWithIds.put(R.id.search_filter, 11);
        sViewsWithIds.put(R.id.list_type, 12);
        sViewsWithIds.put(R.id.submit, 13);
    }
    // views
    public final TextView tvAlltrans;
    public final TextView tvChoose;
    public final ImageButton btnClose;
    public final RadioGroup groupStatus;
    public final RecyclerView recyclerView;
    private final LinearLayout root;
    public final TextView tvMessage;
    public final EditText etSearchFilter;
    public final RadioButton rbBerhasil;
    public final RadioButton rbGagal;
    public final RadioButton rbPending;
    public final Button btnSubmit;
    public final EditText etTglAkhir;
    public final EditText etTglAwal;
    /**
     * All bits are set until the constructor's invalidateAll assigns 0x1.
     */
    private long mDirtyFlags = -1L;

    public FilterHistoryDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // If a view in the layout is not of the type cast below, for example if slot 12 is not a
        // RecyclerView, construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.tvAlltrans = (TextView) bindings[1];
        this.tvChoose = (TextView) bindings[2];
        // Slots are read by number, not by field order: btnClose is slot 5 and groupStatus is slot
        // 7, as set in sViewsWithIds.
        this.btnClose = (ImageButton) bindings[5];
        this.groupStatus = (RadioGroup) bindings[7];
        this.recyclerView = (RecyclerView) bindings[12];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvMessage = (TextView) bindings[6];
        this.etSearchFilter = (EditText) bindings[11];
        // The radio buttons sit at slot 8 for rbBerhasil, slot 9 for rbPending and slot 10 for
        // rbGagal, which is not the order of the fields.
        this.rbBerhasil = (RadioButton) bindings[8];
        this.rbGagal = (RadioButton) bindings[10];
        this.rbPending = (RadioButton) bindings[9];
        this.btnSubmit = (Button) bindings[13];
        this.etTglAkhir = (EditText) bindings[4];
        this.etTglAwal = (EditText) bindings[3];
        // Links the root view to this binding before invalidateAll schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    // whether any bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x1 outright and requests a rebind. Repeated calls before the rebind runs still
     * leave a single pending flag.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // runs the pending bindings
    @Override
    protected void executeBindings() {
        // Copies and resets the flags under one lock. With nothing bound, resetting the flags is
        // the whole effect.
        long DirtyFlags = 0;
        synchronized(this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    static public FilterHistoryDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/dialog_filter_history_0". Any other tag throws, and
        // the message reports the actual tag.
        if (!"layout/dialog_filter_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterHistoryDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false and requests no rebind.
        return false;
    }

    /**
     * Supports no variable ids.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
