package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.ListUniversitas;
import id.co.braviria.agenbni46.Support.universitas.ui.view.UniversityDialogCallback;
import id.co.braviria.agenbni46.databinding.LokasiItemBinding;

public class PendidikanViewHolder extends RecyclerView.ViewHolder {
    LokasiItemBinding content ;

    public PendidikanViewHolder(View itemView) {
        super(itemView);
        content = DataBindingUtil.bind(itemView);
    }

    /**
     * Shows the university name, and the whole row is clickable.
     */
    public void onBind(final ListUniversitas data, final UniversityDialogCallback dialog)
    {
        content.text.setText(data.getNama_univ());
        content.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click passes the university code and then the name to onUniversitySelected. No id is
                // passed, unlike the bank and job rows.
                dialog.onUniversitySelected(data.getKode_univ(),data.getNama_univ());
            }
        });
    }
}
