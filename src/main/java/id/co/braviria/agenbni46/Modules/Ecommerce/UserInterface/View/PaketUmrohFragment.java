/*
 * Shows a one-item grid for a travel-package partner app and opens that app when it is selected.
 * If the app is not installed, its store page opens instead. It reuses the fragment_ecommerce
 * layout, relabels the tab and wires the back button to the dashboard menu. The view holder
 * receives this fragment along with each item; no presenter or network call is involved.
 */
package id.co.braviria.agenbni46.Modules.Ecommerce.UserInterface.View;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Entity.Model.EcommerceModel;
import id.co.braviria.agenbni46.Entity.ViewHolder.EcommerceViewHolderPaketUmroh;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.databinding.FragmentEcommerceBinding;

import java.util.ArrayList;

public class PaketUmrohFragment extends Fragment {

    FragmentEcommerceBinding binding;

    /**
     * Returns true when the package manager knows the given package name; a NameNotFoundException
     * means the package is not installed.
     */
    private boolean isAppInstalled(String uri, Context context) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }

    /**
     * Same grid setup as EcommerceFragment, but with a different holder class and its own single
     * entry.
     */
    public void setupGrid(){
        GridLayoutManager glmMenu = new GridLayoutManager(getActivity(), 3);
        ArrayList<EcommerceModel> dataArray = new ArrayList<>();
        dataArray.add(new EcommerceModel(R.drawable.waqara,"Waqara"));
        for(int i = 0;i<dataArray.size(); i++){

        }

        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter <EcommerceModel,EcommerceViewHolderPaketUmroh>(R.layout.list_ecommerce,EcommerceViewHolderPaketUmroh.class,EcommerceModel.class,dataArray) {


            @Override
            protected void bindItem(EcommerceViewHolderPaketUmroh viewHolder, EcommerceModel Model, int position) {
                viewHolder.OnBindPembayaranPaketUmroh(Model, position, PaketUmrohFragment.this);
            }
        };
        binding.listMenu.setLayoutManager(glmMenu);
        binding.listMenu.setAdapter(adapter);
    }

    /**
     * Selecting a package only launches the app; no data is passed to it.
     */
    public void onPaketSelected(){
        openWaqaraApp();
    }

    public void openWaqaraApp(){
        // Asks the package manager for the app's launcher intent; it is used only when the install
        // check below passes.
        Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage("com.waqara");

        if(isAppInstalled("com.waqara", getActivity())) {
            startActivity(launchIntent);
        } else {
            // Not installed: open the store page, falling back to the web store
            try {
                // The market: scheme needs a store app to handle it; without one,
                // ActivityNotFoundException is thrown and the web store URL is used instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.waqara")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.waqara")));
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the tab text differs from EcommerceFragment; this screen creates no presenter and
        // no loading dialog.
        binding.tab.setText("PAKET UMROH");
        setupGrid();
        // Back returns to the dashboard menu via showMenuFragment(1,0); the host must be a
        // DashboardActivity.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DashboardActivity)getActivity()).showMenuFragment(1,0);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds the root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ecommerce, container, false);
        return binding.getRoot();
    }
}
