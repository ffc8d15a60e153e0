/*
 * Turns a MenuGrid into one data-bound grid cell and makes a tap on the cell's pembayaran view
 * start an activity picked by the adapter position given at bind time. The two bind methods carry
 * separate position-to-screen tables, so an adapter must call the one that matches its list and
 * keep its item order equal to the case numbers. Every target is launched through the static open
 * helper, which MenuViewHolderBPJS and MenuViewHolderMPNG2 also call. No data from the model
 * travels with the launch.
 */
package id.co.braviria.agenbni46.Entity.ViewHolder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.MenuGrid;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.UserInterface.View.BNILifeActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Bumiputera.UserInterface.View.PembayaranBumiputeraActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.UserInterface.View.PostpaidActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Internet.UserInterface.View.PembayaranInternetActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya.UserInterface.View.JiwasrayaActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditBni.UserInterface.View.KartuKreditBniActicvity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.UserInterface.View.KartuKreditNonBniActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.UserInterface.View.MultifinanceActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNManualAdvice.UserInterface.View.PembayaranPLNManualAdvice;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.UserInterface.View.PembayaranPLNPascaBayarActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.UserInterface.View.PembayaranPLNPrepaidActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.UserInterface.View.PembayaranPLNnonTaglisActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.UserInterface.View.PaketDataPrabayarActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.UserInterface.View.PdamActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.UserInterface.View.PembayaranBpjsTKActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.UserInteface.View.PembayaranPajakActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan.UserInterface.View.PendidikanActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PersonalLoan.UserInterface.View.PersonalLoanActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.PrudentialMain.PrudentialActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink.UserInterface.View.RailinkActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.SBMPTN.UserInterface.View.sbmptnActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.UserInterface.View.TelkomActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TelponSelulerPrabayar.UserInterface.View.TelponSelulerPrabayarActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketKeretaApi.UserInterface.View.TiketKeretaApiActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan.UserInterface.View.TiketPenerbanganActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpAgenPenerbangan.UserInterface.View.TopUpAgenPenerbanganActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay.UserInterface.View.TopUpGoPayActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGrabPay.UserInterface.View.TopUpGrabPayActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpisaku.UserInterface.View.TopUpisakuActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.UserInterface.View.TvBerlanggananActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.UMPTKIN.UserInterface.View.umptkinActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban.UserInterface.View.ZISdanQurbanActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembayaranMenuBPJS;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembayaranMenuMPNG2;
import id.co.braviria.agenbni46.databinding.MenuItemBinding;

/**
 * One cell of the e-payment menu grids (list_menu). A tap opens the product screen of the cell's
 * position: OnBindPembelian follows PrepaidMenuFragment's list, OnBindPembayaran follows
 * PaymentMenuFragment's list.
 */
public class MenuViewHolder extends RecyclerView.ViewHolder {

    /**
     * Generated binding for the item layout, created once per holder in the constructor and reused
     * each time the holder is rebound; package-private.
     */
    MenuItemBinding content;

    /**
     * DataBindingUtil.bind attaches to an already inflated view rather than inflating one, so
     * itemView must be the root of the layout MenuItemBinding was generated from, with the adapter
     * doing the inflation.
     */
    public MenuViewHolder(View itemView) {
        super(itemView);
        content = DataBindingUtil.bind(itemView);
    }

    /**
     * Sets the model, then installs a fresh listener; setOnClickListener replaces any earlier one,
     * so a recycled holder never keeps the screen of its previous position. The position is copied
     * into the listener as a final value, so it is the position at bind time: if items move
     * without a rebind, a tap opens the screen of the old slot.
     */
    public void OnBindPembelian(final MenuGrid model, final int position) {
        // Only assigns the binding variable; data binding applies it to the views on its next
        // pending-binding pass, not within this call.
        content.setMenuGrid(model);
        // pembayaran is the view with that id inside the item layout; only taps on it are handled,
        // not taps on itemView as a whole.
        content.pembayaran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Eight slots, 0 to 7. For example the fourth cell, position 3, opens
                // TopUpGoPayActivity; a position of 8 or more matches no case and, with no default
                // branch, the tap does nothing.
                switch (position) {
                    case 0:
                        open(v, PembayaranPLNPrepaidActivity.class);
                        break;
                    case 1:
                        open(v, TelponSelulerPrabayarActivity.class);
                        break;
                    case 2:
                        open(v, PaketDataPrabayarActivity.class);
                        break;
                    case 3:
                        open(v, TopUpGoPayActivity.class);
                        break;
                    case 4:
                        open(v, TopUpAgenPenerbanganActivity.class);
                        break;
                    case 5:
                        open(v, TopUpisakuActivity.class);
                        break;
                    case 6:
                        open(v, PembayaranPLNManualAdvice.class);
                        break;
                    case 7:
                        open(v, TopUpGrabPayActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * Same pattern as OnBindPembelian with a 26-entry table, positions 0 to 25. Positions 1 and 20
     * open PembayaranMenuBPJS and PembayaranMenuMPNG2, screens with grids of their own that are
     * served by MenuViewHolderBPJS and MenuViewHolderMPNG2.
     */
    public void OnBindPembayaran(final MenuGrid model, final int position) {
        content.setMenuGrid(model);
        content.pembayaran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked case: position 10 opens PembayaranPLNPascaBayarActivity. Each case is a
                // bare index, so inserting an entry into the middle of the list shifts every later
                // item onto the wrong screen unless these cases are renumbered in the same change.
                // Positions above 25 are ignored.
                switch (position) {
                    case 0:
                        open(v, BNILifeActivity.class);
                        break;
                    case 1:
                        open(v, PembayaranMenuBPJS.class);
                        break;
                    case 2:
                        open(v, MultifinanceActivity.class);
                        break;
                    case 3:
                        open(v, PrudentialActivity.class);
                        break;
                    case 4:
                        open(v, TiketPenerbanganActivity.class);
                        break;
                    case 5:
                        open(v, TvBerlanggananActivity.class);
                        break;
                    case 6:
                        open(v, KartuKreditBniActicvity.class);
                        break;
                    case 7:
                        open(v, KartuKreditNonBniActivity.class);
                        break;
                    case 8:
                        open(v, TiketKeretaApiActivity.class);
                        break;
                    case 9:
                        open(v, PembayaranPLNnonTaglisActivity.class);
                        break;
                    case 10:
                        open(v, PembayaranPLNPascaBayarActivity.class);
                        break;
                    case 11:
                        open(v, PdamActivity.class);
                        break;
                    case 12:
                        open(v, PembayaranBpjsTKActivity.class);
                        break;
                    case 13:
                        open(v, RailinkActivity.class);
                        break;
                    case 14:
                        open(v, JiwasrayaActivity.class);
                        break;
                    case 15:
                        open(v, PembayaranInternetActivity.class);
                        break;
                    case 16:
                        open(v, sbmptnActivity.class);
                        break;
                    case 17:
                        open(v, umptkinActivity.class);
                        break;
                    case 18:
                        open(v, PembayaranBumiputeraActivity.class);
                        break;
                    case 19:
                        open(v, PersonalLoanActivity.class);
                        break;
                    case 20:
                        open(v, PembayaranMenuMPNG2.class);
                        break;
                    case 21:
                        open(v, ZISdanQurbanActivity.class);
                        break;
                    case 22:
                        open(v, TelkomActivity.class);
                        break;
                    case 23:
                        open(v, PostpaidActivity.class);
                        break;
                    case 24:
                        open(v, PembayaranPajakActivity.class);
                        break;
                    case 25:
                        open(v, PendidikanActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * Starts the given activity class with an explicit Intent built from the tapped view's own
     * Context, so it needs no reference to the adapter or fragment. It is package-private and
     * static so the sibling holders in this package can share it.
     */
    static void open(View v, Class<?> screen) {
        Context context = v.getContext();
        // The Intent has no extras, so the opened screen receives nothing from the tapped
        // MenuGrid.
        context.startActivity(new Intent(context, screen));
    }
}
