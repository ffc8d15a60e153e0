/*
 * Binds a notification list row to a NotificationViewHolder and routes taps on the row's clickable
 * container to it. The constructor resolves nine views and creates one click listener that calls
 * back into this object. The listener is attached in executeBindings only after invalidateAll has
 * set bit 0x2. On a click, test() is called on whatever view holder is set at that moment, so
 * setViewHolder may run before or after binding. The dirtyFlags field is shared by setViewHolder,
 * invalidateAll, hasPendingBindings and executeBindings, each under this object's lock.
 */
package id.co.braviria.agenbni46.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import id.co.braviria.agenbni46.Entity.ViewHolder.NotificationViewHolder;
import id.co.braviria.agenbni46.R;

public class LayoutListNotifikasiBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is missing because the clickable container is located by tag; slot 0, the root, is
     * located the same way.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.mount_years, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.id_agen, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.history_ket, 7);
        sViewsWithIds.put(R.id.nominal, 8);
    }

    public final TextView date;
    public final TextView history;
    public final TextView idAgen;
    public final LinearLayout clickableLayout;
    public final TextView mountYears;
    public final TextView nominal;
    public final TextView time;
    public final TextView title;
    private final RelativeLayout rootLayout;
    /**
     * Receives click callbacks; while it is null, taps on the row do nothing.
     */
    private NotificationViewHolder viewHolder;

    /**
     * Bit 0x1 marks a new view holder and bit 0x2 a full invalidation. The initial -1 is replaced
     * with 0x2 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    /**
     * Its source ID is 1; it is the only listener, so the ID is not checked when a click arrives.
     */
    private final View.OnClickListener clickListener;

    public LayoutListNotifikasiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, 0 to 8. The casts rely on the layout's view types at those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[2];
        this.history = (TextView) bindings[7];
        this.idAgen = (TextView) bindings[5];
        this.clickableLayout = (LinearLayout) bindings[1];
        // Clears the tag that marked the container for lookup.
        this.clickableLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mountYears = (TextView) bindings[3];
        this.nominal = (TextView) bindings[8];
        this.time = (TextView) bindings[4];
        this.title = (TextView) bindings[6];
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Called after the listener is created, because the pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    public static LayoutListNotifikasiBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws, quoting the tag found, unless the root carries exactly this string.
        if (!"layout/layout_list_notifikasi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutListNotifikasiBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewHolder nullability
        final boolean viewHolderJavaLangObjectNull = (viewHolder) != (null);
        // With a single listener, the source ID and the clicked view are ignored; only the view
        // holder's presence decides whether anything happens.
        if (viewHolderJavaLangObjectNull) {
            viewHolder.test();
        }
    }

    /**
     * Stores the view holder and sets bit 0x1. Because clicks read the field directly, the new
     * holder handles the next tap even before the rebind runs.
     */
    public void setViewHolder(NotificationViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Used for invalidate pending bindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, replacing any bits already set, which makes the next pass attach the
            // listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a concurrent setter leaves its bit for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final NotificationViewHolder viewHolder = this.viewHolder;
        // For example, invalidateAll then setViewHolder leaves 0x3, which passes this test, while
        // 0x1 alone does not attach the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clickableLayout.setOnClickListener(clickListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after setViewHolder or
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable ID is refused, so the view holder must be supplied through setViewHolder.
        return false;
    }
}
