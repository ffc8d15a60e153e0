/*
 * Binds a MenuGrid into the same MenuItemBinding layout as MenuViewHolder and, on a tap of the
 * pembayaran view, starts one of two screens through MenuViewHolder.open. The screen is chosen
 * from the position captured when the holder was bound. Only positions 0 and 1 do anything, and a
 * reordered list needs a rebind before taps are right again.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.MenuGrid;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.UserInterface.View.CicilanTunggakanBpjs2017Activity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.UserInterface.View.PembayaranBpjsActivity;
import id.co.braviria.agenbni46.databinding.MenuItemBinding;

/**
 * One cell of PembayaranMenuBPJS's grid: position 0 opens the 2017 arrears instalments, position 1
 * the BPJS KS payment.
 */
public class MenuViewHolderBPJS extends RecyclerView.ViewHolder {

    MenuItemBinding content;

    public MenuViewHolderBPJS(View itemView) {
        super(itemView);
        content = DataBindingUtil.bind(itemView);
    }

    /**
     * Called on every bind; setOnClickListener replaces the previous listener, so a recycled
     * holder reacts only with its newest position.
     */
    public void OnBindPembayaran(final MenuGrid model, final int position) {
        content.setMenuGrid(model);
        content.pembayaran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (position) {
                    case 0:
                        MenuViewHolder.open(v, CicilanTunggakanBpjs2017Activity.class);
                        break;
                    case 1:
                        MenuViewHolder.open(v, PembayaranBpjsActivity.class);
                        break;
                }
            }
        });
    }
}
