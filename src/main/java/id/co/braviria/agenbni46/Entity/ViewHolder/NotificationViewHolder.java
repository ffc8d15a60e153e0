package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import id.co.braviria.agenbni46.databinding.LayoutListNotifikasiBinding;

public class NotificationViewHolder extends RecyclerView.ViewHolder {

    LayoutListNotifikasiBinding content;
    Context context;

    public NotificationViewHolder(View itemView) {
        super(itemView);

        content = DataBindingUtil.bind(itemView);
        content.setViewHolder(this);

    }

    /**
     * This must run before test(), because until then context is null and the toast has no Context.
     */
    public void onBinding(Context context)
    {
        this.context = context;

    }

    /**
     * Shows a fixed short toast using the Context from onBinding.
     */
    public void test()
    {
        Toast.makeText(context,"test test",Toast.LENGTH_SHORT).show();

    }

}
