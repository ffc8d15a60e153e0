/*
 * Shows a ListBank entry's name in a reused LokasiItemBinding row. A tap on the name passes the
 * entry's id, bank code and name to a BankDialogCallback through onBankSelected.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.ListBank;
import id.co.braviria.agenbni46.Support.loanbank.ui.view.BankDialogCallback;
import id.co.braviria.agenbni46.databinding.LokasiItemBinding;

public class ListBankLoanViewHolder extends RecyclerView.ViewHolder {
    LokasiItemBinding content ;

    public ListBankLoanViewHolder(View itemView) {
        super(itemView);
        // The binding is created once here, and onBind reuses it each time the holder is recycled
        // for another entry.
        content = DataBindingUtil.bind(itemView);
    }

    public void onBind(final ListBank data, final BankDialogCallback dialog)
    {
        content.text.setText(data.getBank_name());
        // The click handler captures the current data, so rebinding swaps in a listener for the
        // new entry. The tap area is the text view alone.
        content.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.onBankSelected(data.get_id(),data.getBank_code(),data.getBank_name());
            }
        });
    }
}
