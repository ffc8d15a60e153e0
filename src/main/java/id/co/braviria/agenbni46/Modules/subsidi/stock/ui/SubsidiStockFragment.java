/*
 * Shows the subsidy stock screen: binds the fragment as the layout's presenter, fills four
 * progress bars with fixed values and can close the page through the host dashboard.
 */
package id.co.braviria.agenbni46.Modules.subsidi.stock.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentSubsidiStockBinding;

public class SubsidiStockFragment extends Fragment {

    FragmentSubsidiStockBinding binding;

    public SubsidiStockFragment(){}

    /**
     * The values are fixed, not read from data: every bar has max 500, so 100 shows 20% on bars 1
     * to 3 and 200 shows 40% on bar 4.
     */
    public void setupProgressBars(){
        binding.bar1.setMax(500);
        binding.bar1.setProgress(100);
        binding.bar2.setMax(500);
        binding.bar2.setProgress(100);
        binding.bar3.setMax(500);
        binding.bar3.setProgress(100);
        binding.bar4.setMax(500);
        binding.bar4.setProgress(200);

    }

    /**
     * Needs a DashboardActivity host; sends the page code with the "close" action.
     */
    public void closeDashboardPage(int pageCode){
        DashboardActivity dashboardActivity = (DashboardActivity)getActivity();
        dashboardActivity.showLakuPandaiScreen(pageCode, "close");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both steps need the binding, which onCreateView has already set.
        binding.setPresenter(this);
        setupProgressBars();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching; the container adds the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subsidi_stock, container, false);
        return binding.getRoot();
    }
}
