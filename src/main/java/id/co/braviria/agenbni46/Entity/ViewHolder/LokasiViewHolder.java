/*
 * Shows a plain location string in a LokasiItemBinding row. A tap anywhere on the row returns that
 * string and the type the caller gave to a LocationDialogListener.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Support.location.ui.LocationDialogListener;
import id.co.braviria.agenbni46.databinding.LokasiItemBinding;

public class LokasiViewHolder extends RecyclerView.ViewHolder {
    LokasiItemBinding content ;

    public LokasiViewHolder(View itemView) {
        super(itemView);
        content = DataBindingUtil.bind(itemView);
    }

    public void onBind(final String data, final LocationDialogListener lokasi, final String type)
    {
        content.text.setText(data);
        // The listener goes on the root view, so the whole row takes the tap. The type is never
        // displayed; it is captured and returned unchanged with the string.
        content.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lokasi.onSelected(data,type);
            }
        });
    }
}
