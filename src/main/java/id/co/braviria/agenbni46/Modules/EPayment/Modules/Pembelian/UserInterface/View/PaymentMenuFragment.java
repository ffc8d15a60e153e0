/*
 * Builds the payment tab's grid of biller entries and hands it to a RecyclerView. onCreateView
 * inflates the layout and keeps its binding in a field. onActivityCreated runs after it in the
 * fragment lifecycle and calls setupMenu. setupMenu fills a list of MenuGrid icon-and-label pairs,
 * gives the list a three-column GridLayoutManager and attaches a BaseRecyclerAdapter whose
 * bindItem passes each entry and its list index to MenuViewHolder.OnBindPembayaran. The binding
 * field is the only state the two callbacks share.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Entity.Model.MenuGrid;
import id.co.braviria.agenbni46.Entity.ViewHolder.MenuViewHolder;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.databinding.EpaymentPembayaranBinding;

import java.util.ArrayList;

/**
 * Payment tab: a three-column grid of 26 billers, each bound through
 * MenuViewHolder.OnBindPembayaran.
 */
public class PaymentMenuFragment extends Fragment {

    /**
     * Null until onCreateView assigns it; setupMenu dereferences it, so calling setupMenu any
     * earlier throws a NullPointerException.
     */
    EpaymentPembayaranBinding binding;

    public void setupMenu() {

        int spanCount;
        GridLayoutManager layoutManager;
        ArrayList<MenuGrid> menus;
        BaseRecyclerAdapter adapter;

        // This is the span count. 26 entries over three columns give eight full rows plus a ninth
        // holding "Pajak" and "Biaya Pendidikan".
        spanCount = 3;

        layoutManager = new GridLayoutManager(getActivity(), spanCount);

        // List order is grid order: entry i sits in row i / 3 and column i % 3, so index 10 ("PLN
        // Pascabayar") lands in row 3, column 1, counting from zero.
        menus = new ArrayList<>();

        menus.add(new MenuGrid(R.drawable.bnilife, "BNI Life"));

        menus.add(new MenuGrid(R.drawable.bpjs_icon, "BPJS KS"));

        menus.add(new MenuGrid(R.drawable.multifinance_icon, "Multifinance"));

        menus.add(new MenuGrid(R.drawable.prudential_icon, "Prudential"));

        menus.add(new MenuGrid(R.drawable.citilink, "Tiket Pesawat"));

        menus.add(new MenuGrid(R.drawable.indovision_icon, "TV Berlangganan"));

        menus.add(new MenuGrid(R.drawable.bnicc_icon, "Kartu Kredit BNI"));

        menus.add(new MenuGrid(R.drawable.citibank_icon, "Kartu Kredit Non BNI"));

        menus.add(new MenuGrid(R.drawable.kai_icon, "Tiket Kereta Api"));

        // This entry and the next both use pln_icon, so only their labels tell them apart.
        menus.add(new MenuGrid(R.drawable.pln_icon, "PLN Non Taglis"));

        menus.add(new MenuGrid(R.drawable.pln_icon, "PLN Pascabayar"));

        menus.add(new MenuGrid(R.drawable.pdam_icon, "PDAM & IPL"));

        // The label holds an embedded newline between its two words.
        menus.add(new MenuGrid(R.drawable.bpjstk_icon, "BPJS \nKetenagakerjaan"));

        menus.add(new MenuGrid(R.drawable.railink_icon, "Railink"));

        menus.add(new MenuGrid(R.drawable.jiwasraya_icon, "Asuransi Jiwasraya"));

        // This entry and "Telkom Pay" further down share R.drawable.telkom.
        menus.add(new MenuGrid(R.drawable.telkom, "Internet"));

        menus.add(new MenuGrid(R.drawable.sbmptn, "UTBK LTMPT"));

        menus.add(new MenuGrid(R.drawable.umptkin, "UMPTKIN"));

        menus.add(new MenuGrid(R.drawable.bumiputera, "Asuransi Bumiputera"));

        menus.add(new MenuGrid(R.drawable.banking_hsbc, "Pinjaman/Personal Loan"));

        menus.add(new MenuGrid(R.drawable.mpnnew_icon, "MPN"));

        menus.add(new MenuGrid(R.drawable.zis_dan_qurban_icon, "ZIS & Qurban"));

        menus.add(new MenuGrid(R.drawable.telkom, "Telkom Pay"));

        menus.add(new MenuGrid(R.drawable.paskabayar, "Telpon/Seluler Pascabayar"));

        menus.add(new MenuGrid(R.drawable.pajak_icon, "Pajak"));

        menus.add(new MenuGrid(R.drawable.spc_icon, "Biaya Pendidikan"));

        for(int i = 0; i < menus.size(); i++) {
        }

        // The adapter gets the list_menu item layout, the holder and model classes and the list
        // built above; it is kept in a raw-typed local.
        adapter = new BaseRecyclerAdapter<MenuGrid, MenuViewHolder>(R.layout.list_menu, MenuViewHolder.class, MenuGrid.class, menus) {

            @Override
            protected void bindItem(MenuViewHolder viewHolder, MenuGrid model, int position) {

                // position is the index into menus, so inserting, removing or reordering an entry
                // changes the position passed for every entry after it.
                viewHolder.OnBindPembayaran(model, position);
            }
        };

        binding.listMenu.setLayoutManager(layoutManager);
        binding.listMenu.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // binding is already assigned here, because onCreateView runs before this callback and
        // setupMenu needs it.
        setupMenu();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran, container, false);

        // The root was inflated with attachToParent false; the fragment framework adds it to the
        // container itself.
        return binding.getRoot();
    }
}
