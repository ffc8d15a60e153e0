/*
 * Shows a one-item grid for a partner shopping app. When reload is called, it fetches the agent
 * profile through EcommercePresenter and launches that app with the signed payload. The presenter
 * reports back through the EcommerceView methods, which post to the UI thread and dismiss the
 * loading dialog that reload shows. If the app is not installed, its store page opens instead; the
 * back button returns to the dashboard menu.
 */
package id.co.braviria.agenbni46.Modules.Ecommerce.UserInterface.View;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.EcommerceModel;
import id.co.braviria.agenbni46.Entity.ViewHolder.EcommerceViewHolder;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.Ecommerce.UserInterface.Presenter.EcommercePresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEcommerceBinding;

import java.util.ArrayList;

public class EcommerceFragment extends Fragment implements EcommerceView {

    FragmentEcommerceBinding binding;
    EcommercePresenter presenter;
    LoadingDialog loadingDialog;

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
     * Builds a 3-column grid from a single entry, and hands this fragment to the view holder along
     * with each item and its position.
     */
    public void setupGrid(){
        GridLayoutManager glmMenu = new GridLayoutManager(getActivity(), 3);
        ArrayList<EcommerceModel> dataArray = new ArrayList<>();
        dataArray.add(new EcommerceModel(R.drawable.icon_mentimun,"Cicilan Tanpa Kartu Kredit"));
        for(int i = 0;i<dataArray.size(); i++){

        }

        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter <EcommerceModel,EcommerceViewHolder>(R.layout.list_ecommerce,EcommerceViewHolder.class,EcommerceModel.class,dataArray) {


            @Override
            protected void bindItem(EcommerceViewHolder viewHolder, EcommerceModel Model, int position) {
                viewHolder.OnBindPembayaran(Model, position, EcommerceFragment.this);
            }
        };
        binding.listMenu.setLayoutManager(glmMenu);
        binding.listMenu.setAdapter(adapter);
    }

    /**
     * When the app is installed, this starts its splash activity in a new task and passes a true
     * flag plus the signed JSON as extras.
     */
    public void openPasarRakyat(String buildParam){
        if(isAppInstalled("com.mentimun.pasarrakyat", getActivity())) {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            i.setComponent(new ComponentName("com.mentimun.pasarrakyat", "com.mentimun.pasarrakyat.SplashActivity"));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("IS_BNI",true);
            i.putExtra("BNI_JSON_DATA",buildParam);
            startActivity(i);
        } else {
            // Not installed: open the store page, falling back to the web store
            try {
                // The market: scheme needs a store app to handle it; without one,
                // ActivityNotFoundException is thrown and the web store URL is used instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.mentimun.pasarrakyat")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.mentimun.pasarrakyat")));
            }
        }
    }

    /**
     * Starts the profile request and then shows the dialog; onOpenApp or onShowError dismisses it.
     */
    public void reload(){
        presenter.loadAgent();
        loadingDialog.show();
    }

    @Override
    public void onOpenApp(final String buildParam) {
        // The result can arrive after the fragment has detached; with no activity, the result is
        // dropped.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Posted to the UI thread so the dialog and the launch work no matter which thread
        // delivered the result.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                openPasarRakyat(buildParam);
            }
        });
    }

    @Override
    public void onShowError(final String msg) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The toast uses the activity captured above, because the fragment may no longer
                // be attached when this runs.
                Toast.makeText(activity,msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter and dialog are created here, after onCreateView has built the binding, so
        // reload must not run before this point.
        presenter = new EcommercePresenter(this,getContext());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");
        // This screen and PaketUmrohFragment share the fragment_ecommerce layout and differ only
        // in this tab label.
        binding.tab.setText("RETAIL");
        setupGrid();
        // Back returns to the dashboard menu via showMenuFragment(1,0); the host must be a
        // DashboardActivity, or the cast throws ClassCastException.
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
