/*
 * Fills a grid cell from a MenuGrid through MenuItemBinding and wires the cell's pembayaran view
 * to one of two screens, launched by the shared MenuViewHolder.open. Which screen opens depends
 * only on the position handed to OnBindPembayaran, kept as a final copy inside the listener. Any
 * position beyond 1 matches no case, so that tap has no effect.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.MenuGrid;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2.UserInterface.View.BillingMPNG2Activity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.UserInterface.View.MPNG2Activity;
import id.co.braviria.agenbni46.databinding.MenuItemBinding;

/**
 * One cell of PembayaranMenuMPNG2's grid: position 0 opens the MPN billing-code creation, position
 * 1 the MPN payment.
 */
public class MenuViewHolderMPNG2 extends RecyclerView.ViewHolder {

    MenuItemBinding content;

    public MenuViewHolderMPNG2(View itemView) {
        super(itemView);
        content = DataBindingUtil.bind(itemView);
    }

    /**
     * Rebinding swaps in a new listener, so the screen always follows the most recent position
     * given.
     */
    public void OnBindPembayaran(final MenuGrid model, final int position) {
        content.setMenuGrid(model);
        content.pembayaran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (position) {
                    case 0:
                        MenuViewHolder.open(v, BillingMPNG2Activity.class);
                        break;
                    case 1:
                        MenuViewHolder.open(v, MPNG2Activity.class);
                        break;
                }
            }
        });
    }
}
