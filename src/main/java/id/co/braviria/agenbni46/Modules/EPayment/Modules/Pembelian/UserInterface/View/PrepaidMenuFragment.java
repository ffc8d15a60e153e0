/*
 * Builds the purchase tab's grid of prepaid products. onCreateView inflates the view into a
 * binding held in a field. onActivityCreated runs after it and calls setupMenu. setupMenu fills a
 * MenuGrid list, gives the RecyclerView a three-column GridLayoutManager and attaches a
 * BaseRecyclerAdapter that passes each entry and its list index to the holder.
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
import id.co.braviria.agenbni46.databinding.PurchaseBinding;

import java.util.ArrayList;

/**
 * Purchase (prepaid) tab: eight products in a three-column grid. These are bound through
 * MenuViewHolder.OnBindPembelian, not OnBindPembayaran.
 */
public class PrepaidMenuFragment extends Fragment {

    /**
     * Set in onCreateView and read by setupMenu; it stays null until the view has been created.
     */
    PurchaseBinding binding;

    public void setupMenu() {

        int spanCount;
        GridLayoutManager layoutManager;
        ArrayList<MenuGrid> menus;
        BaseRecyclerAdapter adapter;

        // Three columns: eight entries give two full rows and a third holding "PLN Manual
        // Advice" and "Top Up GrabPay".
        spanCount = 3;

        layoutManager = new GridLayoutManager(getActivity(), spanCount);

        // Entry i goes to row i / 3, column i % 3: index 5, "Top Up i.saku", is the last cell of
        // row 1, counting from zero.
        menus = new ArrayList<>();

        // This entry and "PLN Manual Advice" share pln_icon, as do the two telpon_icon entries
        // that follow, so those pairs differ only by label.
        menus.add(new MenuGrid(R.drawable.pln_icon, "PLN Prepaid"));

        menus.add(new MenuGrid(R.drawable.telpon_icon, "Telepon/Seluler Prabayar"));

        menus.add(new MenuGrid(R.drawable.telpon_icon, "Paket Data Prabayar"));

        menus.add(new MenuGrid(R.drawable.gopay_icon, "Top Up GO-PAY"));

        menus.add(new MenuGrid(R.drawable.citilink_icon, "Top Up Agen Penerbangan"));

        menus.add(new MenuGrid(R.drawable.isaku_icon, "Top Up i.saku"));

        menus.add(new MenuGrid(R.drawable.pln_icon, "PLN Manual Advice"));

        menus.add(new MenuGrid(R.drawable.grab_icon, "Top Up GrabPay"));

        // The adapter takes the list_menu item layout, the holder and model classes and this list.
        adapter = new BaseRecyclerAdapter<MenuGrid, MenuViewHolder>(R.layout.list_menu, MenuViewHolder.class, MenuGrid.class, menus) {

            @Override
            protected void bindItem(MenuViewHolder viewHolder, MenuGrid model, int position) {

                // position counts from 0 in the order entries were added, so reordering the list
                // changes the position each product is bound with.
                viewHolder.OnBindPembelian(model, position);
            }
        };

        binding.listMenu.setLayoutManager(layoutManager);
        binding.listMenu.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // binding is already set here because onCreateView runs before this callback.
        setupMenu();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembelian, container, false);

        // The view was inflated with attachToParent false; the fragment framework adds it to the
        // container.
        return binding.getRoot();
    }
}
