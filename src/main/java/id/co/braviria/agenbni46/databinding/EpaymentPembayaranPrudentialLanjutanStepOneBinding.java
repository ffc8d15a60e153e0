/*
 * Holds typed references to the twelve views of the
 * epayment_pembayaran_prudential_lanjutan_step_one layout, with a ScrollView root, nine TextViews
 * and two EditTexts. Nothing is bound from data: executeBindings only clears the dirty bits, and
 * the calling screen fills the text fields and reads nominalInput and pinInput itself.
 */
package id.co.braviria.agenbni46.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class EpaymentPembayaranPrudentialLanjutanStepOneBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 11. The slot number, not the order of the field declarations, decides
     * which view each field gets, e.g. R.id.hadm goes to slot 7, which becomes hadmText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView9, 1);
        sViewsWithIds.put(R.id.htipebayar, 2);
        sViewsWithIds.put(R.id.hnomorpolis, 3);
        sViewsWithIds.put(R.id.pemilik, 4);
        sViewsWithIds.put(R.id.hnominalpremi, 5);
        sViewsWithIds.put(R.id.hstatuspolis, 6);
        sViewsWithIds.put(R.id.hadm, 7);
        sViewsWithIds.put(R.id.hperiodepremi, 8);
        sViewsWithIds.put(R.id.nominalpembayaran, 9);
        sViewsWithIds.put(R.id.nominal, 10);
        sViewsWithIds.put(R.id.pinUser, 11);
    }


    public final TextView hadmText;

    public final TextView nominalPremiText;

    public final TextView nomorPolisText;

    public final TextView periodePremiText;

    public final TextView statusPolisText;

    public final TextView tipeBayarText;

    /**
     * Comes from slot 10, which is R.id.nominal.
     */
    public final EditText nominalInput;

    public final TextView nominalPembayaranText;

    public final TextView pemilikText;

    /**
     * Comes from slot 11, which is R.id.pinUser.
     */
    public final EditText pinInput;

    /**
     * Comes from slot 1, which is R.id.textView9.
     */
    public final TextView labelText;
    private final ScrollView rootScroll;

    /**
     * -1L marks every bit pending until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public EpaymentPembayaranPrudentialLanjutanStepOneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 12 is slot 0 for the root plus the eleven id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.hadmText = (TextView) bindings[7];
        this.nominalPremiText = (TextView) bindings[5];
        this.nomorPolisText = (TextView) bindings[3];
        this.periodePremiText = (TextView) bindings[8];
        this.statusPolisText = (TextView) bindings[6];
        this.tipeBayarText = (TextView) bindings[2];
        this.rootScroll = (ScrollView) bindings[0];
        // Clears the root's layout tag after mapping, so a repeated bind on the same view fails
        // its tag check.
        this.rootScroll.setTag(null);
        this.nominalInput = (EditText) bindings[10];
        this.nominalPembayaranText = (TextView) bindings[9];
        this.pemilikText = (TextView) bindings[4];
        this.pinInput = (EditText) bindings[11];
        this.labelText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static EpaymentPembayaranPrudentialLanjutanStepOneBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only views whose tag names this layout. A null tag or one from another layout
        // throws a RuntimeException that includes the tag.
        if (!"layout/epayment_pembayaran_prudential_lanjutan_step_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EpaymentPembayaranPrudentialLanjutanStepOneBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means any bits set during the pass count as
        // new pending work.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets only bit 0x1, then asks for a rebind. That run of executeBindings clears the bit
     * without touching a view.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so this always returns
        // false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every variable id is rejected.
        return false;
    }
}
