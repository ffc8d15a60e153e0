/*
 * Lists one ListBank entry by name in a LokasiItemBinding row. Tapping the name returns the
 * entry's id, bank code and name to a BankListDialogListener's onSelected.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.ListBank;
import id.co.braviria.agenbni46.Support.bankpicker.BankListDialogListener;
import id.co.braviria.agenbni46.databinding.LokasiItemBinding;

public class ListBankViewHolder extends RecyclerView.ViewHolder {
    LokasiItemBinding content ;

    public ListBankViewHolder(View itemView) {
        super(itemView);
        // This one binding stays with the holder and is reused by every onBind call after the row
        // is recycled.
        content = DataBindingUtil.bind(itemView);
    }

    public void onBind(final ListBank data, final BankListDialogListener dialog)
    {
        content.text.setText(data.getBank_name());
        // The listener is replaced on every bind so that the callback carries the row's current
        // entry. Only the text view is clickable, not the row root.
        content.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.onSelected(data.get_id(),data.getBank_code(),data.getBank_name());
            }
        });
    }
}
