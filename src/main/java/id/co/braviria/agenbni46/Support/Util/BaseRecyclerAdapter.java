package id.co.braviria.agenbni46.Support.Util;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A RecyclerView adapter over a list of models: each row is inflated from one layout and wrapped
 * in a view holder of the given class (built through its (View) constructor); subclasses fill a row
 * in bindItem.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final int layoutId;
    private final Class<VH> viewHolderClass;
    protected final Class<T> modelClass;
    protected final List<T> items;

    public BaseRecyclerAdapter(int layoutId, Class<VH> viewHolderClass, Class<T> modelClass, List<T> items) {
        this.layoutId = layoutId;
        this.viewHolderClass = viewHolderClass;
        this.modelClass = modelClass;
        this.items = items;
    }

    protected abstract void bindItem(VH viewHolder, T item, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        try {
            return viewHolderClass.getConstructor(View.class).newInstance(view);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + viewHolderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindItem(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
