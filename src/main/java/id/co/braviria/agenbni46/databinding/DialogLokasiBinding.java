/*
 * Gives typed access to the location-picker dialog: a search field, a list, a progress bar, a
 * title, a close button and a plain View, all inside a RelativeLayout root. Views are resolved
 * once in the constructor through mapBindings. After that only the dirty flag changes, through
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package id.co.braviria.agenbni46.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import id.co.braviria.agenbni46.R;

public class DialogLokasiBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids fill slots 1 to 7, from layout at 1 to list at 7; the constructor's array size
        // of 8 adds the root slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.focus_thief, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.cari, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    public final SearchView cariSearch;
    public final ImageButton closeButton;
    /**
     * Typed as a plain View, so any widget class under that id passes the cast.
     */
    public final View focusThief;
    public final RelativeLayout layout;
    public final RecyclerView list;
    public final ProgressBar loading;
    private final RelativeLayout rootLayout;
    public final TextView titleTxt;

    public DialogLokasiBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cariSearch = (SearchView) bindings[5];
        this.closeButton = (ImageButton) bindings[3];
        this.focusThief = (View) bindings[2];
        this.layout = (RelativeLayout) bindings[1];
        this.list = (RecyclerView) bindings[7];
        this.loading = (ProgressBar) bindings[6];
        // The root here is a RelativeLayout; if the layout's root element becomes another
        // ViewGroup type, this cast and the field type have to change with it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTxt = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public static DialogLokasiBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this layout marker string is accepted. Any other tag,
        // null included, throws before a binding is built.
        if (!"layout/dialog_lokasi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLokasiBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
