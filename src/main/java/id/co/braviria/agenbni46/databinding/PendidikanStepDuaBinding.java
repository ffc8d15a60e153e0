/*
 * Holds the views of a layout rooted in a ScrollView: ten TextView fields, a RecyclerView named
 * list, and the EditText pinUser. The constructor fills all thirteen slots from one mapBindings
 * walk and casts each to its field. It then clears the root's layout tag and stores this binding
 * on it. The RecyclerView is exposed as is; this binding sets no adapter or layout manager on it.
 * With no variables, executeBindings only clears the dirty flag.
 */
package id.co.braviria.agenbni46.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PendidikanStepDuaBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids go into slots 1 to 12 in put order, with slot 0 for the root, so the array size is 13.
     * For example, R.id.list is slot 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    public final TextView biayaLoket;
    public final TextView billingNumber;
    public final TextView faculty;
    public final TextView fee;
    public final TextView ket;
    public final RecyclerView list;
    public final TextView major;
    private final ScrollView mRootView;
    public final TextView period;
    public final EditText pinUser;
    public final TextView studentName;
    public final TextView totalAmount;
    public final TextView univName;

    static {
        sViewsWithIds.put(R.id.ket, 1);
        sViewsWithIds.put(R.id.univName, 2);
        sViewsWithIds.put(R.id.billingNumber, 3);
        sViewsWithIds.put(R.id.studentName, 4);
        sViewsWithIds.put(R.id.major, 5);
        sViewsWithIds.put(R.id.faculty, 6);
        sViewsWithIds.put(R.id.period, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.fee, 9);
        sViewsWithIds.put(R.id.biaya_loket, 10);
        sViewsWithIds.put(R.id.totalAmount, 11);
        sViewsWithIds.put(R.id.pinuser, 12);
    }

    public PendidikanStepDuaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.biayaLoket = (TextView) bindings[10];
        this.billingNumber = (TextView) bindings[3];
        this.faculty = (TextView) bindings[6];
        this.fee = (TextView) bindings[9];
        this.ket = (TextView) bindings[1];
        // Slot 8 must be a RecyclerView in the layout, or this cast throws ClassCastException at
        // construction.
        this.list = (RecyclerView) bindings[8];
        this.major = (TextView) bindings[5];
        this.mRootView = (ScrollView) bindings[0];
        this.mRootView.setTag(null);
        this.period = (TextView) bindings[7];
        this.pinUser = (EditText) bindings[12];
        this.studentName = (TextView) bindings[4];
        this.totalAmount = (TextView) bindings[11];
        this.univName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static PendidikanStepDuaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this exact layout tag passes. A null or other tag throws, with the found tag in the
        // message.
        if ("layout/fragment_epayment_pendidikan_step_dua_0".equals(view.getTag())) {
            return new PendidikanStepDuaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        // Marks the binding dirty and schedules executeBindings, which here just resets the flag.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns false only between executeBindings and the next invalidateAll.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
