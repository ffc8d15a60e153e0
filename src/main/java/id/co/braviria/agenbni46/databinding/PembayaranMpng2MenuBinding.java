/*
 * Gives typed access to seven views of a menu layout rooted in a RelativeLayout, among them the
 * RecyclerView listMenu and two ImageButtons. bind checks the root's layout tag, and the
 * constructor casts each slot from mapBindings into a field. The binding itself sets no view
 * values, because the layout declares no variables.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class PembayaranMpng2MenuBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Seven ids take slots 1 to 7; back is mapped last, at slot 7, though it is cast first in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageButton back;
    public final ImageButton iconMpng2;
    public final TextView jenisPembayaran;
    public final LinearLayout line;
    public final LinearLayout linearLayout;
    public final RecyclerView listMenu;
    public final TextView tittle;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tittle, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.icon_mpng2, 3);
        sViewsWithIds.put(R.id.jenis_pembayaran, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.listMenu, 6);
        sViewsWithIds.put(R.id.back, 7);
    }

    public PembayaranMpng2MenuBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Eight slots, the root at 0 and the seven ids; each cast must match the view class in the
        // layout or a ClassCastException is thrown here.
        Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.back = (ImageButton) bindings[7];
        this.iconMpng2 = (ImageButton) bindings[3];
        this.jenisPembayaran = (TextView) bindings[4];
        this.line = (LinearLayout) bindings[5];
        this.linearLayout = (LinearLayout) bindings[2];
        this.listMenu = (RecyclerView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The layout marker on the root's plain tag is not needed once the views are mapped, so it
        // is cleared; setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.tittle = (TextView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public static PembayaranMpng2MenuBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/epayment_pembayaran_mpng2_menu_0".equals(view.getTag())) {
            return new PembayaranMpng2MenuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any call marks the binding dirty again even when nothing changed, so
            // hasPendingBindings returns true until the next executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
