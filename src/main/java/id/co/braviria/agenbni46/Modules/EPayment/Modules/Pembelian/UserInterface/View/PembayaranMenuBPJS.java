/*
 * Shows a screen with a three-column grid of two BPJS payment choices and a back button that
 * closes it. onCreate sets the content view through data binding and then calls setupMenu.
 * setupMenu fills a MenuGrid list, attaches a GridLayoutManager and a BaseRecyclerAdapter that
 * passes each entry and its index to MenuViewHolderBPJS.OnBindPembayaran.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.MenuGrid;
import id.co.braviria.agenbni46.Entity.ViewHolder.MenuViewHolderBPJS;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.databinding.BpjsMenuBinding;

import java.util.ArrayList;

public class PembayaranMenuBPJS extends AppCompatActivity {

    /**
     * Assigned in onCreate before setupMenu runs; setupMenu reads menuList from it.
     */
    BpjsMenuBinding binding;

    public void setupMenu() {

        int spanCount;
        GridLayoutManager layoutManager;
        ArrayList<MenuGrid> menus;
        BaseRecyclerAdapter adapter;

        spanCount = 3;

        // The layout manager gets the application context rather than the activity.
        layoutManager = new GridLayoutManager(getApplicationContext(), spanCount);

        menus = new ArrayList<>();

        // Two entries in three columns fill one row and leave its third cell empty; both use
        // bpjs_icon, so only their labels differ.
        menus.add(new MenuGrid(R.drawable.bpjs_icon, "CICILAN TUNGGAKAN 2017"));

        menus.add(new MenuGrid(R.drawable.bpjs_icon, "PEMBAYARAN BPJS KS"));

        for(int i = 0; i < menus.size(); i++) {
        }

        adapter = new BaseRecyclerAdapter<MenuGrid, MenuViewHolderBPJS>(R.layout.list_menu, MenuViewHolderBPJS.class, MenuGrid.class, menus) {

            @Override
            protected void bindItem(MenuViewHolderBPJS viewHolder, MenuGrid model, int position) {

                // position is 0 for the first entry and 1 for the second, in the order they were
                // added.
                viewHolder.OnBindPembayaran(model, position);
            }
        };

        binding.menuList.setLayoutManager(layoutManager);
        binding.menuList.setAdapter(adapter);
    }


    @Override
    public void onBackPressed() {

        // Ends the activity directly without calling the superclass method.
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setupMenu and the listener below, since both use the binding returned
        // here.
        binding = DataBindingUtil.setContentView(this, R.layout.epayment_pembayaran_bpjs_menu);

        setupMenu();

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The on-screen back button takes the same path as the system back key.
                onBackPressed();
            }
        });
    }
}
