/*
 * Opens a screen offering two MPN actions in a three-column grid, with a back control that closes
 * it. onCreate binds the content view first and then calls setupMenu. setupMenu builds the
 * MenuGrid list, sets a GridLayoutManager and attaches a BaseRecyclerAdapter whose bindItem hands
 * each entry and its index to MenuViewHolderMPNG2.OnBindPembayaran.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.MenuGrid;
import id.co.braviria.agenbni46.Entity.ViewHolder.MenuViewHolderMPNG2;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.databinding.PembayaranMpng2MenuBinding;

import java.util.ArrayList;

public class PembayaranMenuMPNG2 extends AppCompatActivity {

    /**
     * Filled by DataBindingUtil.setContentView in onCreate; setupMenu and the back listener both
     * read it afterwards.
     */
    PembayaranMpng2MenuBinding binding;

    public void setupMenu() {

        int spanCount;
        GridLayoutManager layoutManager;
        ArrayList<MenuGrid> menus;
        BaseRecyclerAdapter adapter;

        spanCount = 3;

        // Built on the application context, not on the activity.
        layoutManager = new GridLayoutManager(getApplicationContext(), spanCount);

        menus = new ArrayList<>();

        // Both entries share mpnnew_icon and occupy the first two of three cells in a single row.
        menus.add(new MenuGrid(R.drawable.mpnnew_icon, "Pembuatan Kode Billing MPN"));
        menus.add(new MenuGrid(R.drawable.mpnnew_icon, "Pembayaran MPN"));

        for(int i = 0; i < menus.size(); i++) {
        }

        adapter = new BaseRecyclerAdapter<MenuGrid, MenuViewHolderMPNG2>(R.layout.list_menu, MenuViewHolderMPNG2.class, MenuGrid.class, menus) {

            @Override
            protected void bindItem(MenuViewHolderMPNG2 viewHolder, MenuGrid model, int position) {

                // position follows insertion order: 0 for billing-code creation, 1 for payment.
                viewHolder.OnBindPembayaran(model, position);
            }
        };

        binding.listMenu.setLayoutManager(layoutManager);
        binding.listMenu.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {

        // Closes the activity without calling the superclass method.
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has to run before setupMenu, which dereferences binding.listMenu.
        binding = DataBindingUtil.setContentView(this, R.layout.epayment_pembayaran_mpng2_menu);

        setupMenu();

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The layout's back control reuses the same finish path as the system back key.
                onBackPressed();
            }
        });
    }
}
