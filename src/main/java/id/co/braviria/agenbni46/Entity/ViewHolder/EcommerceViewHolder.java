/*
 * Binds an item model to a row through data binding and wires the row's pembayaran view. Tapping
 * it calls back into the owning fragment, but only for the row bound at position 0.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.EcommerceModel;
import id.co.braviria.agenbni46.Modules.Ecommerce.UserInterface.View.EcommerceFragment;
import id.co.braviria.agenbni46.databinding.EcommerceItemBinding;

public class EcommerceViewHolder extends RecyclerView.ViewHolder {

    EcommerceItemBinding content;

    public EcommerceViewHolder(View itemView) {
        super(itemView);
        content = DataBindingUtil.bind(itemView);
    }

    /**
     * The position is captured when the row is bound, so the click uses that value even if the
     * item later moves without being rebound; each bind replaces the previous listener.
     */
    public void OnBindPembayaran(final EcommerceModel model, final int position, final EcommerceFragment ecommerce) {
        content.setEcommerceModel(model);
        content.pembayaran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first item has an action
                switch (position){
                    case 0:
                        ecommerce.reload();
                        break;
                }
            }
        });
    }

}
