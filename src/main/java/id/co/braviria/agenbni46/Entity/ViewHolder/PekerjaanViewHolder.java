/*
 * Binds a NasabaPekerjaan entry to a LokasiItemBinding row, showing its job text. A tap on that
 * text passes the entry's id and the same text to a JobDialogListener's onSelected.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.NasabaPekerjaan;
import id.co.braviria.agenbni46.Support.job.ui.JobDialogListener;
import id.co.braviria.agenbni46.databinding.LokasiItemBinding;

public class PekerjaanViewHolder extends RecyclerView.ViewHolder {
    LokasiItemBinding content ;

    public PekerjaanViewHolder(View itemView) {
        super(itemView);
        content = DataBindingUtil.bind(itemView);
    }

    public void onBind(final NasabaPekerjaan data, final JobDialogListener dialog)
    {
        content.text.setText(data.getPekerjaan());
        // Rebinding replaces this listener, so a recycled row reports its current entry. Only the
        // text view is tappable, and the text shown is also the second callback argument.
        content.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.onSelected(data.get_id(),data.getPekerjaan());
            }
        });
    }
}
