/*
 * Binds an item model to a row through data binding and wires its pembayaran view. A tap tells the
 * owning fragment a package was selected, but only for the row bound at position 0.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.EcommerceModel;
import id.co.braviria.agenbni46.Modules.Ecommerce.UserInterface.View.PaketUmrohFragment;
import id.co.braviria.agenbni46.databinding.EcommerceItemBinding;

public class EcommerceViewHolderPaketUmroh extends RecyclerView.ViewHolder {

    EcommerceItemBinding content;

    public EcommerceViewHolderPaketUmroh(View itemView) {
        super(itemView);
        content = DataBindingUtil.bind(itemView);
    }

    /**
     * The position is fixed at bind time and captured by the listener; binding again replaces the
     * listener, so only the latest position counts.
     */
    public void OnBindPembayaranPaketUmroh(final EcommerceModel model, final int position, final PaketUmrohFragment ecommerce) {
        content.setEcommerceModel(model);
        content.pembayaran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first item has an action
                switch (position){
                    case 0:
                        ecommerce.onPaketSelected();
                        break;
                }
            }
        });
    }

}
